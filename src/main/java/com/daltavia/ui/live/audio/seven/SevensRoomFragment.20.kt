package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.base.view.GagDialog
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExtendInfo
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.base.core.im.ImManager
import app.base.im.chat.callback.DataCallback
import app.common.core.rtc.listener.BreakRuleListener
import app.analytics.Analytics
import app.base.ui.live.activity.presenter.LiveActivityPresenter
import app.base.ui.live.activity.presenter.listener.ActivityEventListener
import app.base.ui.live.blind.gift.ReturnGiftWinPresenter
import app.base.ui.live.blind.timer.PushStreamTimer
import app.live.room.action.LiveRoomActionPresenter
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.util.CoreModuleInit
import app.core.util.Logger2
import app.network.base.api.result.ApiResult
import java.util.concurrent.TimeUnit
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), ActivityEventListener, BreakRuleListener, DialogEventListener {
    private var isMePresenter = false
    private var room: Room? = null
    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    var mSelf: View? = null
    private lateinit var TAG: String
    private var agoraManager: IRtcService? = null
    private var liveActivityPresenter: LiveActivityPresenter? = null
    private lateinit var handler: DebounceHandler
    var isLiveInited = false
    private var mExtension: Any? = null
    private var pkStartTime: Long = 0
    private var publishStreamTimer: PushStreamTimer? = null
    private var returnGiftWinPresenter: ReturnGiftWinPresenter? = null
    private lateinit var videoItemViewListener: VideoItemViewListener
    private lateinit var chatRoomImObserver: ChatRoomImObserver
    private lateinit var privateImObserver: PrivateImObserver
    private lateinit var onlineObserver: OnlineObserver
    private lateinit var kickOutObserver: KickOutObserver
    private var honeyLoveTimer: MoreGuestVideoView.CountDownController? = null
    private var currCdnMode = false

    private fun startPushStreamTimer() {
        AppMethodBeat.i(269362)
        // Only the presenter pushes the stream, so no timer is created for anyone else.
        if (!isMePresenter) {
            AppMethodBeat.o(269362)
            return
        }
        // 间隔10秒重复调用一次推流方法, 用于更改rtmp推拉流状态
        publishStreamTimer = PushStreamTimer.Builder(handler).setInterval(10000).setTask(object : PushStreamTimer.Task() {
            override fun run() {
                AppMethodBeat.i(269104)
                // Each tick checks isMePresenter again, because the role can change while the
                // timer is running. When it does, the timer stops itself instead of relying on an
                // outside stop.
                if (!isMePresenter) {
                    publishStreamTimer?.stop()
                    AppMethodBeat.o(269104)
                    return
                }

                agoraManager?.retryPushToCDN()
                val tag = TAG
                Logger2.info(tag, "10秒调用一次推流 -> rtmp推拉流状态改变 :: ")
                AppMethodBeat.o(269104)
            }
        }).build()

        publishStreamTimer?.start()
        AppMethodBeat.o(269362)
    }

    private fun trackEnterLiveRoomFail(isRtcConnected: Boolean, api: ApiResult? = null) {
        AppMethodBeat.i(269366)
        SensorsTracker.trackerInstance.trackEnterFail(
            page = room?.getdotPage(),
            roomId = room?.room_id,
            expId = room?.expId,
            recomId = room?.recom_id,
            enterLiveRoomIsPupup = room?.enter_live_room_is_pupup,
            from = (mExtension as? VideoRoomExt)?.liveShareExtras?.from,
            isRtcConnected,
            apiCode = api?.getCode()
        )
        AppMethodBeat.o(269366)
    }

    private fun unRegisterImObserver() {
        AppMethodBeat.i(269367)
        // This removes the same four observers that registration adds. All four lateinit observers
        // must be initialised before this runs, or it throws.
        with(ImManager.instance) {
            removePrivateImObserver(privateImObserver)
            removeChatRoomImObserver(chatRoomImObserver)
            removeOnlineObserver(onlineObserver)
            removeKickOutObserver(kickOutObserver)
        }
        AppMethodBeat.o(269367)
    }

    private fun updateContribution(status: Int, contribution: LiveContribution?) {
        AppMethodBeat.i(269368)
        // Nothing is refreshed while there is no RTC service. Both the more-guest view and the
        // honey love view receive the same contribution data, and whichever view exists in the
        // layout is the one that updates.
        agoraManager?.let { rtcService ->
            refreshPkEffect()

            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.updateContribution(status, room, contribution, rtcService, videoItemViewListener, currCdnMode)
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.updateContribution(status, room, contribution, rtcService, videoItemViewListener, currCdnMode)
        }
        AppMethodBeat.o(269368)
    }

    override fun activityFinished() {
        AppMethodBeat.i(269184)
        stopLive()
        AppMethodBeat.o(269184)
    }

    /**
     * The error text is shown and isLiveInited is cleared before stopLive. Once the live has
     * ended, a tap on the loading layout finishes the activity.
     */
    fun afterLiveEnd() {
        AppMethodBeat.i(269186)
        showErrorLayoutMsg("相亲结束，点击退出")
        isLiveInited = false
        stopLive()

        mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.apply {
            setOnClickListener {
                AppMethodBeat.i(268806)
                activity?.finish()
                AppMethodBeat.o(268806)
            }
        }
        // 礼物返还弹窗
        returnGiftWinPresenter?.release()
        AppMethodBeat.o(269186)
    }

    /**
     * 相亲连麦 - 申请上麦
     */
    fun applyAudioBlindDate() {
        AppMethodBeat.i(269190)
        LiveRoomActionPresenter.getInstance()
            .applyForMic(mContext, room, object : LiveRoomActionPresenter.MicApplyListener {
                override fun onGiftReady(gift: Gift?, gift_id: String?) {
                    AppMethodBeat.i(268872)
                    // The rose effect is only broadcast when the gift id is not empty, and the
                    // non-null assertion relies on that check.
                    if (!TextUtils2.isEmptyText(gift_id)) showRosesEffect(broadCastSendGift(null, gift, gift_id!!))
                    AppMethodBeat.o(268872)
                }

                override fun onApplyMicState(type: ButtonAction?) {
                    AppMethodBeat.i(268871)
                    apiGetApplyList(type)
                    AppMethodBeat.o(268871)
                }
            })
        AppMethodBeat.o(269190)
    }

    fun broadCastEnterExitMsg(msgType: CustomMsgType, account: String, toAccount: String?) {
        AppMethodBeat.i(269191)

        LiveRoomActionPresenter.getInstance()
            .fetchExtendInfo(
                mContext,
                room?.room_id,
                null,
                object : LiveRoomActionPresenter.ValueCallback2<ExtendInfo> {
                    override fun onResult(data: ExtendInfo?) {
                        AppMethodBeat.i(268873)
                        sendEnterExitMsg(msgType, account, toAccount, data)
                        AppMethodBeat.o(268873)
                    }
                },
                getRoomMode()?.getAdSource()
            )

        AppMethodBeat.o(269191)
    }

    /**
     * 广播上下麦消息
     *
     * @param memberId 用户id
     * @param micSwitchValue 上麦值（0-下麦；1-上麦）
     */
    fun broadCastMicSwitchMsg(memberId: String, micSwitchValue: Int) {
        AppMethodBeat.i(269193)

        // The broadcast needs both a room and a context, and does nothing when either one is
        // missing.
        if (room == null) {
            AppMethodBeat.o(269193)
            return
        }

        if (mContext == null) {
            AppMethodBeat.o(269193)
            return
        }

        // micSwitchValue 0 maps to NEW_MIC_OFF, and any other value, not only 1, maps to
        // NEW_MIC_ON.
        val customMsg: CustomMsg = CustomMsg(
            if (micSwitchValue == 0) CustomMsgType.NEW_MIC_OFF else CustomMsgType.NEW_MIC_ON
        )
        customMsg.account = memberId
        customMsg.toAccount = memberId
        // The connecting state is shown optimistically for mic-on. Both onError and onCancel
        // revert it, so a failed or cancelled request never leaves it showing.
        if (micSwitchValue == 1) {
            toggleShowMicConnect(customMsg.account, true)
        }
        Analytics.getTracker().track(
            "/action/switch_mic",
            SwitchMicTrackCallback(memberId, micSwitchValue)
        )
        LiveRoomActionPresenter.getInstance().leaveMic(
            mContext, room, customMsg, micSwitchValue,
            object : LiveRoomActionPresenter.RoomCallback<Room> {
                override fun onSuccess(data: Room?) {
                    AppMethodBeat.i(268882)
                    setAudioRoom(data)
                    AppMethodBeat.o(268882)
                }

                override fun onError(): Boolean {
                    AppMethodBeat.i(268880)
                    toggleShowMicConnect(customMsg.account, false)
                    AppMethodBeat.o(268880)
                    // Returning false from onError leaves error handling to the presenter's
                    // default.
                    return false
                }

                override fun onCancel() {
                    AppMethodBeat.i(268879)
                    toggleShowMicConnect(customMsg.account, false)
                    AppMethodBeat.o(268879)
                }
            })
        AppMethodBeat.o(269193)
    }

    fun broadCastNoSpeaking(customMsg: CustomMsg) {
        AppMethodBeat.i(269194)

        GagDialog(mContext, object : GagDialog.GagDurationCallback {
            override fun onDurationSelected(seconds: Int) {
                AppMethodBeat.i(268883)
                broadCastGag(customMsg.account, seconds)
                AppMethodBeat.o(268883)
            }
        }).show()
        AppMethodBeat.o(269194)
    }

    /**
     * 广播房间同步消息
     */
    fun broadCastRoomSync() {
        AppMethodBeat.i(269195)
        if(room!=null){
            // The message carries the current room snapshot to all viewers. A success toast and
            // effect follow only after the send succeeds.
            val msg = CustomMsg(CustomMsgType.ROOM_SYNC).apply {
                room = this@SevensRoomFragment.room
            }
            LiveRoomActionPresenter.getInstance().sendCustomMsg(null, context, room, msg, true, object : DataCallback<Unit> {
                override fun onSuccess(param: Unit) {
                    AppMethodBeat.i(268887)
                    ToastUtils.show("已同步给所有观众")
                    showRoomSyncEffect(getRoom())
                    AppMethodBeat.o(268887)
                }
                override fun onException(error: Throwable?) {
                    AppMethodBeat.i(268885)
                    super.onException(error)
                    AppMethodBeat.o(268885)
                }
                override fun onFailed(code: Int) {}
            })

        }
        AppMethodBeat.o(269195)
    }

    /**
     * This method only builds the message and does not send it. The sender is the current member,
     * the target is targetMemberId, and the admin flag is read fresh from the stored member.
     */
    fun broadCastSendGift(giftConsumeRecord: GiftConsumeRecord?, gift: Gift?, targetMemberId: String): CustomMsg {
        AppMethodBeat.i(269196)
        val customMsg = CustomMsg(CustomMsgType.SEND_GIFT_ROSE)
            .apply {
                this@apply.giftConsumeRecord = giftConsumeRecord
                this@apply.gift = gift
                this@apply.account = mCurrentMember?.id
                this@apply.toAccount = targetMemberId
                isAdmin =
                    ExtCurrentMember.mine(mContext).is_room_admin
            }

        AppMethodBeat.o(269196)
        return customMsg
    }

    fun broadCastStageOffMsg(memberId: String) {
        AppMethodBeat.i(269197)

        // Without a context the stage-off request is skipped entirely.
        mContext?.let {
            LiveRoomActionPresenter.getInstance().offStage(it, getAudioRoom(), memberId, object : LiveRoomActionPresenter.RoomCallback<Room> {
                override fun onSuccess(data: Room?) {
                    AppMethodBeat.i(268888)
                    setAudioRoom(data)
                    AppMethodBeat.o(268888)
                }

                override fun onError(): Boolean {
                    return false
                }

                override fun onCancel() {}
            })
        }
        AppMethodBeat.o(269197)
    }

    override fun buyRoseSuccess() {
        AppMethodBeat.i(269199)
        super<DialogEventListener>.buyRoseSuccess()
        AppMethodBeat.o(269199)
    }

    /**
     * 蜜爱倒计时
     */
    fun countTimerHoneyLove(startAt: Long) {
        AppMethodBeat.i(269204)
        val text = mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text?.toString()
        // The countdown only starts while the label still reads "开始". A running countdown
        // overwrites that label, so a second call during a session returns here instead of
        // restarting the clock.
        if (text != "开始") {
            AppMethodBeat.o(269204)
            return
        }

        val currTime = CoreModuleInit.currentServerTime() // 当前服务器时间
        // Remaining time is the session end minus server time: startAt is in seconds and the
        // session lasts 600000 ms (10 minutes). For example, startAt = 1000 and currTime =
        // 1000300000 give 1000000000 + 600000 - 1000300000 = 300000 ms, or 5 minutes. Server time
        // is used so every client counts down to the same end.
        val duration = startAt * 1000 + 600000 - currTime // 剩余时长

        Logger2.debug(TAG, "countTimerHoneyLove :: startAt = ${startAt * 1000}  currTime  = $currTime duration = $duration")
        // 计时器
        honeyLoveTimer?.cancel()
        // Any earlier controller is cancelled first, so two countdowns never write to the same
        // label at once.
        honeyLoveTimer = MoreGuestVideoView.CountDownController(duration, 1000, { millisUntilFinished ->
            AppMethodBeat.i(268893)

            // Minutes come from whole seconds, so 299999 ms gives 299 s and shows as 04:59.
            // Nothing wraps at 60, so a remaining time above an hour shows as minutes beyond 59.
            val minutes = TimeUnit.SECONDS.toMinutes(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
            // Modulo 60 keeps only the seconds within the current minute. The extra modulo 3600
            // does not change the result.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 3600 % 60
            val time = (if (minutes < 10) "0" else "") + minutes.toString() + ":" +
                    (if (seconds < 10) "0" else "") + seconds

            mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text = time

            // 刷新倒计时面板
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.refreshClock(time, false)

            // 隐藏点击图标
            mSelf?.findViewById<ImageView>(R.id.image_start_honey_love)?.visibility = View.GONE
            AppMethodBeat.o(268893)
        }, {
            AppMethodBeat.i(268898)
            // The finish callback resets the label to "开始", which lets the next
            // countTimerHoneyLove call through the guard again.
            mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text = "开始"
            if (isMePresenter) {
                mSelf?.findViewById<ImageView>(R.id.image_start_honey_love)?.visibility = View.VISIBLE
            }

            // 刷新倒计时面板
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.refreshClock("", true)

            // Viewers only start the next session when they are on stage. The presenter always
            // starts it.
            if (!isMePresenter) {
                val room = getRoom() ?: run {
                    AppMethodBeat.o(268898)
                    return@CountDownController
                }

                if (!room.isMemberOnStage(mCurrentMember?.id)) {
                    AppMethodBeat.o(268898)
                    return@CountDownController
                }
            }

            // When the countdown ends, the next honey love session starts with mode 2 and the
            // stored pkStartTime.
            liveActivityPresenter?.startHoneyLoveSession(mContext, getRoom(), 2, pkStartTime) { }

            AppMethodBeat.o(268898)
        }).apply {
            start()
        }
        AppMethodBeat.o(269204)
    }

    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(
            type: ButtonAction,
            target: Any?,
            source: Any?,
            value: Int
        ) {
            AppMethodBeat.i(268799)
            when (type) {
                // The member id comes from source and is only used when it is a String. Any other
                // source is ignored, and so is every action other than MIC_ON and MIC_OFF.
                ButtonAction.MIC_ON -> if (source is String) {
                    broadCastMicSwitchMsg(source, 1)
                }

                ButtonAction.MIC_OFF -> if (source is String) {
                    broadCastMicSwitchMsg(source, 0)
                }

                else -> {}
            }
            AppMethodBeat.o(268799)
        }
    }
}
