/*
 * Answers the ad-configuration queries of IAdInfo with fixed ad position ids for each ad format,
 * fixed SDK app ids and a flag that leaves the KS SDK uninitialised. Only the hot-start splash
 * method holds logic. It reads a stored flag, a stored open count, the group-control cache, the
 * lock state and the ad SDK state, and starts the splash screen only when every check passes.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore
import com.velvidex.base.library.tool.MStoreHelper
import com.velvidex.base.library.tool.stat.MStatNew

/**
 * 广告相关信息
 */
class AdInfoImpl : IAdInfo {

    override fun adPosStaticImage(): Int {
        return 1010099
    }

    override fun adPosRewardVideo(): Int {
        return 1010101
    }

    override fun adPosSplash(): Int {
        return 1010098
    }

    override fun adPosBanner(): Int {
        return 1010103
    }

    override fun adPosInsertScreen(): Int {
        return 1010102
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosFixedPosition(): Int {
        return 1010100
    }

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }

    /**
     * 展示热启动开屏广告
     */
    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        /* 需要进入过游戏B之后才显示 */
        if (!MStoreHelper.isEnterGameBefore()) {
            // The refusal reason is recorded in statistics so skipped splashes can be told apart
            // from failed loads.
            MStatNew.refuseSplashLoad("not enter B before")
            return
        }
        // Strict comparison: a background duration exactly equal to the configured hotTime does
        // not qualify, and it must be in the same unit as hotTime.
        val isOverHotTime = appInBackgroundDuration > AppCache.Group.data.hotTime
        // The stored count must be strictly greater than the configured value: with isShowAd at 3,
        // the fourth open is the first that passes.
        val isOverOpenTimes = MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd /* 打开应用次数超过群控配置 */
        // All four conditions must hold. The splash is launched over whatever activity is
        // currently on top, so nothing shows if any check fails.
        if (isOverOpenTimes && isOverHotTime && !BaseApp.appInfo.isLockTwo() && MixAdManager.adSdkIsValid()) {
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }
}
