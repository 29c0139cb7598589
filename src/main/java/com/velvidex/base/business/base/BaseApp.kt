/*
 * Base Application that holds app-wide objects in its companion and watches every activity's
 * lifecycle. Subclasses assign appInfo and adInfo before calling super.onCreate. onCreate then
 * sets context, increments the stored open-app count and registers the callbacks. The callbacks
 * count started activities to tell when the whole app goes to the background and when it returns,
 * and they pass the time spent away to adInfo.showSplashHotActivityAd. They also keep topActivity
 * on the most recently resumed activity.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

/**
 * 应用基类：子类在 onCreate 之前设置 appInfo、adInfo
 */
open class BaseApp : Application() {

    companion object {
        /**
         * Set in onCreate. Reading it earlier throws, and so does any MStore or MDevice call,
         * since those read it too.
         */
        lateinit var context: Application
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo

        /* 当前处于前台（resumed）的 Activity */
        var topActivity: Activity? = null

        /**
         * Throws if appInfo has not been assigned yet.
         */
        fun isDebug(): Boolean {
            return appInfo.isDebug()
        }
    }

    /**
     * Activities between onStart and onStop. Zero means none is visible.
     */
    private var startedActivities = 0
    /**
     * elapsedRealtime at the moment the count last fell to zero. It stays 0 until the first trip
     * to the background, so the app's first start never asks for a splash.
     */
    private var backgroundSince = 0L

    override fun onCreate() {
        super.onCreate()
        // Set before the store update below, because MStore.sp reads context.
        context = this
        /* 记录打开应用次数 */
        MStore.sp.edit().putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1).apply()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                // Back from the background: all activities had stopped since backgroundSince.
                if (startedActivities == 1 && backgroundSince > 0) {
                    // Example: all activities stop at elapsedRealtime 10000 and one starts at
                    // 16000, so 6000 ms is passed.
                    adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundSince)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Moving between activities keeps the count above zero, because Android starts the
                // next activity before it stops the previous one.
                startedActivities--
                if (startedActivities == 0) {
                    backgroundSince = SystemClock.elapsedRealtime()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears only when the destroyed activity is still the top one, so a newer resumed
                // activity is kept.
                if (topActivity === activity) {
                    topActivity = null
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
