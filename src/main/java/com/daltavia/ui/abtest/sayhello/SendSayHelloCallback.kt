/*
 * Shows a success toast for a greeting request only when its code equals the success code. It
 * returns true whatever the code is.
 */
package com.daltavia.ui.abtest.sayhello

import android.content.Context
import com.daltavia.model.net.ApiResult
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils

class SendSayHelloCallback(context: Context) : ApiCallback<ApiResult>(context) {
    override fun onIResult(
        result: ApiResult?,
        response: ApiResult?,
        requestCode: Int
    ): Boolean {
        if (requestCode == ApiCode.SUCCESS_CODE.value) {
            ToastUtils.showToast("发送打招呼成功")
        }
        return true
    }
}
