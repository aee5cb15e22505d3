package com.daltavia.ui.live.audio.seven

import retrofit2.Response
import retrofit2.Call

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomDrawerLayout
import com.daltavia.ui.gift.bean.EventOpenGiftView
import com.daltavia.ui.gift.bean.EventOpenLuckieBox
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.CreateRosePacketView
import com.daltavia.ui.live.audio.view.LuckAtRosePacketView
import com.daltavia.ui.live.audio.view.RosePacketView
import com.daltavia.ui.live.audio.view.adapter.LiveHeaderAudienceAdapter
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.me.bean.Member
import com.daltavia.view.common.CustomAcceptDialog
import com.daltavia.view.common.Loading

import app.network.api.ApiClient
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.di.AppContext
import lib.base.core.rtc.type.LiveMode
import lib.sdk.core.rtc.role.RtcRole
import app.common.core.rtc.listener.BreakRuleListener
import lib.base.feature.live.audio.seven.module.SevenBlindDateReceiveModule
import lib.base.feature.live.audio.seven.view.SevensRoomView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.core.util.Logger2

import me.daltavia.R

import org.greenrobot.eventbus.ThreadMode

import s.d.a.m_2

@NBSInstrumented
class SevensRoomFragment : Fragment(), SevensRoomView, BreakRuleListener, DialogEventListener {

    private val TAG: String = SevensRoomFragment::class.java.simpleName
    private var mSelf: View? = null
    var room: Room? = null
        private set
    var mExtension: Any? = null
    var fetchRoomSource = ""
        private set
    private var hasOpenGiftView = false
    var giftBoxPopup: GiftBoxPopup? = null
        private set
    private var audienceHorAdapter: LiveHeaderAudienceAdapter? = null
    private var agoraManager: IRtcService? = null
    private var mContext: Context? = null
    var memberArrayList: ArrayList<Member>? = null
        private set
    var applyMicAmount = 0
        private set
    private var mBackPressedMillis: Long = 0
    private var isMePresenter = false
    private var buyRoseManager: FirstBuyRoseManager? = null
    val FIRST_EFFECT: String
    val LAST_EFFECT: String
    val ZERO_EFFECT: String
    val FIRST_EFFECT_ID: Int
    val LAST_EFFECT_ID: Int
    val ZERO_EFFECT_ID: Int
    private val LEAVE_INT_END_LM: Int
    private var LEAVE_INT_JOIN_LM: Int
    private val LEAVE_INT_END_LIVE: Int
    private var session_id: String? = null


    var sendGiftListener: SendGiftsView.SendGiftListener? = null
        private set
    var honeyLoveTimer: MoreGuestVideoView.CountDownController? = null
        private set


    private var sevenBlindDateReceiveModule: SevenBlindDateReceiveModule? = null

