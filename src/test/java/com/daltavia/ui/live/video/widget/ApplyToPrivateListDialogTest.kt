/*
 * Shows the dialog for two applicants with the current time as its third argument. The test then
 * measures and lays out the RecyclerView by hand so its rows bind, and checks the nickname and
 * info line of each row. Last, it clicks the first row's invite button and expects the
 * once-a-minute refusal toast with no call to the success listener.
 */
package com.daltavia.ui.live.video.widget

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.view.ApplyToPrivateListDialog
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The presenter's list of members who applied to go private: the given applicants as rows, one invite a minute. */
@RunWith(RobolectricTestRunner::class)
class ApplyToPrivateListDialogTest {

    @Test
    fun theApplicantsShowAndASecondInviteWithinTheMinuteIsRefused() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The second applicant has no location, so that row's info line shows the age alone, as
        // checked below.
        val applicants = listOf(
            V2Member().apply { id = "7"; nickname = "小雨"; age = 25; location = "上海" },
            V2Member().apply { id = "8"; nickname = "阿杰"; age = 30 },
        )
        var invited = false
        // The time passed is now, so the click below lands within a minute of it and is refused.
        val dialog = ApplyToPrivateListDialog(host, applicants, System.currentTimeMillis(), VideoRoom(),
            object : ApplyToPrivateListDialog.OnInviteSuccessListener { override fun onSuccess() { invited = true } })
        dialog.show()
        // Runs the work the show call posts, so the dialog's views and adapter exist before they
        // are looked up.
        ShadowLooper.idleMainLooper()

        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter?.itemCount)
        // Measuring and laying out the list by hand at 1080 by 1920 makes the RecyclerView create
        // and bind its rows, so getChildAt returns views.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.getChildAt(0)
        assertEquals("小雨", first.findViewById<TextView>(R.id.text_nickname).text.toString())
        // Age and location are joined with a separator. The next line shows the separator is
        // dropped when location is missing.
        assertEquals("25岁 | 上海", first.findViewById<TextView>(R.id.text_info).text.toString())
        assertEquals("30岁", list.getChildAt(1).findViewById<TextView>(R.id.text_info).text.toString())

        first.findViewById<View>(R.id.text_invite).performClick()
        assertEquals("一分钟可点击一次", ShadowToast.getTextOfLatestToast())
        // The refused click never reaches onSuccess, so the flag stays false.
        assertFalse(invited)
    }
}
