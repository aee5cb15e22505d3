package lib.core.tools

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Pages through the reception rooms offered to a new male member: each page is a room whose
 * items are the cards to choose from, and its total the number of pages.
 */
class ReceptionRoomRequest(private val context: Context?) {

    interface ResultCallback<T> {
        fun onFailure(call: Call<T>, e: Throwable)

        fun onResponse(call: Call<T>, response: Response<T>)
    }

    private interface Service {
        @GET("v3/video_rooms/reception")
        fun getReceptionRooms(@Query("scene") scene: Int, @Query("page") page: Int): Call<VideoRoom>
    }

    /** Requests page [page]; the answer goes to [callback]. */
    fun requestRooms(page: Int, callback: ResultCallback<VideoRoom>) {
        ApiFactory.instance.create(Service::class.java).getReceptionRooms(SCENE_CARDS, page).enqueue(object : retrofit2.Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) = callback.onResponse(call, response)

            override fun onFailure(call: Call<VideoRoom>, t: Throwable) = callback.onFailure(call, t)
        })
    }

    companion object {
        /** The reception with cards of several rooms. */
        const val SCENE_CARDS = 1
    }
}
