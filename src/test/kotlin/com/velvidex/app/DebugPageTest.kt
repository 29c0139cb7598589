/*
 * Opens the debug screen under Robolectric and checks that the list binds every item with a
 * non-empty key and value.
 */
package com.velvidex.app

import android.view.View.MeasureSpec
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.DebugActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {

    @Test
    fun debugScreenListsOneRowPerBuildParameter() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.debug_plugin_list_layout)!!
        // The list is measured and laid out by hand here. The 20000 px height is tall enough for
        // every row to be bound at once.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val rows = list.adapter!!.itemCount
        assertTrue(rows > 1)
        // Equal counts show that every item became a child view, not just the first screenful.
        assertEquals(rows, list.childCount)
        for (i in 0 until rows) {
            assertTrue(list.getChildAt(i).findViewById<TextView>(R.id.debug_info_key)!!.text.isNotEmpty())
            assertTrue(list.getChildAt(i).findViewById<TextView>(R.id.debug_info_value)!!.text.isNotEmpty())
        }
    }
}
