/*
 * Drives the moment detail page, the comment detail page and the first-comment page under
 * Robolectric, with each page's network calls answered by a local MockWebServer. `serve` installs
 * a dispatcher and a Retrofit service for FriendCardRequest into the ApiFactory's private service
 * map, and `defaultApi` removes that entry and shuts the server down after every test. Responses
 * are posted to the main looper, so tests that wait on network results spin `idleUntil` until the
 * adapter or toast shows the expected state. Pages are built from Intents carrying the same extras
 * their callers put in, and a second, extra-less build checks that each page closes itself.
 */
package com.daltavia.business.moment.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.CommentDetailActivity
import com.daltavia.business.moment.ui.activity.CommentFirstActivity
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.business.moment.ui.fragment.MomentCommentFragment
import com.daltavia.business.moment.view.MomentDetailCardView
import com.daltavia.business.moment.view.input.MomentCommentInputView
import com.daltavia.core.router.Router
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.router.apt.modules.MomentModule
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.feature.moment.common.bean.MomentMember
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import shared.modules.moment.business.api.FriendCardRequest
import java.util.concurrent.TimeUnit

/** The moment detail page, opened from a moment list's tap, and the comment detail page, opened as a comment row opens it. */
@RunWith(RobolectricTestRunner::class)
class MomentDetailPageTest {

    /**
     * One server per test instance; JUnit makes a new instance for each test, so dispatchers and
     * recorded requests never carry over between tests.
     */
    private val server = MockWebServer()

    /**
     * Reads ApiFactory's private `services` map by reflection on every access. Putting an entry
     * under an interface class swaps the service the page code gets, and the takeRequest
     * assertions check that the page's calls then reach this server.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Removing the injected FriendCardRequest entry keeps the mock service from leaking into later
     * tests that expect the factory's own service.
     */
    @After
    fun defaultApi() {
        services.remove(FriendCardRequest::class.java)
        server.shutdown()
    }

