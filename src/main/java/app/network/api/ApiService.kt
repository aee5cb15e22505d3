package app.network.api

import com.daltavia.ab.bean.AbGroups
import com.daltavia.ui.me.bean.MemberSmall
import com.daltavia.ui.live.group.model.LiveGroupTagBean
import com.daltavia.ui.message.bean.v1.ConversationId
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's main Retrofit service, built by ApiFactory (see [ApiClient]). It holds the endpoints
 * its callers call; a part that calls one more adds it here.
 */
interface ApiService {

    /** The A/B test groups of scene [sceneId] for the analytics user [distinctId]. */
    @GET("v3/ab_test/groups")
    fun getAbGroups(@Query("scene_id") sceneId: String?, @Query("distinct_id") distinctId: String?): Call<AbGroups>

    /**
     * Follows (or, with [follow] false, only looks up) member [memberId] and answers the id of the
     * conversation with them; [source] and [recomId] say where the follow came from.
     */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/conversation")
    fun getConversationId(
        @Path("member_id") memberId: String?,
        @Field("follow") follow: Boolean,
        @Field("source") source: String?,
        @Field("recom_id") recomId: String?,
    ): Call<ConversationId>

    /** Accepts member [memberId]'s friend request; answers the conversation that opens. */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/agree_follow")
    fun agreeFollow(
        @Path("member_id") memberId: String?,
        @Field("follow") follow: Boolean,
        @Field("source") source: String?,
        @Field("recom_id") recomId: String?,
    ): Call<ConversationId>

    /** The tags a live group can choose from. */
    @GET("v3/small_teams/tags")
    fun getLiveGroupTags(): Call<List<LiveGroupTagBean>>

    /** Saves the member's tags of [type] ([values] are the chosen options). */
    @FormUrlEncoded
    @PUT("v3/members/{member_id}/tags")
    fun updateMemberTags(
        @Path("member_id") memberId: String?,
        @Field("token") token: String?,
        @Field("type") type: Int,
        @Field("values[]") values: IntArray?,
    ): Call<Void>

    /** The paragraphs of the matchmaker (cupid) video service agreement. */
    @GET("v3/cupids/agreement")
    fun getCupidAgreement(): Call<List<String>>

    /** Saves fields of member [memberId]'s info: [intParams] and [strParams] map each form field to its new value. */
    @FormUrlEncoded
    @PUT("v3/members/{member_id}")
    fun updateMemberInfo(
        @Path("member_id") memberId: String?,
        @Query("token") token: String?,
        @FieldMap intParams: Map<String?, Int?>,
        @FieldMap strParams: Map<String?, String?>,
    ): Call<MemberSmall>
}
