/*
 * Records an analytics click event when the reward claim request ends with an error. It looks up
 * the tracker through ServiceLocator and sends a bottom-position event whose content and title
 * match FailureCallback's, so an error and a failure produce the same event.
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
 * Tracks a reward claim that ended with an error.
 */
object ErrorCallback : (Call<ResponseBaseBean<ApiResult>>, Throwable?) -> Unit {
    override fun invoke(call: Call<ResponseBaseBean<ApiResult>>, throwable: Throwable?) {
        // Neither the call nor the throwable is read; if no tracker is registered, nothing is
        // recorded.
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
