/*
 * Typed reads from the private SharedPreferences file m_store, fetched through BaseApp.context on
 * each use, so it works only after BaseApp.onCreate.
 */
package com.velvidex.base.library.tool

import android.content.Context
import android.content.SharedPreferences

import com.velvidex.base.business.base.BaseApp

/**
 * 应用的本地存储（SharedPreferences）
 */
object MStore {

    val sp: SharedPreferences
        get() = BaseApp.context.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, def: Int = 0): Int {
        return sp.getInt(key, def)
    }

    fun getString(key: String, def: String): String {
        // The elvis operator covers the platform method's nullable return type.
        return sp.getString(key, def) ?: def
    }

    fun getBoolean(key: String): Boolean {
        return sp.getBoolean(key, false)
    }
}
