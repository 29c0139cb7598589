/*
 * Answers the IAppInfo queries that identify the app, its build and its runtime state. Most values
 * are constants. Version name and code come from persistent storage with built-in defaults.
 * Channel, shell config and JS params are delegated to helper objects, and device ids come from
 * MDevice. Login, lock and customer-service values are read live from AppCache on each call, so
 * they follow the latest cached server config instead of a snapshot.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

/**
 * 应用的一些相关信息比如游戏名称、APPKEY
 */
class AppInfoImpl : IAppInfo{

    override fun appName(): String {
        return "好事临门"
    }

    override fun product(): String {
        return "qzhslm"
    }

    override fun appId(): String {
        return "2094"
    }

    override fun pkgId(): String {
        return "1699"
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return ""
    }

    override fun containA(): Boolean {
        return false
    }

    override fun appVersion(): String {
        // Reads a stored override first and falls back to "1.1.1" when no value was saved, so a
        // debug setting can change the reported version without a rebuild.
        return MStore.getString("key_debug_app_version_name", "1.1.1")
    }

    override fun appVersionCode(): Int {
        // Same override pattern as appVersion, with 111 as the default version code.
        return MStore.getInt("key_debug_app_version_code", 111)
    }

    override fun getAppShellConfig(): JSONObject {
        // The shell config JSON is also read by showGuestLoginButton for its showGuestBtn flag.
        return ShellConfig.shellInfo()
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun applicationId(): String {
        return "com.anofq.hslm"
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun getJsPrams(): JSONObject {
        // Builds a fresh parameter object with defaults on every call, so callers get current
        // values rather than a cached copy.
        return MParams.with().putDefault().params
    }

    override fun oaid(): String {
        return MDevice.oaid
    }

    override fun androidId(): String {
        return MDevice.androidId
    }

    override fun deviceId(): String {
        // Returns the OAID, the same value as oaid(), rather than the Android id.
        return MDevice.oaid
    }

    override fun keFuId(): String {
        val customerId = AppCache.Group.data.customerId /* 群控：客服id */
        // A blank or whitespace-only customer id from group control is reported as "0".
        return if (customerId.isNotBlank()) customerId else "0"
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        // Delegates to AppCache.Lock.isLock(), which may combine lock states differently from the
        // separate lockOne and lockTwo flags.
        return AppCache.Lock.isLock()
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun adSdkVersion(): String {
        return "20.0.0.0.5.2"
    }

    override fun companyName(): String {
        return "示例企业"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }

    override fun group(): String {
        return "g7"
    }

    override fun showGuestLoginButton(): Boolean {
        // Because && binds tighter than ||, the G5 check applies only together with the clip-app
        // check. Any one of the four alternatives makes the button visible, and a missing
        // showGuestBtn key counts as false.
        return BaseApp.isDebug()
                || FlavorUtils.isShenHeApp()
                || GroupUtils.isG5() && FlavorUtils.isClipApp()
                || BaseApp.appInfo.appShellConfig.optBoolean("showGuestBtn", false)
    }
}
