package app.common.ui.live.lovevideo.api

import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.love_video.bean.ElopeTime
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The love video room's elope (paid private video) chat. Path inferred beside `v3/video_rooms/elope_invites`. */
interface LoveVideoApi {

    /** The time left ([ElopeTime.time_remain] seconds) of the elope chat of live [liveId]. */
    @GET("v3/video_rooms/elope_lives/{live_id}/time")
    fun getElopeTime(@Path("live_id") liveId: String?): Call<ResponseBaseBean<ElopeTime>>
}
