/*
 * Assigns the app and ad info objects before super.onCreate, because BaseApp's startup code reads
 * them there.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp

/**
 * 清单中声明的 Application：交出应用信息和广告信息
 */
class App : BaseApp() {

    override fun onCreate() {
        appInfo = AppInfoImpl()
        adInfo = AdInfoImpl()
        super.onCreate()
    }
}
