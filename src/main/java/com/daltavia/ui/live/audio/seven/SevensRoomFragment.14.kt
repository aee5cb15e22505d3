package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.capture.screen.listener.ScreenCaptureListener
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import core.module.common.account.auth.VerifyStatus
import app.base.im.chat.callback.DataCallback
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.media.file.DebounceHandler
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.feature.config.cache.AppConfigCache
import app.common.ui.live.audio.seven.LiveActivityPresenter
import app.common.ui.live.audio.seven.module.SevenBlindDateReceiveModule
import app.common.ui.live.audio.seven.view.LiveRoomView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.common.ui.live.base.track.LiveTrackerHelper
import app.live.privateblind.FinishVideoManager
import app.common.utils.ImHelper
import app.core.util.Logger2
import app.common.utils.MessageQueueManager
import app.util.PrefUtils
import app.stats.live.room.enter.EnterRoomFailReason
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.core.im.bean.ImLoginBean
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.view.LiveSOSView
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.brand.MemberBrandExceedTimeFragment
import com.daltavia.ui.live.brand.MemberBrandReplaceTipFragment
import com.daltavia.ui.live.share.tasks.LiveRoomSharePopTask
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.widget.VipBarrageView
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), LiveRoomView, BreakRuleListener, DialogEventListener {
    var mSelf : View? = null
    private var agoraManager : IRtcService? = null
    private var exitMessage : ChatBubbleMessage<CustomMsg>? = null
    private var isForceRealNameAuth = false
    private var isMePresenter = false
    private var isRealNameAuthed = false
    private var isSevenAngel = false
    private var queueManager : MessageQueueManager<ChatBubbleMessage<CustomMsg>>? = null
    private var room : Room? = null
    private var sevenBlindDateReceiveModule : SevenBlindDateReceiveModule? = null
    var handler : DebounceHandler? = null
    private var finishVideoManager : FinishVideoManager? = null
    private var mContext : Context? = null
    private var liveActivityPresenter : LiveActivityPresenter? = null
    private var mCurrentMember : CurrentMember? = null

    private val TAG = SevensRoomFragment::class.java.simpleName

    private var captureListener: ScreenCaptureListener? = null

    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch (action: ButtonAction, extra: Any?, account: Any?, index: Int) {
            when (action) {
                ButtonAction.open_microphone -> {
                    if (account is String) {
                        this@SevensRoomFragment.broadCastMicSwitchMsg(account, 1)
                    }
                }
                ButtonAction.close_microphone -> {
                    if (account is String) {
                        this@SevensRoomFragment.broadCastMicSwitchMsg(account, 0)
                        return
                    }
                }
                else -> {
                    return
                }
            }
        }
    }

    private fun initView() {
        var isPresenter = false
        if (!StringUtils.isEmpty(room?.room_id)) {
            if (room?.presenter != null) {
                val chatRoomId = room?.chat_room_id
                // Kicked out within the last three hours
                if (KickoutEvent.isMeKickedOut(mContext, chatRoomId, 3 * 3600L * 1000L)) {
                    ToastUtils.show("你已被管理员踢出房间")
                    // Live is stopped before the error layout is shown, and the early return skips
                    // every init step below, so no queue, listener or child fragment is set up for
                    // a kicked member.
                    stopLive()
                    val kickedOutMsg : String = mContext?.getString(com.obrovan.yueai.R.string.live_group_toast_kicked_out) ?: ""
                    showErrorLayoutMsg(kickedOutMsg)
                    trackEnterLiveRoomFail(false, EnterRoomFailReason.KICKED_OUT)
                    return
                }
                SensorsTracker.trackerInstance.startEventTimer("android_from_click_to_cdn_first_frame")
                mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.setPadding(0, DensityUtils.getStatusBarHeight(mContext), 0, 0)
                mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.setPadding(0, DensityUtils.getStatusBarHeight(mContext), 0, 0)
                val currentMember = mCurrentMember
                // isPresenter stays false when the current member or its id is missing, so an
                // unknown member is never treated as presenter.
                if (currentMember?.id != null) {
                    val presenterId = room?.presenter?.id
                    isPresenter = presenterId == currentMember.id
                }

                isMePresenter = isPresenter
                val builder = StringBuilder()
                        .append("initView :: room mode = ")
                builder.append(room?.mode)
                Logger2.debug(TAG, builder.toString())
                // The RTC manager is created before the honey-love video background URLs are
                // pushed to it; with agoraManager still null those calls would do nothing.
                initAgoraManager()
                if (isMePresenter) {
                    val liveRoom = room
                    if (liveRoom != null && liveRoom.isHoneyLoveVideoMode()) {
                        agoraManager?.setSevenVideoBgUrl(AppConfigCache.instance.getSevenVideoBgUrl())
                        agoraManager?.setSevenVideoBreakBgUrl(AppConfigCache.instance.getSevenVideoBreakBgUrl())
                    }
                }

                val ktvRoom = room
                // Any room whose showKtvMode() is true switches to the angel theme, and the
                // presenter gets the input tools row, which otherwise keeps its layout visibility.
                if (ktvRoom != null && ktvRoom.showKtvMode()) {
                    isSevenAngel = true
                    mSelf?.findViewById<ImageView>(R.id.bg)?.setImageResource(com.obrovan.yueai.R.drawable.icon_live_seven_angel_bg)
                    mSelf?.findViewById<View>(R.id.miApply)?.setBackgroundResource(com.obrovan.yueai.R.drawable.bg_angel_seven_room_apply_mic_shape)
                    val reportDesViews = arrayOfNulls<View>(1)
                    reportDesViews[0] = mSelf?.findViewById<TextView>(R.id.tv_report_des)
                    setViewBgTint(reportDesViews, "#FF694B5A")
                    val reportBgViews = arrayOfNulls<View>(1)
                    reportBgViews[0] = mSelf?.findViewById<View>(R.id.view_report_bg)
                    setViewBgTint(reportBgViews, "#33000000")
                    if (isMePresenter) {
                        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.getToolsLayout()?.setVisibility(View.VISIBLE)
                    }
                }

                exitMessage = ChatBubbleMessage()
                exitMessage!!.setData(CustomMsg())
                exitMessage!!.setType(ChatBubbleMessage.MsgType.CUSTOM)

                // The queue gets the blank custom exitMessage built just above, so exitMessage
                // must be assigned before this line.
                queueManager = MessageQueueManager(mContext, handler, exitMessage);
                queueManager?.setListener(object : MessageQueueManager.Listener<Any> {
                    override fun onMessage(msg: Any?) {
                        // Only ChatBubbleMessage items reach addMessage; anything else from the
                        // queue is dropped. The generic type is erased at runtime, so the
                        // CustomMsg cast is not checked.
                        if (msg is ChatBubbleMessage<*>) {
                            @Suppress("UNCHECKED_CAST")
                            addMessage(msg as ChatBubbleMessage<CustomMsg>)
                        }
                    }
                })
                queueManager?.start();
                setSoftInput()
                apiGetApplyList(null)
                getGiftsInfo()
                initHeader()
                initStage()
                initDynamic()
                initMicApply()
                initFooter()
                // startLive runs only after header, stage, dynamic, mic-apply and footer are
                // initialised.
                startLive()
                getOrReportSessionId("", "join")
                mSelf?.findViewById<LiveSOSView>(R.id.sosView)?.setListener(object : LiveSOSView.KickOutListener<Any?> {
                    override fun onRoomKicked(data: Any?) {
                        if (data == null) return
                        if (data is Room) {
                            setAudioRoom(data)
                        }
                    }
                })

                mSelf?.findViewById<ConstraintLayout>(R.id.clayout_report)?.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View) {
                        screenCapture(captureListener)
                    }
                })

                setStageViewByMode()
                val context = mContext
                if (context != null) {
                    sevenBlindDateReceiveModule = SevenBlindDateReceiveModule(context, object : SevenBlindDateReceiveModule.Listener {
                        override fun onReceive(room: Room?, gift: Gift?, content: String?) {
                            if (room != null) {
                                val currentRoom = this@SevensRoomFragment.getRoom()
                                // A blind-date receive event for any other room_id is ignored, so
                                // effects from another room never show on this stage.
                                if (room.room_id == currentRoom?.room_id) {
                                    val msg = CustomMsg()
                                    msg.account = this@SevensRoomFragment.mCurrentMember?.id
                                    // The effect message carries the apply-mic amount as text and
                                    // the current member's id as account.
                                    msg.content = this@SevensRoomFragment.getApplyMicAmount().toString()
                                    msg.room = room
                                    this@SevensRoomFragment.showStageOnEffect(msg)
                                }
                            }
                        }
                    })
                }

                // This fragment registers itself for break-rule callbacks only when the room has a
                // room_id and a presenter.
                agoraManager?.registerBreakRuleListener(this)

                finishVideoManager = FinishVideoManager(handler)
                finishVideoManager!!.setCallback(object : FinishVideoManager.Callback {
                    override fun run() {
                        exitChatRoom()
                    }
                })
                val config = PrefUtils.getConfig(mContext)
                // The config is read twice. isForceRealNameAuth is false when the config is null,
                // and the no-name-auth dialog flag falls back to false the same way.
                isForceRealNameAuth = config != null && config.isForceHideNoIdCard()
                val config1 = PrefUtils.getConfig(mContext)
                setShouldShowNoNameAuthDialog(config1?.isForceHideNoIdCard() ?: false)
                // Only VerifyStatus.PASS counts as real-name authed; any other status, or no
                // member, gives false.
                isRealNameAuthed = mCurrentMember?.zhima_auth == VerifyStatus.PASS
                liveActivityPresenter = LiveActivityPresenter(this, mContext)
                initFirstBuyRose()
                LiveRoomSharePopTask(this).start(this.room)
                initWreathDue()
                initWreathReplace()
                // The successful path ends here. Falling through below means the room has an id
                // but no presenter.
                return
            }

            // A room without a presenter, or without a room_id, is handled the same way: stop live
            // and show the generic enter-failure message.
            stopLive()
            val enterFailMsg : String = mContext?.getString(com.obrovan.yueai.R.string.live_group_enter_fail_loading2) ?: ""
            showErrorLayoutMsg(enterFailMsg)
        } else {
            stopLive()
            val enterFailMsg : String = mContext?.getString(com.obrovan.yueai.R.string.live_group_enter_fail_loading2) ?: ""
            showErrorLayoutMsg(enterFailMsg)
        }

    }

    private fun initVipChat(data: ChatBubbleMessage<CustomMsg>?) {

        if (data?.data != null) {
            // VIP barrage is skipped entirely in more-video mode.
            if (room?.isMoreVideoMode() != true) {

                val extension = data.data
                var nickname = ""
                var avatar = ""
                var isVip = false
                if (extension != null) {
                    // The flag is set only when the extension has type == "vip". nickname and
                    // avatar are cast to String, so a non-String value there throws
                    // ClassCastException.
                    for (entry in extension.entries) {
                        val key = entry.key
                        val value = entry.value
                        if ("type" == key && "vip" == value) {
                            isVip = true
                        }
                        if ("nickname" == key) {
                            nickname = value as String
                        }
                        if ("avatar" == key) {
                            avatar = value as String
                        }
                    }
                }

                if (!isVip) {
                    return
                }

                val childCount = mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.childCount ?: 0
                // Reuse an idle barrage view before adding a new one
                if (childCount > 0) {
                    var index = 0
                    while (index < childCount) {
                        val barrageView = mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.getChildAt(index) as? VipBarrageView
                        if (barrageView != null) {
                            val chatLayout = barrageView.getView()?.findViewById<LinearLayout>(R.id.chat_layout)
                            if (chatLayout != null && chatLayout.visibility == View.INVISIBLE) {
                                initChatView(barrageView, avatar, nickname, data)
                                barrageView.showBarrageAnimation()
                                return
                            }
                        }

                        ++index
                    }
                }

                val context = this.mContext
                if (context != null) {
                    val barrageView = VipBarrageView(context)
                    this.initChatView(barrageView, avatar, nickname, data)
                    // The new view starts INVISIBLE like a reused idle one, and
                    // showBarrageAnimation is expected to reveal it.
                    barrageView.getView()?.findViewById<LinearLayout>(R.id.chat_layout)?.setVisibility(View.INVISIBLE)
                    mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.addView(barrageView)
                    barrageView.showBarrageAnimation()
                }
            }
        }
    }

    private fun initWreathDue() {
        // commitNowAllowingStateLoss adds the fragment synchronously and does not throw if state
        // is already saved; the fragment could then be lost on restore.
        getChildFragmentManager().beginTransaction().add(MemberBrandExceedTimeFragment(), "MemberBrandExceedTimeFragment").commitNowAllowingStateLoss()
    }

    private fun initWreathReplace() {
        this.getChildFragmentManager().beginTransaction().add(MemberBrandReplaceTipFragment(), "MemberBrandReplaceTipFragment").commitNowAllowingStateLoss()
    }

    private fun isForceRealNameAuth() : Boolean {
        val room = this.room
        // The force flag applies only in SEVEN_BLIND_DATE or VIDEO mode. Every other mode, or a
        // null room, returns false.
        if (room != null && room.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) || room != null && room.isCurrentMode(Room.Mode.VIDEO)) {
            return this.isForceRealNameAuth
        }

        return false
    }

    private fun isShowManageDialog() : Boolean {
        // Presenter or room admin may open the manage dialog.
        if (this.isMePresenter || ExtCurrentMember.mine(this.mContext).is_room_admin) {
            return true
        }

        return false
    }

    private fun joinChatRoom() {
        val chatRoomId = this.room?.chat_room_id
        // Without a chat_room_id nothing is joined, and only a log line is written.
        if (TextUtils2.isEmptyText(chatRoomId)) {
            Logger2.info(this.TAG, "加入聊天室失败：room is null")
        } else {
            mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.setVisibility(View.GONE)
            mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.setVisibility(View.GONE)

            val builder = StringBuilder()
            builder.append("开始加入聊天室：")
            builder.append(this.room?.chat_room_id)
            Logger2.info(this.TAG, builder.toString())
            val context = mContext
            if (context != null) {
                LiveTrackerHelper.tracker.forContext(context).track(LiveTrackerHelper.RoomType.AUDIO_ROOM, LiveTrackerHelper.ImType.NIM)
            }

            // The true argument to isImReady is passed as shown. If IM is not ready, a login is
            // attempted first.
            if (ImHelper.isImReady(true)) {
                Logger2.verbose(TAG, "开始加入聊天室 nim status :" + ImHelper.getImStatus())
                this.enterRoom(chatRoomId)
            } else {
                // enterRoom is called on success, failure and exception alike, so entering the
                // room never waits on a successful IM login.
                ImHelper.loginIm(false, object : DataCallback<ImLoginBean> {
                    override fun onSuccess(param: ImLoginBean) {
                        enterRoom(chatRoomId)
                    }

                    override fun onFailed(errorCode: Int) {
                        enterRoom(chatRoomId)
                    }

                    override fun onException(e: Throwable?) {
                        enterRoom(chatRoomId)
                    }
                })
            }

        }
    }
}
