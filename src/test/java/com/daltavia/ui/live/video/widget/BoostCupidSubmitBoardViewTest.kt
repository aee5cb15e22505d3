/*
 * One test binds two gifts to the submit board, lays it out, presses plus on the first row and
 * minus on the second, lays it out again, then reads the counts and the total. The other test
 * binds one row of the board adapter directly and reads the progress bar's value.
 */
package com.daltavia.ui.live.video.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.live.singleteam2.BoostRole
import com.daltavia.ui.live.video.adapter.BoostCupidDataAdapter
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidSubmitBoardView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The boost card's boards: on the submit board plus and minus change a gift's count and the total price, never below one; the seen board's bar shows the gifts sent. */
@RunWith(RobolectricTestRunner::class)
class BoostCupidSubmitBoardViewTest {

    @Test
    fun plusAndMinusChangeTheCountsAndTheTotal() {
        val board = BoostCupidSubmitBoardView(RuntimeEnvironment.getApplication())
        // Each gift needs one, at prices 1 and 99, so the starting total is 1 + 99 = 100.
        board.setView(arrayListOf(
            BoostCupidGiftItem(gift_desc = "玫瑰", gift_price = 1, need_gift_count = 1),
            BoostCupidGiftItem(gift_desc = "钻戒", gift_price = 99, need_gift_count = 1)
        ), null)
        // The first layout makes the RecyclerView create its rows, so there are buttons to click.
        lay(board)
        val rows = board.findViewById<RecyclerView>(R.id.rv_boost_cupid_board)
        rows.getChildAt(0).findViewById<View>(R.id.iv_add).performClick()
        // The second gift is already at one, so minus leaves it at one.
        rows.getChildAt(1).findViewById<View>(R.id.iv_minus).performClick()
        // Laying out again rebinds the rows, so the count TextViews show the counts after the
        // clicks.
        lay(board)
        assertEquals("2", rows.getChildAt(0).findViewById<TextView>(R.id.tv_set_up_gift_count).text.toString())
        assertEquals("1", rows.getChildAt(1).findViewById<TextView>(R.id.tv_set_up_gift_count).text.toString())
        // Worked total: the first gift goes to 2 × 1 = 2, the second stays at 1 × 99 = 99, and 2 +
        // 99 = 101.
        assertEquals("合计：101玫瑰", board.findViewById<TextView>(R.id.tv_gift_total_price).text.toString())
    }

    @Test
    fun theBoardsProgressCountsPastAHundredGifts() {
        val app = RuntimeEnvironment.getApplication()
        // The row has 200 gifts sent against 50 needed.
        val adapter = BoostCupidDataAdapter(app, listOf(BoostCupidGiftItem(gift_count = 200, need_gift_count = 50)), BoostRole.User, null)
        // The FrameLayout is only a parent for inflating the row, and 0 is the view type passed
        // in.
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        // The expected value is 150, which is above 100.
        assertEquals(150, row.itemView.findViewById<ProgressBar>(R.id.pb_assistant_progress).progress)
    }

    /**
     * The width is fixed at 600 and the height is unspecified, so the board takes its content's
     * height. That measured height is then used for layout.
     */
    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 600, view.measuredHeight)
    }
}
