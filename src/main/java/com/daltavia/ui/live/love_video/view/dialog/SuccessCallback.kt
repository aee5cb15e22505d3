/*
 * Records an analytics click event when the reward claim request succeeds;
 * RewardCallbackConfigurer registers it through onSuccess. Its title and bottom position match
 * FailureCallback and ErrorCallback, and only the element content string differs, which separates
 * success from the other two outcomes.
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
 * Tracks a successful reward claim.
 */
object SuccessCallback : (Call<ResponseBaseBean<ApiResult>>, ApiResult?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, result: ApiResult?) {
        // The call and the result are ignored; without a registered tracker no event is sent.
        val analysis: AnalyticsTracker? = ServiceLocator.getService(TrackApi::class.java)
        if (analysis != null) {
            val event = SensorsClickEvent()
            event.setElementContent("点击领取_成功")
            event.setTitle("心动百分比")
            event.setPosition(SensorsPosition.BOTTOM)
            analysis.track(event)
        }
    }
}
