/*
 * Handles the reply to the privacy request sent from the popup menu's second item. On a 2xx
 * response it passes the current moment and adapter position to onDeleteMoment on the listener
 * that MomentType reads, then shows a toast; on any other response or a failure it hands the error
 * to ErrorHandler. Every path first checks that the activity behind owner.owner.owner is alive. It
 * reaches its context only through that owner chain, so MoreMenuClickListener and its owners must
 * stay reachable until the call finishes.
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

class IgnoreCallback(private val owner: MoreMenuClickListener) : Callback<ApiResult> {

    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
        AppMethodBeat.i(253755)
        // A finished activity gets no error UI; AppMethodBeat.o runs before the early return so
        // the trace enter and exit stay paired.
        if (!ActivityStateUtils.isActivityAlive(owner.owner.owner.getContext())) {
            AppMethodBeat.o(253755)
            return
        }

        ErrorHandler.handleError(
            owner.owner.owner.getContext(),
            t,
            "请求失败"
        )

        AppMethodBeat.o(253755)
    }

    override fun onResponse(
        call: Call<ApiResult>,
        response: Response<ApiResult>
    ) {
        AppMethodBeat.i(253756)
        // isSuccessful only checks for an HTTP 2xx status, and the ApiResult body is never read,
        // so a 2xx reply counts as success whatever its payload says.
        if (response.isSuccessful) {
            if (!ActivityStateUtils.isActivityAlive(owner.owner.owner.getContext())) {
                AppMethodBeat.o(253756)
                return
            }
            // If getMoment() returns null, onDeleteMoment is skipped but the toast below still
            // shows.
            owner.owner.owner.getMoment()?.let {
                MomentType.readListener(owner.owner.owner)?.onDeleteMoment(
                    it,
                    MomentType.readAdapterPosition(owner.owner.owner)
                )
            }
            MessageUtil.showToast(R.string.moment_ignore_recommend)
        } else {
            if (!ActivityStateUtils.isActivityAlive(owner.owner.owner.getContext())) {
                AppMethodBeat.o(253756)
                return
            }

            ErrorHandler.handleResponse(
                owner.owner.owner.getContext(),
                response
            )
        }
        AppMethodBeat.o(253756)
    }
}
