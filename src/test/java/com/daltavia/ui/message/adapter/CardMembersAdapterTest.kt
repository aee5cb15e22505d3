/*
 * Checks CardMembersAdapter.getView for two members. One member has a content text, an age and a
 * location, with height 0. The other has only a nickname and a plain content. The test covers the
 * badge's visibility and the joined info line, and it passes the first row back in as the recycled
 * view for the second.
 */
package com.daltavia.ui.message.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.ui.me.bean.Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A member card row: the badge its content names, and the info line joining only the parts the member has. */
@RunWith(RobolectricTestRunner::class)
class CardMembersAdapterTest {

    @Test
    fun aRowShowsTheBadgeAndJoinsTheKnownInfo() {
        val app = RuntimeEnvironment.getApplication()
        // Height 0 is left out of the info line, so only age and location are joined: "25岁 | 杭州".
        val liked = Member().apply { nickname = "小雨"; content = "她超级喜欢你"; age = 25; height = 0; location = "杭州" }
        val plain = Member().apply { nickname = "阿杰"; content = "路过" }
        val adapter = CardMembersAdapter(app, listOf(liked, plain))

        val first = adapter.getView(0, null, FrameLayout(app))
        assertEquals(View.VISIBLE, first.findViewById<ImageView>(me.daltavia.R.id.tagImage).visibility)
        assertEquals("25岁 | 杭州", first.findViewById<TextView>(me.daltavia.R.id.baseInfoText).text.toString())

        // The first row is handed back as convertView, so the badge shown for the first member has
        // to be hidden again for the second.
        val second = adapter.getView(1, first, FrameLayout(app))
        assertEquals(View.GONE, second.findViewById<ImageView>(me.daltavia.R.id.tagImage).visibility)
        assertEquals("阿杰", second.findViewById<TextView>(me.daltavia.R.id.nicknameText).text.toString())
    }
}
