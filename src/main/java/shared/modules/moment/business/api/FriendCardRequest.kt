package shared.modules.moment.business.api

import com.daltavia.business.moment.bean.ConversationId
import com.daltavia.core.common.api.ApiResult
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.bean.RecommendMoment
import com.daltavia.feature.moment.common.bean.SayHelloResponse
import com.daltavia.feature.moment.common.bean.Song
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The moment endpoints (Retrofit). */
interface FriendCardRequest {

    /**
     * The moments of [category] ("self": those of member [memberId]) after [momentId] ("0" for the
     * newest), at most [limit] of them; they come in [RecommendMoment.moment_list].
     */
    @GET("v3/moments")
    fun params(
        @Query("category") category: String?,
        @Query("member_id") memberId: String?,
        @Query("moment_id") momentId: String?,
        @Query("limit") limit: Int,
    ): Call<RecommendMoment>

    /**
     * One page ([page], from 1) of the moments of [category] or of topic [tagId] or of member
     * [memberId], after moment [momentId] (null for the first page); they come in the body's top,
     * moment_list and normal lists.
     */
    @GET("v3/moments")
    fun getRecommendMoments(
        @Query("category") category: String?,
        @Query("tag_id") tagId: String?,
        @Query("member_id") memberId: String?,
        @Query("moment_id") momentId: String?,
        @Query("page") page: Int,
    ): Observable<Response<RecommendMoment>>

    /** Moment [momentId], with the recommendation statistics [recomParams] of the page that opens it. */
    @GET("v3/moments/{moment_id}")
    fun getMoment(
        @Path("moment_id") momentId: String?,
        @Query("recom_params") recomParams: String?,
    ): Observable<Response<Moment>>

    /** The topics to publish under or browse, from [offset] ("0" for the first). */
    @GET("v3/moment_tags")
    fun request(@Query("offset") offset: String?): Observable<Response<List<RecommendEntity>>>

    /** Topic [tagId] (the body holds it as the only entity of a list). */
    @GET("v3/moment_tags/{tag_id}")
    fun getTagDetail(@Path("tag_id") tagId: String?): Observable<Response<List<RecommendEntity>>>

    /** The moments of [category] ("self": those of member [targetId]) after [moment_id] ("0" for the newest). */
    @GET("v3/moments")
    fun getMemberMomentList(
        @Query("category") category: String?,
        @Query("member_id") targetId: String?,
        @Query("moment_id") moment_id: String?,
    ): Observable<Response<RecommendMoment>>

    /** The moments published under theme [themeId], after [momentId] ("0" for the newest). */
    @GET("v3/moment_subjects/{subject_id}/moments")
    fun getThemeMomentList(
        @Path("subject_id") themeId: String?,
        @Query("moment_id") momentId: String?,
    ): Observable<Response<List<Moment>>>

    /** Comments [content] on moment [momentId], as a reply under comment [parentId] when it is given. */
    @FormUrlEncoded
    @POST("v3/moments/{moment_id}/comments")
    fun postComment(
        @Path("moment_id") momentId: String?,
        @Field("content") content: String,
        @Field("parent_id") parentId: String?,
    ): Observable<Response<MomentComment>>

    /** The moment themes members publish under. */
    @GET("v3/moment_subjects")
    fun getThemeList(): Observable<Response<List<MomentTheme>>>

    /** Creates a moment theme titled [title]; the body is the new theme. */
    @FormUrlEncoded
    @POST("v3/moment_subjects")
    fun addTheme(@Field("title") title: String): Observable<Response<MomentTheme>>

    /** Likes ([action] "like") or unlikes ("cancel") a moment; [trace] is its recommendation trace. Answers the moment. */
    @FormUrlEncoded
    @POST("v3/moments/{moment_id}/like")
    fun laudMoment(
        @Path("moment_id") momentId: String?,
        @Field("action") action: String,
        @Field("recom_params") trace: String?
    ): Call<Moment?>

    /** Likes ([action] "like") or unlikes ("cancel") a comment. Answers the comment. */
    @FormUrlEncoded
    @POST("v3/moment_comments/{comment_id}/like")
    fun laudComment(@Path("comment_id") commentId: String?, @Field("action") action: String): Call<MomentComment?>

    /** Deletes (hides) the current member's moment [momentId]; answers it with status "hide". */
    @DELETE("v3/moments/{moment_id}")
    fun deleteMoment(@Path("moment_id") momentId: String?): Call<Moment>

    /**
     * Follows member [memberId] from a moment ([follow], [source] and [recomId] as the conversation
     * lookup takes them, [trace] the moment's recommendation trace); answers the conversation with them.
     */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/conversation")
    fun followMember(
        @Path("member_id") memberId: String?,
        @Field("follow") follow: Boolean,
        @Field("source") source: String?,
        @Field("recom_id") recomId: String?,
        @Field("recom_params") trace: String?
    ): Call<ConversationId>

    /** Marks moment [momentId] not of interest ([type] "set") or takes the mark back ("unset"). */
    @FormUrlEncoded
    @POST("v3/moments/{moment_id}/ignore")
    fun setMomentState(@Field("type") type: String, @Path("moment_id") momentId: String?): Call<ApiResult>

    /** Greets member [memberId] from a moment card ([sayHelloType], [onMemberGift] as SayHelloPresenter takes them). */
    @FormUrlEncoded
    @POST("v3/members/{member_id}/say_hello")
    fun sayHello(
        @Path("member_id") memberId: String?,
        @Field("say_hello_type") sayHelloType: Int,
        @Field("on_member_gift") onMemberGift: Boolean
    ): Call<SayHelloResponse>

    /** Moment [momentId] as its detail page shows it; [recomContext] carries the recommendation context back. */
    @GET("v3/moments/{moment_id}")
    fun getMomentDetail(
        @Path("moment_id") momentId: String?,
        @Query("recom_context") recomContext: String?
    ): Observable<Response<Moment>>

    /**
     * One page of moment [momentId]'s first-level comments, each with its first replies: those after
     * [lastId] ("0" for the first page); [commentId], when given, is a comment to bring into the page.
     */
    @GET("v3/moments/{moment_id}/comments")
    fun getCommentList(
        @Path("moment_id") momentId: String?,
        @Query("last_id") lastId: String?,
        @Query("comment_id") commentId: String?
    ): Observable<Response<List<MomentComment>>>

    /** One page of the replies to comment [parentId]: those after [lastId] ("0" for the first page). */
    @GET("v3/moment_comments/{comment_id}/sub_comments")
    fun getSubComments(
        @Path("comment_id") parentId: String?,
        @Query("last_id") lastId: String?,
        @Query("highlight_id") commentId: String?
    ): Call<List<MomentComment>>

    /** [getSubComments] as an observable. */
    @GET("v3/moment_comments/{comment_id}/sub_comments")
    fun getSubCommentList(
        @Path("comment_id") parentId: String?,
        @Query("last_id") lastId: String?,
        @Query("highlight_id") commentId: String?
    ): Observable<Response<List<MomentComment>>>

    /** Deletes comment [commentId] (the author's own, or one on the member's moment). */
    @DELETE("v3/moment_comments/{comment_id}")
    fun deleteComment(@Path("comment_id") commentId: String?): Call<ApiResult>

    /** The song [songId] of a moment's video, played [playDuration] seconds in scene [sceneType]. */
    @GET("v3/songs/{song_id}")
    fun fetchSong(
        @Path("song_id") songId: String?,
        @Query("scene_type") sceneType: Int,
        @Query("play_duration") playDuration: Int
    ): Call<Song?>
}
