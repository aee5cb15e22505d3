/*
 * Base fragment with overridable title and tracking switches that forwards lifecycle and
 * visibility events to the Sensors Data FragmentTrackHelper. Each override first calls the
 * Fragment implementation and only then reports the event, so the tracker sees the state after the
 * platform has updated it.
 */
package com.daltavia.core.uikit.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

abstract class UiKitBaseFragment: Fragment() {

    // 页面 title
    open var title: String? = null
    // 是否手动取消页面曝光埋点
    open var trackExpose = true
    // 是否手动取消页面浏览时长埋点
    open var trackExposeDuration = true

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers fragments shown or hidden through fragment transactions, which do not pause or
        // resume them.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Covers fragments whose visibility is set by ViewPager adapters, where resume alone does
        // not mean the page is on screen.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the created view and the saved state so the tracker can attach to the new view.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
