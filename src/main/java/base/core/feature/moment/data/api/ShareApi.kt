/*
 * Retrofit declaration of the live-sharing request; every parameter is nullable and is sent as a
 * form field.
 */
package base.core.feature.moment.data.api

import com.daltavia.feature.moment.common.bean.Moment
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Shares a live room to the member's moments; answers the moment that was posted. */
interface ShareApi {
    /**
     * Form-encoded POST; Retrofit leaves out fields whose value is null, so callers may pass only
     * what they have.
     */
    @FormUrlEncoded
    @POST("v3/moments/share_live")
    fun shareLive(
        @Field("scene") scene: String?,
        @Field("which") which: String?,
        @Field("room_id") roomId: String?,
        @Field("access_token") accessToken: String?,
        @Field("channel_id") channelId: String?,
        @Field("recom_beautiful_id") recomBeautifulId: String?,
        @Field("presenter_id") presenterId: String?,
        @Field("member_type") memberType: String?,
        @Field("room_name") roomName: String?,
        @Field("content") content: String?,
        @Field("category") category: String?,
    ): Call<Moment>
}
