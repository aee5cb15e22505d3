package lib.common.feature.live.lovevideo.repository

import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ApiResult
import lib.common.feature.live.invite.repository.InviteMemberRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** The love (1v1) room's invite list: its members come as any room's, invitations go out as the room's mic invites. */
class LoveVideoRepository(
    private val api: LoveVideoInviteApi = ApiFactory.create(LoveVideoInviteApi::class.java)
) : InviteMemberRepository() {

    interface LoveVideoInviteApi {
        /** Invites [memberIds] (comma separated) to the mic of love room [roomId]; [free] skips the fee. */
        @FormUrlEncoded
        @POST("v3/love_rooms/{room_id}/invite_mic")
        fun inviteMic(
            @Path("room_id") roomId: String?,
            @Field("live_id") liveId: String?,
            @Field("member_ids") memberIds: String,
            @Field("type") type: Int,
            @Field("free") free: Int,
            @Field("mic_source") micSource: String?
        ): Call<ApiResult>
    }

    /** Invites [memberIds] in room [roomId] ([type] the invite's kind); [onResult] gets whether it went out. */
    fun inviteMic(
        memberIds: MutableList<String>,
        type: Int,
        roomId: String?,
        liveId: String?,
        free: Boolean,
        micSource: String?,
        onResult: (Boolean) -> Unit
    ) {
        if (memberIds.isEmpty()) {
            onResult(false)
            return
        }
        api.inviteMic(roomId, liveId, memberIds.joinToString(","), type, if (free) 1 else 0, micSource)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) = onResult(response.isSuccessful)

                override fun onFailure(call: Call<ApiResult>, t: Throwable) = onResult(false)
            })
    }
}
