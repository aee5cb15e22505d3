package com.daltavia.ui.live.audio.seven

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.im.chat.callback.DataCallback
import app.core.message.model.chat.ChatBubbleMessage
import app.core.common.im.send.ChatRoomMessageSender
import app.common.core.rtc.listener.BreakRuleListener
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import app.core.live.room.audio.action.listener.RoomActionListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.live.room.action.LiveRoomActionPresenter
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.im.bean.ImLoginBean
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.getDotTitle
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.CreateRosePacketView
import com.daltavia.ui.live.base.view.AgoraNetView
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.business.gift.LiveSendGiftViewModel
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.packets.bean.RosePacketDetail
import com.daltavia.ui.pay.EventBuyRoseSuccess
import com.daltavia.view.common.Loading
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class SevensRoomFragment : Fragment(), RoomActionListener, BreakRuleListener, DialogEventListener {

    fun enableFUnity() {
    }

    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, content: Any?, pos: Any?, position: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.Open -> {
                    // Only a String pos is broadcast, as 1 for open and 0 for close; any other
                    // action or pos type is ignored.
                    if (pos is String) {
                        broadCastMicSwitchMsg(pos, 1)
                    }
                }
                ButtonAction.Close -> {
                    if (pos is String) {
                        broadCastMicSwitchMsg(pos, 0)
                    }
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }

    }

    override fun startActivityBackResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(269358)
        Logger2.d(
            TAG,
            "startActivityBackResult :: " + "requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data
        )

        // Once the fragment has been released, every result is dropped here, before any view
        // lookup or network call can run against torn-down state.
        if (releaseFragment) {
            // fragment 被释放
            AppMethodBeat.o(269358)
            return
        }

        // Request 206 with RESULT_OK reopens the rose packet panel, but only when it is not
        // already visible, so a repeated result never calls showView twice; the scene type follows
        // the room mode, and a missing red packet id is passed as "0".
        if (requestCode == 206 && resultCode == Activity.RESULT_OK) {
            // 支付完成后打开红包打赏界面
            if (mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.visibility != View.VISIBLE) {
                if (mContext != null) {
                    mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.apply {
                        val room = room
                        val type = if (room?.isMoreVideoMode() == true) CreateRosePacketView.SceneType.MORE_VIDEO else CreateRosePacketView.SceneType.AUDIO_ROOM
                        showView(mContext!!, room?.room_id, type, room?.red_packet?.getId()
                            ?: "0", sendRosePacketListener)
                    }
                }
            }
        } else if (requestCode == 209 && resultCode == 303) {
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
            if (data == null) {
                AppMethodBeat.o(269358)
                return
            }
            Logger2.d(TAG, "startActivityBackResult :: " + data.getStringExtra("content"))
            val newMsg = data.getStringExtra("newMsg")
            // The returned draft is kept in editContent even when it is not sent, so a null extra
            // resets the draft to an empty string.
            editContent = newMsg ?: ""
            val sendMsg = data.getBooleanExtra("send", false)
            if (!sendMsg) {
                AppMethodBeat.o(269358)
                return
            }
            // The message is sent only after the extended info comes back with non-empty content
            // and a room still exists; otherwise nothing is sent and no event is tracked.
            LiveRoomActionPresenter.getInstance().fetchExtendInfo(context, room?.room_id ?: "0", newMsg, object : LiveRoomActionPresenter.ExtendInfoCallback<ExtendInfo> {
                override fun onResult(extendInfo: ExtendInfo?) {
                    AppMethodBeat.i(269102)
                    if (TextUtils2.isEmptyText(extendInfo?.content).not() && getRoom() != null) {
                        val liveMsg = ChatBubbleMessage<Any>()
                        liveMsg.setMsgType(ChatBubbleMessage.MessageType.TEXT)
                        liveMsg.setContent(extendInfo?.content)
                        liveMsg.setSenderId(mCurrentMember?.id)
                        liveMsg.setExtra(LiveRoomActionPresenter.getInstance().buildMessageExtra(context, extendInfo))
                        ChatRoomMessageSender.sendMessage(mCurrentMember?.id, 2, getRoom()?.chat_room_id, 0, extendInfo?.toJson(), extendInfo?.content ?: null,
                            object : DataCallback<Unit> {
                                override fun onSuccess(param: Unit) {
                                    AppMethodBeat.i(269101)
                                    // On success the bubble takes the local draft text instead of
                                    // the server content, the saved input is cleared with a
                                    // synchronous commit, and editContent is reset only after
                                    // tracking, so the tracked content is the text that was sent.
                                    liveMsg.setContent(editContent)
                                    PrefUtils.saveStringCommit(context, "input_edit_text", "")
                                    SensorsTracker.track(
                                        "send_message",
                                        SensorsModel.build()
                                            .message_content_type("text")
                                            .send_message_success(true)
                                            .target_room_ID(getRoom()?.room_id)
                                            .recom_id(getRoom()?.recom_id)
                                            .message_content_type("text")
                                            .send_message_content(editContent)
                                            .target_ID(targetSendMsgId)
                                            .room_type(getRoom()?.getDotTitle())
                                    )
                                    editContent = ""
                                    AppMethodBeat.o(269101)
                                }

                                override fun onException(e: Throwable?) {
                                    AppMethodBeat.i(269098)
                                    ToastUtils.show("发送失败:" + e)
                                    AppMethodBeat.o(269098)
                                }

                                override fun onFailed(errCode: Int) {
                                    AppMethodBeat.i(269099)
                                    ToastUtils.show(LiveRoomLauncher.getErrorMessage(errCode))
                                    // A 408 failure also shows the offline hint;
                                    // showErrorLayoutMsg throttles that path, so repeated 408s
                                    // within ten seconds are folded together.
                                    if (errCode == 408) {
                                        showErrorLayoutMsg("您可能已离线\n" + LiveRoomLauncher.getErrorMessage(errCode), errCode)
                                    }
                                    SensorsTracker.track(
                                        "send_message", SensorsModel.build()
                                            .message_content_type("text")
                                            .send_message_success(false)
                                            .target_room_ID(getRoom()?.room_id)
                                            .message_content_type("text")
                                            .send_message_content(editContent)
                                            .target_ID(targetSendMsgId)
                                            .send_messgae_fail_reason(errCode.toString())
                                            .room_type(getRoom()?.getDotTitle())
                                    )
                                    AppMethodBeat.o(269099)
                                }
                            })
                    }
                    AppMethodBeat.o(269102)
                }
            }, getRoomMode()?.getModeValue())

        } else if (requestCode == 217) {
            // 实名认证返回后，如果本人在麦上则重新开启本地视频
            if (isForceRealNameAuth()) {
                room?.let {
                    if (it.isMemberOnStage(mCurrentMember?.id)) {
                        agoraManager?.enableLocalVideo(true)
                    }
                }
            }
        } else {
            // Any other request code goes to screen capture, which also receives failed results
            // for the codes above, such as 206 without RESULT_OK.
            mScreenCapture?.onActivityResult(requestCode, resultCode, data)
        }
        AppMethodBeat.o(269358)
    }

    fun startLive() {
        AppMethodBeat.i(269361)
        // Unregistering before registering keeps a restarted live session from holding two IM
        // observers, since startLive also runs after an IM re-login.
        unRegisterImObserver()
        registerImObserver()
        mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)?.visibility = View.GONE
        mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.resetItemVideo()
        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.resetItemVideo()
        joinChatRoom()
        AppMethodBeat.o(269361)
    }

    /**
     * Teardown stops media and streams first, then leaves the call room and the chat room, and
     * drops every pending handler message before IM observers are removed, so no queued callback
     * touches a stopped session.
     */
    override fun stopLive() {
        AppMethodBeat.i(269363)
        agoraManager?.stopMusic()
        clearCDNStream()
        mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.clearBaseView()
        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.clearBaseView()
        leaveAudioCallRoom(LEAVE_INT_END_LIVE)
        leaveChatRoom()
        handler.removeCallbacksAndMessages(null)
        unRegisterImObserver()
        mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.stopAnimation()
        AppMethodBeat.o(269363)
    }

    /**
     * The label is hidden first, so a false flag always leaves it hidden.
     */
    open fun toggleShowMicConnect(memberId: String, bool: Boolean) {
        AppMethodBeat.i(269364)
        mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.visibility = View.GONE
        if (bool) {
            mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.text = "开始连麦"
            // A locally cached member, if one is returned, sets the name at once; the callback may
            // overwrite it later with fetched data. A failed lookup keeps the text "开始连麦".
            val recentData = LiveRoomLauncher.findRecentMember(memberId, true, object : DataCallback<V2Member> {
                override fun onSuccess(param: V2Member) {
                    AppMethodBeat.i(269107)
                    mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.text = "与" + param.nickname + "连麦中"
                    AppMethodBeat.o(269107)
                }

                override fun onFailed(errCode: Int) {}
            })
            recentData?.apply {
                mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.text = "与" + recentData.nickname + "连麦中"
            }
            mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(269364)
    }

    /**
     * Delivered on the main thread; it is ignored when the context is no longer valid, so the
     * managers and views are only touched while the host is alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyRoseSuccess(event: EventBuyRoseSuccess) {
        AppMethodBeat.i(269200)
        if (ActivityUtils.isContextValid(mContext)) {
            buyRoseManager?.onBuyRoseSuccess()
            buyRoseManager?.refreshView()
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.hideTopBanner()
        }
        AppMethodBeat.o(269200)
    }

    private fun showErrorLayoutMsg(message: String, code: Int) {
        AppMethodBeat.i(269328)
        // 408 特殊处理
        if (408 == code) {
            handler.throttle(showError408Runnable, 10_000L)
            AppMethodBeat.o(269328)
            return
        }

        showErrorLayoutMsg(message)

        // Code 1000 stops the live session and turns the loading layout into a retry button; the
        // listener removes itself on the first click, so only one re-login can be in flight.
        if (1000 == code) {
            // 停止直播，点击重试后重新登录 IM 并开始直播
            stopLive()
            // NoDoubleClickListener(1000) also ignores taps that come too quickly, before the
            // listener is removed.
            mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.setOnClickListener(object : NoDoubleClickListener(1000) {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(269074)
                    mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.setOnClickListener(null)
                    mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.VISIBLE
                    LiveRoomLauncher.loginIm(true, object : DataCallback<ImLoginBean> {
                        // A successful IM login restarts the session through startLive, which
                        // registers the observers again and rejoins the chat room.
                        override fun onSuccess(param: ImLoginBean) {
                            AppMethodBeat.i(269072)
                            startLive()
                            AppMethodBeat.o(269072)
                        }

                        // On failure or exception only the spinner is hidden; the retry listener
                        // is not put back.
                        override fun onFailed(errCode: Int) {
                            AppMethodBeat.i(269071)
                            mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
                            AppMethodBeat.o(269071)
                        }

                        override fun onException(e: Throwable?) {
                            AppMethodBeat.i(269070)
                            mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
                            AppMethodBeat.o(269070)
                        }
                    })
                    AppMethodBeat.o(269074)
                }
            })
        }
        AppMethodBeat.o(269328)
    }

    override fun apiLeaveLiveRoom() {}

    private val sendRosePacketListener = object : CreateRosePacketView.SendRosePacketListener {

        override fun onStart() {}

        override fun onSuccess(detail: RosePacketDetail?) {}

        override fun onFailed(code: Int, reason: String?) {}

        override fun onEnd() {}
    }

    private val showError408Runnable: Runnable =
        Runnable {}

    /**
     * The view model is created on first access with no locking, so it must only be touched from
     * one thread.
     */
    private val sendGiftviewModel: LiveSendGiftViewModel? by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { LiveSendGiftViewModel() }
    )

    override fun onDestroyView() {
        AppMethodBeat.i(269269)
        super.onDestroyView()
        AppMethodBeat.o(269269)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }
}
