/*
 * Acts as a two-argument request-failure callback that shows the ApiResult's error text as a
 * toast; only the result argument is read.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import retrofit2.Call
import com.app.core.common.toast.MessageUtil

internal object ErrorToastCallback : Function2<Call<ResponseBaseBean<LoveVideoRoom>>, ApiResult?, Unit> {

    private fun showError(call: Call<ResponseBaseBean<LoveVideoRoom>>, result: ApiResult?) {
        MessageUtil.showToast(result?.error)
    }

    override fun invoke(call: Call<ResponseBaseBean<LoveVideoRoom>>, result: ApiResult?) {
        showError(call, result)
    }
}
