package com.daltavia.ui.live.love_video.view.dialog

import com.daltavia.core.common.api.ApiResult
import modules.shared.base.common.request.RequestExecutor

/**
 * Registers the result handlers of the heart effect reward request.
 */
object RewardCallbackConfigurer : (RequestExecutor<ApiResult>) -> Unit {
    /**
     * Attaches the three shared handlers; success, failure and error each report once per request.
     */
    override fun invoke(call: RequestExecutor<ApiResult>) {
        call.onSuccess(SuccessCallback)
        call.onFailure(FailureCallback)
        call.onError(ErrorCallback)
    }
}
