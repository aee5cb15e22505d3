package base.module.feature.live.business.membercard.repo

import com.daltavia.model.live.RoomRole
import com.daltavia.ui.live.video.bean.ExtInfoBean
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The live room's member card as the server serves it: the member shown, the room's admins, and the actions on the member. */
interface LiveMemberCardApi {

    /** Member [memberId] as room [roomId] of [scene] shows them. */
    @GET("v3/members/{member_id}/info")
    suspend fun getMemberInfo(@Path("member_id") memberId: String, @Query("scene") scene: String?, @Query("room_id") roomId: String?): Response<V2Member>

    /** The member ids of room [roomId]'s admins. */
    @GET("v3/video_rooms/{room_id}/admins")
    suspend fun getAdminIds(@Path("room_id") roomId: String): Response<List<Long>>

    /** One visit of a card in [scene]: [memberIds] the member seen and the one who looked. */
    @FormUrlEncoded
    @POST("v3/members/visits")
    suspend fun reportVisit(@Field("scene") scene: String?, @Field("member_ids[]") memberIds: List<String>): Response<ResponseBody>

    /** The relation between the current member and member [memberId]; [source] names the route that asks. */
    @GET("v3/members/{member_id}/relationship")
    fun relationshipStatus(@Path("member_id") memberId: String, @Query("source") source: String?): Call<RelationshipStatus>

    /** A matchmaker's figures of member [targetId] in room [roomId] (live [liveId]) of [type]. */
    @GET("v3/video_rooms/{room_id}/ext_info")
    fun getExtInfo(@Path("room_id") roomId: String?, @Query("target_id") targetId: String, @Query("live_id") liveId: String, @Query("type") type: Int): Call<ExtInfoBean>

    /** Gives ([status] "normal") or takes back member [targetId]'s [role] in room [roomId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/set_role")
    fun setRole(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("role") role: String, @Field("status") status: String): Call<RoomRole>

    /** Member [memberId] puts [targetId] out of video room [roomId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/kick_out")
    fun kickOut(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("target_id") targetId: String?): Call<ResponseBody>

    /** Puts [targetId] out of room [roomId]'s chat room [chatRoomId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/chat_room_kick_out")
    fun chatRoomKickOut(@Path("room_id") roomId: String?, @Field("chat_room_id") chatRoomId: String?, @Field("target_id") targetId: String?): Call<ResponseBody>

    /** Mutes ([mute] 1) or unmutes ([mute] 0) member [targetId] in room [roomId]'s chat for a while. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/temp_mute")
    fun markTempMute(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("mute") mute: Int): Call<ResponseBody>

    /** The presenter's free friend request to [targetId] in room [roomId] (live [liveId], [mode]), from card [source]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/free_add_friend")
    suspend fun freeAddFriend(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?, @Field("source") source: String?, @Field("live_id") liveId: String, @Field("mode") mode: String): Response<ResponseBody>

    /** The conversation with member [memberId], opened by a super like from the live room. */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/conversation")
    fun getConversationId(@Path("member_id") memberId: String, @Field("follow") follow: Boolean, @Field("source") source: String?): Call<ConversationId>

    /** Shares member [targetId]'s card into room [roomId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/share_member")
    fun shareMember(@Path("room_id") roomId: String?, @Field("target_id") targetId: String?): Call<ResponseBody>
}
