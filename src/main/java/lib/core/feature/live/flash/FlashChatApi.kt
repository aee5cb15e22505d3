package lib.core.feature.live.flash

import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.live.strict.flash.bean.FlashInviteBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The strict-selection rooms' flash chat endpoints: invite one member, or start chats for matched pairs. */
interface FlashChatApi {

    @FormUrlEncoded
    @POST("v3/flash_chat/invite")
    fun inviteFlashChat(
        @Field("member_id") memberId: String?,
        @Field("target_id") targetId: String?,
        @Field("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
    ): Call<ApiResult>?

    /** Starts one flash chat for each male/female pair. */
    @POST("v3/flash_chat/start")
    fun startFlashChat(@Body pairs: List<FlashInviteBean>): Call<ApiResult>
}
