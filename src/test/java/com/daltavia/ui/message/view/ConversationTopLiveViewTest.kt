/*
 * Builds two ConversationTopLiveView bars from the application context, loads footprints, turns
 * off the small team and calls notifyShow. One bar has footprints and must show the team layout
 * with the count. The other has none and must collapse.
 */
package com.daltavia.ui.message.view

import android.view.View
import android.widget.TextView
import com.daltavia.ui.me.bean.LiveStatus
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The conversation list's top bar: friends' footprints show with their count; with nothing to show it collapses. */
@RunWith(RobolectricTestRunner::class)
class ConversationTopLiveViewTest {

    @Test
    fun footprintsShowTheirCountAndAnEmptyBarCollapses() {
        val app = RuntimeEnvironment.getApplication()
        val bar = ConversationTopLiveView(app)
        // Two entries, only the first with friend_nums set; the count text is built from that 3.
        bar.loadFriendFootprintData(arrayListOf(LiveStatus().apply { friend_nums = 3 }, LiveStatus()))
        bar.showSmallTeam(false)
        // notifyShow comes after the data and the team flag are set, so it sees both.
        bar.notifyShow()
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.layout_top_team).visibility)
        assertEquals("3人连线中", bar.findViewById<TextView>(R.id.tv_unread_count).text.toString())
        assertEquals("我的小队", bar.findViewById<TextView>(R.id.textEntry).text.toString())

        val empty = ConversationTopLiveView(app)
        empty.loadFriendFootprintData(arrayListOf())
        empty.showSmallTeam(false)
        empty.notifyShow()
        assertEquals(View.GONE, empty.findViewById<View>(R.id.layout_top_team).visibility)
        // A collapsed bar keeps a height of 1 rather than 0; the bar sets its own layoutParams,
        // since it is never attached.
        assertEquals(1, empty.layoutParams.height)
    }
}
