/*
 * Tests RelationshipActivity against a MockWebServer that serves the gifts configuration and
 * records each relations POST body. open() puts a BosomFriendApi aimed at that server into
 * ApiFactory's services map. It then starts the page through RelationshipActivity.showRelationShip
 * from a plain Activity, the way a member card starts it, and waits until the content text is
 * filled. A rose count of 0 offers a submit button that posts a request and reopens the chat. A
 * paid relation is asked through the other side's option, and the server's error is shown while
 * the page stays open.
 */
package com.daltavia.ui.message.activity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.feature.message.repo.BosomFriendRepository
import app.core.base.network.factory.ApiFactory
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** The bosom friend page, opened as the member cards open it from their page: the relation types on offer, and the invitation sent. */
@RunWith(RobolectricTestRunner::class)
class RelationshipScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Filled on MockWebServer's threads and read on the test thread, so it uses a thread-safe
     * list.
     */
    private val posted = CopyOnWriteArrayList<String>()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Also drains every activity start recorded on the application, so a later nextStartedActivity
     * read does not pick up one from this test.
     */
    @After
    fun stop() {
        services.remove(BosomFriendRepository.BosomFriendApi::class.java)
        server.shutdown()
        while (shadowOf(app).nextStartedActivity != null) { /* drop what this test opened */ }
    }

    /**
     * roseCount goes into both total_rose_count and the gift's rose_count. answer is the reply to
     * the relations POST.
     */
    private fun open(roseCount: Int, answer: MockResponse): RelationshipActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Matched by prefix because the gifts request carries query parameters.
                request.path.orEmpty().startsWith("/v3/bosom_friends/gifts?") -> MockResponse().setBody(
                    """{"conversation_id":"c9","target":{"id":"42","nickname":"小林"},"member":{"id":"7","nickname":"小周"},"bosom_friend_type_config":[{"bosom_friend_type":"挚友","bosom_friend_type_id":2,
                       "total_rose_count":$roseCount,"gifts":[{"gift_id":5,"friend_level":1,"rose_count":"$roseCount"}]}]}"""
                )
                // The body is read inside the dispatcher, where it is still available, and kept
                // for the form checks.
                request.path == "/v3/bosom_friends/relations" -> answer.also { posted += request.body.readUtf8() }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        services[BosomFriendRepository.BosomFriendApi::class.java] = ApiFactory.instance.retrofit.newBuilder()
            .baseUrl(server.url("/")).callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
            .create(BosomFriendRepository.BosomFriendApi::class.java) as Any
        // A plain Activity stands in for the page that opens the relationship page, so the start
        // it records can be replayed.
        val card = Robolectric.buildActivity(Activity::class.java).setup().get()
        RelationshipActivity.showRelationShip(card, "42", null, null)
        val page = Robolectric.buildActivity(RelationshipActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
        // The wait ends once tv_content has text, meaning the gifts response has been bound.
        idleUntil { page.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        return page
    }

    @Test
    fun aFreeRelationIsAskedForFromTheChatAndTheChatReopens() {
        val page = open(0, MockResponse().setBody("{}"))
        val submit = page.findViewById<TextView>(R.id.tv_submit)
        assertEquals(View.VISIBLE, submit.visibility)
        // With 0 roses there is a direct submit button and the ll_oneself option is hidden.
        assertEquals(View.GONE, page.findViewById<LinearLayout>(R.id.ll_oneself).visibility)

        submit.performClick()
        idleUntil { page.isFinishing }

        // single() also checks that exactly one relations POST was sent.
        val form = posted.single()
        assertTrue(form, form.contains("action=request") && form.contains("bosom_friend_type_id=2") && form.contains("gift_id=5"))
        assertTrue(form, form.contains("target_id=42") && form.contains("scene=msg") && form.contains("pay_method=1"))
        assertTrue(page.isFinishing)
        // c9 is the conversation_id from the gifts response, passed on to the chat that reopens.
        assertEquals("c9", shadowOf(app).nextStartedActivity?.getStringExtra("conversation_id"))
    }

    @Test
    fun aPaidRelationTheOtherIsToPayForStaysOpenWithTheServersRefusal() {
        val page = open(520, MockResponse().setResponseCode(400).setBody("""{"code":50001,"error":"对方暂不能绑定"}"""))
        // With 520 roses there is no direct submit button, so the request goes through the other
        // side's option.
        assertEquals(View.GONE, page.findViewById<TextView>(R.id.tv_submit).visibility)

        page.findViewById<LinearLayout>(R.id.ll_other).performClick()
        idleUntil { ShadowToast.showedToast("对方暂不能绑定") }

        // Choosing ll_other sends pay_method=3, where the free request above sent pay_method=1.
        assertTrue(posted.single(), posted.single().contains("pay_method=3"))
        assertTrue(ShadowToast.showedToast("对方暂不能绑定"))
        assertFalse(page.isFinishing)
    }

    /**
     * Idles the main looper and sleeps 20 ms per round for up to five seconds. It never fails on
     * timeout, so the assertions that follow report what did not happen.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
