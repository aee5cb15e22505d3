/*
 * Handles the outcome of the asynchronous Retrofit request logged as postRecommendInvite. A
 * successful response causes no further action. HTTP errors and transport failures are only
 * written to the debug log under the invite dialog's tag.
 */
package com.daltavia.ui.live.video

import android.content.Context
import app.network.api.ApiClient
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecommendInviteCallback(private val context: Context) : Callback<ApiResult> {
    override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>?) {
        AppMethodBeat.i(282109)
        if (response != null && response.isSuccessful) {
            response.body()
        } else if (response != null) {
            Logger2.d(
                LiveInviteDialogActivity.TAG,
                "postRecommendInvite :: onResponse :: error = " + ApiClient.getErrorMessage(context, response)
            )
        }
        AppMethodBeat.o(282109)
    }

    /**
     * The client's formatter builds the logged message from the throwable, with a fixed fallback
     * text.
     */
    override fun onFailure(call: Call<ApiResult>?, t: Throwable?) {
        AppMethodBeat.i(282108)
        Logger2.d(
            LiveInviteDialogActivity.TAG,
            "postRecommendInvite :: onFailure :: exception = " + ApiClient.getFailureMessage(context, "请求失败", t)
        )
        AppMethodBeat.o(282108)
    }
}
