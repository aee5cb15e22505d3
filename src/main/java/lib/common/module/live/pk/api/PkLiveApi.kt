/*
 * Each method declares one HTTP request for Retrofit; calling it only builds a Call, which sends
 * nothing until the caller enqueues or executes it. @Path values fill URL segments, @Query values
 * go in the query string, and @Field values form a url-encoded body on methods marked
 * @FormUrlEncoded. Retrofit leaves null query and field values out of the request but rejects a
 * null path value, so the nullable ids used in paths must be set. Responses are parsed straight
 * into the declared types: ApiResult for plain acknowledgements, beans or lists otherwise, and
 * ResponseBaseBean where the data is wrapped.
 */
package lib.common.module.live.pk.api

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.model.net.RankingListModel
import com.daltavia.ui.live.pk_live.bean.PkLiveManagerModel
import com.daltavia.ui.live.pk_live.bean.PkLiveRankScore
import com.daltavia.ui.live.pk_live.bean.PkLiveRecord
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveRoomAudienceList
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.pk_live.bean.PkLiveTimeModel
import com.daltavia.ui.live.pk_live.bean.StrictChatMembersModel
import com.daltavia.ui.live.video.bean.VideoBannerModel
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The PK live rooms' endpoints (rooms, seats, invites, PK rounds, ranks), used by PkLiveManager. */
interface PkLiveApi {

    // ---- members and seats ------------------------------------------------------------------

    @GET("v3/pk_rooms/{room_id}/quick_room_members")
    fun getQuickRoomMembers(@Path("room_id") roomId: String?, @Query("live_id") liveId: String?): Call<ResponseBaseBean<StrictChatMembersModel>>

    /**
     * Same response shape as getQuickRoomMembers, read from a different path.
     */
    @GET("v3/pk_rooms/{room_id}/invite_members")
    fun getStrictChatMembers(@Path("room_id") roomId: String?, @Query("live_id") liveId: String?): Call<ResponseBaseBean<StrictChatMembersModel>>

    /** The members who may take over as presenter. */
    @GET("v3/pk_rooms/{room_id}/presenters")
    fun getPresenterCandidates(@Path("room_id") roomId: String?, @Query("live_id") liveId: String?): Call<PkLiveManagerModel>

