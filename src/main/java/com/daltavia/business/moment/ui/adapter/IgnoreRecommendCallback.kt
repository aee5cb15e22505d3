/*
 * Handles the reply to the request asking for fewer recommendations like the current moment. On an
 * HTTP success it shows a toast. On an HTTP error it hands the response to ErrorHandler, and on a
 * transport failure it hands over the throwable with a fixed fallback message. Every path first
 * fetches the screen's context through the menu listener's click listener and its detailType card.
 * If that context is no longer valid, it returns without touching the UI.
 */
package com.daltavia.business.moment.ui.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.core.common.api.ApiResult
import app.base.core.common.utils.ActivityStateUtils
import common.modules.service.moment.error.ErrorHandler
import com.app.core.common.toast.MessageUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IgnoreRecommendCallback(private val menuListener: MoreButtonMenuListener) : Callback<ApiResult> {
    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
        AppMethodBeat.i(253655)
        // Only the HTTP status is checked here; the ApiResult body is never read.
        if (response.isSuccessful) {
            if (!ActivityStateUtils.isContextValid(menuListener.moreButtonListener.detailType.getContext())) {
                // The exit marker is written before the early return so the trace pair stays
                // closed.
                AppMethodBeat.o(253655)
                return
            }
            MessageUtil.showToast(R.string.moment_ignore_recommend)
        } else {
            if (!ActivityStateUtils.isContextValid(menuListener.moreButtonListener.detailType.getContext())) {
                AppMethodBeat.o(253655)
                return
            }
            ErrorHandler.handleResponseError(menuListener.moreButtonListener.detailType.getContext(), response)
        }
        AppMethodBeat.o(253655)
    }

    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
        AppMethodBeat.i(253654)
        if (!ActivityStateUtils.isContextValid(menuListener.moreButtonListener.detailType.getContext())) {
            AppMethodBeat.o(253654)
            return
        }
        // A network-level failure, with a fixed message used as the fallback text.
        ErrorHandler.handleFailure(menuListener.moreButtonListener.detailType.getContext(), t, "请求失败")
        AppMethodBeat.o(253654)
    }
}
