package com.daltavia.business.moment.ui

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.CommentDetailActivity
import com.daltavia.business.moment.ui.activity.CommentFirstActivity
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.business.moment.ui.fragment.MomentCommentFragment
import com.daltavia.business.moment.view.MomentDetailCardView
import com.daltavia.business.moment.view.input.MomentCommentInputView
import com.daltavia.core.router.Router
import com.daltavia.core.router.apt.modules.MomentModule
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.feature.moment.common.bean.MomentMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The moment detail page, opened from a moment list's tap, and the comment detail page, opened as a comment row opens it. */
@RunWith(RobolectricTestRunner::class)
class MomentDetailPageTest {

    private fun member(id: String, nickname: String) = MomentMember().apply { this.id = id; this.nickname = nickname }

    @Test
    fun momentTapOpensTheDetailPageWithTheMomentCard() {
        Router.register(MomentModule())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = MemberDetailFragment().apply { arguments = bundleOf("target_id" to "8", "member_detail_moment" to true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val moment = Moment().apply { moment_id = "9"; content = "hello"; member = member("8", "Ann") }

        list.onMomentDetail(moment, 0)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MomentDetailActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(MomentDetailActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        val comments = page.supportFragmentManager.fragments.filterIsInstance<MomentCommentFragment>().single()
        assertEquals("9", comments.getMoment()?.moment_id)
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)
        val card = rows.getChildAt(0) as MomentDetailCardView
        assertEquals("Ann", card.findViewById<TextView>(R.id.text_nickname).text.toString())
        assertEquals("hello", card.findViewById<TextView>(R.id.text_content).text.toString())
    }

    @Test
    fun commentDetailPageShowsTheCommentItWasGivenAndClosesWithoutOne() {
        val app = RuntimeEnvironment.getApplication()
        // As a comment row opens it: the comment under "comment", with the page deleting from.
        val comment = MomentComment().apply { id = "c1"; moment_id = "9"; content = "first"; member = member("8", "Ann") }
        val intent = Intent(app, CommentDetailActivity::class.java)
            .putExtra("comment", comment).putExtra("delete_comment_from_page", "page")
        val page = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        assertEquals("评论", page.findViewById<TextView>(R.id.moment_detail_title).text.toString())
        assertTrue(page.findViewById<MomentCommentInputView>(R.id.commentInputView).isShown)

        val empty = Robolectric.buildActivity(CommentDetailActivity::class.java, Intent(app, CommentDetailActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun commentFirstPageShowsTheCommentBarOfItsMomentAndClosesWithoutOne() {
        val app = RuntimeEnvironment.getApplication()
        val moment = Moment().apply { moment_id = "9"; content = "hello"; member = member("8", "Ann") }
        val intent = Intent(app, CommentFirstActivity::class.java).putExtra("moment", moment)
        val page = Robolectric.buildActivity(CommentFirstActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        assertEquals("主动评论，才能相识", page.findViewById<MomentCommentInputView>(R.id.commentInputView).editText.hint.toString())

        val empty = Robolectric.buildActivity(CommentFirstActivity::class.java, Intent(app, CommentFirstActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }
}
