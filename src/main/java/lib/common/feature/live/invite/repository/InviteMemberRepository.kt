package lib.common.feature.live.invite.repository

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.base.bean.LiveInviteMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The members a room's invite list shows, a tab ([tabType]) and a page at a time. Rooms with their
 * own lists (the PK room, the love video room) extend it.
 */
open class InviteMemberRepository {

    interface InviteMemberApi {
        @GET("v3/rooms/{room_id}/invite_members")
        fun getInviteMembers(
            @Path("room_id") roomId: String?,
            @Query("live_id") liveId: String?,
            @Query("type") tabType: Int,
            @Query("page") page: Int
        ): Call<List<LiveInviteMember>>
    }

    /** Page [page] of tab [tabType] of room [roomId] (live [liveId]); [onResult] gets null when it failed. */
    open fun getInviteMembers(roomId: String?, liveId: String?, tabType: Int, page: Int, onResult: (List<LiveInviteMember>?) -> Unit) {
        ApiFactory.create(InviteMemberApi::class.java).getInviteMembers(roomId, liveId, tabType, page)
            .enqueue(object : Callback<List<LiveInviteMember>> {
                override fun onResponse(call: Call<List<LiveInviteMember>>, response: Response<List<LiveInviteMember>>) {
                    onResult(if (response.isSuccessful) response.body().orEmpty() else null)
                }

                override fun onFailure(call: Call<List<LiveInviteMember>>, t: Throwable) {
                    onResult(null)
                }
            })
    }
}
