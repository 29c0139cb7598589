/*
 * Full-screen activity for a hot start. start() launches it from the given activity, and onCreate
 * shows one large text view that closes the activity when tapped.
 */
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/**
 * Stand-in for the ad SDK's hot-start splash screen: one plain placeholder that closes when tapped.
 */
class SplashHotActivity : Activity() {

    companion object {
        fun start(activity: Activity?) {
            // A null activity makes start do nothing, because of the safe call.
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val placeholder = TextView(this)
        placeholder.text = "AD"
        placeholder.textSize = 48f
        placeholder.gravity = Gravity.CENTER
        placeholder.setTextColor(Color.WHITE)
        placeholder.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8))
        // A tap anywhere on the view finishes this activity, which uncovers the activity that was
        // beneath it.
        placeholder.setOnClickListener { finish() }
        setContentView(placeholder)
    }
}
