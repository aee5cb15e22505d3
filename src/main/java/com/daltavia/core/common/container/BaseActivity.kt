/*
 * Base activity that reports page-view and time-on-screen events through the TrackApi service and
 * records lifecycle points with AsmActivityHelper. One BrowseDurationEvent object serves every
 * visit. When duration tracking is on, onResume starts it, and onPause finishes it, tags it with
 * the page name and sends it. When expose tracking is on, onResume also sends an AppPageView
 * event. Each send needs a non-blank getName() and a registered TrackApi; otherwise nothing is
 * tracked.
 */
package com.daltavia.core.common.container

import androidx.appcompat.app.AppCompatActivity
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import platform.core.common.base.LogProvider
import platform.core.common.base.expose.PermissionUtils
import java.util.concurrent.TimeUnit

open class BaseActivity : AppCompatActivity(), PermissionUtils {

    /**
     * The same instance is started in onResume and finished in onPause on every cycle; the last
     * argument is 1000 ms.
     */
    private val internalDurationEvent = BrowseDurationEvent(
        "screen_stay_duration",
        "duration",
        TimeUnit.SECONDS.toMillis(1)
    )

    private val TAG = this::class.java.simpleName

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        AsmActivityHelper.recordAtOnDestroy(this)
    }

    override fun onPause() {
        super.onPause()

        if (autoTrackExposeDuration()) {
            val title = getName()
            if (!title.isNullOrBlank()) {

                // If no TrackApi is registered, the event is skipped, but the log line below still
                // runs.
                ServiceLocator.getService(TrackApi::class.java)?.run {
                    internalDurationEvent.apply {
                        finish()
                        // The backslash stops Kotlin string templating, so the key is the literal
                        // text $title.
                        put("\$title", getName())
                    }.also {
                        track(it)
                    }
                }

                LogProvider.getLogger().i(
                    TAG,
                    "onPause :: track expose duration(BaseActivity) : duration = "
                        + "${internalDurationEvent.getDuration()}s"
                )
            }
        }

        AsmActivityHelper.recordAtOnPause(this)
    }

    override fun onResume() {
        super.onResume()

        if (autoTrackExposeDuration()) {
            // This starts even when the name is blank, while onPause finishes it only for a
            // non-blank name.
            internalDurationEvent.start()
        }

        if (autoTrackExpose()) {
            val title = getName()
            if (!title.isNullOrBlank()) {
                ServiceLocator.getService(TrackApi::class.java)?.run {
                    EventMessage("AppPageView").apply {
                        put("\$title", getName())
                    }.also {
                        track(it)
                    }
                }
            }
        }

        AsmActivityHelper.recordAtOnResume(this)
    }
}
