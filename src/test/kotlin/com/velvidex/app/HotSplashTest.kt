/*
 * Runs the hot-start splash path end to end. A debug screen is stopped, the main looper's clock
 * moves forward, and the screen restarts, so BaseApp sees a return from the background. The result
 * is whichever activity the screen then started. eligible() stores what the tests expect a splash
 * to need: the game entered before, four app opens against a threshold of 3, and a hotTime of 5000
 * ms.
 */
package com.velvidex.app

import android.content.SharedPreferences
import android.os.Looper

import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.debug.page.DebugActivity
import com.velvidex.base.library.tool.MStore

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HotSplashTest {

    private fun store(block: SharedPreferences.Editor.() -> Unit) = MStore.sp.edit().apply(block).commit()

    /* One debug screen per test, so that stopping it sends the whole app to the background. */
    private val controller by lazy { Robolectric.buildActivity(DebugActivity::class.java).setup() }

    /* Sends the debug screen to the background for the given time, brings it back and returns the
       activity that it then opened, if any. */
    private fun returnAfter(seconds: Long): String? {
        // The first call also creates the screen. Its first start finds backgroundSince still 0,
        // so only the later restart counts as a return.
        controller.pause().stop()
        // Idling the paused looper also advances SystemClock.elapsedRealtime, which BaseApp uses
        // to measure the time away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        controller.restart().resume()
        return shadowOf(controller.get()).nextStartedActivity?.component?.className
    }

    private fun eligible() = store {
        putBoolean("key_enter_game_before", true)
        putInt("key_open_app_times", 4)
        putString("key_group_data", """{"hotTime":5000,"isShowAd":3}""")
    }

    @Test
    fun longReturnOpensSplash() {
        eligible()
        // Six seconds away is more than the 5000 ms hotTime, so the splash opens.
        assertEquals(SplashHotActivity::class.java.name, returnAfter(6))
    }

    @Test
    fun shortReturnOrLockOpensNothing() {
        eligible()
        // Four seconds is less than 5000 ms, so nothing opens.
        assertNull(returnAfter(4))
        store { putBoolean("key_lock_two", true) }
        // Once a lock flag is set, even six seconds opens nothing.
        assertNull(returnAfter(6))
    }

    @Test
    fun noGameEnteredLogsRefusal() {
        // Without eligible() the game flag is unset, so the refusal is logged instead of a splash
        // opening.
        assertNull(returnAfter(60))
        assertTrue(ShadowLog.getLogsForTag("MStatNew").any { it.msg.contains("not enter B before") })
    }
}
