/*
 * Reads the build channel from the manifest's application meta-data and compares it with fixed
 * market names.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager

import com.velvidex.base.business.base.BaseApp

object ChannelUtils {

    /**
     * 清单中 CHANNEL meta-data 的值
     */
    fun getChannel(): String {
        val context = BaseApp.context
        // Every isMarket check repeats this lookup. metaData is null when the manifest has none,
        // and the result is then an empty string, the same as when CHANNEL is absent.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    /**
     * The comparisons are exact and case-sensitive.
     */
    fun isMarketHuaWei(): Boolean = getChannel() == "huawei"

    fun isMarketHonor(): Boolean = getChannel() == "honor"

    fun isMarketXiaomi(): Boolean = getChannel() == "xiaomi"

    fun isMarketOppo(): Boolean = getChannel() == "oppo"

    fun isMarketViVo(): Boolean = getChannel() == "vivo"
}
