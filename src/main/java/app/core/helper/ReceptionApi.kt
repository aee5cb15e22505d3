package app.core.helper

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Asks for the matchmaker's reception room that a newly registered member is taken into. */
class ReceptionApi(private val context: Context?) {

    interface Callback<T> {
        fun onFailure(call: Call<T>, e: Throwable)

        fun onResponse(call: Call<T>, response: Response<T>)
    }

    internal interface Service {
        /** The reception room for [scene] (2: the registration reception), page [page] of the candidates. */
        @GET("v3/video_rooms/reception")
        fun getReceptionRoom(@Query("scene") scene: Int, @Query("page") page: Int): Call<VideoRoom?>
    }

    /** Requests the reception room of [scene]; the answer goes to [callback]. */
    fun request(scene: Int, callback: Callback<VideoRoom?>) {
        ApiFactory.instance.create(Service::class.java).getReceptionRoom(scene, 1).enqueue(object : retrofit2.Callback<VideoRoom?> {
            override fun onResponse(call: Call<VideoRoom?>, response: Response<VideoRoom?>) = callback.onResponse(call, response)

            override fun onFailure(call: Call<VideoRoom?>, t: Throwable) = callback.onFailure(call, t)
        })
    }
}