    val audioRoom: Room?
        get() = room


    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, extra: Any?, account: Any?, index: Int) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.MIC_ON -> {
                    // A non-String account is ignored, so no mic switch message is broadcast for
                    // it. 1 means mic on and 0 means mic off.
                    if (account is String)
                        broadCastMicSwitchMsg(account, 1)
                }
                ButtonAction.MIC_OFF -> {
                    if (account is String)
                        broadCastMicSwitchMsg(account, 0)
                }
                else -> {
                }
            }

            AppMethodBeat.o(268799)
        }
    }

    override fun getLiveRoom(): Any? {
        return room
    }

    fun getOrReportSessionId(account_id: String?, status: String) {
        AppMethodBeat.i(269220)
        // The presenter never reports a session, and no request is sent for them.
        if (isMePresenter) {
            AppMethodBeat.o(269220)
            return
        }
        // Any mode other than video (3) or honey_love (5) is reported as 4, including a null room
        // or mode.
        val live_type =
                when (room?.mode) {
                    "video" -> 3
                    "honey_love" -> 5
                    "seven_blind_date" -> 4
                    else -> 4
                }
        ApiClient.getApiService().reportLiveSession(room?.room_id, account_id, status, room?.recom_id,
                live_type, room?.presenter?.id, "").f(object : u.d<ApiResult> {
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                AppMethodBeat.i(268933)
                AppMethodBeat.o(268933)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                AppMethodBeat.i(268934)
                if (response.isSuccessful()) {
                    val data = response.body()
                    // session_id is only stored from a "join" report with a non-empty id. Failures
                    // and other statuses leave the previous value unchanged.
                    if (!TextUtils2.isEmptyText(data?.session_id) && status == "join") {
                        session_id = response.body()?.session_id ?: ""
                    }
                }
                AppMethodBeat.o(268934)
            }

        })

        AppMethodBeat.o(269220)
    }

    fun getSevenBlindDateAcceptDialog(): CustomAcceptDialog? {
        AppMethodBeat.i(269226)
        val dialog = sevenBlindDateReceiveModule?.getAcceptDialog()
        AppMethodBeat.o(269226)
        return dialog
    }

    // 隐藏 "正在加载" loading 界面
    fun hideErrorLayoutMsg() {
        AppMethodBeat.i(269232)
        mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.visibility = View.VISIBLE
        mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.visibility = View.VISIBLE
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
        mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.GONE
        mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
        // The first-buy rose prompt may show only while the gift panel has not been opened.
        buyRoseManager?.setCanShow(!hasOpenGiftView)
        AppMethodBeat.o(269232)
    }


    fun initAgoraManager() {
        AppMethodBeat.i(269234)
        val appContext = AppContext.getContext()
        agoraManager = RtcService.getInstance(appContext, audioRoom?.rtc_server?.which ?: "")

        // A channel joined earlier on the shared service instance is left first, so the mode and
        // event handler set below apply to a fresh join.
        if (agoraManager != null && agoraManager!!.isJoinChannelInvoked()) {
            agoraManager?.leaveChannel()
        }
        val processorType = "faceunity"
        agoraManager?.setProcessorType(processorType)

        Logger2.i(TAG, "initView :: processorType = $processorType")
        // room must be non-null here, or the !! throws. More-video rooms use the audio-video item
        // mode, and all others use audio-only live mode.
        agoraManager?.setLiveMode(if (room!!.isMoreVideoMode()) LiveMode.AUDIO_VIDEO_ITEM else LiveMode.AUDIO_LIVE)
        // Unregistering before registering keeps agoraHandler registered once, even when this
        // method runs more than once for the same instance.
        agoraManager?.unRegisterEventHandler(agoraHandler)
        agoraManager?.registerEventHandler(agoraHandler)
        AppMethodBeat.o(269234)
    }

    /**
     * 接收跳转 礼物面板 事件
     */
    @m_2(threadMode = ThreadMode.MAIN)
    fun jumpSendGiftView(view: EventOpenGiftView) {
        AppMethodBeat.i(269253)
        Logger2.d(TAG, "jumpToLuckieBox::luckieBoxEvent=$view")
        if (ActivityUtils.isValidContext(mContext)) {
            openGiftPanel()
            // The lucky-box popup is removed after the gift panel opens, so the two do not stay on
            // screen together.
            giftBoxPopup?.removePopupView()
        }
        AppMethodBeat.o(269253)
    }

    /**
     * 接收跳转幸运盒子事件
     */
    @m_2(threadMode = ThreadMode.MAIN)
    fun jumpToLuckieBox(box: EventOpenLuckieBox) {
        AppMethodBeat.i(269254)
        Logger2.d(TAG, "jumpToLuckieBox::luckieBoxEvent=$box")
        // Events arriving after the context is no longer valid are ignored, so no dialog is
        // attached to a finished activity.
        if (ActivityUtils.isValidContext(mContext)) {
            mContext?.let {
                val type = LuckyBoxDialog.getBoxType(room)
                // This cast assumes mContext is an AppCompatActivity. Any other context type
                // throws ClassCastException.
                LuckyBoxDialog(it, type).show((mContext as AppCompatActivity).supportFragmentManager,
                        "LuckyBoxDialog"
                )
            }
        }
        AppMethodBeat.o(269254)
    }

    /**
     * 具体离开房间的逻辑
     */
    fun leaveAudioCallRoom(leaveType: Int) {
        AppMethodBeat.i(269255)
        // Ending a mic session re-enables the no-name auth dialog before the role changes.
        if (leaveType == LEAVE_INT_END_LM) {
            setShouldShowNoNameAuthDialog(true)
        }
        // The encoder config is built from the current room's rtc_server and applied before any
        // role change, so a new role starts with the server's picture settings.
        val config = VideoEncoderConfig.fromServerBean(
                audioRoom?.rtc_server
        )
        setPictureConfig(config)
        // A leaveType matching none of the three codes only applies the picture config and changes
        // no role or channel.
        when (leaveType) {
            LEAVE_INT_JOIN_LM -> {
                //加入大麦克通话
                agoraManager?.changeRole(RtcRole.MIC_SPEAKER, config)
            }
            LEAVE_INT_END_LM -> {
                //结束大麦克通话
                agoraManager?.changeRole(RtcRole.AUDIENCE, config)
            }
            LEAVE_INT_END_LIVE -> {
                //结束整个直播间
                agoraManager?.leaveChannel()
            }
        }
        AppMethodBeat.o(269255)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyAudienceListChanged() {
        AppMethodBeat.i(269260)
        audienceHorAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(269260)
    }

    // 点击返回键，关闭礼物面板或退出房间
    override fun onBackPressed(isForced: Boolean) {
        AppMethodBeat.i(269263)
        val layoutGiftView = mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
        // An open gift panel takes priority: the press only hides it and returns before any packet
        // or exit handling runs.
        if (layoutGiftView?.sendGiftsView?.visibility == View.VISIBLE) {
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.hide()
            AppMethodBeat.o(269263)
            return
        }
        // Each hideView() call is made in order and the second is skipped once the first returns
        // something other than true. The empty branch swallows the back press whenever either view
        // reports it did not hide, so neither closing the room nor the exit toast happens then.
        if (mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.hideView() != true
                || mSelf?.findViewById<LuckAtRosePacketView>(R.id.luckAtRosePacketView)?.hideView() != true
        ) {

        }
        // 玫瑰红包控件显示中，不处理
        else if (mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)?.visibility == View.VISIBLE) {

        } else if (mSelf?.findViewById<ImageView>(R.id.seven_live_drawer_bt)?.visibility == View.VISIBLE
                && !isForced
                && System.currentTimeMillis() - mBackPressedMillis > 2000) {
            ToastUtils.show("再按一次退出房间")
            mBackPressedMillis = System.currentTimeMillis()
            // The right drawer is opened only when its lock mode is unlocked, so a locked drawer
            // still shows the toast without sliding open.
            if (mSelf?.findViewById<CustomDrawerLayout?>(R.id.seven_live_drawer_layout)?.getDrawerLockMode(Gravity.RIGHT) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                mSelf?.findViewById<CustomDrawerLayout?>(R.id.seven_live_drawer_layout)?.openDrawer(Gravity.RIGHT)
            }
        } else {
            exitChatRoom()
            SensorsTracker.trackExitRoom()
            SensorsTracker.trackClick("退出按钮")
        }
        AppMethodBeat.o(269263)
    }

    override fun onBreakRuleStateChange(isShowEnableBreakRule: Boolean) {
        AppMethodBeat.i(269264)
        // Break-rule state is pushed to both video views only while the activity is alive. An
        // exception from either view is caught and printed, so a failure in the first one skips
        // the second.
        if (ActivityStateUtils.isActivityAlive(mContext)) {
            try {
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.setBreakRule(
                        isShowEnableBreakRule
                )
                (mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView))?.setBreakRule(isShowEnableBreakRule)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        AppMethodBeat.o(269264)
    }

}
