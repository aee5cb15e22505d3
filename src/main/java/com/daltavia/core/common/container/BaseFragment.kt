/*
 * Base fragment that reports page-view and time-on-screen events through the TrackApi service,
 * with no AsmActivityHelper calls. onResume starts a shared BrowseDurationEvent and sends an
 * AppPageView event, each behind its own tracking switch. onPause finishes that event, tags it
 * with the name and sends it. Each send needs a non-blank getName() and a registered TrackApi.
 */
package com.daltavia.core.common.container

import androidx.fragment.app.Fragment
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import platform.core.common.base.LogProvider
import platform.core.common.base.expose.PermissionUtils
import java.util.concurrent.TimeUnit

open class BaseFragment : Fragment(), PermissionUtils {

    /**
     * One instance is reused across every resume/pause pair; the last argument is 1000 ms.
     */
    private val internalDurationEvent = BrowseDurationEvent(
        "screen_stay_duration",
        "duration",
        TimeUnit.SECONDS.toMillis(1)
    )

    private val TAG = this::class.java.simpleName

    override fun onPause() {
        super.onPause()

        if (autoTrackExposeDuration()) {
            val title = getName()
            if (!title.isNullOrBlank()) {

                ServiceLocator.getService(TrackApi::class.java)?.run {
                    internalDurationEvent.apply {
                        finish()
                        put("\$title", getName())
                    }.also {
                        track(it)
                    }
                }

                // This runs after finish(), so getDuration() reports the finished span, and it is
                // logged even when no TrackApi is registered.
                LogProvider.getLogger().i(
                    TAG,
                    "onPause :: track expose duration(BaseFragment) : duration = "
                        + "${internalDurationEvent.getDuration()}s"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (autoTrackExposeDuration()) {
            internalDurationEvent.start()
        }

        if (autoTrackExpose()) {
            val title = getName()
            if (!title.isNullOrBlank()) {
                ServiceLocator.getService(TrackApi::class.java)?.run {
                    EventMessage("AppPageView").apply {
                        // The escaped key is the literal text $title, not a Kotlin template.
                        put("\$title", getName())
                    }.also {
                        track(it)
                    }
                }
            }
        }
    }
}
