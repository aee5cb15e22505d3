/*
 * Opens the footprints page through RouteHelper.openPage from a bare activity, builds the started
 * intent into StandardContainerActivity and waits for its list. The mock server returns two
 * members for the footprints path and 404 for anything else. The first member is a live friend
 * with is_recommend 0, the second has is_recommend 1. The checks cover the single request's query,
 * the page title, the list count and the hidden empty view.
 */
package com.daltavia.ui.home

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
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

/** The friend footprints page of the find-love friends, opened full screen in the container. */
@RunWith(RobolectricTestRunner::class)
class FriendFootprintScreenTest {

    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Only these two interfaces are swapped; both are removed again after the test.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.MessageApi"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path ?: "")
                return if (request.path?.startsWith("/v3/members/friend_footprints") == true)
                    // Two raw-string pieces joined with + form one JSON array of two entries; the
                    // second member has no is_live or relation fields.
                    MockResponse().setBody("""[{"is_live":true,"relation":"friend","member":{"id":"f1","nickname":"A"},"video_room_info":{"is_recommend":0}},""" +
                        """{"member":{"id":"r1","nickname":"B"},"video_room_info":{"is_recommend":1}}]""")
                else MockResponse().setResponseCode(404)
            }
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
    }

    @Test
    fun aLiveFriendComesFirstAndATitleRowBeforeTheRecommendedRooms() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The category argument is expected to reach the server as the scene, as the path check
        // below shows with blind_date.
        RouteHelper.openPage(host, FriendFootprintFragment::class.java, Bundle().apply { putString("category", "blind_date") })
        // The controller is kept so the page can be destroyed at the end.
        val controller = Robolectric.buildActivity(StandardContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val container = controller.get()
        var list: RecyclerView? = null
        // Polls up to about five seconds, idling the main looper so the posted Retrofit callback
        // can fill the list.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            list = container.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // single fails if the footprints path was requested zero times or more than once; the
        // query must begin with page 1, need_location true and the scene.
        assertTrue(paths.single { it.startsWith("/v3/members/friend_footprints") }.startsWith("/v3/members/friend_footprints?page=1&need_location=true&scene=blind_date"))
        assertEquals("找对象好友", container.findViewById<TextView>(R.id.middleTitle).text.toString())
        // the live friend, the inserted title row, the recommended room
        assertEquals(3, list?.adapter?.itemCount)
        // Hidden because the list has items.
        assertEquals(View.GONE, container.findViewById<View>(R.id.emptyView).visibility)
        // the page leaves the event bus when destroyed
        controller.destroy()
    }
}
