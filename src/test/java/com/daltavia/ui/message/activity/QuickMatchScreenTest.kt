/*
 * Tests QuickMatchActivity. Tapping layout_match swaps it for the searching title. A posted
 * EventFastVideo with is_agree false shows a refusal toast and leaves the page open. A failed
 * search request brings the match area back. The failure test aims ApiService at a MockWebServer
 * that drops every connection, and its finally block restores the service map and stops the
 * server.
 */
package com.daltavia.ui.message.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.ui.message.bean.v2.event.EventFastVideo
import me.daltavia.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.greenrobot.eventbus.EventBus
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
import java.util.concurrent.TimeUnit

/** The quick match page ("/message/quick_match"): tapping the match area starts the search; a refused invite is told. */
@RunWith(RobolectricTestRunner::class)
class QuickMatchScreenTest {

    @Test
    fun theMatchAreaStartsTheSearchAndARefusalIsTold() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuickMatchActivity::class.java)
        val page = Robolectric.buildActivity(QuickMatchActivity::class.java, intent).setup().get()

        page.findViewById<View>(R.id.layout_match).performClick()
        assertEquals(View.VISIBLE, page.findViewById<TextView>(R.id.tv_search_title).visibility)
        // INVISIBLE, not GONE: the match area is hidden but keeps its place while the search runs.
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.layout_match).visibility)

        EventBus.getDefault().post(EventFastVideo(EventFastVideo.FastVideoBean().apply { is_agree = false }))
        // Runs the event handling the post left on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("对方拒绝了你的邀请！", ShadowToast.getTextOfLatestToast())
        // A refusal only shows the toast; the page stays open.
        assertFalse(page.isFinishing)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aFailedSearchGivesTheMatchAreaBackToStartAgain() {
        val server = MockWebServer()
        // Three queued disconnects, so up to three requests fail at the socket before the server
        // has nothing left to answer with.
        repeat(3) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) }
        val services = ApiFactory::class.java.getDeclaredField("services")
            .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        // The finally block puts the service map and server back even when an assertion fails.
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), QuickMatchActivity::class.java)
            val page = Robolectric.buildActivity(QuickMatchActivity::class.java, intent).setup().get()

            page.findViewById<View>(R.id.layout_match).performClick()
            // Advances the looper clock by three seconds for any delayed search step. Then it
            // keeps idling for up to five seconds of wall time, because the network failure
            // arrives on an OkHttp thread.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            val end = System.currentTimeMillis() + 5000
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求错误"))
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layout_match).visibility)
            // After the failure the state is the reverse of a started search: the match area is
            // back and the searching title is GONE.
            assertEquals(View.GONE, page.findViewById<TextView>(R.id.tv_search_title).visibility)
        } finally {
            services.remove(ApiService::class.java)
            server.shutdown()
        }
    }
}
