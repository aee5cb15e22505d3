/*
 * Checks that the 1v1 call list, opened the way the message list's more card opens it, asks only
 * for the first page of the fixed rooms. It also checks that the list shows one card per presenter
 * and that its back button finishes the container. Before each test, the app's cached API services
 * are swapped for ones pointed at a local mock server that records every path. After each test,
 * those services are removed again and the server is shut down.
 */
package com.daltavia.ui.home

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.navigation.module.fragment.RouteHelper
import app.network.api.ApiService
import com.daltavia.core.uikit.container.activity.StandardContainerActivity
import me.daltavia.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/** The 1v1 call list, opened as the message list's "more" card opens it (come_from Fixed1V1). */
@RunWith(RobolectricTestRunner::class)
class LoveVideoListScreenTest {

    /**
     * Started lazily by server.url in the setup, and shut down after each test.
     */
    private val server = MockWebServer()
    /**
     * Written from OkHttp's dispatcher thread and read on the test thread, so it needs a list that
     * tolerates concurrent access.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Both service interfaces the screen may call are replaced; the second is loaded by its name.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.HomeMeApi"))

    /**
     * Reaches ApiFactory's private map from interface class to service instance by reflection, so
     * the test can put its own instances in and take them out.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every request is recorded, with a null path stored as an empty string so the
                // prefix filter below skips it.
                paths.add(request.path ?: "")
                // Only the fixed-rooms path gets data; any other request gets a 404 instead of
                // waiting forever for an answer.
                return if (request.path?.startsWith("/v3/love_video_rooms/fixed") == true)
                    MockResponse().setBody("""[{"room_id":"r1","presenter":{"id":"p1","nickname":"A"}},""" +
                        """{"room_id":"r2","presenter":{"id":"p2","nickname":"B"}},{"room_id":"r3","presenter":{"id":"p2","nickname":"B"}}]""")
                else MockResponse().setResponseCode(404)
            }
        }
        // The app's Retrofit is copied with only the base URL and callback executor changed;
        // callbacks are posted to the main looper so they run when the test idles it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        // The entries are removed so a later test does not get services bound to a server that is
        // already shut down.
        replaced.forEach { services.remove(it) }
        server.shutdown()
    }

    @Test
    fun theMoreCardOpensTheFixedCallsOneCardAPresenter() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // openPage starts an activity, which Robolectric only records; the next line builds the
        // container from that recorded intent.
        RouteHelper.openPage(host, LoveVideoListFragment::class.java, Bundle().apply { putString("come_from", "Fixed1V1") })
        val controller = Robolectric.buildActivity(StandardContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val container = controller.get()
        var list: RecyclerView? = null
        // The answer arrives on a network thread and is posted to the main looper, so each round
        // idles the looper and then waits 20 ms, for about 5 s in all.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            list = container.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // Exactly one call to the rooms API, for page 1 of the fixed list: come_from picks this
        // endpoint and nothing loads a second page.
        assertEquals(listOf("/v3/love_video_rooms/fixed?page=1"), paths.filter { it.startsWith("/v3/love_video_rooms") })
        // The three rooms share two presenters (r2 and r3 both have p2), so the list shows 2
        // cards.
        assertEquals(2, list?.adapter?.itemCount)
        container.findViewById<ImageView>(R.id.iv_back).performClick()
        assertTrue(container.isFinishing)
        controller.destroy()
    }
}