    /**
     * A form-encoded PUT whose answer carries only an ApiResult, not the updated room.
     */
    @FormUrlEncoded
    @PUT("v3/pk_rooms/{room_id}/presenter")
    fun changePresenter(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

    /**
     * Only live_id is sent as a field; the room comes from the path.
     */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/ghost_on_mic")
    fun ghostOnMic(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?): Call<ApiResult>

    /**
     * memberIds is sent as repeated member_ids[] fields, one per id, so an empty list sends none;
     * free goes as the text true or false.
     */
    @FormUrlEncoded
    @POST("v3/pk_rooms/invite")
    fun inviteMembers(
        @Field("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("member_ids[]") memberIds: List<String>,
        @Field("free") free: Boolean,
        @Field("mic_type") micType: String?,
    ): Call<ApiResult>

    /** [agree] 1 lets the guest open their mic, 0 refuses. */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/reply_open_mic")
    fun replyOpenMic(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("member_id") memberId: String?, @Field("agree") agree: Int): Call<ApiResult>

    /**
     * Keyed by the live id in the path rather than a room id, unlike the other mic endpoints here.
     */
    @FormUrlEncoded
    @POST("v3/pk_lives/{live_id}/close_mic")
    fun forceCloseMic(@Path("live_id") liveId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

    /** [state] 1 closes every guest's mic, 2 opens them again. */
    @FormUrlEncoded
    @PUT("v3/pk_rooms/{room_id}/all_mic")
    fun changeAllMicState(@Path("room_id") roomId: String?, @Field("scene") scene: String?, @Field("live_id") liveId: String?, @Field("state") state: Int): Call<ApiResult>

    /**
     * No target mode is sent, only live_id, and the answer is a whole PkLiveRoom.
     */
    @FormUrlEncoded
    @PUT("v3/pk_rooms/{room_id}/mode")
    fun changeRoomMode(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?): Call<PkLiveRoom>

    // ---- room management --------------------------------------------------------------------

    @GET("v3/pk_rooms/{room_id}/managers")
    fun getManagers(@Path("room_id") roomId: String?, @Query("mode") mode: String?): Call<PkLiveManagerModel>

    /** [op] 1 makes [memberId] a manager, -1 takes it back. */
    @FormUrlEncoded
    @PUT("v3/pk_rooms/{room_id}/managers")
    fun updateManager(@Path("room_id") roomId: String?, @Field("mode") mode: String?, @Field("op") op: Int, @Field("member_id") memberId: String?): Call<ApiResult>

    /**
     * A GET read as a plain ApiResult; a null memberId is left out of the query.
     */
    @GET("v3/pk_rooms/{room_id}/gag")
    fun getGagStatus(@Path("room_id") roomId: String?, @Query("member_id") memberId: String?): Call<ApiResult>

    /**
     * mute_time is an Int sent as form text; the chat room id goes as a field while the room id is
     * in the path.
     */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/gag")
    fun tempMute(@Path("room_id") roomId: String?, @Field("chat_room_id") chatRoomId: String?, @Field("mute_time") muteTime: Int): Call<ApiResult>

    /**
     * Only the member id is sent; no room or live id goes with the request.
     */
    @DELETE("v3/pk_rooms/members/{member_id}")
    fun kickout(@Path("member_id") memberId: String?): Call<ApiResult>

    /**
     * The live id is in the path of this DELETE and room_id in its query.
     */
    @DELETE("v3/pk_lives/{live_id}/contribution")
    fun clearContribution(@Path("live_id") liveId: String?, @Query("room_id") roomId: String?): Call<ApiResult>

    // ---- PK rounds --------------------------------------------------------------------------

    @GET("v3/pk_lives/time")
    fun getPkTime(): Call<PkLiveTimeModel>

    /**
     * seconds goes as a form field; getPkTime reads the setting back as PkLiveTimeModel.
     */
    @FormUrlEncoded
    @PUT("v3/pk_lives/time")
    fun setPkTime(@Field("seconds") seconds: Int): Call<ApiResult>

    /**
     * source is an Int code whose values are not defined here.
     */
    @FormUrlEncoded
    @POST("v3/pk_lives/invite")
    fun sendInvite(@Field("live_id") liveId: String?, @Field("target_id") targetId: String?, @Field("source") source: Int): Call<ApiResult>

    /**
     * No target is named; index is sent as given.
     */
    @FormUrlEncoded
    @POST("v3/pk_lives/random_invite")
    fun randomInvite(@Field("live_id") liveId: String?, @Field("index") index: Int): Call<ApiResult>

    /** [answer] 0 accepts, 1 declines, 2 lets the invite lapse. */
    @FormUrlEncoded
    @POST("v3/pk_lives/respond_invite")
    fun respondInvite(@Field("live_id") liveId: String?, @Field("room_id") roomId: String?, @Field("answer") answer: Int): Call<PkLiveRoom>

    /**
     * This and the next three calls send the same live_id, target_id and type fields, differ only
     * in path, and all answer ApiResult.
     */
    @FormUrlEncoded
    @POST("v3/pk_lives/challenge")
    fun inviteChallenge(@Field("live_id") liveId: String?, @Field("target_id") targetId: String?, @Field("type") type: Int): Call<ApiResult>

    /**
     * Same fields as inviteChallenge, posted to the start path.
     */
    @FormUrlEncoded
    @POST("v3/pk_lives/start")
    fun startChallenge(@Field("live_id") liveId: String?, @Field("target_id") targetId: String?, @Field("type") type: Int): Call<ApiResult>

    /**
     * Same fields again, posted to the score path.
     */
    @FormUrlEncoded
    @POST("v3/pk_lives/score")
    fun startPkScore(@Field("live_id") liveId: String?, @Field("target_id") targetId: String?, @Field("type") type: Int): Call<ApiResult>

    /**
     * Same fields again, posted to the exit path.
     */
    @FormUrlEncoded
    @POST("v3/pk_lives/exit")
    fun exitPk(@Field("live_id") liveId: String?, @Field("target_id") targetId: String?, @Field("type") type: Int): Call<ApiResult>

    /**
     * Takes no parameters; the answer is parsed as PkLiveStatus.
     */
    @GET("v3/pk_lives/status")
    fun getPkStatus(): Call<PkLiveStatus>

    /**
     * Takes no parameters and is read as a plain ApiResult.
     */
    @GET("v3/pk_lives/hot")
    fun getHotState(): Call<ApiResult>

    /**
     * Answers a bare JSON list of PkLiveRecord, with no ResponseBaseBean around it.
     */
    @GET("v3/pk_lives/records")
    fun getPkRecords(): Call<List<PkLiveRecord>>

    // ---- ranks, gifts and banners -----------------------------------------------------------

    @GET("v3/pk_rooms/{room_id}/audiences")
    fun getAudiences(@Path("room_id") roomId: String?, @Query("live_id") liveId: String?): Call<PkLiveRoomAudienceList>

    /**
     * rankType goes as the rank_type query value; the answer has the same type as getAudiences.
     */
    @GET("v3/pk_rooms/{room_id}/contributions")
    fun getContributions(@Path("room_id") roomId: String?, @Query("target_id") targetId: String?, @Query("rank_type") rankType: Int): Call<PkLiveRoomAudienceList>

    /**
     * memberIds is one string sent as a single member_ids value, unlike the list fields of the
     * invite calls, so joining the ids is left to the caller.
     */
    @GET("v3/pk_lives/rank_scores")
    fun getRankScores(@Query("member_ids") memberIds: String?): Call<List<PkLiveRankScore>>

    /**
     * Lives under the members path, not the PK rooms; a null mode is dropped from the query.
     */
    @GET("v3/members/{member_id}/live_ranking")
    fun getRanking(@Path("member_id") memberId: String?, @Query("mode") mode: String?): Call<RankingListModel>

    /**
     * Null room or live type values are left out of the query.
     */
    @GET("v3/live_banners")
    fun getRoomBanner(@Query("room_id") roomId: String?, @Query("live_type") liveType: String?): Call<VideoBannerModel>

    /**
     * giftId and count are Ints sent as form text alongside the live and target ids.
     */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/gifts")
    fun sendGift(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("target_id") targetId: String?, @Field("gift_id") giftId: Int, @Field("count") count: Int): Call<ApiResult>
}
