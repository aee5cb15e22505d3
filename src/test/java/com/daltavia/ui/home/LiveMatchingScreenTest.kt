/*
 * Starts the live matching page through LiveMatchingFragment.start on the application, builds the
 * started intent into StandardContainerActivity and presses its go button. The mock server answers
 * only the recommend-invite path, with one video room, and sends 404 for the rest. ApiService and
 * HomeMeApi proxies are swapped in before the test and removed after it. The test waits for that
 * request, lets the answer be delivered, then expects the click to finish the container.
 */
package com.daltavia.ui.home

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.ui.container.activity.StandardContainerActivity
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The live matching page opened as the same-city list opens it: with the camera allowed it asks
 * for a room to be matched into; "go now" with the microphone and camera allowed enters the room
 * and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class LiveMatchingScreenTest {

    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * HomeMeApi is reached by name through Class.forName.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.HomeMeApi"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path ?: "")
                return if (request.path?.startsWith("/v3/video_rooms/recommend_invite") == true)
                    // invite_id is empty and invite_scene is 0; only the room id is filled in.
                    MockResponse().setBody("""{"invite_id":"","invite_scene":0,"video_room":{"room_id":"v1"}}""")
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
    fun theMatchedRoomIsEnteredFromGoNow() {
        val app = RuntimeEnvironment.getApplication()
        // Camera and microphone, the two permissions named for this page, are granted before it
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        LiveMatchingFragment.start(app)
        // start is called with the application, so the started intent is read from the
        // application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, intent).setup().get()
        val page = container.supportFragmentManager.fragments.filterIsInstance<LiveMatchingFragment>().first()
        // First wait, up to 250 passes, ends as soon as the request reaches the server, which can
        // be before its answer is delivered.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (paths.any { it.startsWith("/v3/video_rooms/recommend_invite") }) break
            Thread.sleep(20)
        }
        // Ten more passes of sleep then idle give the answer time to arrive and its main-looper
        // callback time to run before the click.
        for (i in 0 until 10) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        page.requireView().findViewById<TextView>(R.id.live_matching_goto_bt).performClick()
        ShadowLooper.idleMainLooper()
        // Entering the matched room is expected to finish the container.
        assertTrue(container.isFinishing)
    }
}
