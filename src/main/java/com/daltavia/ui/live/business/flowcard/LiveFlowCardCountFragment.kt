/*
 * Shows a countdown for a live-room traffic card to viewers who are not presenting. Expiry times
 * from two streams go to trafficCardCountdownTime, which styles the views from configuration and
 * starts a one-second FlowCardCountdownTimer. A stop stream, or the timer finishing, hides the
 * countdown and clears the running flag so a later expiry can start again. Clicking the container
 * opens a description dialog through the router, and the binding and timer exist only between
 * onCreateView and onDestroyView.
 */
package com.daltavia.ui.live.business.flowcard

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import platform.core.live.base.config.LiveConfigProvider
import app.core.live.ui.business.flowcard.FlowCardCountdownTimer
import app.core.live.ui.business.flowcard.TimeFormatter
import app.core.live.ui.business.flowcard.TrafficCardCountdownListener
import app.core.live.ui.business.flowcard.TrafficCardStyleCode
import app.core.module.router.ArouterHelper
import com.obrovan.core.liveroom.config.ThreeRoomTrafficCardAudienceStyle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.daltavia.databinding.LiveRoomFlowCardCountdownViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LiveFlowCardCountFragment : Hilt_LiveFlowCardCountFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding throws outside that window,
     * so every timer and collector callback must stop before the view goes.
     */
    private var _binding: LiveRoomFlowCardCountdownViewBinding? = null
    private val mBinding get() = _binding!!

    private var mListener: TrafficCardCountdownListener? = null
    /**
     * True while a timer runs, which makes new expiry updates be ignored until stop or finish
     * resets it.
     */
    private var isHotCardCountdown = false
    private var mHotCardTimer: CountDownTimer? = null
    private var mCountdownTime: Long = 0
    /**
     * Default description, replaced by the configured desc whenever one is present.
     */
    private var mCountdownDes = "流量召集中"
    private var mTrafficCardStyle: ThreeRoomTrafficCardAudienceStyle? = null
    private val v3Config = LiveConfigProvider.getLiveV3Configuration()

    private val viewModel: LiveFlowCardViewModel by viewModel()

    private fun initView() {
        mBinding.rlayoutFlowCardCountdown.setOnClickListener {
            (ArouterHelper.build("route://live/flow_card_desc").navigate() as? DialogFragment)?.let {
                it.show(childFragmentManager, "flow_card_desc")
            }
        }
    }

    private fun initViewModel() {
        // Collectors are scoped to the view lifecycle, so they end together with the binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Expire times arrive in seconds and are compared in milliseconds
            launch{ liveRoomViewModel.getVideoRoomExtendFlow().collect {
                // A missing expiry becomes 0, which is never in the future, so the update is
                // skipped.
                val flowTime = (it.flow_expire ?: 0) * 1000
                if (flowTime > System.currentTimeMillis() && !isMePresenter()) {
                    // For example, an expiry of 1,700,000,100 s is 1,700,000,100,000 ms; at
                    // 1,700,000,040,000 ms the countdown starts with 60,000 ms.
                    trafficCardCountdownTime(flowTime - System.currentTimeMillis())
                }
            } }
            launch{viewModel.effectFlow.collect {
                val flowTime = (it.expire_time ?: 0) * 1000
                if (flowTime > System.currentTimeMillis() && !isMePresenter()) {
                    trafficCardCountdownTime(flowTime - System.currentTimeMillis())
                }
            } }
            launch{ viewModel.stopFlow.collect {
                // Hides the container and cancels any running timer so a later update can start
                // a fresh countdown.
                mHotCardTimer?.cancel()
                isHotCardCountdown = false
                mBinding.rlayoutFlowCardCountdown.isVisible = false
            } }
        }
    }

    private fun setTrafficCardCountdownStyle() {
        val style = mTrafficCardStyle?.traffic_card_style?.style
        // Keeps the previous description when the config has none.
        mCountdownDes =  mTrafficCardStyle?.traffic_card_style?.desc  ?: mCountdownDes
        mBinding.tvTrafficNewDes.text = mCountdownDes
        when {
            style == TrafficCardStyleCode.STYLE_WITH_QUESTION_MARK.code() -> {
                mBinding.tvAudienceTrafficCardCountdown.isVisible = false
                mBinding.clayoutTrafficCardCountdown.isVisible = true
            }
            style == TrafficCardStyleCode.STYLE_OLD.code() -> {
                mBinding.tvAudienceTrafficCardCountdown.isVisible = true
                mBinding.clayoutTrafficCardCountdown.isVisible = false
            }
            style == TrafficCardStyleCode.STYLE_HIDDEN.code() -> {
                mBinding.tvAudienceTrafficCardCountdown.isVisible = false
                mBinding.clayoutTrafficCardCountdown.isVisible = false
            }
            style == TrafficCardStyleCode.STYLE_NO_QUESTION_MARK.code() -> {
                mBinding.tvAudienceTrafficCardCountdown.isVisible = false
                mBinding.clayoutTrafficCardCountdown.isVisible = true
                mBinding.tvTrafficNewMark.isVisible = false
            }
            else -> {
                mBinding.tvAudienceTrafficCardCountdown.isVisible = false
                mBinding.clayoutTrafficCardCountdown.isVisible = true
            }
        }
    }

    private fun trafficCardCountdownTime(trafficCardCountdownTime: Long) {
        mTrafficCardStyle = v3Config?.three_room_traffic_card_audience_style_test_group
        // Starts only for a positive duration, with no timer already running and the prop setting
        // switched on.
        if (trafficCardCountdownTime > 0 && !isHotCardCountdown && v3Config?.prop_setting?.on == 1) {
            setTrafficCardCountdownStyle()
            mBinding.rlayoutFlowCardCountdown.isVisible = true
            mHotCardTimer = FlowCardCountdownTimer(trafficCardCountdownTime, TimeUnit.SECONDS.toMillis(1), {
                if (mTrafficCardStyle?.traffic_card_style?.style == TrafficCardStyleCode.STYLE_OLD.code()) {
                    // Seconds are truncated, so 59,999 ms shows as 59.
                    mBinding.tvAudienceTrafficCardCountdown.text = "$mCountdownDes ${TimeFormatter.format(TimeUnit.MILLISECONDS.toSeconds(it))}"
                } else if (mTrafficCardStyle?.traffic_card_style?.style != TrafficCardStyleCode.STYLE_HIDDEN.code()) {
                    mBinding.tvTrafficNewCountdown.text = TimeFormatter.format(TimeUnit.MILLISECONDS.toSeconds(it)).toString()
                }
            }, {
                mBinding.tvAudienceTrafficCardCountdown.isVisible = false
                mBinding.clayoutTrafficCardCountdown.isVisible = false
                mListener?.onTrafficCardCountdownComplete()
                isHotCardCountdown = false
            }).start()
            // Set after start so that later expiry updates from either stream cannot start a
            // second timer.
            isHotCardCountdown = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveRoomFlowCardCountdownViewBinding.inflate(inflater, container, false)
        initViewModel()
        initView()
        return _binding?.root
    }

    override fun onDestroyView() {
        // The timer is cancelled before the binding is nulled so that tick and finish callbacks
        // cannot reach a null binding.
        mHotCardTimer?.cancel()
        mHotCardTimer = null
        isHotCardCountdown = false
        _binding = null
        super.onDestroyView()
    }
}
