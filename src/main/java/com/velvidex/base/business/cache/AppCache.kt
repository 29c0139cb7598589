/*
 * Reads server-sent settings and the login and lock flags from MStore on every access, with
 * nothing held in memory. Group.data parses the stored JSON on each read and uses an empty object
 * when nothing is stored.
 */
package com.velvidex.base.business.cache

import com.velvidex.base.library.tool.MStore

import org.json.JSONObject

/**
 * 服务器下发数据的本地缓存，存放在 MStore
 */
object AppCache {

    /* 群控配置 */
    object Group {
        val data: GroupData
            get() = GroupData(JSONObject(MStore.getString("key_group_data", "{}")))
    }

    /**
     * Missing keys take the defaults below. A stored string that is not valid JSON makes the
     * JSONObject constructor throw.
     */
    class GroupData(json: JSONObject) {
        /* 热启动开屏间隔，毫秒 */
        val hotTime: Long = json.optLong("hotTime", 30_000L)
        /* 打开应用次数超过此值才展示广告 */
        val isShowAd: Int = json.optInt("isShowAd", 3)
        val customerId: String = json.optString("customerId", "")
    }

    object User {
        fun isLogin(): Boolean {
            return MStore.getString("key_login_token", "").isNotEmpty()
        }
    }

    object Lock {
        val lockOne: Boolean
            get() = MStore.getBoolean("key_lock_one")
        val lockTwo: Boolean
            get() = MStore.getBoolean("key_lock_two")

        fun isLock(): Boolean {
            // Locked when either flag is true. Both flags read false while unset.
            return lockOne || lockTwo
        }
    }
}
