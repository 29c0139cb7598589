/*
 * refuseSplashLoad logs its reason under the MStatNew tag, which HotSplashTest reads back from the
 * log.
 */
package com.velvidex.base.library.tool.stat

import com.velvidex.base.library.tool.log.MLog

/**
 * 统计事件：这里没有统计服务器，事件只写进日志（stand-in）
 */
object MStatNew {

    fun refuseSplashLoad(reason: String) {
        MLog.d("MStatNew", "refuse_splash_load: $reason")
    }
}
