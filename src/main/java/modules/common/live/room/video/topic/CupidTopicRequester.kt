package modules.common.live.room.video.topic

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.video.bean.CupidTopic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The matchmaker's topics for the video room's guests (`GET v3/video_rooms/cupid_topics?invite_status=`, inferred
 * beside the video room's `tool_buttons`).
 */
object CupidTopicRequester {

    interface Api {
        @GET("v3/video_rooms/cupid_topics")
        fun getCupidTopic(@Query("invite_status") inviteStatus: Int): Call<CupidTopic>
    }

    /** Hands [onTopic] the topics for a room whose invite is [inviteStatus]; null when the request fails. */
    @JvmStatic
    fun requestTopic(inviteStatus: Int, onTopic: (CupidTopic?) -> Unit) {
        ApiFactory.instance.create(Api::class.java).getCupidTopic(inviteStatus).enqueue(object : Callback<CupidTopic> {
            override fun onResponse(call: Call<CupidTopic>, response: Response<CupidTopic>) {
                onTopic(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<CupidTopic>, t: Throwable) {
                onTopic(null)
            }
        })
    }
}
