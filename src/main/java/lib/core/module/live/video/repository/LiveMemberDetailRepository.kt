/*
 * Each public method builds one Retrofit call through the api getter and enqueues it with one of
 * the three helpers at the end. answer hands over the raw Response, or null when the request
 * failed without one. accepted folds that into a 2xx flag. loaded passes the body on only for a
 * 2xx that has a body, and otherwise calls nothing. Several public methods take their ids in a
 * different order from the interface, so check the mapping before adding or changing one.
 */
package lib.core.module.live.video.repository

import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.live.RoomRole
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.video.bean.ExtInfoBean
import com.daltavia.ui.live.video.bean.MemberInfoExt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The requests of a live room's member card: the card's member, their team and relation, and what
 * a room manager does to them. Each answers its callback once: a yes/no request with whether the
 * server accepted it, a loading one with what it loaded (only when it loaded something, unless the
 * callback takes null).
 */
class LiveMemberDetailRepository {

    /** Paths assumed: no version of the app names the member card's requests. */
    interface MemberDetailApi {
        @GET("v3/members/{member_id}/block_status")
        fun checkBlock(@Path("member_id") memberId: String?, @Query("target_id") targetId: String?): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/small_teams/{id}/invite")
        fun inviteMini(@Path("id") sceneId: String?, @Field("member_id") memberId: String?, @Field("type") type: String?): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/relations/follow/{member_id}")
        fun follow(@Path("member_id") targetId: String?, @Field("type") followType: String?): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/video_rooms/{room_id}/reports")
        fun report(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @FieldMap reason: Map<String, @JvmSuppressWildcards Any>): Call<ApiResult>

        @GET("v3/video_rooms/{room_id}/member_permission")
        fun requestApi(@Path("room_id") roomId: String?): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/video_rooms/{room_id}/kick_out")
        fun kick(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("time") time: Int): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/video_rooms/{room_id}/lock")
        fun lock(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

        /**
         * grant and revoke send the same fields, so only the path decides whether the permission
         * is given or taken away.
         */
        @FormUrlEncoded
        @POST("v3/rooms/{scene_id}/permissions")
        fun grant(@Path("scene_id") sceneId: String?, @Field("member_id") memberId: String?, @Field("permission") permission: Int): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/rooms/{scene_id}/permissions/revoke")
        fun revoke(@Path("scene_id") sceneId: String?, @Field("member_id") memberId: String?, @Field("permission") permission: Int): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/video_rooms/{room_id}/mute")
        fun mute(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("mic") mic: Int, @Field("reason") reason: String?): Call<ApiResult>

        /**
         * getRoomRole reads with GET and changeRole writes with POST, and both are answered with a
         * RoomRole.
         */
        @GET("v3/video_rooms/{room_id}/role")
        fun getRoomRole(@Path("room_id") roomId: String?, @Query("target_id") targetId: String?, @Query("role") role: String?, @Query("status") status: String?): Call<RoomRole>

        @FormUrlEncoded
        @POST("v3/rooms/{scene_id}/unlock")
        fun unlock(@Path("scene_id") sceneId: String?, @Field("member_id") memberId: String?, @Field("action") action: String?): Call<ApiResult>

        @FormUrlEncoded
        @POST("v3/video_rooms/{room_id}/set_role")
        fun changeRole(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("role") role: String?, @Field("status") status: String?): Call<RoomRole>

        @GET("v3/small_teams/{id}/for_member")
        fun getSmallTeam(@Path("id") teamId: String?, @Query("sex") gender: String?, @Query("room_pattern") roomPattern: Int): Call<SmallTeam>

        @GET("v3/small_teams/{id}")
        fun getSmallTeamInfo(@Path("id") sceneId: String?, @Query("detail") detail: Int): Call<SmallTeam>

        @FormUrlEncoded
        @POST("v3/small_teams/{id}/invitations")
        fun sendInvite(@Path("id") sceneId: String?, @Field("receiver_id") receiverId: String?, @Field("invite_id") inviteId: String?): Call<ApiResult>

        /**
         * getExtInfo passes id as the path member and its first two arguments as the two scene
         * queries.
         */
        @GET("v3/members/{member_id}/live_ext_info")
        fun getExtInfo(@Path("member_id") memberId: String?, @Query("my_scene_id") mySceneId: String?, @Query("target_scene_id") targetSceneId: String?, @Query("group_info") groupInfo: Int): Call<ExtInfoBean>

        @GET("v3/members/{member_id}/info_ext")
        fun getMemberInfo(@Path("member_id") memberId: String?, @Query("user_id") userId: String?, @Query("scene_id") sceneId: String?): Call<MemberInfoExt>
    }

    /**
     * A getter, so every request asks ApiFactory for the service again instead of keeping one in a
     * field.
     */
    private val api: MemberDetailApi get() = ApiFactory.instance.create(MemberDetailApi::class.java)

    /**
     * Gives true for any 2xx answer whatever block status its body holds, and false for an error
     * status or no answer.
     */
    fun checkBlock(memberId: String?, targetId: String?, callback: (Boolean) -> Unit) = api.checkBlock(memberId, targetId).accepted(callback)

    fun inviteMini(sceneId: String?, memberId: String?, type: String?, callback: (Boolean) -> Unit) = api.inviteMini(sceneId, memberId, type).accepted(callback)

