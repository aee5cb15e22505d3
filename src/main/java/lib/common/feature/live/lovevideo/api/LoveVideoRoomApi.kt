package lib.common.feature.live.lovevideo.api

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.love_video.bean.ElopeTime
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Requests of a love video room beside its store's `v3/love_rooms/{room_id}/...` ones. */
interface LoveVideoRoomApi {

    /** Claims the heart effect's reward in room [roomId]. Path inferred beside `v3/love_rooms/{room_id}/stop`, `/camera`, `/mic`. */
    @POST("v3/love_rooms/{room_id}/heart_effect_reward")
    fun receiveHeartEffectReward(@Path("room_id") roomId: String?): Call<ResponseBaseBean<ApiResult>>

    /** The time left of the elope video live [liveId] (`time_remain`, seconds). Path inferred beside the love rooms' own. */
    @GET("v3/love_rooms/{live_id}/elope_time")
    fun getElopeTime(@Path("live_id") liveId: String?): Call<ResponseBaseBean<ElopeTime>>?
}
