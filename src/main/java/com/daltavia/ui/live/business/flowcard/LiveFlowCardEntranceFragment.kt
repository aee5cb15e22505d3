/*
 * Shows a live-room traffic-card entrance: a count badge, a progress bar for earning a card, and a
 * name label that turns into a countdown while a hot card is active. initViewModel starts one
 * coroutine per flow from the fragment's view model and from liveRoomViewModel, and each coroutine
 * feeds dialogs, the badge, or one of two CountDownTimer fields. Expiry values arrive in seconds
 * and become milliseconds left before a timer starts. The config switch gates both timers. The
 * isHotCardCountdown flag allows only one hot-card timer at a time. onCreateView must inflate the
 * binding before the collectors run, and onDestroyView cancels both timers.
 */
package com.daltavia.ui.live.business.flowcard

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import platform.core.live.base.config.LiveConfigProvider
import lib.app.base.shared.events.flowcard.TrafficCardCountdownEndEvent
import lib.common.core.event.bus.EventBusHelper
import lib.core.debug.log.LogUtils2
import app.core.feature.config.cache.AppConfigCache
import app.core.live.ui.business.flowcard.TimeFormatter as CountdownFormatter
import app.core.live.ui.business.flowcard.FlowCardCountdownTimer as FlowCountDownTimer
import app.core.live.ui.business.flowcard.TrafficCardCountdownListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.daltavia.databinding.LiveRoomFlowCardEntranceViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class LiveFlowCardEntranceFragment : Hilt_LiveFlowCardEntranceFragment() {
    private val TAG = LiveFlowCardEntranceFragment::class.java.simpleName
    private var _binding: LiveRoomFlowCardEntranceViewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    val mBinding get() = _binding!!

    private var mListener: TrafficCardCountdownListener? = null

    /**
     * The label written back to tvThreeCardName when the hot-card countdown finishes or is
     * stopped.
     */
    private var trafficCardName: String = "人气卡"
    /**
     * Read once when the fragment is constructed. Unless prop_setting.on equals 1, no timer starts
     * and trafficCardStop leaves the views unchanged.
     */
    private val v3Config: LiveV3Configuration? = LiveConfigProvider.v3Configuration
    private var getTrafficCardTimer: CountDownTimer? = null
    private var mHotCardTimer: CountDownTimer? = null
    /**
     * Set while mHotCardTimer runs, so later expiry events cannot start a second timer. It is
     * cleared on finish, on stop and in onDestroyView.
     */
    private var isHotCardCountdown = false

    private val viewModel by viewModel<LiveFlowCardViewModel>()

    private fun initView() {
        // The badge is hidden on click and stays hidden until showTrafficCardNum gets a positive
        // count again.
        mBinding.clayoutTrafficCard.setOnClickListener {
            mBinding.tvCardNum?.visibility = View.GONE
            QuickPayWebViewActivity.start(context, AppConfigCache.quickPayUrl())
        }
    }

    private fun initViewModel() {
        // Bound to the view lifecycle, so these collectors stop when the view is destroyed. Each
        // child launch collects its flow independently.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // 流量卡效果，启动人气卡倒计时
            launch {
                viewModel.effectFlow.collect { effectResponse ->
                    val expireDate = (effectResponse.expire_time ?: 0) * 1000
                    // Example: expire_time 90 seconds ahead gives a 90000 ms countdown. A null or
                    // past expiry starts nothing.
                    if (expireDate > System.currentTimeMillis()) trafficCardCountdownTime(expireDate - System.currentTimeMillis())
                }
            }

            // 停止人气卡倒计时
            launch {
                viewModel.stopFlow.collect {
                    trafficCardStop()
                }
            }

            // 获得流量卡，弹窗并显示数量
            launch {
                viewModel.flowCardFlow.collect { flowCard ->
                    context?.let {
                        GetThreeRoomTrafficCardDialog(it, true, flowCard.flow_card_desc, flowCard.flow_card_title).show()
                    }
                    showTrafficCardNum(flowCard.flow_card_num)
                }
            }

            // 流量卡进度倒计时
            launch {
                viewModel.countdownFlow.collect { effect ->
                    val expireDate = (effect.expire_time ?: 0) * 1000
                    // Like the other expire handlers, this passes the time left until expiry in
                    // milliseconds; a null or past expire_time gives no positive duration and the
                    // timer is skipped.
                    trafficCardCountdown(expireDate - System.currentTimeMillis())
                }
            }

            // 获得基础流量卡弹窗
            launch {
                viewModel.baseFlowCardFlow.collect { flowCard ->
                    context?.let {
                        GetBaseTrafficCardDialog(
                            it,
                            Triple(
                                flowCard.flow_card_desc,
                                flowCard.flow_card_title,
                                flowCard.expire_time ?: 0
                            )
                        ).show()
                    }
                }
            }

            // 房间扩展信息中的人气卡到期时间
            launch {
                // This feeds the same hot-card timer as effectFlow. Whichever positive expiry
                // arrives while no countdown runs wins, and later ones are ignored by the flag.
                liveRoomViewModel.getVideoRoomExtendFlow().collect { extend ->
                    val expireDate = (extend.flow_expire ?: 0) * 1000
                    if (expireDate > System.currentTimeMillis()) trafficCardCountdownTime(expireDate - System.currentTimeMillis())
                }
            }

            // 换麦时取消流量卡倒计时
            launch {
                // A non-null member cancels only the progress-bar timer. The hot-card countdown
                // keeps running.
                liveRoomViewModel.getMicSwapChannel().collect { (member, _) ->
                    if (member != null) trafficCardCountdownCancel()
                }
            }

            // 女嘉宾变化时取消流量卡倒计时
            launch {
                liveRoomViewModel.getFemaleChangedFlow().collect { (member, _) ->
                    if (member != null) trafficCardCountdownCancel()
                }
            }
        }
    }

    /**
     * A zero or negative count leaves the badge as it was.
     */
    private fun showTrafficCardNum(flowCardNum: Int) {
        if (flowCardNum > 0) {
            mBinding.tvCardNum?.visibility = View.VISIBLE
            mBinding.tvCardNum?.text = flowCardNum.toString()
        }
    }

    /**
     * 流量卡倒计时，每一秒钟更新进度条
     *
     * @param countDownTime 倒计时时长（毫秒）
     */
    private fun trafficCardCountdown(countDownTime: Long) {
        if (countDownTime > 0) {
            // Any earlier progress timer is cancelled first, so only one timer ever writes to the
            // bar.
            if (v3Config?.prop_setting?.on == 1) {
                getTrafficCardTimer?.cancel()
                getTrafficCardTimer = FlowCountDownTimer(countDownTime, TimeUnit.SECONDS.toMillis(1), {
                    mBinding.pbGetTrafficCard?.visibility = View.VISIBLE
                    // The tick value is scaled against the total as a percentage. Example: 30000
                    // of 60000 gives 50.
                    mBinding.pbGetTrafficCard?.progress = (it * 1f / countDownTime * 100).toInt()
                    LogUtils2.d(TAG, "$it $countDownTime   ${((it * 1f / countDownTime * 100).toInt())}")
                }, {
                    mBinding.pbGetTrafficCard?.visibility = View.GONE
                }).start()
            }
        }
    }

    /**
     * 流量卡倒计时取消
     */
    private fun trafficCardCountdownCancel() {
        mBinding.pbGetTrafficCard?.visibility = View.GONE
        // Nulling the field means a later cancel, or onDestroyView, skips this timer.
        if (getTrafficCardTimer != null) getTrafficCardTimer?.cancel()
        getTrafficCardTimer = null
    }

    /**
     * 人气卡倒计时
     */
    private fun trafficCardCountdownTime(countDownTime: Long) {
        // Unlike the progress timer, an earlier hot-card timer is not replaced. A new one starts
        // only after the flag has been cleared.
        if (countDownTime > 0 && !isHotCardCountdown) {
            val on = v3Config?.prop_setting?.on
            if (on == 1) {
                mHotCardTimer = FlowCountDownTimer(countDownTime, TimeUnit.SECONDS.toMillis(1),
                    { millis ->
                        mBinding.tvThreeCardName?.text = CountdownFormatter.format(TimeUnit.MILLISECONDS.toSeconds(millis))
                    }, {
                        mBinding.tvThreeCardName?.text = trafficCardName
                        mListener?.onTrafficCardCountdownComplete()
                        isHotCardCountdown = false
                        // Finishing notifies both the listener and the event bus. trafficCardStop
                        // only notifies the listener.
                        EventBusHelper.post(TrafficCardCountdownEndEvent())
                    }).start()
                isHotCardCountdown = true
            }
        }
    }

    private fun trafficCardStop() {
        // The listener is notified and the flag cleared even when no hot-card timer is running.
        mListener?.onTrafficCardCountdownComplete()
        isHotCardCountdown = false
        val on = v3Config?.prop_setting?.on
        if (on == 1) {
            // This makes the entrance visible and restores the label before the timer is
            // cancelled.
            mBinding.clayoutTrafficCard?.visibility = View.VISIBLE
            mBinding.tvThreeCardName?.text = trafficCardName
        }
        mHotCardTimer?.cancel()
        mHotCardTimer = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = let {
        _binding = LiveRoomFlowCardEntranceViewBinding.inflate(inflater, container, false)
        // _binding must already be set here, because the collectors and the click handler use
        // mBinding.
        initViewModel()
        initView()
        _binding?.root
    }

    override fun onDestroyView() {
        // Timers are cancelled before the view goes away, so their callbacks stop touching binding
        // views. Clearing the flag lets a recreated view start a new countdown.
        getTrafficCardTimer?.cancel()
        getTrafficCardTimer = null
        mHotCardTimer?.cancel()
        mHotCardTimer = null
        isHotCardCountdown = false
        super.onDestroyView()
    }

    fun setOnTrafficCardCountdownComplete(mListener: TrafficCardCountdownListener?) {
        // The listener is kept across view recreation. Passing null silences the completion
        // callbacks.
        this.mListener = mListener
    }
}
