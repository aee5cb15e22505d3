package com.daltavia.ui.emoji.emoji

import android.widget.EditText
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.emoji.bean.People
import core.common.feature.recommend.EmojiRecommender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The message emoji panel: a tapped emoji is typed into its input and becomes the most recent one. */
@RunWith(RobolectricTestRunner::class)
class EmojiViewTest {

    @Test
    fun emojiTapTypesIntoTheInputAndIsRemembered() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val input = EditText(host)
        val panel = EmojiView(host)
        panel.setUpWithEditText(input)
        // the whole set is the second grid, below the recent ones
        val normal = (panel.emojiNormalView!!.findViewById<android.view.ViewGroup>(me.daltavia.R.id.fl_container).getChildAt(1) as EmojiLayout)
            .getChildAt(1) as GridView
        normal.performItemClick(null, 2, 2L)
        assertEquals(People.NEW_DATA[2], input.text.toString())
        assertEquals(People.NEW_DATA[2], EmojiRecommender().recommend("").first())
    }
}
