package com.daltavia.ui.live.audio.seven

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.EventH5OpenGiftView
import com.daltavia.ui.gift.bean.EventSendGiftH5
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.monitor.VideoTemperatureTask
import com.daltavia.ui.live.video.bean.ShowGiftPanelBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.events.EventVideoRoomExit
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.utils.SoftInputUtil
import app.capture.screen.ScreenCapture
import app.core.base.camera.config.CameraConfig
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.DebounceHandler
import app.core.main.message.model.ChatMessage
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.live.room.action.LiveRoomActionPresenter
import app.core.feature.live.base.presenter.convert.RoomConverter
import app.core.feature.live.base.type.RoomType
import app.core.feature.live.room.activity.LiveActivityPresenter
import app.core.feature.live.room.activity.callback.LiveActivityCallback
import app.core.feature.live.room.activity.loader.SevenRoomConverter
import app.live.privateblind.FinishVideoManager
import app.core.feature.live.video.gift.FoldGiftMsgUtil
import app.core.feature.live.video.music.song.SongMode
import app.core.message.model.chat.ChatBubbleMessage
import app.core.module.router.ArouterHelper
import app.common.core.rtc.listener.BreakRuleListener
import app.core.framework.scene.provider.SceneProvider
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.util.Logger2
import app.util.PrefUtils
import app.core.utils.QueueManager
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Seven-person live room screen: lifecycle callbacks, view setup and the gift and
// permission handling.
class SevensRoomFragment : Fragment(), LiveActivityCallback, BreakRuleListener, DialogEventListener {

