/*
 * Shows or hides a guide view inside a bound layout, and reports its exposure and clicks to
 * SensorsTracker. One flag, shouldShowGuide, limits the exposure event to the first bind that
 * shows the guide. onCreate sets the flag back to true and onDestroy sets it to false, so exposure
 * is counted again only after a new create. A click reports a click event and then opens a page
 * through PageRouter, using the context of the binding's root view.
 */
package com.daltavia.ui.message.adapter.message

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import me.daltavia.databinding.UiPartLayoutReadGuideBinding

object ReadGuideHelper : IBaseLifeCyclePresenter {
    // Exposure of the guide is reported only once per lifecycle.
    private var shouldShowGuide = true

    init {
        AppMethodBeat.i(294069)
        AppMethodBeat.o(294069)
    }

    /**
     * Called on each bind with the show decision. Both branches set visibility explicitly, so a
     * binding that was shown earlier is hidden again when show is false.
     */
    fun updateGuideVisibility(bind: UiPartLayoutReadGuideBinding, show: Boolean) {
        AppMethodBeat.i(294070)
        if (show) {
            val layoutReadedGuide = bind.layoutReadedGuide
            // The click listener is attached only while the guide is shown.
            layoutReadedGuide.setVisibility(View.VISIBLE)
            // Each bind that shows the guide attaches a new listener, which replaces the previous
            // one. The listener keeps a reference to this binding.
            bind.layoutReadedGuide.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(294068)
                    // The click and exposure events use the same label, so they are reported under
                    // one name.
                    SensorsTracker.instance.trackClick("已读特权引导")
                    val root = bind.root
                    // The context is taken from bind.root when the click happens. The literal
                    // arguments are passed through unchanged.
                    PageRouter.gotoFollowMeVip(root.context, "", "2", "", 0)
                    AppMethodBeat.o(294068)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            val layoutReadedGuide = bind.layoutReadedGuide
            // GONE, so the hidden guide takes up no space.
            layoutReadedGuide.setVisibility(View.GONE)
        }
        // Runs only when show is set, so exposure is counted only on a bind that shows the
        // guide.
        if (show && shouldShowGuide) {
            SensorsTracker.instance.trackExposure("已读特权引导")
            // Clearing the flag right after reporting stops later binds, including those of other
            // rows, from reporting exposure again.
            shouldShowGuide = false
        }
        AppMethodBeat.o(294070)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(294071)
        super.onCreate(owner)
        // Re-arms the flag, so the first shown guide after a create reports exposure once more.
        shouldShowGuide = true
        AppMethodBeat.o(294071)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(294072)
        super.onDestroy(owner)
        // Set to false rather than true, so a bind that arrives after destroy and before the next
        // onCreate reports no exposure.
        shouldShowGuide = false
        AppMethodBeat.o(294072)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        AppMethodBeat.i(294073)
        super.onPause(owner)
        AppMethodBeat.o(294073)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        AppMethodBeat.i(294074)
        super.onResume(owner)
        AppMethodBeat.o(294074)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        AppMethodBeat.i(294075)
        super.onStart(owner)
        AppMethodBeat.o(294075)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        AppMethodBeat.i(294076)
        super.onStop(owner)
        AppMethodBeat.o(294076)
    }
}
