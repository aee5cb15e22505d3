package app.base.module.moment.publish.api

import com.daltavia.feature.moment.common.bean.Moment
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** Publishing moments. */
interface MomentApi {
    /** A moment of [content] with its media [files] (images or one video). */
    @Multipart
    @POST("v3/moments")
    fun publishMoment(
        @Part("content") content: RequestBody,
        @Part("moment_type") momentType: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Call<Moment>

    /** A text-only moment. */
    @FormUrlEncoded
    @POST("v3/moments")
    fun publishTextMoment(
        @Field("content") content: String,
        @Field("attrs") attrs: String,
        @Field("recommend_member_ids[]") recommendMemberIds: List<String>,
        @Field("location") location: String,
        @Field("topic_id") topicId: Int,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("is_secret") isSecret: String,
        @Field("subject_id") subjectId: String,
        @Field("detail_location") detailLocation: String?
    ): Call<Moment>

    /** A moment with images ([images] are the picture parts, [imageSizes] their sizes as a JSON array). */
    @Multipart
    @POST("v3/moments")
    fun publishImageMoment(
        @Part("content") content: RequestBody,
        @Part("attrs") attrs: RequestBody,
        @Part("recommend_member_ids[]") recommendMemberIds: List<@JvmSuppressWildcards RequestBody>,
        @Part("images_size") imageSizes: RequestBody,
        @Part("topic_id") topicId: RequestBody,
        @Part("location") location: RequestBody,
        @Part images: List<MultipartBody.Part>,
        @Part("longitude") longitude: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("is_secret") isSecret: RequestBody,
        @Part("subject_id") subjectId: RequestBody,
        @Part("detail_location") detailLocation: RequestBody
    ): Call<Moment>

    /** The same request with plain values, each sent as a text part. */
    fun publishImageMoment(
        content: String, attrs: String, recommendMemberIds: List<String>, imageSizes: String, topicId: Int,
        location: String, images: List<MultipartBody.Part>, longitude: String, latitude: String,
        isSecret: String, subjectId: String, detailLocation: String?
    ): Call<Moment> = publishImageMoment(
        text(content), text(attrs), recommendMemberIds.map { text(it) }, text(imageSizes), text(topicId.toString()),
        text(location), images, text(longitude), text(latitude), text(isSecret), text(subjectId), text(detailLocation)
    )

    /** A moment with one video part ([videoSize] is {"width":..,"height":..}, [material] the camera materials used). */
    @Multipart
    @POST("v3/moments")
    fun publishVideoMoment(
        @Part("content") content: RequestBody,
        @Part("attrs") attrs: RequestBody,
        @Part("recommend_member_ids[]") recommendMemberIds: List<@JvmSuppressWildcards RequestBody>,
        @Part("video_size") videoSize: RequestBody,
        @Part("topic_id") topicId: RequestBody,
        @Part("location") location: RequestBody,
        @Part video: List<MultipartBody.Part>,
        @Part("longitude") longitude: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("is_secret") isSecret: RequestBody,
        @Part("material") material: RequestBody,
        @Part("subject_id") subjectId: RequestBody,
        @Part("detail_location") detailLocation: RequestBody
    ): Call<Moment>

    /** The same request with plain values, each sent as a text part. */
    fun publishVideoMoment(
        content: String, attrs: String, recommendMemberIds: List<String>, videoSize: String, topicId: Int,
        location: String, video: List<MultipartBody.Part>, longitude: String, latitude: String,
        isSecret: String, material: String, subjectId: String, detailLocation: String?
    ): Call<Moment> = publishVideoMoment(
        text(content), text(attrs), recommendMemberIds.map { text(it) }, text(videoSize), text(topicId.toString()),
        text(location), video, text(longitude), text(latitude), text(isSecret), text(material), text(subjectId),
        text(detailLocation)
    )

    /** A plain-text part (an empty one for null). */
    fun text(value: String?): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value ?: "")

    /** Shares a recommended moment ([recommendId]) with a text. */
    @FormUrlEncoded
    @POST("v3/moments")
    fun publishRecommendMoment(
        @Field("content") content: String,
        @Field("recommend_member_ids[]") recommendMemberIds: List<String>,
        @Field("location") location: String,
        @Field("topic_id") topicId: Int,
        @Field("share_moment_id") recommendId: Int,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("is_secret") isSecret: String,
        @Field("subject_id") subjectId: String
    ): Call<Moment>
}
