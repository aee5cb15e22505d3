/*
 * Builds LuckieBoxPrizedDialog from a list of prizes and reads back the visibility of its ten
 * reward slots, its title and its tips. With five prizes, the first five slots are visible, the
 * sixth is invisible and the last four are gone. Closing through the button calls the callback
 * once and dismisses the dialog. With one prize, the title names that prize and the tips come from
 * the constructor's text argument.
 */
package com.daltavia.ui.live.video

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.live.video.widget.presenterView.LuckieBoxRewardItemView
import com.daltavia.ui.live.video.widget.view.LuckieBoxPrizedDialog
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The prizes of a lucky box draw in the video room, as the prize dialog lays them out. */
@RunWith(RobolectricTestRunner::class)
class LuckyBoxPrizeTest {

    /**
     * reward_count is nullable; one of the prizes below has none.
     */
    private fun prize(name: String, count: Int?) = LuckieBoxData.LuckieBoxItem().apply { reward_name = name; reward_count = count }

    /**
     * The ten slot views in layout order.
     */
    private val slotIds = listOf(R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8, R.id.item9, R.id.item10)

    /**
     * Maps each slot, in order, to its visibility, so one assertion can compare the whole layout.
     */
    private fun slots(dialog: LuckieBoxPrizedDialog) = slotIds.map { dialog.findViewById<LuckieBoxRewardItemView>(it).visibility }

    @Test
    fun fivePrizesFillFiveSlotsAndPadTheRowThenClosingReportsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var closed = 0
        // The lambda counts close callbacks; the tips argument is null here.
        val dialog = LuckieBoxPrizedDialog(activity, arrayListOf(prize("玫瑰", 10), prize("小熊", 1), prize("火箭", null), prize("花束", 2), prize("钻戒", 1)), null) { closed++ }
        dialog.show()
        // Five visible, one invisible and four gone: ten slots in all.
        assertEquals(List(5) { View.VISIBLE } + View.INVISIBLE + List(4) { View.GONE }, slots(dialog))
        assertEquals("恭喜获得以下10个礼物", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("可在礼物盒子-背包或玫瑰中查看", dialog.findViewById<TextView>(R.id.tv_tips).text.toString())
        // Clicking this button must call the close callback once and dismiss the dialog.
        dialog.findViewById<View>(R.id.btnToRecharge).performClick()
        assertEquals(1, closed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aSinglePrizeIsNamedInTheTitle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A single prize with a count of 520, and a tips text passed in.
        val dialog = LuckieBoxPrizedDialog(activity, arrayListOf(prize("玫瑰", 520)), "已放入背包")
        dialog.show()
        // The count of 520 does not appear in the title; only the prize name does.
        assertEquals("恭喜获得玫瑰", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("已放入背包", dialog.findViewById<TextView>(R.id.tv_tips).text.toString())
        assertEquals(View.VISIBLE, slots(dialog)[0])
        // The second slot is gone, not invisible, when there is a single prize.
        assertEquals(View.GONE, slots(dialog)[1])
    }
}
