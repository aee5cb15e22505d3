/*
 * Runs the call timer, price text, rose balance and hang-up/buy buttons for a private live room,
 * and shows the panel only in video rooms. On its first inflate the fragment starts coroutines
 * that collect member, card-message, gift-count and room-state flows. After each update it re-runs
 * the presenter, guest and default view handlers on the main thread. mStartTimeMillis is the
 * shared timer state: 0 means stopped, so the handlers start or stop the timer by checking it. A
 * single Handler drives both the per-second tick and delayed card updates, and is nulled on
 * destroy so later posts do nothing.
 */
package com.daltavia.ui.live.business.timerview

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.component.UiKitTextDialog
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.live.call.view.VideoCallCountDownDialog
import com.daltavia.ui.pay.PayRoseProductActivity
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.di.AppContext
import app.core.live.business.card.timer.ExperienceCardTimer
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.app.core.common.toast.MessageUtil
import common.base.tools.convert.number.NumberParser
import app.core.module.router.ArouterHelper
import platform.core.live.base.room.helper.LiveRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.daltavia.databinding.DaltaviaViewVideoTimerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LivePrivateTimerFragment : BaseLiveBusinessFragment() {

    private val viewModel: LivePrivateTimerViewModel by viewModel()

    /**
     * Minimum gap between two "experience card consumes no roses" toasts, 5000 ms.
     */
    private val CARD_TOAST_INTERVAL_TIME = 5 * 1000L
    /**
     * Wall-clock start of the running timer; 0 marks the timer as stopped.
     */
    private var mStartTimeMillis = 0L
    private var mCardToastLastTimeMillis = 0L
    /**
     * hasCard from the last price/card message; passed to the rose purchase page as is_experience.
     */
    private var mExperience = false
    /**
     * Set to null in onDestroy, so every later postDelayed through ?. is skipped.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Kept so that a second low-balance warning is not stacked on one already showing.
     */
    private var mCountDownDialog: VideoCallCountDownDialog? = null
    /**
     * Kept across onCreateView calls, so the binding is inflated and initView runs once per
     * fragment instance.
     */
    private var mBinding: DaltaviaViewVideoTimerBinding? = null

    /**
     * 每秒刷新计时文案
     */
    private val mTimerRunnable = object : Runnable {
        override fun run() {
            val currentTimeStamp: Long = System.currentTimeMillis()
            // Whole seconds since start, e.g. 125 s gives "02:05"; minutes are not wrapped at 60,
            // so 3700 s gives "61:40".
            val totalTime = (currentTimeStamp - mStartTimeMillis) / 1000
            mBinding?.timeText?.text =
                String.format(Locale.CHINA, "%02d:%02d", (totalTime / 60).toInt(), (totalTime % 60).toInt())
            // Reschedules itself; only removeCallbacks in startTimer, stopTimer or onDestroy ends
            // the loop.
            mHandler?.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On view recreation the existing binding is returned without setting up listeners and
        // collectors again.
        if (mBinding == null) {
            mBinding = DaltaviaViewVideoTimerBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending timer ticks and delayed card updates together.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        mCountDownDialog?.dismiss()
        mCountDownDialog = null
        PayRoseProductActivity.finishExisting(AppContext.getContext())
    }

    /**
     * 客态默认样式
     */
    private fun handleDefaultView() {
        // Only viewers who are neither presenter nor on the second mic get the pay description
        // cleared and hidden.
        if (!isMePresenter() && !liveRoomViewModel.isSelfSecondMic()) {
            mBinding?.privatePayDesc?.apply {
                text = ""
                isVisible = false
            }
            return
        }
    }

    /**
     * 处理 prs不收费描述文案以及收费 rose消耗描述 隐藏显示
     */
    private fun handleExperienceCardView(msgType: String?, duration: Int = 0) {
        mBinding?.privatePayDesc?.apply {
            // In audio rooms the minutes come from config, falling back to the string "5".
            // Otherwise the duration argument is used, which is 0 when called from
            // handlePriceView.
            val expDuration: Any = getLiveRoom()?.takeIf {
                LiveRoomHelper.isAudioRoom(it)
            }?.let {
                viewModel.getV3Config()?.audio_private_card_duration ?: "5"
            } ?: duration
            // Presenter and second-mic guest get different wording; anyone else keeps the current
            // text.
            if (isMePresenter()) {
                text = "男嘉宾免费体验${expDuration}分钟"
            } else if (liveRoomViewModel.isSelfSecondMic()) {
                if (msgType == "EXPERIENCE_CONSUME_REMIND") {
                    val time = System.currentTimeMillis()
                    // Throttles the toast: messages at 0 s, 3 s and 6 s toast at 0 s, skip 3 s
                    // (3000 is not > 5000) and toast at 6 s.
                    if (time - mCardToastLastTimeMillis > CARD_TOAST_INTERVAL_TIME) {
                        MessageUtil.showMessage("体验卡连麦期间,不消耗玫瑰")
                        mCardToastLastTimeMillis = time
                    }
                }
                text = "免费体验${expDuration}分钟，结束后20玫瑰/分钟"
            }
            // Visibility follows the text, so an unchanged empty text stays hidden.
            isVisible = !StringUtils.isEmpty(text?.toString())
        }
    }

    /**
     * 麦上嘉宾展示
     */
    private fun handleGuestView() {
        // Off both mics, a non-presenter whose timer is running gets it stopped and its texts
        // cleared.
        if (!liveRoomViewModel.isSelfSecondMic() && !liveRoomViewModel.isSelfFirstMic()) {
            if (!isMePresenter() && mStartTimeMillis != 0L) {
                stopTimer()
            }
            return
        }
        mBinding?.apply {
            // Extra rows are shown only when currentMember.sex is 0, and each text row only when
            // it has content.
            if (currentMember.sex == 0) {
                privatePayDesc.isVisible = !StringUtils.isEmpty(privatePayDesc.text?.toString())
                myRoseCounts.isVisible = !StringUtils.isEmpty(myRoseCounts.text?.toString())
                layoutBuy.isVisible = true
            }
            if (mStartTimeMillis == 0L) {
                startTimer()
            }
        }
    }

    /**
     * Card messages are ignored unless the user is the presenter or on the second mic.
     */
    private fun handleLiveCardMsg(liveCardMsg: ReceiveLiveCardMsg?) {
        if (isMePresenter() || liveRoomViewModel.isSelfSecondMic()) {
            liveCardMsg?.let {
                if (it.msgType == "EXPERIENCE_CARD_REMIND") {
                    // With a delay, the price text changes after delayTime ms. The pay page
                    // (second mic) or the matchmaker toast (presenter) appears at once.
                    if (it.delayTime > 0) {
                        mHandler?.postDelayed({
                            handlePriceView(
                                "mic_rose",
                                it.msgType
                            )
                        }, it.delayTime)
                        when {
                            liveRoomViewModel.isSelfSecondMic() -> {
                                showPay()
                            }
                            isMePresenter() -> {
                                it.matchMakerContent?.takeIf { content ->
                                    !StringUtils.isEmpty(content)
                                }?.let { content ->
                                    MessageUtil.showMessage(content)
                                }
                            }
                        }
                    } else {
                        handlePriceView(
                            "mic_rose",
                            it.msgType
                        )
                    }
                } else if (it.msgType == "VIDEO_ROOM_GIFT") {
                    // Gift price updates are delayed only for the presenter; guests update
                    // immediately.
                    if (it.delayTime > 0 && isMePresenter()) {
                        mHandler?.postDelayed({
                            handlePriceView(
                                it.giftType,
                                it.msgType
                            )
                        }, it.delayTime)
                    } else {
                        handlePriceView(it.giftType, it.msgType)
                    }
                } else if (it.hasCard ||
                    !StringUtils.isEmpty(it.priceDesc) ||
                    it.msgType == "EXPERIENCE_CONSUME_REMIND"
                ) {
                    // Any other message with a card, a price description or a consume reminder
                    // refreshes the experience text first, so a non-empty priceDesc written next
                    // replaces it.
                    handleExperienceCardView(it.msgType, it.duration)
                    if (!StringUtils.isEmpty(it.priceDesc)) {
                        mBinding?.privatePayDesc?.run {
                            text = it.priceDesc
                            isVisible = true
                        }
                    }
                    mExperience = it.hasCard
                    if (liveRoomViewModel.isSelfSecondMic()) {
                        // Only the second-mic guest starts the experience card countdown, using
                        // the message's duration.
                        ExperienceCardTimer.startTimer(it.duration)
                    }
                }
            }
        }
    }

    /**
     * 主持人视图，根据麦上成员启停计时
     */
    private fun handlePresenterView() {
        // The presenter hides the balance and bottom bar. Their timer runs while
        // liveRoomViewModel.maleMember is set and stops when it becomes null.
        if (!isMePresenter()) return
        mBinding?.apply {
            privatePayDesc.isVisible = !StringUtils.isEmpty(privatePayDesc.text?.toString())
            myRoseCounts.isVisible = false
            bottomLayout.isVisible = false
            // Checked before mStartTimeMillis, so a null member stops the timer even if it never
            // started.
            if (liveRoomViewModel.maleMember == null) {
                stopTimer()
            } else if (mStartTimeMillis == 0L) {
                startTimer()
            }
        }
    }

    private fun handlePriceView(giftType: String?, msgType: String?) {
        mBinding?.apply {
            // "mic_rose" rewrites the text: empty for the presenter, the V3 audio price per minute
            // in audio rooms, else the video mic description or empty. "card" uses the experience
            // text; any other type leaves the text as is.
            when (giftType) {
                "mic_rose" -> {
                    privatePayDesc.text =
                        if (isMePresenter()) {
                            ""
                        } else {
                            getLiveRoom()?.takeIf { LiveRoomHelper.isAudioRoom(it) }?.let {
                                "${viewModel.getV3Config()?.private_audio_room_rose_desc}玫瑰/分钟"
                            } ?: viewModel.getConfig()?.private_video_room_mic_desc.orEmpty()
                        }
                }
                "card" -> {
                    handleExperienceCardView(msgType)
                }
            }
            // Recomputed for every gift type, including ones not matched above.
            privatePayDesc.isVisible = !StringUtils.isEmpty(privatePayDesc.text?.toString())
        }
    }

    private fun handleRoseCountMsg(roseCount: Int) {
        // The balance is shown only to the second-mic guest in a video room.
        getLiveRoom()?.takeIf {
            LiveRoomHelper.isVideoRoom(it) && liveRoomViewModel.isSelfSecondMic()
        }?.run {
            mBinding?.apply {
                myRoseCounts.text = getString(R.string.my_rose_counts, roseCount.toString())
                myRoseCounts.isVisible = true
                // The low-balance check is skipped while the current description text contains
                // "体验卡".
                val isExperienceToast = mBinding?.privatePayDesc?.text?.contains("体验卡") == true
                if (!isExperienceToast) {
                    showRoseNotEnoughDialog(roseCount)
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            hangUpBtn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    showExitDialog()
                }
            })
            buyBtn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    showPay()
                }
            })
        }
    }

    private fun initPayObserver() {

    }

    private fun initView() {
        mBinding?.rootLayout?.isVisible = false
        initViewModel()
        initListener()
        initPayObserver()
    }

    private fun initViewModel() {
        // Each flow gets its own child coroutine, so one collector never waits on another.
        lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.membersFlow.collect {
                    // Each item starts a new main-thread coroutine; the collector does not wait
                    // for the UI work to finish.
                    launch(Dispatchers.Main) {
                        handlePresenterView()
                        handleGuestView()
                        handleDefaultView()
                    }
                }
            }
            launch {
                liveRoomViewModel.liveCardChannel.collect {
                    launch(Dispatchers.Main) {
                        handleLiveCardMsg(it)
                    }
                }
            }
            launch {
                viewModel.getGiftCountFlow().collect {
                    launch(Dispatchers.Main) {
                        handleRoseCountMsg(it)
                    }
                }
            }
            launch {
                liveRoomViewModel.liveRoomState.collect {
                    it?.let { room ->
                        withContext(Dispatchers.Main) {
                            // Reverses the hidden state set in initView once the room is known to
                            // be a video room.
                            mBinding?.rootLayout?.isVisible = LiveRoomHelper.isVideoRoom(room)
                            handlePresenterView()
                            handleGuestView()
                            handleDefaultView()
                        }
                    }
                }
            }
        }
    }

    private fun showRoseNotEnoughDialog(roseCount: Int) {
        // Guards against showing a dialog from a detached fragment when a balance update arrives
        // late.
        if (!ActivityStateUtils.isFragmentAlive(this)) {
            return
        }
        // Threshold: audio rooms parse the V3 price text through NumberParser.parseRoseCount with
        // 10 as its second argument; video rooms use one_minute_blind_date_gift or 20. For
        // example, a balance of 15 against 20 shows the dialog.
        val count = getLiveRoom()?.takeIf { LiveRoomHelper.isAudioRoom(it) }?.let {
            NumberParser.parseRoseCount(viewModel.getV3Config()?.private_audio_room_rose_desc, 10)
        } ?: (viewModel.getConfig()?.one_minute_blind_date_gift ?: 20)
        if (roseCount < count) {
            if (mCountDownDialog == null || mCountDownDialog?.isShowing != true) {
                mCountDownDialog = VideoCallCountDownDialog(requireContext(), "page_live_video_room").apply {
                    show()
                    refreshContent("50")
                }
            }
        }
    }

    private fun showExitDialog() {
        // With no context the dialog is null, and the calls below do nothing.
        val dialog = context?.let {
            UiKitTextDialog(it, object : UiKitTextDialog.EmptyCallback() {
                override fun onPositiveClick(dialog: UiKitTextDialog) {
                    // Leaves the mic before leaving the room, then closes the hosting activity.
                    liveRoomViewModel.leaveMic()
                    liveRoomViewModel.leaveRoom(reason = "private_exit_dialog")
                    activity?.finish()
                }
            })
        }
        dialog?.show()
        dialog?.setContentText("您确定要退出此次相亲吗？")?.setNegativeMainText("取消")
            ?.setPositiveMainText("确认")
    }

    private fun showPay() {
        // The discount flag is looked up by presenter id only for the second-mic guest; everyone
        // else gets false.
        val containDiscount: Boolean = if (liveRoomViewModel.isSelfSecondMic()) {
            viewModel.hasCachedValue(getPresenter()?.id)
        } else false

        ArouterHelper.build("/account/rose/buy").apply {
            addParam("action_from", "page_live_video_room")
            addParam("scene_id", getOldRoomId())
            addParam("intent_key_discount_card", containDiscount)
            addParam("is_experience", mExperience)
        }.navigate()
        ServiceLocator.getService(TrackApi::class.java)?.track(
            ClickTrackEvent("接待续费")
        )
    }

    private fun startTimer() {
        mStartTimeMillis = System.currentTimeMillis()
        // Removing first keeps a restart from running two tick loops. The first tick comes 1 s
        // later, so the shown text stays unchanged until then.
        mHandler?.removeCallbacks(mTimerRunnable)
        mHandler?.postDelayed(mTimerRunnable, 1000)
        mBinding?.hangUpLayout?.isVisible = true
    }

    private fun stopTimer() {
        // Resetting to 0 lets the handlers start the timer again on the next member or room
        // update.
        mStartTimeMillis = 0L
        mHandler?.removeCallbacks(mTimerRunnable)
        mBinding?.timeText?.text = "00:00"
        // Also clears the price text, so handlers that read it keep the description hidden until a
        // new card message arrives.
        mBinding?.privatePayDesc?.text = ""
        mBinding?.hangUpLayout?.isVisible = false
    }
}