    /**
     * Every request is answered by `answer`, so one lambda can branch on path or method and serve
     * a whole page's traffic.
     */
    private fun serve(answer: (RecordedRequest) -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        // The new Retrofit is built from the factory's own, keeping its converters and client, and
        // only the base URL changes. The callback executor posts each result to the main looper,
        // where Robolectric runs it only when the looper is idled.
        services[FriendCardRequest::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(FriendCardRequest::class.java)
    }

    /**
     * Idles the main looper every 20 ms until `done` holds or 5 seconds pass. It returns quietly
     * on timeout, so the assertion after it reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Builds an author with just the id and nickname that the cards read.
     */
    private fun member(id: String, nickname: String) = MomentMember().apply { this.id = id; this.nickname = nickname }

    @Test
    fun momentTapOpensTheDetailPageWithTheMomentCard() {
        // The moment routes are registered so that the list's tap can resolve the detail page's
        // route.
        Router.register(MomentModule())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // These arguments put the fragment into member-detail mode for member "8". The later test
        // on MemberDetailFragment checks that they set targetId and model.
        val list = MemberDetailFragment().apply { arguments = bundleOf("target_id" to "8", "member_detail_moment" to true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val moment = Moment().apply { moment_id = "9"; content = "hello"; member = member("8", "Ann") }

        // Position 0 is the moment's index in the list. The tap is expected to start an activity
        // that the host's shadow records, not one that runs.
        list.onMomentDetail(moment, 0)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MomentDetailActivity::class.java.name, intent.component?.className)

        // Building the page from the recorded Intent gives it exactly the extras the list sent.
        val page = Robolectric.buildActivity(MomentDetailActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        // `single()` also asserts that the page hosts exactly one comment fragment.
        val comments = page.supportFragmentManager.fragments.filterIsInstance<MomentCommentFragment>().single()
        assertEquals("9", comments.getMoment()?.moment_id)
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Robolectric does no layout pass on its own. Measuring and laying out the list at
        // 1080x1920 makes it bind its first rows, so child 0 exists.
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)
        // Row 0 is the moment card above the comments, bound from the passed moment.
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
        // The page title is the fixed comment-page text from the layout or code, not the comment's
        // content.
        assertEquals("评论", page.findViewById<TextView>(R.id.moment_detail_title).text.toString())
        assertTrue(page.findViewById<MomentCommentInputView>(R.id.commentInputView).isShown)

        // Without a "comment" extra the page has nothing to show and finishes during setup.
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
        // The input hint is the first-comment page's fixed prompt.
        assertEquals("主动评论，才能相识", page.findViewById<MomentCommentInputView>(R.id.commentInputView).editText.hint.toString())

        val empty = Robolectric.buildActivity(CommentFirstActivity::class.java, Intent(app, CommentFirstActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun loadingMoreRepliesOnTheCommentDetailPageAsksForThoseAfterTheLastShownReply() {
        // Only the first page, with last_id=0, gets two replies. Every other request gets an empty
        // list, so a later load adds nothing.
        serve { request ->
            if (request.path == "/v3/moment_comments/c1/sub_comments?last_id=0")
                MockResponse().setBody("""[{"id":"r1","moment_id":"9","content":"one"},{"id":"r2","moment_id":"9","content":"two"}]""")
            else MockResponse().setBody("[]")
        }
        val comment = MomentComment().apply { id = "c1"; moment_id = "9"; content = "first"; member = member("8", "Ann") }
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java).putExtra("comment", comment)
        val page = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The count of 3 is the comment row plus the two served replies.
        idleUntil { rows.adapter?.itemCount == 3 }
        // Taking the first recorded request here makes the next takeRequest return the load-more
        // call.
        assertEquals("/v3/moment_comments/c1/sub_comments?last_id=0", server.takeRequest(5, TimeUnit.SECONDS)!!.path)

        val refresh = page.findViewById<UiKitRefreshLayout>(R.id.refreshView)
        // The paging cursor is the id of the last shown reply: after r1 and r2 it is r2.
        refresh.onLoadMore(refresh)
        assertEquals("/v3/moment_comments/c1/sub_comments?last_id=r2", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun aCommentPostedOnAMomentWithoutCommentsIsListed() {
        // Any POST returns the created comment. GETs, including the first list load, return an
        // empty list.
        serve { request ->
            if (request.method == "POST") MockResponse().setBody("""{"id":"c1","moment_id":"9","content":"nice","member":{"id":"7"}}""")
            else MockResponse().setBody("[]")
        }
        val moment = Moment().apply { moment_id = "9"; content = "hello"; member = member("8", "Ann") }
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentFirstActivity::class.java).putExtra("moment", moment)
        val page = Robolectric.buildActivity(CommentFirstActivity::class.java, intent).setup().get()
        // The first list load sends an empty last_id, meaning the start of the list.
        assertEquals("/v3/moments/9/comments?last_id=", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // Runs the queued main-thread work before typing, so the first load's handling does not
        // race the post.
        ShadowLooper.idleMainLooper()

        val input = page.findViewById<MomentCommentInputView>(R.id.commentInputView)
        input.editText.setText("nice")
        input.sendButton.performClick()
        assertEquals("POST", server.takeRequest(5, TimeUnit.SECONDS)!!.method)
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        // With the first load empty, the posted comment returned by the server is the only row.
        idleUntil { rows.adapter?.itemCount == 1 }
        assertEquals(1, rows.adapter?.itemCount)
    }

    @Test
    fun tappingAReplyThatCameWithoutItsMomentIdShowsAToast() {
        // The reply has no moment_id, which is the case under test.
        serve { MockResponse().setBody("""[{"id":"r1","content":"one","member":{"id":"7","nickname":"Bo"}}]""") }
        val comment = MomentComment().apply { id = "c1"; moment_id = "9"; content = "first"; member = member("8", "Ann") }
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java).putExtra("comment", comment)
        val page = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Two rows: the comment itself at index 0 and the one reply at index 1.
        idleUntil { rows.adapter?.itemCount == 2 }
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)

        // The tap goes to the reply's content view, the part that handles comment taps, not to the
        // row root.
        rows.getChildAt(1).findViewById<android.view.View>(R.id.ll_comment_item_content).performClick()
        // With no moment id on the reply, the page shows this toast and stays open instead of
        // navigating.
        assertEquals("操作失败，未获取到评论的动态id", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun aCommentListThatCannotBeFetchedSaysSo() {
        // The server drops every connection before answering, so the call fails at the transport,
        // not with an HTTP status.
        serve { MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) }
        val moment = Moment().apply { moment_id = "9"; content = "hello"; member = member("8", "Ann") }
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentFirstActivity::class.java).putExtra("moment", moment)
        Robolectric.buildActivity(CommentFirstActivity::class.java, intent).setup()
        // The wait ends on the first toast of any kind, and the next line checks its prefix.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast()?.startsWith("请求失败") == true)
    }
}
