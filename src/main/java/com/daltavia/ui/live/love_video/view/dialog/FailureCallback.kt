/*
 * Records an analytics click event when the reward claim request reports a failure;
 * RewardCallbackConfigurer registers it through onFailure. It sends the same content, title and
 * bottom position as ErrorCallback, so the two outcomes cannot be told apart in the tracked data.
 */
package com.daltavia.ui.live.love_video.view.dialog

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import lib.common.core.analysis.tracker.AnalyticsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi
import retrofit2.Call

/**
 * Tracks a failed reward claim.
 */
object FailureCallback : (Call<ResponseBaseBean<ApiResult>>, ApiResult?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, response: ApiResult?) {
        // The call and the failure result are not read; with no tracker registered the event is
        // skipped.
        val analysis: AnalyticsTracker? = ServiceLocator.getService(TrackApi::class.java)
        if (analysis != null) {
            val event = SensorsClickEvent()
            event.setElementContent("点击领取_失败")
            event.setTitle("心动百分比")
            event.setPosition(SensorsPosition.BOTTOM)
            analysis.track(event)
        }
    }
}
