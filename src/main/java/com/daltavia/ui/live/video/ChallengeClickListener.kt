/*
 * On a click that gets past the NoDoubleClickListener filter, opens the challenge page at h5Url in
 * QuickPayWebViewActivity and then reports an element click with elementContent and the current
 * page to the tracking service.
 */
package com.daltavia.ui.live.video

import android.content.Context
import android.view.View
import app.core.base.sensors.page.PageTracker
import app.core.module.service.ServiceLocator
import app.base.platform.service.event.click.ElementClickEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity

/**
 * Opens the challenge page of [PrivateVideoMatchingRoomFragment] and tracks the click.
 */
class ChallengeClickListener(
    private val isChallengeBegan: Boolean,
    private val h5Url: String?,
    private val elementContent: String?,
    private val fragment: PrivateVideoMatchingRoomFragment,
    private val context: Context
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View?) {
        // If h5Url is null, nothing happens: the page does not open and the click is not tracked.
        h5Url?.let { url ->
            QuickPayWebViewActivity.start(context, url)
            // If no TrackApi service is registered, only tracking is skipped, because the page has
            // already been started.
            ServiceLocator.getService(TrackApi::class.java)?.let { api ->
                api.track(ElementClickEvent(elementContent, PageTracker.getCurrentPage()))
            }
        }
    }
}
