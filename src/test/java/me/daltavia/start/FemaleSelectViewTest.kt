/*
 * Inflates FemaleSelectView with an empty attribute set and installs a LikeListener that records
 * the member it receives. It binds members in turn: one with online 2, one with online 0, then the
 * first again before tapping like. One test covers both the badge and the callback because the
 * like button hands on the member bound last.
 */
package me.daltavia.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.daltavia.ui.abtest.sayhello.view.FemaleSelectView
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hello test's guest row: the online badge follows the member's state, and "like" hands the member on. */
@RunWith(RobolectricTestRunner::class)
class FemaleSelectViewTest {

    @Test
    fun badgeFollowsOnlineStateAndLikeHandsTheMemberOn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = FemaleSelectView(host, Robolectric.buildAttributeSet().build())
        var liked: V2Member? = null
        row.listener = object : FemaleSelectView.LikeListener {
            override fun onLikeClick(member: V2Member?, likeView: FemaleSelectView) { liked = member }
        }
        val just = V2Member().apply { nickname = "阿杰"; online = 2 }
        row.setView(just)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.img_avatar_online_status).visibility)
        assertEquals("阿杰", row.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        // Rebinding the same row with online 0 shows that setView also hides the badge, not only
        // shows it.
        row.setView(V2Member().apply { online = 0 })
        assertEquals(View.GONE, row.findViewById<View>(R.id.img_avatar_online_status).visibility)

        // The first member is bound again so the click must report that exact object, not the last
        // one shown.
        row.setView(just)
        row.findViewById<View>(R.id.btn_like_her).performClick()
        assertSame(just, liked)
    }
}
