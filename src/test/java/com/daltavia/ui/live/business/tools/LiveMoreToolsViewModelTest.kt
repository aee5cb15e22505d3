/*
 * Calls operateAllMic on LiveMoreToolsViewModel with a repository on a MockWebServer, waits until
 * getMicOpen turns true and checks the request: a PUT to room r2's all_mic path with a form body
 * carrying state=1.
 */
package com.daltavia.ui.live.business.tools

import android.os.Looper
import com.daltavia.live.tools.repo.ToolsRepo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The more-tools view model closes all the room's mics and keeps the switch's state once the server took it. */
@RunWith(RobolectricTestRunner::class)
class LiveMoreToolsViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun closingAllMicsFlipsTheSwitchOnceTheServerTookIt() {
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ToolsRepo.Api::class.java)
        val model = LiveMoreToolsViewModel(ToolsRepo(api))

        model.operateAllMic(1, "r2")
        // The request is taken first, then the flag is read while idling the main looper for up to
        // 5000 ms, since the answer is handled after the request.
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        val end = System.currentTimeMillis() + 5000
        while (!model.getMicOpen() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("PUT", request?.method)
        assertEquals("/v3/video_rooms/r2/all_mic", request?.path)
        // The first argument, 1, goes out as state; live_id and stage_mode are sent empty and
        // scene as VideoRoom.
        assertEquals("live_id=&scene=VideoRoom&stage_mode=&state=1", request?.body?.readUtf8())
        assertTrue(model.getMicOpen())
    }
}
