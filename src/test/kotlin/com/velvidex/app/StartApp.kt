/*
 * Prints what the app does when started: the app info, the shell config, the debug screen's rows,
 * and the activity that opens after a stay in the background. It makes no assertions and only
 * writes to standard output for a person to read.
 */
package com.velvidex.app

import android.os.Looper
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.debug.page.DebugActivity

import java.time.Duration

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as its manifest says and prints what it did (README: `mvn -B test -Dtest=StartApp`).
 * Its name keeps it out of the plain `mvn test` run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Sends android.util.Log output, MStatNew's events included, to the console.
        ShadowLog.stream = System.out
        val info = BaseApp.appInfo
        println("${info.javaClass.name}: ${info.appName()} ${info.appVersion()}, ${info.getJsPrams()}")
        println("Shell config: ${info.appShellConfig}, guest login button: ${info.showGuestLoginButton()}")

        val controller = Robolectric.buildActivity(DebugActivity::class.java).setup()
        val list: RecyclerView = controller.get().findViewById(R.id.debug_plugin_list_layout)!!
        println("Debug screen, ${list.adapter!!.itemCount} rows, on screen:")
        // childCount counts only the rows laid out on screen, which can be fewer than itemCount.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            println("  ${row.findViewById<TextView>(R.id.debug_info_key)!!.text} | ${row.findViewById<TextView>(R.id.debug_info_value)!!.text}")
        }

        // The background time comes from the system property named background, in seconds, and is
        // 40 by default. A value that is not a number makes toLong throw NumberFormatException.
        val seconds = System.getProperty("background", "40").toLong()
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        controller.restart().resume()
        // Prints null when the screen started no activity after its return.
        println("Back after $seconds s, opened: ${shadowOf(controller.get()).nextStartedActivity?.component?.className}")
    }
}
