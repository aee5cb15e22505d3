/*
 * Two screen tests share one FragmentActivity per test instance. The rule dialog test shows
 * GiftInfoDialog for a gift with a rule image URL and closes it with its close button. The avatar
 * test builds GifGivingAvatarListAdapter over two members with one already picked and creates and
 * binds rows by hand. It then clicks rows in sequence, while the shared picked list and the
 * listener's calls record each change.
 */
package com.daltavia.ui.gift

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.gift.adapter.GifGivingAvatarListAdapter
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.me.bean.Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The gift rule dialog and the recipients' avatar row of the gift panel. */
@RunWith(RobolectricTestRunner::class)
class GiftScreensTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Every member gets sex 0. Only the role number varies, 5 for the first member and 3 for the
     * second, and the labels asserted later follow it.
     */
    private fun member(id: String, role: Int) = Member().apply { member_id = id; matchmaker = role; sex = 0 }

    @Test
    fun theRuleDialogShowsTheGiftsRulesAndCloses() {
        val dialog = GiftInfoDialog(activity, Gift().apply { rule_url = "https://img.example/rule.png" })
        dialog.show()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.rule_iv) != null)
        dialog.findViewById<View>(R.id.close_iv).performClick()
        // Clicking close dismisses the dialog at once, without a looper idle.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tappingAvatarsPicksRecipientsButNeverTheLastOneAway() {
        val host = member("1", 5)
        val guest = member("2", 3)
        // The assertions read this same list after the clicks, so the adapter's selection changes
        // land in it; it starts with the host alone.
        val picked = arrayListOf(host)
        val heard = mutableListOf<String>()
        val adapter = GifGivingAvatarListAdapter(activity, picked, arrayListOf(host, guest), true,
            object : GifGivingAvatarListAdapter.OnSelectionChangeListener {
                override fun onMultipleSelected() { heard += "many" }
                override fun onSingleSelected() { heard += "one" }
            })
        val parent = FrameLayout(activity)
        // Each call creates a fresh holder and binds it, so every lookup reflects the selection
        // state at that moment rather than a view from an earlier call.
        fun row(position: Int) = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView

        assertEquals(2, adapter.itemCount)
        assertEquals("主持人", row(0).findViewById<TextView>(R.id.tv_tab).text.toString())
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.check_image).visibility)
        // Bound against the initial picks, the host's check mark shows and the guest's is gone.
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.check_image).visibility)

        row(1).performClick()          // the female guest joins the picks
        assertEquals(listOf("1", "2"), picked.map { it.member_id })
        row(0).performClick()          // the host leaves them
        row(1).performClick()          // the last pick stays
        assertEquals(listOf("2"), picked.map { it.member_id })
        // Trace: adding the guest makes two picks, heard as many. Removing the host leaves one,
        // heard as one. Clicking the guest, now the sole pick, keeps it and still reports one. The
        // result is many, one, one.
        assertEquals(listOf("many", "one", "one"), heard)
        // Rebinding row 1 after the clicks shows the label for role 3.
        assertEquals("女嘉宾", row(1).findViewById<TextView>(R.id.tv_tab).text.toString())
    }
}
