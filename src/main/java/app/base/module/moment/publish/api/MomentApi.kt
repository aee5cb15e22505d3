package app.base.module.moment.publish.api

import com.daltavia.feature.moment.common.bean.Moment
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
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
}
