/*
 * Sends the public-to-private switch requests through one Retrofit interface. Every repo method
 * goes through call, which blocks on IO and turns an exception or a non-2xx answer into null. The
 * list method hands back that body, or null. The three Boolean methods only report whether a body
 * came back. Both invite methods post to the same endpoint; they differ only in what goes into
 * source and target_id.
 */
package app.lib.core.liveroom.data

import com.daltavia.model.net.ApiResult
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean
import com.obrovan.core.liveroom.ui.switchmode.SwitchModeRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server side of turning a public room into a private one (the presenter's list of applicants,
 * the invites and their answers), through the switch-mode API that [retrofit] builds.
 */
class LiveCardStore(retrofit: Retrofit) : SwitchModeRepo {

    /** The live room's switch-mode endpoints. */
    interface SwitchModeApi {
        /**
         * The page number is passed through as given; paging starts wherever the caller counts
         * from.
         */
        @GET("v3/live_rooms/{room_id}/private_applies")
        fun getApplyList(
            @Path("room_id") roomId: String?,
            @Query("presenter_id") presenterId: String?,
            @Query("male_id") maleId: String?,
            @Query("female_id") femaleId: String?,
            @Query("page") page: Int
        ): Call<List<RoomMemberBean>>

        @FormUrlEncoded
        @POST("v3/live_rooms/{room_id}/private_invites")
        fun invite(
            @Path("room_id") roomId: String?,
            @Field("live_id") liveId: String?,
            @Field("mode") mode: Int,
            @Field("to_mode") toMode: Int,
            @Field("source") source: Int,
            @Field("target_id") targetId: String?
        ): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/live_rooms/{room_id}/private_invites/answer")
        fun answer(
            @Path("room_id") roomId: String?,
            @Field("live_id") liveId: String?,
            @Field("to_mode") toMode: Int,
            @Field("accept") accept: Boolean
        ): Call<ApiResult>
    }

    /**
     * The proxy is built once per store and reused by every call.
     */
    private val api: SwitchModeApi = retrofit.create(SwitchModeApi::class.java)

    override suspend fun fetchApplyList(
        roomId: String?, presenterId: String?, maleId: String?, femaleId: String?, page: Int
    ): List<RoomMemberBean>? = call { api.getApplyList(roomId, presenterId, maleId, femaleId, page) }

    /**
     * invitedBy is sent as the source field and requestMember as target_id, so the invite names
     * the member who applied.
     */
    override suspend fun inviteToPrivate(msg: InviteToPrivateControlMsg, invitedBy: Int, requestMember: String?): Boolean =
        call { api.invite(msg.roomId, msg.liveId, msg.mode, msg.toMode, invitedBy, requestMember) } != null

    override suspend fun sendInvite(msg: InviteToPrivateControlMsg, type: Int): Boolean =
        call { api.invite(msg.roomId, msg.liveId, msg.mode, msg.toMode, type, null) } != null

    /**
     * accept goes as a form boolean. The result is true as soon as a 2xx answer carries a body,
     * whatever the ApiResult inside says.
     */
    override suspend fun answerInvite(msg: InviteToPrivateControlMsg, accept: Boolean): Boolean =
        call { api.answer(msg.roomId, msg.liveId, msg.toMode, accept) } != null

    /** The body of a successful answer to [request]; null on a failure or an error status. */
    private suspend fun <T> call(request: () -> Call<T>): T? = withContext(Dispatchers.IO) {
        // execute() blocks, hence IO. A 2xx answer with an empty body (body() null) counts as a
        // failure, just like an exception or an error status.
        runCatching { request().execute().takeIf { it.isSuccessful }?.body() }.getOrNull()
    }
}
