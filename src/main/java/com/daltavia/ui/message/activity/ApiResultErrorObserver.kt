/*
 * Shows each observed ApiResult's error text as a toast, skipping it when StringUtils.isEmpty
 * reports the error empty; it holds no state, so one shared instance serves every observer.
 */
package com.daltavia.ui.message.activity

import androidx.lifecycle.Observer
import com.daltavia.model.net.ApiResult
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils

/**
 * 处理 错误 ApiResult 通用观察者
 */
class ApiResultErrorObserver : Observer<ApiResult> {
    companion object {
        val instance = ApiResultErrorObserver()
    }

    private fun showError(result: ApiResult) {
        if (!StringUtils.isEmpty(result.error)) {
            ToastUtils.show(result.error)
        }
    }

    override fun onChanged(it: ApiResult) {
        showError(it)
    }
}
