package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.FirstPayVBean
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.getSensorsRole
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog
import com.daltavia.ui.live.audio.view.CreateRosePacketView
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.share.pannel.LiveShareBottomDialogFragment
import com.daltavia.ui.live.video.ktv.KTVSongDialogFragment
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.YDRtmpView
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.DebounceHandler
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.common.core.rtc.listener.BreakRuleListener
import app.common.feature.gift.model.SceneType
import app.core.ui.live.activity.presenter.LiveActivityPresenter
import app.core.ui.live.activity.presenter.contract.LiveActivityListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.live.room.action.LiveRoomActionPresenter
import app.core.ui.live.share.ShareEntranceHelper
import app.core.ui.live.share.data.model.LiveSharePayload
import app.core.ui.live.ktv.song.mode.SongMode
import app.util.PrefUtils
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), LiveActivityListener, BreakRuleListener, DialogEventListener {

    private var agoraManager: IRtcService? = null

    internal var mSelf: View? = null

    internal lateinit var handler: DebounceHandler

    private var room: Room? = null
    private var mContext: Context? = null
    private var sceneType: SceneType? = null

    private var liveActivityPresenter: LiveActivityPresenter? = null

    private var mCurrentMember: CurrentMember? = null
    private var mGiftResponse: GiftResponse? = null
    private var currentSendGiftMember: V2Member? = null
    private var giftBoxPopup: GiftBoxPopup? = null

    private var isMePresenter = false
    private var isAngelFinish = false

    private var targetSendMsgId = ""

    private val sendRosePacketListener = object : CreateRosePacketView.SendRosePacketListener {}

    /**
     * 上麦/下麦时广播消息
     */
    internal inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, obj: Any?, callBack: Any?, code: Int) {
            when (type) {
                ButtonAction.MIC_UP -> {
                    // The seat arrives as the callback argument; anything that is not a String
                    // ends the call without a broadcast. 1 marks going up, 0 going down.
                    val micSeat = (callBack as? String) ?: return
                    broadCastMicSwitchMsg(micSeat, 1)
                }
                ButtonAction.MIC_DOWN -> {
                    val micSeat = (callBack as? String) ?: return
                    broadCastMicSwitchMsg(micSeat, 0)
                }
                else -> {
                }
            }
        }
    }

    private fun initFooter() {
        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.run {
            // The gift view is set up only once the room is known. A missing room_id is passed as
            // an empty string.
            room?.let {
                setViewTypeWithInitData(SendGiftsView.PageType.LIVE_ROOM, getSceneType(), it.room_id ?: "")
            }
        }
        mSelf?.findViewById<TextView>(R.id.textMusic)?.setOnClickListener { checkMusicPermission() }
        mSelf?.findViewById<ImageView>(R.id.image_music)?.setOnClickListener { checkMusicPermission() }

        // Honey-love mode swaps in its own controls. The laughter, applause, apply-entrance and
        // start buttons appear only for the presenter, and the apply button is hidden for
        // everyone.
        if (room?.isHoneyLoveVideoMode() == true) {
            mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.let { rtmpView ->
                (rtmpView.layoutParams as? RelativeLayout.LayoutParams)?.run {
                    // In this mode the stream view's bottom edge is pinned to the bottom of the
                    // seat list.
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.layout_recycler)
                }
            }
            mSelf?.findViewById<ImageView>(R.id.image_laughter)?.setOnClickListener {
                agoraManager?.playEffect(10002, "/assets/laughter.mp3", 0, true)
            }
            // These sound-effect buttons are visible only to the presenter. Listeners are still
            // set for everyone, but hidden views cannot be tapped.
            mSelf?.findViewById<ImageView>(R.id.image_laughter)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
            mSelf?.findViewById<ImageView>(R.id.image_applause)?.setOnClickListener {
                agoraManager?.playEffect(10003, "/assets/applause.mp3", 0, true)
            }
            mSelf?.findViewById<ImageView>(R.id.image_applause)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.run {
                giftLayout?.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_circle_translucent3)
                singleRoseLayout?.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_circle_translucent3)
                findViewById<RelativeLayout>(R.id.layout_applyed_entrance)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
            }
            mSelf?.findViewById<StateLinearLayout>(R.id.layout_start_honey_love)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE

            // This notice shows only for the presenter and only while the flag is unset. The flag
            // is committed before the notice is hidden, so it appears once per stored preferences
            // even if the view goes away early.
            if (!PrefUtils.getBooleanDefault(mContext, "show_honey_love_start_notice", false) && isMePresenter) {
                mSelf?.findViewById<LinearLayout>(R.id.layout_start_honey_love_notice)?.visibility = View.VISIBLE
                PrefUtils.saveBooleanCommit(mContext, "show_honey_love_start_notice", true)
                // The notice hides itself 5000 ms after it appears.
                handler.debounce(Runnable {
                    mSelf?.findViewById<LinearLayout>(R.id.layout_start_honey_love_notice)?.visibility = View.GONE
                }, 5000)
            }

            mSelf?.findViewById<StateLinearLayout>(R.id.layout_start_honey_love)?.setOnClickListener {
                val text = mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text?.toString()
                // The action depends on the visible label. A label other than "开始", such as the
                // one shown while the timer runs, makes the click do nothing, so the countdown
                // cannot be started twice from the button.
                if (text == "开始") {
                    liveActivityPresenter?.startCountdown(mContext, getRoom(), 1) { duration ->
                        if (duration > 0) {
                            mSelf?.findViewById<ImageView>(R.id.image_start_honey_love)?.visibility = View.GONE
                            countTimerHoneyLove(duration)
                            mSelf?.findViewById<LinearLayout>(R.id.layout_start_honey_love_notice)?.visibility = View.GONE
                        }
                    }
                }
            }
            mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE

        } else {
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.run {
                // Outside honey-love mode the red-packet entry is shown instead.
                redPackView?.visibility = View.VISIBLE
            }
        }

        // Sharing is bound for non-presenters in video mode, and for everyone in seven blind-date
        // mode whatever their role.
        if ((!isMePresenter && room?.mode == Room.Mode.VIDEO.value) || room?.mode == Room.Mode.SEVEN_BLIND_DATE.value) {
            ShareEntranceHelper.bindShareLayout(
                mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.shareLayout, room
            )
        }

        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.setClickListener(object : RoomMsgInputView.ClickListener {

            override fun onBackClick() {
                onBackPressed(true)
            }

            override fun onMsgInputClick() {
                // 送礼面板显示时不弹出输入框
                if (mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.visibility == View.VISIBLE) {
                    return
                }
                // An empty target means the typed message is not aimed at a particular member.
                targetSendMsgId = ""
                startEditMsg()
            }

            override fun onGiftClick() {
                openGiftPanel()
                // The gift panel opens first, then any gift-box popup is removed so the two do not
                // overlap.
                getGiftBoxPopup()?.removePopupView()
                FirstPayVBean.showFirstDialog(context, mCurrentMember)
            }

            override fun onRedPacketClick() {
                ActionTracker.instance.track(ActionTracker.EventName.CLICK_RED_BAG.keyName)
                SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.currentPage, "红包")
                // With no active red packet the id falls back to "0". The room type is MORE_VIDEO
                // only when the room reports that mode, and AUDIO_ROOM otherwise.
                mContext?.let { context ->
                    mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.showView(context, getRoom()?.room_id, if (getRoom()?.isMoreVideoMode() == true) CreateRosePacketView.RoomType.MORE_VIDEO else CreateRosePacketView.RoomType.AUDIO_ROOM, getRoom()?.red_packet?.id ?: "0", sendRosePacketListener)
                }
            }

            override fun onHoneyLoveClick() {
                showHoneyLoveApplyDialog()
                mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.findViewById<StateTextView>(R.id.text_applyed_entrance_notice)?.visibility = View.GONE
            }

            override fun onToolsClick() {
                context?.let { context ->
                    SevenRoomToolsDialog(context, getRoom(), isAngelFinish) { action ->
                        when (action) {
                            SevenRoomToolsDialog.accountAngelText -> {
                                // This flag is passed into the next tools dialog, so the dialog
                                // reflects the completed angel action.
                                isAngelFinish = true
                            }
                            SevenRoomToolsDialog.ktvText -> {
                                val ktvDialogFragment = mContext?.let {
                                    // Only the presenter opens the song list with the default song
                                    // mode; everyone else passes an empty mode.
                                    KTVSongDialogFragment(it, getRoom()?.room_id, if (isMePresenter) SongMode.defaultSongMode.value else "", 0, null)
                                }
                                ktvDialogFragment?.show((mContext as FragmentActivity).supportFragmentManager, "ktvSongDialog")
                            }
                            SevenRoomToolsDialog.shareText -> {
                                LiveShareBottomDialogFragment.open(
                                    this@SevensRoomFragment.context,
                                    LiveSharePayload(getRoom())
                                )
                            }
                        }
                    }.show(childFragmentManager, "SevenRoomToolsDialog")
                }

            }

            override fun onSingleRoseClick() {
                ActionTracker.instance.track(ActionTracker.EventName.BOTTOM_SINGLE_ROSE.keyName)
                ActionEventTracker.track(ActionType.BOTTOM_1_ROSE.value)
                SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.currentPage, "玫瑰")
                // The recipient is chosen in this order: an explicitly selected gift target first,
                // then blind guest "1", then the presenter. It can still be null if none of these
                // exist.
                var currentMember = getRoom()?.getCurrentBlindGuest("1")
                if (currentSendGiftMember != null) {
                    currentMember = currentSendGiftMember
                } else {
                    if (currentMember == null) {
                        currentMember = getRoom()?.presenter
                    }
                }
                // Nothing is sent until the gift response holds a rose. A single tap before the
                // gifts load is ignored.
                if (mGiftResponse?.rose != null) {
                    // The event name is the base key with the recipient's role appended, so each
                    // role is counted separately.
                    ActionTracker.instance.track(ActionTracker.EventName.BOTTOM_SINGLE_ROSE.keyName + getRoom()?.getSensorsRole(currentMember?.id))
                    LiveRoomActionPresenter.getInstance().sendRoseWithConfirm(mContext, getRoom(), currentMember, mGiftResponse!!.rose, sceneType, GiftSendCallback(currentMember?.id
                            ?: "", mGiftResponse!!.rose))
                }
            }

            override fun onShareClick() {
                LiveShareBottomDialogFragment.open(
                    this@SevensRoomFragment.context,
                    LiveSharePayload(getRoom())
                )
            }
        })
    }
}