    /**
     * The member to follow goes in the path; followType becomes the type form field.
     */
    fun follow(targetId: String?, followType: String?, callback: (Boolean) -> Unit) = api.follow(targetId, followType).accepted(callback)

    /** [callback] gets the answer's HTTP status, -1 when none came. */
    fun report(roomId: String?, targetId: String?, reason: HashMap<String, Any>, callback: (Int) -> Unit) =
        api.report(roomId, targetId, reason).answer { callback(it?.code() ?: -1) }

    /** [callback] gets the server's result, or its error. */
    fun requestApi(roomId: String?, callback: (ApiResult) -> Unit) =
        api.requestApi(roomId).answer { response ->
            val body = response?.body()
            // A 200 with a body gives that body. An error status, an empty body or no answer at
            // all goes to ApiClient.parseResult instead, which in the last case is given null.
            callback(if (response?.isSuccessful == true && body != null) body else ApiClient.parseResult(response))
        }

    /**
     * The interface takes roomId first, so the two ids swap places here; lock and mute do the
     * same.
     */
    fun kick(targetId: String?, roomId: String?, time: Int, callback: (Boolean) -> Unit) = api.kick(roomId, targetId, time).accepted(callback)

    fun lock(memberId: String?, roomId: String?, callback: (Boolean) -> Unit) = api.lock(roomId, memberId).accepted(callback)

    fun grant(sceneId: String?, memberId: String?, permission: Int, callback: (Boolean) -> Unit) = api.grant(sceneId, memberId, permission).accepted(callback)

    fun revoke(sceneId: String?, memberId: String?, permission: Int, callback: (Boolean) -> Unit) = api.revoke(sceneId, memberId, permission).accepted(callback)

    /**
     * mic is sent as a number, and a null reason is left out of the form.
     */
    fun mute(targetId: String?, roomId: String?, mic: Int, reason: String?, callback: (Boolean) -> Unit) = api.mute(roomId, targetId, mic, reason).accepted(callback)

    /** Member [targetId]'s [role] ([status]) in video room [roomId]. */
    fun getRoomRole(role: String?, status: String?, roomId: String?, targetId: String?, callback: (RoomRole) -> Unit) =
        api.getRoomRole(roomId, targetId, role, status).loaded(callback)

    /**
     * action must be non-null here, though the interface would accept null.
     */
    fun unlock(sceneId: String?, memberId: String?, action: String, callback: (Boolean) -> Unit) = api.unlock(sceneId, memberId, action).accepted(callback)

    /** Gives member [targetId] the [role] ([status] in force or cancelled) in video room [roomId]. */
    fun changeRole(role: String?, status: String?, roomId: String?, targetId: String?, callback: (RoomRole) -> Unit) =
        api.changeRole(roomId, targetId, role, status).loaded(callback)

    /**
     * No answer, an error status or an empty body leaves callback uncalled, so a caller cannot
     * tell a failure from a request still waiting.
     */
    fun getSmallTeam(teamId: String?, gender: String?, roomPattern: Int, callback: (SmallTeam) -> Unit) =
        api.getSmallTeam(teamId, gender, roomPattern).loaded(callback)

    /**
     * Always asks with detail set to 1.
     */
    fun getSmallTeamInfo(sceneId: String?, callback: (SmallTeam) -> Unit) = api.getSmallTeamInfo(sceneId, 1).loaded(callback)

    /**
     * receiverId comes first here, but sceneId comes first in the interface.
     */
    fun sendInvite(receiverId: String?, sceneId: String?, inviteId: String?, callback: (Boolean) -> Unit) =
        api.sendInvite(sceneId, receiverId, inviteId).accepted(callback)

    /** [callback] gets the member's room figures, null when they could not be loaded. */
    fun getExtInfo(mySceneId: String?, targetSceneId: String?, id: String?, groupInfo: Int, callback: (ExtInfoBean?) -> Unit) =
        api.getExtInfo(id, mySceneId, targetSceneId, groupInfo).answer { callback(it?.takeIf { r -> r.isSuccessful }?.body()) }

    /** [callback] gets the member's card extras, null when they could not be loaded. */
    fun getMemberInfo(userId: String?, sceneId: String?, id: String?, callback: (MemberInfoExt?) -> Unit) =
        api.getMemberInfo(id, userId, sceneId).answer { callback(it?.takeIf { r -> r.isSuccessful }?.body()) }

    /**
     * Each call ends in exactly one onAnswer: the response for any HTTP status, or null when the
     * request failed or was cancelled. The Throwable is dropped.
     */
    private fun <T> Call<T>.answer(onAnswer: (Response<T>?) -> Unit) = enqueue(object : Callback<T> {
        // Error statuses such as 403 arrive here too, not in onFailure.
        override fun onResponse(call: Call<T>, response: Response<T>) = onAnswer(response)
        override fun onFailure(call: Call<T>, t: Throwable) = onAnswer(null)
    })

    /**
     * For example, 200 or 204 gives true, while 404, 500 or a network failure gives false.
     */
    private fun <T> Call<T>.accepted(callback: (Boolean) -> Unit) = answer { callback(it?.isSuccessful == true) }

    private fun <T> Call<T>.loaded(callback: (T) -> Unit) = answer { response ->
        val body = response?.body()
        // A 204 answer counts as successful but has a null body, so it also calls nothing.
        if (response?.isSuccessful == true && body != null) callback(body)
    }
}
