/*
 * Starts VideoBenchActivity with ApiService answered by a MockWebServer and checks the
 * room-creation request that tapping start live sends. The service is placed in ApiFactory's
 * private services map by reflection, with callbacks posted to the main looper. stop removes it
 * again and shuts the server down.
 */
package com.daltavia.ui.live

import android.os.Handler
import android.os.Looper
import android.widget.Button
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import me.daltavia.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The video bench page opens a test room on the server when "start live" is tapped. */
@RunWith(RobolectricTestRunner::class)
class VideoBenchActivityTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun stop() {
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun startLiveCreatesTheBenchRoom() {
        // The server answers with 500. Only the outgoing request is checked, not how the page
        // handles the answer.
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java) as Any
        val bench = Robolectric.buildActivity(VideoBenchActivity::class.java).setup().get()

        bench.findViewById<Button>(R.id.start_live_btn).performClick()
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("POST /v3/video_rooms", "${request?.method} ${request?.path}")
        val body = request?.body?.readUtf8().orEmpty()
        // The body is passed as the failure message, so a failed check shows what was actually
        // sent.
        assertTrue(body, body.contains("unvisible=false") && body.contains("mode=0"))
    }
}
