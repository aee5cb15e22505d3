/*
 * Reports the share request's result as a toast. A transport failure always shows 分享失败.
 */
package com.daltavia.ui.live.share.moment

import com.daltavia.feature.moment.common.bean.Moment

import app.di.PopupGuard
import com.app.core.common.toast.MessageUtil
import app.media.file.TextUtils2
import app.network.api.ApiClient

import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback

/**
 * Description: 分享至动态的网络回调
 */
class ShareCallback : Callback<Moment> {
    override fun onFailure(call: Call<Moment>, t: Throwable) {
        MessageUtil.showToast("分享失败")
    }

    override fun onResponse(call: Call<Moment>, response: Response<Moment>) {
        // Success requires a 2xx code and a non-null body.
        val message = if (response.isSuccessful() && response.body() != null) {
            "分享成功"
        } else {
            // In every other case, the message comes from ApiClient's error parsing, with 分享失败
            // when that text is empty.
            val errMsg = ApiClient.getErrorMessage(PopupGuard.appContext, response)
            if (TextUtils2.isEmptyText(errMsg)) {
                "分享失败"
            } else {
                errMsg
            }
        }
        MessageUtil.showToast(message)

    }
}
