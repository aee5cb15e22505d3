package app.lib.ui.report.video

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Reports a member's video (a three-party room, a video call) to the server's moderation. */
class VideoReportHelper(private val context: Context) {

    interface VideoReportApi {
        @FormUrlEncoded
        @POST("v3/reports/video")
        fun report(
            @Field("target_id") targetId: String?,
            @Field("source") source: String?,
            @Field("type") type: String?,
            @Field("reason") reason: String?
        ): Call<ApiResult>
    }

    /**
     * Reports [targetId] from [source] with report [type] and [reason]; the member is told the
     * result, and [onResult] (when given) gets whether the server took it. No id, no report.
     */
    fun report(targetId: String?, source: String?, type: String?, reason: String?, onResult: ((Boolean) -> Unit)?) {
        if (TextUtils2.isEmpty(targetId)) {
            onResult?.invoke(false)
            return
        }
        ApiFactory.create(VideoReportApi::class.java).report(targetId, source, type, reason)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    ToastUtils.show(if (response.isSuccessful) "举报成功" else "举报失败")
                    onResult?.invoke(response.isSuccessful)
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    ToastUtils.show("举报失败")
                    onResult?.invoke(false)
                }
            })
    }
}
