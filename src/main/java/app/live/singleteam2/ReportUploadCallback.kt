/*
 * Retrofit callback for the report upload: it toasts a fixed confirmation on an HTTP success
 * status, the response's status message otherwise, and the exception message when the call fails.
 */
package app.live.singleteam2

import com.daltavia.model.net.ApiResult
import app.core.base.toast.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportUploadCallback : Callback<ApiResult> {
    override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>) {
        if (response.isSuccessful) {
            ToastUtils.showToast("你的举报已提交，正在审核")
        } else {
            ToastUtils.showToast(response.message())
        }
    }

    override fun onFailure(call: Call<ApiResult>?, t: Throwable) {
        ToastUtils.showToast(t.message)
    }
}
