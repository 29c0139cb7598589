/*
 * Robolectric tests that run with App as the application, so onCreate has already set appInfo and
 * adInfo and stored one app open. The tests check the defaults first. They then write debug
 * overrides, server data and lock flags into MStore and confirm that AppInfoImpl reads them on
 * each call. The channel is changed by editing the meta-data that the shadow package manager
 * serves, and ChannelUtils rereads it on every call.
 */
package com.velvidex.app

import android.content.SharedPreferences

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.MStore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    private val info get() = BaseApp.appInfo

    /**
     * Robolectric gives each test a fresh application, so values stored here do not carry over
     * into other tests.
     */
    private fun store(block: SharedPreferences.Editor.() -> Unit) = MStore.sp.edit().apply(block).commit()

    private fun setChannel(channel: String) {
        val app = RuntimeEnvironment.getApplication()
        // Changes the package info that the shadow package manager serves, so later
        // getApplicationInfo calls see the new CHANNEL value.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", channel)
    }

    @Test
    fun appStartHandsInfoToBaseApp() {
        assertTrue(info is AppInfoImpl)
        assertEquals(1010098, BaseApp.adInfo.adPosSplash())
        // The value is 1 because App.onCreate ran once for this test and the count started from
        // the default 0.
        assertEquals(1, MStore.getInt("key_open_app_times"))
    }

    @Test
    fun appInfoReadsStoreAndDevice() {
        assertEquals("1.1.1", info.appVersion())
        assertEquals(111, info.appVersionCode())
        assertEquals("0", info.keFuId())
        // The JS parameters report the OAID as deviceId. The stub keeps it stable across calls, so
        // both reads match.
        assertEquals(info.oaid(), info.getJsPrams().getString("deviceId"))
        store {
            putString("key_debug_app_version_name", "2.0.0")
            putInt("key_debug_app_version_code", 200)
            putString("key_group_data", """{"customerId":"8848"}""")
        }
        // The debug keys take precedence over the built-in version 1.1.1 and code 111.
        assertEquals("2.0.0", info.appVersion())
        assertEquals(200, info.appVersionCode())
        assertEquals("8848", info.keFuId())
        // A customerId of only spaces falls back to 0, the same as a missing one.
        store { putString("key_group_data", """{"customerId":"  "}""") }
        assertEquals("0", info.keFuId())
    }

    @Test
    fun shellConfigFollowsChannelAndLock() {
        // With no channel set, the config has no custom_privacy entry.
        assertFalse(info.appShellConfig.has("custom_privacy"))
        setChannel("huawei")
        // The first channel adds an empty custom_privacy entry.
        assertEquals("", info.appShellConfig.getString("custom_privacy"))
        setChannel("oppo")
        // FORCE_USE_GAME_BG is absent while neither lock flag is set.
        assertFalse(info.appShellConfig.has("FORCE_USE_GAME_BG"))
        store { putBoolean("key_lock_one", true) }
        assertTrue(info.appShellConfig.getBoolean("FORCE_USE_GAME_BG"))
        // With the second channel and a lock flag set, custom_privacy holds a page address
        // specific to that channel.
        assertEquals("https://privacy-assets.example/app/privacy/qzhslm/qzhslm-oppo-privacy.html",
            info.appShellConfig.getString("custom_privacy"))
    }

    @Test
    fun guestLoginButtonIsHiddenForThisApp() {
        assertFalse(info.showGuestLoginButton())
    }
}
