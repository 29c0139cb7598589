/*
 * Base for a debug tab. initView fills mRootView, release frees resources, and the activity is
 * held only weakly.
 */
package com.velvidex.base.debug.page.base

import android.app.Activity
import android.view.ViewGroup

import java.lang.ref.WeakReference

/**
 * 调试页面中的一个标签页
 */
abstract class BaseView(val weakActivity: WeakReference<Activity>) {

    var mRootView: ViewGroup? = null

    abstract fun initView()

    abstract fun release()
}
