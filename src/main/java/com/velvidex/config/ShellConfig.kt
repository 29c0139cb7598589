/*
 * Builds a fresh JSON settings object on each call from the app group, the distribution channel, a
 * cached lock flag and whether the app info contains A. The channel picks which custom privacy and
 * agreement pages are set, if any. Later puts replace earlier values for the same key.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.GroupUtils

import org.json.JSONObject

object ShellConfig {
    fun shellInfo(): JSONObject {
        val json = JSONObject()
        // The product name appears twice in the prefix, and channel-specific suffixes are appended
        // to it below.
        val privacyPrefix =
            "https://privacy-assets.example/app/privacy/${BaseApp.appInfo.product()}/${BaseApp.appInfo.product()}"
        // Outside G5 the key is left out entirely rather than set to false.
        if (GroupUtils.isG5()) {
            json.put("IS_NEED_SKIP_CALLBACK_G5", true)
        }
        json.put("checkBoxIsSelected", false)
        // Only the first matching channel runs; with no match, neither custom_privacy nor
        // custom_agreement is put.
        when {
            // 华为渠道
            ChannelUtils.isMarketHuaWei() -> {
                // Both keys are present here but hold empty strings.
                json.put("custom_privacy", "")
                json.put("custom_agreement", "")
            }
            // 荣耀渠道
            ChannelUtils.isMarketHonor() -> {
                json.put("custom_privacy", "https://docs.qq.com/doc/DUFh3bWhCek5rZnJG")
                json.put("custom_agreement", "https://docs.qq.com/doc/DUGRhRE9reE9aa1ZZ")
            }
            // 小米渠道
            ChannelUtils.isMarketXiaomi() -> {
                json.put("custom_privacy", "https://docs.qq.com/doc/DUFBCak10Ym5xWm5a")
                json.put("custom_agreement", "https://docs.qq.com/doc/DUE5FaW9oSEtXSXZ6")
            }
            // oppo渠道
            ChannelUtils.isMarketOppo() -> {
                if (AppCache.Lock.isLock()) {
                    json.put("FORCE_USE_GAME_BG", true)
                    json.put("custom_privacy", "$privacyPrefix-oppo-privacy.html")
                    json.put("custom_agreement", "$privacyPrefix-oppo-agreement.html")
                }
                // This runs after the lock check, so when both hold it wins: FORCE_USE_GAME_BG
                // ends false and the links end in -oppo-a-privacy.html and -oppo-a-agreement.html.
                if (BaseApp.appInfo.containA()) {
                    json.put("OPPO_ENTER_A", true)
                    json.put("FORCE_USE_GAME_BG", false)
                    json.put("custom_privacy", "$privacyPrefix-oppo-a-privacy.html")
                    json.put("custom_agreement", "$privacyPrefix-oppo-a-agreement.html")
                }
            }
            // vivo渠道
            ChannelUtils.isMarketViVo() -> {
                if (AppCache.Lock.isLock()) {
                    json.put("FORCE_USE_GAME_BG", true)
                    json.put("custom_privacy", "$privacyPrefix-vivo-privacy.html")
                    json.put("custom_agreement", "$privacyPrefix-vivo-agreement.html")
                }
                // As in the branch above, this overrides the lock-based values whenever both
                // conditions are true.
                if (BaseApp.appInfo.containA()) {
                    json.put("OPPO_ENTER_A", true)
                    json.put("FORCE_USE_GAME_BG", false)
                    json.put("custom_privacy", "$privacyPrefix-vivo-a-privacy.html")
                    json.put("custom_agreement", "$privacyPrefix-vivo-a-agreement.html")
                }
            }
        }
        // 备案信息
        json.put("filingNumber", "琼ICP备2026009767号-2A")
        // filingNumber is added for every channel, including when no channel matched.
        return json
    }
}
