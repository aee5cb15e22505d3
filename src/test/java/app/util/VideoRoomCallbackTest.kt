/*
 * Drives VideoRoomCallback with real Retrofit calls against a MockWebServer that answers first
 * with a room body, then with HTTP 500. The callback turns each answer into a string in a blocking
 * queue. next() alternates idling the main looper with short waits on that queue, so a delivery is
 * seen whichever thread makes it, within about five seconds.
 */
package app.util

import android.app.Activity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The video room answer as VideoRoomRequester hands it on: a room to the caller's callback, a refusal as an error. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomCallbackTest {

    /**
     * A minimal interface of the test's own, so the callback is exercised without the app's
     * ApiService.
     */
    interface RoomApi {
        @GET("v3/video_rooms/r1")
        fun room(): Call<VideoRoom>
    }

    @Test
    fun aRoomReachesTheCallerAndARefusalIsAnError() {
        val server = MockWebServer()
        // MockWebServer serves queued responses in order, so the first call gets the room and the
        // second the 500.
        server.enqueue(MockResponse().setBody("""{"room_id":"r1"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(RoomApi::class.java)
        // setup() takes the activity through create, start and resume before it is handed to the
        // callback.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = LinkedBlockingQueue<String>()
        val ext = VideoRoomExt.build().setCallBack(object : VideoRoomExt.CallBack {
            override fun onSuccess(room: VideoRoom?, ext: VideoRoomExt?) { answers.add("room ${room?.room_id}") }
            override fun onError(room: VideoRoom?) { answers.add("error") }
            override fun onFailure(throwable: Throwable?) { answers.add("failure") }
        })
        api.room().enqueue(VideoRoomCallback(activity, ext))
        assertEquals("room r1", next(answers))
        // The same ext is reused. A 500 must reach onError and not onFailure, and the queued
        // strings tell the two apart.
        api.room().enqueue(VideoRoomCallback(activity, ext))
        assertEquals("error", next(answers))
        server.shutdown()
    }

    private fun next(answers: LinkedBlockingQueue<String>): String? {
        // 250 rounds of about 20 ms give roughly five seconds before null is returned, which then
        // fails assertEquals.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            answers.poll(20, TimeUnit.MILLISECONDS)?.let { return it }
        }
        return null
    }
}
