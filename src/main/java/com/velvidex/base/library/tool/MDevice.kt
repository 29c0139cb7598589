/*
 * Device identifiers, read again through BaseApp.context on every access.
 */
package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

import oaid.OaidClient

object MDevice {

    /**
     * When Settings returns null, the result is an empty string.
     */
    val androidId: String
        get() = Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /* 来自手机的 OAID 服务 */
    val oaid: String
        get() = OaidClient.getOaid(BaseApp.context)
}
