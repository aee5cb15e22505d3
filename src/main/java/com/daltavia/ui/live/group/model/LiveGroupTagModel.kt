/*
 * Fetches live group tags asynchronously through Retrofit and reports the result through a
 * callback. On failure, it hands the error to ErrorHandler for display.
 */
package com.daltavia.ui.live.group.model

import app.network.api.ApiService
import common.modules.service.moment.error.ErrorHandler
import app.di.AppContext
import app.core.base.network.factory.ApiFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveGroupTagModel {

    /**
     * 获取群标签列表
     */
    fun getLiveGroupTags(callback: (isSuccess: Boolean, tags: List<LiveGroupTagBean>?) -> Unit) {
        // enqueue is asynchronous, so the callback runs after this method has returned.
        ApiFactory.instance.api<ApiService>(ApiService::class.java).getLiveGroupTags()
            .enqueue(object : Callback<List<LiveGroupTagBean>> {
                override fun onFailure(call: Call<List<LiveGroupTagBean>>, t: Throwable) {
                    // The callback runs before the error handler, so callers learn of the failure
                    // first.
                    callback.invoke(false, null)
                    ErrorHandler.handleFailure(AppContext.getContext(), t, "请求失败")
                }

                override fun onResponse(
                    call: Call<List<LiveGroupTagBean>>,
                    response: Response<List<LiveGroupTagBean>>
                ) {
                    // isSuccessful covers HTTP 2xx, but body() can still be null, so a success
                    // flag may come with null tags.
                    if (response.isSuccessful) {
                        callback.invoke(true, response.body())
                    } else {
                        callback.invoke(false, null)
                        ErrorHandler.handleErrorResponse(AppContext.getContext(), response)
                    }
                }
            })
    }
}
