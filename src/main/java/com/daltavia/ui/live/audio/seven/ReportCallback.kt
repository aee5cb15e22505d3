/*
 * Retrofit callback for a report submission that only shows the result as a toast.
 */
package com.daltavia.ui.live.audio.seven

import app.core.base.toast.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

class ReportCallback : Callback<ApiResult> {
    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
        AppMethodBeat.i(268866)
        // isSuccessful checks only for an HTTP 2xx code; the ApiResult body is never read, so a
        // 2xx reply still shows the submitted-for-review text.
        if (response.isSuccessful()) {
            ToastUtils.show("你的举报已提交，正在审核")
        } else {
            // Other codes show the HTTP reason phrase, which can be empty.
            ToastUtils.show(response.message())
        }
        AppMethodBeat.o(268866)
    }

    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
        AppMethodBeat.i(268865)
        // Network or conversion failures show the throwable's message, which may be null.
        ToastUtils.show(t.message)
        AppMethodBeat.o(268865)
    }

}
