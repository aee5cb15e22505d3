/*
 * A base class for the live-room business fragments, which reads its state from the
 * LiveRoomViewModel owned by the parent fragment. The view model is resolved lazily on first use,
 * and the room, presenter and guest accessors all read snapshots from it. For that reason this
 * fragment must be nested in a parent that holds that view model. The member and configuration
 * fields are captured once, when the fragment is constructed. Each lifecycle override calls super
 * first and then reports the event to the Sensors Data FragmentTrackHelper.
 */
package com.daltavia.ui.live.business

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import app.di.PopupGuard
import app.util.ConfigManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

open class BaseLiveBusinessFragment : Fragment() {

    // 与父 Fragment 共享的直播间 ViewModel
    val liveRoomViewModel: LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // requireParentFragment throws IllegalStateException when the fragment has no parent, so
        // the first access must happen after attachment. The synchronized lazy ensures the lookup
        // happens only once.
        requireParentFragment().getViewModel(clazz = LiveRoomViewModel::class)
    }

    /**
     * Read once at construction, so a later change to the logged-in member shows up here only if
     * this field is reassigned.
     */
    var currentMember: CurrentMember = ExtCurrentMember.mine(PopupGuard.getAppContext())

    /**
     * 女嘉宾uid
     */
    fun getFemaleId(): String? {
        // Returns null when the view model reports no current RTC member.
        return liveRoomViewModel.getCurrentRtcMember()?.id
    }

    var v3Configuration: V3Configuration? = ConfigManager.getV3Configuration()

    fun getLiveRoom(): LiveRoom? {
        // Returns the state's current value as a one-time snapshot. Nothing observes it, so
        // callers see later room changes only by calling again.
        return liveRoomViewModel.getLiveRoomState().value
    }

    fun getMContext(): Context? {
        val parent = context

        // An Activity is itself a ContextWrapper, so this returns one unwrapped layer rather than
        // the Activity. A null context, before attachment or after detachment, falls through to
        // the else branch and returns null.
        return if (parent is ContextWrapper) {
            parent.baseContext
        } else {
            return parent
        }
    }

    // 直播ID
    fun getOldRoomId(): String {
        // Falls back to an empty string when there is no room or no legacy ID, so callers never
        // get null.
        return getLiveRoom()?.legacyRoomId ?: ""
    }

    /**
     * 麦上主播
     */
    fun getPresenter(): PresenterInfo? {
        return liveRoomViewModel.getPresenterInfo()
    }

    /**
     * 当前用户是否是主播
     */
    fun isMePresenter(): Boolean {
        return liveRoomViewModel.isSelfPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
