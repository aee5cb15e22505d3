/*
 * Builds two paged emoji panels in a FragmentActivity, lays out the first page of each, clicks a
 * cell and records what reaches the panel's listener. The first panel is HorizontalEmojiNormalView
 * from this package, and the second is the same-named class from the ui emoji package, imported as
 * MessageEmojiPanel. firstPageCells does the layout both tests need.
 */
package com.daltavia.core.uikit.emoji.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.daltavia.core.uikit.R
import com.daltavia.ui.emoji.bean.People
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.daltavia.ui.emoji.emoji.HorizontalEmojiNormalView as MessageEmojiPanel

/** The paged emoji panels: a tap on an emoji, or on a page's last cell (delete), reaches the panel's listener. */
@RunWith(RobolectricTestRunner::class)
class HorizontalEmojiPanelTest {

    /** The cells of the pager's first page, laid out. */
    private fun firstPageCells(panel: View): RecyclerView {
        // Nothing has a size until it is measured, so the panel is laid out at 1080 by 1920 for
        // the pager to place its first page.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1920)
        val pager = panel.findViewById<ViewPager>(R.id.viewpager)
        // The first page's first child is its cell grid; it is measured and laid out again at 1080
        // by 1600 so that its cells are attached.
        val page = pager.getChildAt(0) as android.view.ViewGroup
        val cells = page.getChildAt(0) as RecyclerView
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        cells.layout(0, 0, 1080, 1600)
        return cells
    }

    @Test
    fun emojiTapReachesTheListener() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val taps = ArrayList<String>()
        val panel = HorizontalEmojiNormalView(host, object : HorizontalEmojiNormalView.EmojiActionListener {
            override fun onEmojiClick(emoji: String) { taps.add(emoji) }
            override fun onDeleteClick() { taps.add("delete") }
            override fun clickEmojiGif(emoji: String) {}
        })
        host.setContentView(panel)
        // Child 1 is adapter position 1 because the grid has not scrolled, so the tap must deliver
        // People.NEW_DATA[1].
        firstPageCells(panel).getChildAt(1).findViewById<View>(R.id.text_content).performClick()
        assertEquals(listOf(People.NEW_DATA[1]), taps)
    }

    @Test
    fun lastCellOfAPageIsTheDeleteKey() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val taps = ArrayList<String>()
        val panel = MessageEmojiPanel(host, object : MessageEmojiPanel.OnEmojiActionListener {
            override fun onEmojiClick(key: String) { taps.add(key) }
            override fun clickEmojiGif(key: String) {}
            override fun onDeleteClick() { taps.add("delete") }
        })
        host.setContentView(panel)
        val cells = firstPageCells(panel)
        // four rows of seven: the 28th cell deletes
        cells.scrollToPosition(27)
        cells.layout(0, 0, 1080, 1600)
        val last = (0 until cells.childCount).map { cells.getChildAt(it) }.single { cells.getChildAdapterPosition(it) == 27 }
        last.findViewById<View>(R.id.image_delete).performClick()
        assertEquals(listOf("delete"), taps)
    }
}
