package app.modules.live.love.video.repository

import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.live.audio.seven.bean.Room
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The open love video rooms (the call list), a page at a time. */
class LoveVideoListRepository(
    private val api: LoveVideoListApi = ApiFactory.create(LoveVideoListApi::class.java)
) {

    interface LoveVideoListApi {
        /** Page [page] of the love video rooms now open. */
        @GET("v3/love_rooms")
        fun getLoveVideoRooms(@Query("page") page: Int): Call<List<Room>>
    }

    /** Loads page [page]: [onSuccess] gets its rooms, [onFailure] the server's error (null when none came). */
    fun getLoveVideoRooms(page: Int, onSuccess: (List<Room>?) -> Unit, onFailure: (ApiResult?) -> Unit) {
        api.getLoveVideoRooms(page).enqueue(object : Callback<List<Room>> {
            override fun onResponse(call: Call<List<Room>>, response: Response<List<Room>>) {
                if (response.isSuccessful) {
                    onSuccess(response.body())
                } else {
                    onFailure(ApiResult().apply { error = response.message() })
                }
            }

            override fun onFailure(call: Call<List<Room>>, t: Throwable) = onFailure(null)
        })
    }
}
