/*
 * Base fragment that forwards the theme calls it implements from ThemeController to a wrapper, and
 * reports page views and time on screen to the tracking service. onCreate binds the delegate and
 * attaches the wrapper to the root theme, so subclasses must call super first. onResume starts the
 * shared duration event and sends an AppPageView event. onPause stops the duration event and sends
 * it with the page title. Lifecycle and visibility callbacks are also passed to
 * FragmentTrackHelper after each super call.
 */
package com.daltavia.core.uikit.containers

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.core.uikit.containers.delegate.BaseDelegate
import com.daltavia.core.uikit.containers.theme.ThemeWrapper
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.util.Logger2
import app.base.core.ui.page.PermissionUtils
import app.base.core.ui.page.ThemeRoot
import lib.core.ui.kit.theme.contract.ThemeController
import lib.core.ui.kit.theme.contract.ThemeState
import java.util.concurrent.TimeUnit

abstract class BaseFragment @JvmOverloads constructor(
        immersive: Boolean = false,
        private val themeWrapper: ThemeController = ThemeWrapper(immersive),
        val delegate: BaseDelegate = BaseDelegate()
) : Fragment(), PermissionUtils, ThemeController {
    private val TAG = this::class.java.simpleName
    /**
     * One event instance is reused across visits: onResume starts it, and onPause stops it, sets
     * its title and sends it. The third argument evaluates to 1000 milliseconds.
     */
    private val internalDurationEvent = BrowseDurationEvent("screen_stay_duration",
            "duration", TimeUnit.SECONDS.toMillis(1))

    /**
     * Set only in onCreate, from activity, so it stays null until then.
     */
    var mContext: Context? = null

    override var state: ThemeState
        get() = themeWrapper.state
        set(value) {
            themeWrapper.state = value
        }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        // Bound before the theme is attached. name and both tracking flags read from the delegate.
        delegate.bind(this)
        themeWrapper.attach(this, ThemeRoot.getRootTheme())
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the root view from its parent container. The return leaves onDestroyView when
        // the parent is not a ViewGroup, and ?.run skips the block when there is no view.
        view?.run {
            val displayParent = parent as? ViewGroup ?: return
            displayParent.removeView(this)
        }
    }

    override fun attach(fragment: Fragment, rootTheme: ThemeState) {
        themeWrapper.attach(fragment, rootTheme)
    }

    override fun restoreState() {
        themeWrapper.restoreState()
    }

    override fun setImmersive(immersive: Boolean) {
        themeWrapper.setImmersive(immersive)
    }

    override fun setLayoutNoLimit(noLimit: Boolean) {
        themeWrapper.setLayoutNoLimit(noLimit)
    }

    override fun setLightNavbar(light: Boolean) {
        themeWrapper.setLightNavbar(light)
    }

    override fun setLightStatus(light: Boolean) {
        themeWrapper.setLightStatus(light)
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun setNavbarColor(@ColorInt color: Int) {
        themeWrapper.setNavbarColor(color)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun setStatusColor(@ColorInt color: Int) {
        themeWrapper.setStatusColor(color)
    }

    override fun setTranslucentNavbar(translucent: Boolean) {
        themeWrapper.setTranslucentNavbar(translucent)
    }

    override fun setTranslucentStatus(translucent: Boolean) {
        themeWrapper.setTranslucentStatus(translucent)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        // block duration expose
        if (autoTrackExposeDuration() && !this.name.isNullOrBlank()) {
            val tracker = ServiceLocator.getService(TrackApi::class.java)
            tracker?.run {
                // Stopped before sending, so the tracked event covers the time since start() in
                // onResume.
                internalDurationEvent.stop()
                internalDurationEvent["\$title"] = this@BaseFragment.name
                track(internalDurationEvent)
            }

            Logger2.getLogger().i(TAG, "onPause :: track expose duration(BaseFragment) : duration = ${internalDurationEvent.getDuration()}s")
        }
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // block duration expose
        if (autoTrackExposeDuration()) {
            internalDurationEvent.start()
        }
        // block expose
        if (autoTrackExpose() && !this.name.isNullOrBlank()) {
            val tracker = ServiceLocator.getService(TrackApi::class.java)
            tracker?.run {
                val event = EventMessage("AppPageView")
                event["\$title"] = this@BaseFragment.name
                track(event)
            }
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /*
     * 激活页面访问
     */
    override fun autoTrackExpose(): Boolean = delegate.shouldInterceptBack()

    /*
     * 激活页面访问时长
     */
    override fun autoTrackExposeDuration(): Boolean = delegate.consumeBackPress()

    /**
     * Supplies the title for both tracked events. A null or blank value stops either event from
     * being sent.
     */
    override val name: String? get() = delegate.getDisplayName()

    /**
     * Only hands the callback to the delegate. This class never calls it.
     */
    fun setOnBackListener(callback: (() -> Unit)) {
        delegate.setBackListener(callback)
    }

    // ====== AOP ======
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
