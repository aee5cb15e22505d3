package app.live.pkrtc

import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import com.daltavia.ui.live.pk_live.bean.PKRoomAnnouncementBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** A PK room's own endpoints as its presenter uses them: entering, leaving, seats, the live itself. */
interface PkRoomApi {

    @GET("v3/pk_rooms/{room_id}")
    fun getRoomInfo(@Path("room_id") roomId: String?, @Query("live_id") liveId: String?): Call<PkLiveRoom>

    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/join")
    fun join(
        @Path("room_id") roomId: String?,
        @Field("password") password: String?,
        @Field("anchor_member") anchorMember: String?,
        @Field("share_member") shareMember: String?,
        @Field("join_room_source") joinRoomSource: String?,
        @Field("source") source: String?,
    ): Call<PkLiveRoom>

    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/leave")
    fun leave(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/stop_live")
    fun stopLive(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/leave_mic")
    fun leaveMic(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

    /** [micType] "audio" or "video". */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/switch_mic")
    fun switchMic(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("mic_type") micType: String?): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/magic_emoji")
    fun sendMagicEmoji(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("emoji") emoji: String?): Call<ApiResult>

    /** [forbid] 1 stops flash chats in the room, 0 allows them. */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/flash_chat_forbid")
    fun setFlashChatForbid(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("forbid") forbid: Int): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/ktv/finish")
    fun finishSong(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("mode") mode: String?, @Field("song_id") songId: String?): Call<ApiResult>

    /** Asks for a seat: [micType] "audio" or "video", [seat] its number ("" any). */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/apply_mic")
    fun applyMic(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("mic_type") micType: String?, @Field("seat") seat: String?): Call<ApiResult>

    /** Withdraws the current user's seat request. */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/cancel_apply_mic")
    fun cancelApplyMic(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?): Call<ApiResult>

    /** Answers a PK invite of the live [liveId]: [agree] 1 accepts, 0 refuses. */
    @FormUrlEncoded
    @POST("v3/pk_rooms/pk_invite/reply")
    fun replyPkInvite(@Field("live_id") liveId: String?, @Field("agree") agree: Int): Call<ApiResult>

    /** One page of the presenters a PK or connection can be launched with ([mode] 1 video, 2 audio). */
    @GET("v3/pk_rooms/launch_list")
    fun getLaunchList(@Query("page") page: Int, @Query("mode") mode: Int): Call<ArrayList<PKLaunchBean>>

    @GET("v3/pk_rooms/launch_list/search")
    fun searchLaunchList(@Query("keyword") keyword: String?, @Query("mode") mode: Int): Call<ArrayList<PKLaunchBean>>

    /** The gifts of the room's gift panel (its one-rose gift among them). */
    @GET("v3/pk_rooms/{room_id}/gifts")
    fun getRoomGifts(@Path("room_id") roomId: String?, @Query("source") source: String?, @Query("source_id") sourceId: String?): Call<GiftResponse>

    /** The room's announcement (its title and text). */
    @GET("v3/pk_rooms/{room_id}/announcement")
    fun getAnnouncement(@Path("room_id") roomId: String?, @Query("live_id") liveId: String?): Call<PKRoomAnnouncementBean>

    /** Sets the room's announcement (room owners and managers). */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/announcement")
    fun setAnnouncement(
        @Path("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("title") title: String?,
        @Field("text") text: String?
    ): Call<ApiResult>

    /** The single team of presenter [presenterId] as member [memberId] sees it in room [roomId]. */
    @GET("v3/single_team/info")
    fun getSingleTeamInfo(
        @Query("member_id") memberId: String?,
        @Query("room_id") roomId: String?,
        @Query("target_id") presenterId: String?,
        @Query("type") type: String?
    ): Call<SingleTeamInfo>

    /** Asks whether guide [type] ("1" join the single team, "2" favour expressions) is due in room [roomId] of [mode]. */
    @FormUrlEncoded
    @POST("v3/pk_rooms/guidance")
    fun requestGuidance(@Field("mode") mode: String?, @Field("type") type: String?, @Field("room_id") roomId: String?): Call<ApiResult>

    /**
     * Sends a chat line into the PK room [roomId] (its live [liveId] and chat room [chatRoomId]): text [content], or
     * another [type] ("image", "magic_emoji") whose payload travels as the json [meta]. Path inferred beside the
     * room's other endpoints and the small team's `v3/small_teams/{id}/messages`, answered the same way.
     */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/messages")
    fun sendMessage(
        @Path("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("chat_room_id") chatRoomId: String?,
        @Field("content") content: String?,
        @Field("type") type: String?,
        @Field("recom_id") recomId: String?,
        @Field("meta") meta: String?
    ): Call<VideoChatMsgResponse>

    /** Sends a picture [file] into the PK room [roomId] (the same messages endpoint, as a multipart upload). */
    @Multipart
    @POST("v3/pk_rooms/{room_id}/messages")
    fun sendPicMessage(
        @Path("room_id") roomId: String?,
        @Part("live_id") liveId: RequestBody?,
        @Part("chat_room_id") chatRoomId: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("recom_id") recomId: RequestBody?,
        @Part file: MultipartBody.Part
    ): Call<VideoChatMsgResponse>
}
