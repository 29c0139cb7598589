/*
 * Screen that shows one JenkinsParamView. onCreate builds the view with a weak reference to this
 * activity and displays its root, and onDestroy releases the view before teardown.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle

import com.velvidex.base.debug.page.tabs.info.JenkinsParamView

import java.lang.ref.WeakReference

/**
 * 调试页面：显示 Jenkins 打包参数
 */
class DebugActivity : Activity() {

    private lateinit var paramView: JenkinsParamView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paramView = JenkinsParamView(WeakReference(this))
        paramView.initView()
        // mRootView starts null in BaseView, so initView must fill it before this line runs.
        setContentView(paramView.mRootView)
    }

    override fun onDestroy() {
        paramView.release()
        super.onDestroy()
    }
}