    private var mCurrentMember: CurrentMember? = null
    var handler: DebounceHandler
    private var mScreenCapture: ScreenCapture? = null
    private val TAG = SevensRoomFragment::class.java.simpleName
    private var v3Configuration: V3Configuration? = null
    private val PERMISSION_REQ_ID_RECORD_AUDIO: Int
    private var cdnEndtime = 0
    private var mExtension: Any? = null
    private var queueManager: QueueManager<ChatBubbleMessage<CustomMsg>>? = null
    private var agoraManager: IRtcService? = null
    private var isMePresenter = false
    private var liveActivityPresenter: LiveActivityPresenter? = null
    private var releaseFragment = false
    private var session_id: String? = null
    private var softInputUtil: SoftInputUtil? = null
    private var mContext: Context? = null
    private var finishVideoManager: FinishVideoManager? = null
    private var agoraHandler: AgoraHandler
    var mSelf: View? = null
    private  var honeyLoveTimer: MoreGuestVideoView.CountDownController? = null
    private val foldGiftMsgUtil: FoldGiftMsgUtil
    private var buyRoseManager: FirstBuyRoseManager? = null
    private var sendGiftListener: SendGiftsView.SendGiftListener? = null
    private var room: Room? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ArouterHelper.inject(this, SevensRoomFragment::class.java)
        // Keeps the screen on while the room is open.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext = activity
        mCurrentMember = ExtCurrentMember.mine(mContext)
        v3Configuration = PrefUtils.getV3Configuration(mContext)
        SceneProvider.setScene(SceneProvider.currentScene())
        // Registration here is paired with the unregister in onDestroy; the @Subscribe handlers
        // below receive events only between the two.
        EventBusManager.register(this)
        arguments?.let { bundle ->
            val baseRoom = bundle.getSerializable(BaseLiveRoomActivity.getLiveRoomKey()) as? BaseLiveRoom
            if (baseRoom != null) {
                room = RoomConverter.toSevensRoom(baseRoom)
            }
            bundle.getSerializable("live_room_ext")?.let { mExtension = it }
            // recom_id is copied only when the extension is a VideoRoomExt and a room was built
            // from the arguments; otherwise room stays null and this is skipped.
            if (mExtension is VideoRoomExt) {
                room?.recom_id = (mExtension as? VideoRoomExt)?.recomId
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in mSelf, so a second onCreateView returns the same view and
        // skips the refresh, initView and the temperature task.
        if (mSelf == null) {
            mSelf = inflater.inflate(2131427718, container, false)
            // When the room has no presenter its data is incomplete, so the view is built only
            // after a refresh returns; an unsuccessful refresh still calls initView with the room
            // as it was.
            if (room?.presenter == null) {
                // 房间信息不完整时先拉取，再初始化视图
                SevenRoomConverter.refreshRoom(mContext, room) { success: Boolean, result: Any? ->
                    if (releaseFragment) return@refreshRoom
                    if (success && result is Room) {
                        setRoom(result)
                    }
                    initView()
                }
            } else {
                initView()
            }
            // The temperature task is started only in multi-video mode and is tied to the fragment
            // lifecycle.
            if (room?.isMoreVideoMode() == true) {
                VideoTemperatureTask.start(room?.room_id, RoomType.SEVENS_ROOM.name, lifecycle, ::getLiveRoom)
            }
        }
        return mSelf
    }

    override fun onDestroy() {
        SceneProvider.setScene(null)
        SensorsTracker.timerOf("agora_first_frame")
        SensorsTracker.timerOf("android_from_click_to_cdn_first_frame")
        CameraConfig.getPreprocessor()?.release()
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.removeCallbacks()
        // The stored first-frame time is written onto the room before sensorsStatEnd reads the
        // room.
        room?.first_frame_duration = cdnEndtime
        sensorsStatEnd(room)
        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.stopGiftEffect()
        getOrReportSessionId(session_id, "leave")
        finishVideoManager?.release()
        // The admin flag is cleared and the member saved, so the stored member no longer marks
        // this user as a room admin after leaving.
        mCurrentMember?.is_room_admin = false
        ExtCurrentMember.save(mContext, mCurrentMember)
        honeyLoveTimer?.cancel()
        honeyLoveTimer = null
        LiveRoomActionPresenter.getInstance()?.clearDialogs()
        foldGiftMsgUtil.clear()
        clearCDNStream()
        // Draft input text and the mic-apply flag are reset with commit writes, so the next room
        // starts empty.
        PrefUtils.saveStringCommit(mContext, "input_edit_text", "")
        PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
        // Only the presenter reports the online count and closes the room; other members leave
        // without closing it.
        if (isMePresenter) {
            room?.let { apiSyncRoomOnlineNumber(it.online_num, true) }
        }
        if (isMePresenter) liveActivityPresenter?.closeRoom(
            room,
            SongMode.current(),
            if (isMePresenter) "close" else ""
        )
        mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.destroy()
        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.destroy()
        // The RTC handler is removed before the event bus unregisters, so no RTC callback reaches
        // this fragment after teardown starts.
        agoraManager?.unRegisterEventHandler(agoraHandler)
        EventBusManager.unregister(this)
        queueManager?.clear()
        softInputUtil?.release()
        super.onDestroy()
        // Only seven-person blind-date and video modes post a room-exit event; every other mode
        // only logs.
        if (room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true || room?.isCurrentMode(Room.Mode.VIDEO) == true) {
            EventBusManager.post(EventVideoRoomExit())
        } else {
            Logger2.log(TAG, "onDestroy :: room type is ${room?.mode} not count for exit")
        }
        buyRoseManager?.release()
        // Passing null removes every pending callback and message on the handler, so none run
        // after destroy.
        handler.removeCallbacksAndMessages(null)
        mScreenCapture?.release()
        mScreenCapture = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftPanel(event: ShowGiftPanelBean) {
        //展示礼物面板
        openGiftView(event.mMember, event.mGiftModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5OpenGiftView(view: EventH5OpenGiftView?) {
        // A gift dialog opened from H5 always targets the room presenter, which may be null.
        showSendGiftDialog(room?.presenter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5SendGiftSet(event: EventSendGiftH5) {
        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.apply {
            sendGiftsView?.run {
                // The fragment's listener is set on the send view before the H5 gift request is
                // handed over, so the send result comes back here.
                setSendGiftListener(this@SevensRoomFragment.sendGiftListener)
                onH5SendGiftSet(event.gift, event.isBatchSend, event.member, event.isRedPacket)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onNewMsg(chatMessage: ChatMessage?) {
        super.onNewMsg(chatMessage)
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(mContext)
        SensorsTracker.trackPageView(SensorsTracker.timerOf("多人直播间"))
        // Leaving the foreground starts the finish timer.
        startFinishTimer()
    }

    override fun onRealNameAuthed() {
        super.onRealNameAuthed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the record-audio request is handled here; every other request code goes to screen
        // capture.
        if (requestCode == PERMISSION_REQ_ID_RECORD_AUDIO) {
            // An empty result array, as when the request is interrupted, counts as denied: live
            // stops and the error layout shows.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLive()
            } else {
                ToastUtils.show("no permission for " + Manifest.permission.RECORD_AUDIO)
                stopLive()
                showErrorLayoutMsg("未设置语音权限")
            }
        } else {
            mScreenCapture?.handlePermissionsResult(requestCode, permissions, grantResults)
        }
    }

    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        /**
         * Disabling the mic broadcasts 1 and enabling it broadcasts 0; in both cases only a String
         * value is broadcast and other values are ignored.
         */
        override fun onMicSwitch(type: ButtonAction, first: Any?, value: Any?, index: Int) {
            when (type) {
                ButtonAction.DISABLE_MIC -> {
                    if (value is String) {
                        broadCastMicSwitchMsg(value, 1)
                    }
                }
                ButtonAction.ENABLE_MIC -> {
                    if (value is String) {
                        broadCastMicSwitchMsg(value, 0)
                    }
                }
                else -> {
                }
            }
        }
    }
}
