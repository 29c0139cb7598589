/*
 * Builds a JSONObject of common request parameters from BaseApp.appInfo. Callers start with
 * with(), chain putDefault(), then read params. BaseApp.appInfo must already be assigned, or
 * reading it throws.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp

import org.json.JSONObject

/**
 * 公共参数，键名与 IAppInfo 的方法名一致
 */
class MParams private constructor() {

    val params = JSONObject()

    companion object {
        fun with(): MParams {
            return MParams()
        }
    }

    fun putDefault(): MParams {
        val info = BaseApp.appInfo
        // JSONObject.put returns the same object, so the chain fills one map. Calling putDefault
        // again overwrites the same keys rather than adding new ones.
        params.put("appId", info.appId())
            .put("pkgId", info.pkgId())
            .put("appVersion", info.appVersion())
            .put("appVersionCode", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("flavor", info.flavor())
            .put("oaid", info.oaid())
            .put("androidId", info.androidId())
            .put("deviceId", info.deviceId())
        return this
    }
}
