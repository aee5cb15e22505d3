/*
 * Lifecycle presenter whose six callbacks each hand off to the default behavior of
 * IBaseLifeCyclePresenter. Each call is wrapped in a matched pair of AppMethodBeat entry and exit
 * markers that share one id. Its only stored state is the optional AnalyticsTracker passed in,
 * exposed as pageEventDelegate, and none of the callbacks read it.
 */
package com.daltavia.core.common.utils.lifecycle.bussiness

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import platform.core.common.analysis.event.BrowseDurationEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import lib.common.core.analysis.tracker.AnalyticsTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.utils.lifecycle.IBaseLifeCyclePresenter

class PageEventLifecycle(
    pageTrackEvent: PageTrackEvent? = null,
    browseDurationEvent: BrowseDurationEvent? = null,
    pageEventTracker: AnalyticsTracker? = null
) : IBaseLifeCyclePresenter {
    /**
     * Construction does no work between the trace markers; the only other initialization is the
     * field below.
     */
    init {
        AppMethodBeat.i(256378)
        AppMethodBeat.o(256378)
    }

    @JvmField
    val pageEventDelegate: AnalyticsTracker? = pageEventTracker

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(256379)
        super.onCreate(owner)
        AppMethodBeat.o(256379)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        AppMethodBeat.i(256383)
        super.onStart(owner)
        AppMethodBeat.o(256383)
    }

    override fun onResume(owner: LifecycleOwner) {
        AppMethodBeat.i(256382)
        super.onResume(owner)
        AppMethodBeat.o(256382)
    }

    override fun onPause(owner: LifecycleOwner) {
        AppMethodBeat.i(256381)
        super.onPause(owner)
        AppMethodBeat.o(256381)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        AppMethodBeat.i(256384)
        super.onStop(owner)
        AppMethodBeat.o(256384)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(256380)
        super.onDestroy(owner)
        AppMethodBeat.o(256380)
    }
}
