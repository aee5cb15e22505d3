/*
 * Shows the matchmaker task reminder dialog on a bare FragmentActivity, using a task that Gson
 * parses from JSON. It then checks the texts built from that task, that the dialog stores the time
 * it was shown in shared preferences, and that the close icon dismisses it.
 */
package com.daltavia.ui.live.video

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.ui.live.video.bean.CupidTaskBean
import com.google.gson.Gson
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The matchmaker's task reminder: what is left of the task, its show time kept, the close button. */
@RunWith(RobolectricTestRunner::class)
class CupidOpenVideoAttentionDialogTest {

    @Test
    fun theReminderShowsWhatIsLeftAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // All counts arrive as strings: day_left "3", income_left "12.5", and "0" for both praise
        // fields.
        val task = Gson().fromJson("""{"tip":"完成任务可得奖励","data":{"mission_name":"七日开播","day_left":"3",
            "income_left":"12.5","praise_score_left":"0","praise_rate_left":"0"}}""", CupidTaskBean::class.java)
        val dialog = CupidOpenVideoAttentionDialog(host, task)
        dialog.show()

        assertEquals("七日开播任务提醒", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("还有 3 天就结束啦～", dialog.findViewById<TextView>(R.id.tv_task_time).text.toString())
        // income_left "12.5" is placed into the text unchanged, as the amount still missing.
        assertEquals("收入仅差12.5元", dialog.findViewById<TextView>(R.id.tv_task_info1).text.toString())
        // praise_score_left "0" produces the reached wording instead of a remaining amount.
        assertEquals("好评积分已达标", dialog.findViewById<TextView>(R.id.tv_task_info2).text.toString())
        assertEquals("完成任务可得奖励", dialog.findViewById<TextView>(R.id.tv_tips).text.toString())
        // Reads the show time stored under cupid_open_task in the cupid_task_cache preferences; it
        // reads 0 when nothing was stored, which would fail the next check.
        val shown = AppContextProvider.getContext().getSharedPreferences("cupid_task_cache", Context.MODE_PRIVATE).getLong("cupid_open_task", 0)
        // The stored time must fall within the last minute of the test clock.
        assertTrue(System.currentTimeMillis() - shown < 60_000)

        // Clicking the close icon must dismiss the dialog.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }
}
