package lib.base.feature.live.pk.repository

import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.live.pk_live.bean.PKVisitorMembersBean
import lib.common.feature.live.invite.repository.InviteMemberRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The PK room's invite list: its members come as any room's, invitations go out as PK mic invites. */
class PkLiveRepository : InviteMemberRepository() {

    interface PkInviteApi {
        /** Invites [memberIds] (comma separated) to a mic of kind [micSource] ("video"/"audio"); [free] skips the fee. */
        @FormUrlEncoded
        @POST("v3/pk_rooms/{room_id}/invite_mic")
        fun inviteMic(
            @Path("room_id") roomId: String?,
            @Field("live_id") liveId: String?,
            @Field("member_ids") memberIds: String,
            @Field("type") type: Int,
            @Field("free") free: Int,
            @Field("mic_source") micSource: String?
        ): Call<ApiResult>

        /** The guests (on the room's list of guests) and the visitors of PK room [roomId]. */
        @GET("v3/pk_rooms/{room_id}/visitor_members")
        fun getVisitorMembers(@Path("room_id") roomId: String): Call<PKVisitorMembersBean>
    }

    /** Loads the guests and visitors of room [roomId]: [onSuccess] gets them, [onFailure] runs when none came. */
    fun getVisitorMembers(roomId: String, onSuccess: (PKVisitorMembersBean?) -> Unit, onFailure: () -> Unit) {
        ApiFactory.create(PkInviteApi::class.java).getVisitorMembers(roomId)
            .enqueue(object : Callback<PKVisitorMembersBean> {
                override fun onResponse(call: Call<PKVisitorMembersBean>, response: Response<PKVisitorMembersBean>) {
                    if (response.isSuccessful) onSuccess(response.body()) else onFailure()
                }

                override fun onFailure(call: Call<PKVisitorMembersBean>, t: Throwable) = onFailure()
            })
    }

    /** Invites [memberIds] in room [roomId] ([type] the invite's kind); [onResult] gets whether it went out. */
    fun inviteMembers(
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
        ApiFactory.create(PkInviteApi::class.java)
            .inviteMic(roomId, liveId, memberIds.joinToString(","), type, if (free) 1 else 0, micSource)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) = onResult(response.isSuccessful)

                override fun onFailure(call: Call<ApiResult>, t: Throwable) = onResult(false)
            })
    }

    companion object {
        private val shared by lazy { PkLiveRepository() }

        @JvmStatic
        fun getInstance(): PkLiveRepository = shared
    }
}
