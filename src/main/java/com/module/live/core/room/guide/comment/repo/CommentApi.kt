package com.module.live.core.room.guide.comment.repo

import com.module.live.core.room.guide.comment.bean.CommentResultBean
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The live room's comments on a presenter, as the server takes them. */
interface CommentApi {

    /** An audience member rates presenter [presenterId]: [commentId] the rating, [upRankId] the pop-up it came from, [tags] the reasons picked. */
    @FormUrlEncoded
    @POST("v3/video_rooms/comments/audience")
    suspend fun commentByAudience(
        @Field("presenter_id") presenterId: String,
        @Field("comment_id") commentId: Int?,
        @Field("popup_type") upRankId: Int?,
        @Field("tags[]") tags: List<String>?,
    ): Response<CommentResultBean>

    /** A guest of invite [inviteId] rates presenter [presenterId] with [commentId] and a written [reason]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/comments/guest")
    suspend fun commentByGuest(
        @Field("presenter_id") presenterId: String,
        @Field("invite_id") inviteId: String,
        @Field("comment_id") commentId: Int,
        @Field("reason") reason: String,
    ): Response<CommentResultBean>
}
