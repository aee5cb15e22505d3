/*
 * Opens a moment's detail page the way a tap in a member's moment list does, with
 * FriendCardRequest served by a MockWebServer. The like and comment endpoints for moment 9 answer
 * with fixed JSON, and every other path gets a 404. openDetail registers the moment routes and
 * lets the list fragment start the detail activity. It lays out the rows and returns the page with
 * its card. posted skips the page's GET loads to find the POST that a tap sends. idleUntil pumps
 * the main looper until a page finishes.
 */
package com.daltavia.business.moment.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import com.daltavia.business.moment.ui.activity.MomentInputTextActivity
import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.business.moment.view.MomentDetailCardView
import com.daltavia.business.moment.view.MomentLaudButton
import com.daltavia.core.router.Router
import com.daltavia.core.uikit.emoji.view.UiKitEmojiView
import com.daltavia.core.router.apt.modules.MomentModule
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentMember
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shared.modules.moment.business.api.FriendCardRequest
import java.util.concurrent.TimeUnit

/** A moment's detail page, opened from a member's moment list: liking the moment and commenting on it reach the server. */
@RunWith(RobolectricTestRunner::class)
class MomentDetailJobsTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // The page's own loads hit other paths and get a 404, so only the like and comment
            // posts get real answers.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v3/moments/9/like" -> MockResponse().setBody("""{"moment_id":"9","is_like":true,"like_count":1}""")
                "/v3/moments/9/comments" -> MockResponse().setBody("""{"id":"c1","moment_id":"9","content":"nice"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Only FriendCardRequest is swapped; its callbacks are posted to the main looper.
        services[FriendCardRequest::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(FriendCardRequest::class.java)
    }

    @After
    fun defaultApi() {
        services.remove(FriendCardRequest::class.java)
        server.shutdown()
    }

    /** The detail page as a tap on a moment of the member's list opens it, and its moment card. */
    private fun openDetail(): Pair<MomentDetailActivity, MomentDetailCardView> {
        // The list starts the detail page through Router, so the moment module's routes have to be
        // registered first.
        Router.register(MomentModule())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = MemberDetailFragment().apply { arguments = bundleOf("target_id" to "8", "member_detail_moment" to true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val moment = Moment().apply {
            moment_id = "9"; content = "hello"; member = MomentMember().apply { id = "8"; nickname = "Ann" }
        }
        // Moment 9 by member 8 is opened at position 0. The intent is then read from the host's
        // started activities.
        list.onMomentDetail(moment, 0)
        val page = Robolectric.buildActivity(MomentDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        // These raw ints are UNSPECIFIED measure specs, enough to create the first row.
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)
        // The first row is taken to be the moment's card.
        return page to rows.getChildAt(0) as MomentDetailCardView
    }

    /** The first request the page posts (the page's own loads are GETs). */
    private fun posted(): RecordedRequest {
        while (true) {
            // Waits up to 5 seconds for each request. The !! fails the test if none arrives, which
            // also ends the loop.
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            if (request.method == "POST") return request
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aLikeOnTheMomentCardIsSentAsALike() {
        val (_, card) = openDetail()
        // The click goes to the inner effectButton inside the laud button.
        card.findViewById<MomentLaudButton>(R.id.img_praise).findViewById<View>(R.id.effectButton).performClick()
        ShadowLooper.idleMainLooper()
        val request = posted()
        assertEquals("/v3/moments/9/like", request.path)
        // The like is sent form-encoded, with action=like.
        assertTrue(request.body.readUtf8().contains("action=like"))
    }

    @Test
    fun aCommentWrittenFromTheMomentCardIsPostedOnTheMoment() {
        val (page, card) = openDetail()
        card.findViewById<View>(R.id.comment_wapper).performClick()
        val app = RuntimeEnvironment.getApplication()
        // The start may be recorded on the page or on the application, so both are checked.
        val intent: Intent = shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(MomentInputTextActivity::class.java.name, intent.component?.className)

        val input = Robolectric.buildActivity(MomentInputTextActivity::class.java, intent).setup().get()
        input.findViewById<EditText>(R.id.moment_input_edit).setText("nice")
        input.findViewById<Button>(R.id.moment_input_send).performClick()
        val request = posted()
        assertEquals("/v3/moments/9/comments", request.path)
        // The whole form body is exactly the single content field.
        assertEquals("content=nice", request.body.readUtf8())
        // The input page finishes only after the answer reaches the main looper.
        idleUntil { input.isFinishing }
        assertTrue(input.isFinishing)
    }

    @Test
    fun theEmojiButtonOpensTheInputWithItsEmojiPanel() {
        val (page, _) = openDetail()
        page.findViewById<View>(R.id.tn_input_theme_emoji).performClick()
        val intent: Intent = shadowOf(page).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val input = Robolectric.buildActivity(MomentInputTextActivity::class.java, intent).setup().get()
        val panel = input.findViewById<ViewGroup>(R.id.layout_emoji)
        // Opened from the emoji button, the input page shows its emoji panel at once.
        assertEquals(View.VISIBLE, panel.visibility)
        (panel.getChildAt(0) as UiKitEmojiView).setEmojiText("\uD83D\uDE00")
        assertEquals("\uD83D\uDE00", input.findViewById<EditText>(R.id.moment_input_edit).text.toString())
    }
}
