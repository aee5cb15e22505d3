package com.daltavia.ui.message.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.daltavia.ui.message.bean.v2.event.EventFastVideo
import me.daltavia.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The quick match page ("/message/quick_match"): tapping the match area starts the search; a refused invite is told. */
@RunWith(RobolectricTestRunner::class)
class QuickMatchScreenTest {

    @Test
    fun theMatchAreaStartsTheSearchAndARefusalIsTold() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuickMatchActivity::class.java)
        val page = Robolectric.buildActivity(QuickMatchActivity::class.java, intent).setup().get()

        page.findViewById<View>(R.id.layout_match).performClick()
        assertEquals(View.VISIBLE, page.findViewById<TextView>(R.id.tv_search_title).visibility)
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.layout_match).visibility)

        EventBus.getDefault().post(EventFastVideo(EventFastVideo.FastVideoBean().apply { is_agree = false }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("对方拒绝了你的邀请！", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }
}
