/*
 * Handles the result of the dressWreath request. Failure and success are ignored, and an error
 * result only shows its error text as a toast.
 */
package com.daltavia.ui.live.brand

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import lib.core.base.network.callback.ApiCallback
import retrofit2.Call

class DressWreathCallback : ApiCallback<Any>() {

    override fun onFailure(call: Call<ResponseBaseBean<Any>>, t: Throwable) {
    }

    /**
     * Shows nothing when the result or its error text is null or empty.
     */
    override fun onError(call: Call<ResponseBaseBean<Any>>, result: ApiResult?) {
        if(!StringUtils.isEmpty(result?.error)){
            ToastUtils.show(result?.error)
        }
    }

    override fun onSuccess(call: Call<ResponseBaseBean<Any>>, response: Any?) {
    }
}
