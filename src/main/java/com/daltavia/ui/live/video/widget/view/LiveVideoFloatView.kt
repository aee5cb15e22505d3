/*
 * Shows a live video room in a floating window: the remote video texture, a role label, a mute
 * toggle and a close button, while it also listens for the room's IM messages and kick-out events.
 * play() is the entry point: it stores the room, starts the watch timer, registers the IM
 * observers and joins the chat room, keeps the RTC service and its background-play helper, then
 * attaches the video view and wires the click handlers. show() and hide() change visibility and
 * remote audio without leaving the channel. destroy() reports watch time, unregisters IM, leaves
 * the channel and resets the shared fields, so the view can be played again.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getAllAudioMicMembers
import com.daltavia.model.ext.getPageTitle
import com.daltavia.model.ext.getRoleInVideoRoom
import com.daltavia.model.ext.getSameGenderId
import com.daltavia.model.ext.getSensorMicState
import com.daltavia.model.ext.getSensorsGuestList
import com.daltavia.model.ext.getSourceId
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.LiveVideoSvgView
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.analytics.Analytics
import base.common.core.account.Gender
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.di.PopupGuard
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import lib.app.feature.live.video.monitor.ImScene
import app.common.ui.live.base.background.helper.RtcPlayBackgroundHelper
import lib.core.live.base.play.background.strategy.PlaybackBackgroundHelper
import lib.app.feature.live.widget.floating.VideoFloatWindowManager
import lib.core.service.im.ImListener
import lib.core.service.im.ImManager
import lib.core.service.im.ImMessageListener
import app.core.message.model.chat.ChatBubbleMessage
import app.main.core.im.message.ChatRoomStatus as ChatRoomInfo
import app.base.im.chat.callback.DataCallback
import app.core.im.model.ImKickOutInfo as ImEvent
import lib.shared.core.im.bean.ImEventExtra as ImEventInfo
import app.main.core.im.model.SessionType
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import me.daltavia.R

open class LiveVideoFloatView : FrameLayout {

    internal val TAG: String = LiveVideoFloatView::class.java.simpleName
    private var agoraPlayer: RtcPlayBackgroundHelper? = null
    /**
     * Starts as "" and is reset to "" by destroy(); incoming IM messages are kept only when their
     * sessionId equals this value.
     */
    internal var chatRoomId: String? = ""
    /**
     * Changed only by muteRemoteAudioStream, and only when targetUid is non-null.
     */
    var currentMutedStatus: Boolean = false
        private set
    /**
     * Holds one of the companion type values given to play(); addVideoView uses it to choose the
     * attach delay.
     */
    private var currentType: Int = 0
    private var mAgoraManager: IRtcService? = null
    internal var mVideoRoom: VideoRoom? = null
    /**
     * The mute state last chosen with the mic button; show() restores it, and destroy() resets it
     * to false.
     */
    private var oldMutedStatus: Boolean = false
    /**
     * -1 until play() converts the room member's id; destroy() sets it back to -1.
     * muteRemoteAudioStream only checks for null, so -1 still passes that check.
     */
    private var targetUId: Int? = -1
    val targetUid: Int?
        get() = targetUId
    private val playSettingAvilabler = PlaybackBackgroundHelper()
    private var currentMember: CurrentMember? = null
    /**
     * The observers are single instances so that registerIm(false) removes the same objects that
     * registerIm(true) added.
     */
    private val videoLiveMsgObserver = VideoLiveMsgObserver()
    private val kickOutObserver = KickOutObserver()

    companion object {
        // Only REJOIN_CHANNEL and USE_OLD_CHANNEL make play() take the RTC service; USE_CDN makes
        // play() return before any video is attached.
        val REJOIN_CHANNEL = 1
        val USE_OLD_CHANNEL = 2
        private val USE_CDN = 3

    }

    /**
     * Each constructor inflates the same layout and reads the current member, whose id registerIm
     * needs for the kick-out observer.
     */
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.view_live_video_float, this)
        currentMember = ExtCurrentMember.mine(getContext())
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(getContext(), R.layout.view_live_video_float, this)
        currentMember = ExtCurrentMember.mine(getContext())
    }

    constructor(context: Context, attributeSet: AttributeSet, int: Int) : super(context, attributeSet, int) {
        View.inflate(getContext(), R.layout.view_live_video_float, this)
        currentMember = ExtCurrentMember.mine(getContext())
    }

    /**
     * Gets the target's texture view before clearing the container, unmutes remote audio whatever
     * oldMutedStatus holds, then attaches the texture after 0 ms for USE_OLD_CHANNEL and 300 ms
     * for every other type.
     */
    private fun addVideoView() {
        // 添加视频View到悬浮窗
        findViewById<RelativeLayout>(R.id.videoView)?.visibility = View.VISIBLE
        val textureView = targetUid?.let { mAgoraManager?.getTextureView(it) }

        // remove all已经存在的TextureView,保证之前的残留删除
        muteRemoteAudioStream(false)
        // Removes any texture left from an earlier play so that only one video is shown.
        findViewById<RelativeLayout>(R.id.videoView)?.removeAllViews()
        postDelayed({
            findViewById<RelativeLayout>(R.id.root)?.visibility = View.VISIBLE
            if (textureView != null) {
                findViewById<RelativeLayout>(R.id.videoView)?.addView(textureView)
            }
        }, if (USE_OLD_CHANNEL == currentType) 0L else 300L)

        // 展示直播状态动画
        findViewById<LiveVideoSvgView>(R.id.liveStatus)?.setSvg("live_status_white.svga")
    }

    /**
     * Tapping the whole view dismisses the window and opens the full room, and the close button
     * only dismisses it.
     */
    private fun initListener(videoRoom: VideoRoom?) {
        // 视频画面点击进入直播间
        setOnClickListener {
            VideoFloatWindowManager.instance.dismiss(false)
            SensorsTracker.trackerInstance.trackClick("点击公开直播间小窗口")
            LiveRoomLauncher.startVideoRoom(PopupGuard.getTopActivity(), videoRoom, VideoRoomExt.build().setFromType(context.getString(com.obrovan.yueai.R.string.system_invite)).setFromSource(0))
        }

        // 房间角色
        findViewById<StateTextView>(R.id.text_role)?.let {
            // The label is chosen in order: the first string when the room grants audience
            // audio-mic permission, the second when the room member's sex equals
            // Gender.MALE.value, and the third otherwise, including when the room is null.
            val role = if (videoRoom?.hasAudienceAudioMicPermission() == true) "主持"
            else if (videoRoom?.member?.sex == Gender.MALE.value) "月老"
            else "红娘"
            it.text = role
        }

        // 关闭
        findViewById<ImageView>(R.id.image_close)?.setOnClickListener {
            SensorsTracker.trackerInstance.trackClick("关闭_公开直播间小窗口")
            VideoFloatWindowManager.instance.dismiss(false)
        }

        // 点击声音?静音:放开静音
        findViewById<ImageView>(R.id.image_mic)?.setOnClickListener {
            // Flips the mute state and stores the new value in oldMutedStatus, so a later show()
            // brings it back. For example, muted true gives unmute, then stored false.
            oldMutedStatus = if (currentMutedStatus) {
                muteRemoteAudioStream(false)
                false
            } else {
                muteRemoteAudioStream(true)
                true
            }
        }
    }

    /**
     * Counts the room's on-mic slots: 1 when male and female are both null, 2 when exactly one is
     * set, and 3 when both are set. For example, male set and female null gives 2.
     */
    private fun isNumberOnline(room: VideoRoom?): Int {
        return if (room?.male != null || room?.female != null) {
            if (room?.male != null && room.female != null) 3 else 2
        } else {
            1
        }
    }

    private fun sensorsStat(room: VideoRoom?) {
        // Reads the timer started in play() under the same key; an event is sent only when the
        // elapsed time is positive.
        val currentStayTime = SensorsTracker.trackerInstance.endTimer("点击公开直播间小窗口")
        if (currentStayTime > 0) {
            SensorsTracker.trackerInstance.trackEvent("watch_live", SensorsModel.build()
                    .room_type(room?.getdotPage())
                    .title(room?.getPageTitle())
                    .room_ID(room?.room_id)
                    .hongniang_ID(room?.member?.member_id)
                    .guest_list(room?.getSensorsGuestList(ExtCurrentMember.mine(PopupGuard.getAppContext())))
                    .user_role_in_room(room?.getRoleInVideoRoom())
                    .presenter_mic(room?.getSensorMicState(room.presenterId))
                    .male_mic(room?.getSensorMicState(room.maleId))
                    .female_mic(room?.getSensorMicState(room.femaleId))
                    .number_online(isNumberOnline(room))
                    .user_ID_in_small_window(room?.presenterId)
                    .current_room_type("float")
                    .watch_live_recomid_id(room?.recom_id ?: "")
                    .exp_id(room?.expId ?: "")
                    .sounds_mic_id_list(room?.getAllAudioMicMembers())
                    .number_sounds(room?.audio_live_members?.size ?: 0)
                    .same_gender_guest_id(room?.getSameGenderId(context))
                    .guest_ID(room?.getSourceId(context))
                    .stay_duration(currentStayTime.toInt()))
        }
    }

    /**
     * Decides whether the player keeps running in the background from the user's playback setting.
     * hide() calls it after muting, so this value replaces the setKeepPlaying(false) that muting
     * applied.
     */
    private fun stopPlay() {
        if (playSettingAvilabler.isBackgroundPlayEnabled()) {
            agoraPlayer?.setKeepPlaying(true)
        } else {
            // 用户设置退到后台停止播放
            agoraPlayer?.setKeepPlaying(false)
        }
    }

    /**
     * Order matters: stats are reported while mVideoRoom is still set, and IM is unregistered
     * before chatRoomId is cleared because exitChatRoom reads it.
     */
    open fun destroy() {
        sensorsStat(mVideoRoom)
        hide()
        registerIm(false)
        mAgoraManager?.leaveChannel()
        mAgoraManager = null
        chatRoomId = ""
        targetUId = -1
        mVideoRoom = null
        oldMutedStatus = false
    }

    // 进入聊天室
    fun enterChatRoom() {
        // Queries the chat room status and reports code "0" on success, or "1" on failure or
        // exception. A success whose room shows this member as kicked out still dismisses the
        // window and still reports "0".
        LiveRoomLauncher.queryImRoomStatus(chatRoomId, object : DataCallback<ChatRoomInfo> {
            override fun onSuccess(param: ChatRoomInfo) {
                if (KickoutEvent.isMeKickedOut(PopupGuard.getAppContext(), chatRoomId)) {
                    VideoFloatWindowManager.instance.dismiss(false)
                }

                Analytics.monitor().report("nim_monitor", "enter_room_code", "0") {
                    this["msg"] = "success"
                    this["room_id"] = chatRoomId ?: ""
                    this["scene"] = ImScene.SceneType.NIM.toString()
                }
            }

            override fun onFailed(errCode: Int) {
                Logger2.e(TAG, "joinVideoLiveRoom-用户加入聊天室失败，错误码：$errCode")
                // Turns the numeric error code into a message for the monitor report.
                val msg = LiveRoomLauncher.getErrorMessage(errCode)
                Analytics.monitor().report("nim_monitor", "enter_room_code", "1") {
                    this["msg"] = msg
                    this["room_id"] = chatRoomId ?: ""
                    this["scene"] = ImScene.SceneType.NIM.toString()
                }
            }

            override fun onException(c: Throwable?) {
                Logger2.e(TAG, "joinVideoLiveRoom-用户加入聊天室错误，exception message：${c?.message}")
                Analytics.monitor().report("nim_monitor", "enter_room_code", "1") {
                    this["msg"] = c?.message ?: ""
                    this["room_id"] = chatRoomId ?: ""
                    this["scene"] = ImScene.SceneType.NIM.toString()
                }
            }
        })
    }

    fun exitChatRoom() {
        // Passes the current chatRoomId to setImAccountType; registerIm(false) and destroy() call
        // this on the way out.
        LiveRoomLauncher.setImAccountType(chatRoomId)
    }

    /**
     * Hides the content and mutes the audio but stays in the RTC channel, so show() can resume
     * without rejoining.
     */
    open fun hide() {
        findViewById<RelativeLayout>(R.id.root)?.visibility = View.GONE
        muteRemoteAudioStream(true)
        stopPlay()
    }

    /**
     * Mutes every remote audio stream, not only the target's. When targetUid is null, nothing
     * changes, including currentMutedStatus and the icon.
     */
    fun muteRemoteAudioStream(mute: Boolean) {
        val remoteUid = targetUid
        if (remoteUid != null) {
            Logger2.d(TAG, "muteRemoteAudioStream :: mute = $mute  targetUId = $targetUid")
            mAgoraManager?.muteAllRemoteAudioStream(mute)
            currentMutedStatus = mute
            // Keeps the background player running only while audio is unmuted.
            agoraPlayer?.setKeepPlaying(!mute)
            // 麦克风图标
            findViewById<ImageView>(R.id.image_mic)?.setImageResource(if (!mute) com.obrovan.yueai.R.drawable.icon_float_video_open_mic else com.obrovan.yueai.R.drawable.icon_float_video_close_mic)
        }
    }

    /**
     * A roomObj that is null or not a VideoRoom leaves all state unchanged. For any type other
     * than the two channel types and USE_CDN, the RTC service and player keep their previous
     * values.
     */
    open fun play(roomObj: Any?, currentType: Int, mAgoraManager: IRtcService?) {
        val room = roomObj as? VideoRoom
        room?.let {
            mVideoRoom = it
            SensorsTracker.trackerInstance.startTimer("点击公开直播间小窗口")
            chatRoomId = it.chat_room_id
            // IM is registered and the chat room entered before the channel type is checked, so a
            // USE_CDN room still receives room messages.
            registerIm(true)
            this.currentType = currentType
            if (currentType == REJOIN_CHANNEL || currentType == USE_OLD_CHANNEL) {
                this.mAgoraManager = mAgoraManager
                agoraPlayer = RtcPlayBackgroundHelper(mAgoraManager)
            } else if (currentType == USE_CDN) {
                // For USE_CDN this returns from play() itself, so no target uid, video view or
                // listeners are set up.
                return
            }
            targetUId = MemberIdConverter.convert(it.member?.member_id, MemberIdConverter.IdType.MEMBER)
            addVideoView()
            initListener(it)
        }
    }

    fun registerIm(register: Boolean) {
        if (register) {
            ImManager.instance.addRoomMsgObserver(CustomMsg::class.java, videoLiveMsgObserver)
            // The kick-out observer is added only when the current member has a non-null id.
            currentMember?.id?.let {
                ImManager.instance.addKickOutObserver(it, kickOutObserver)
            }
            enterChatRoom()
        } else {
            ImManager.instance.removeChatRoomImObserver(videoLiveMsgObserver)
            ImManager.instance.removeKickOutObserver(kickOutObserver)
            exitChatRoom()
        }
    }

    open fun show() {
        // Makes the content visible only when a texture is already attached; during addVideoView's
        // delay the container is still empty.
        if ((findViewById<RelativeLayout>(R.id.videoView)?.childCount ?: 0) > 0) findViewById<RelativeLayout>(R.id.root)?.visibility = View.VISIBLE
        muteRemoteAudioStream(oldMutedStatus)
        // Runs after the mute restore, so the player keeps going even when the restored state is
        // muted.
        agoraPlayer?.setKeepPlaying(true)
    }

    /// 监听视频相亲室状态消息
    inner class VideoLiveMsgObserver : ImMessageListener<CustomMsg> {
        /**
         * Handles only custom messages from a chat-room session whose id matches chatRoomId, and
         * ignores a null list.
         */
        override fun onEvent(list: List<ChatBubbleMessage<CustomMsg>>?) {
            if (list == null) return
            Logger2.d(TAG, "videoLiveMsgObserver :: chatRoomId = $chatRoomId  messages size = ${list.size}")
            list.forEach {
                if (SessionType.CHAT_ROOM == it.sessionType && chatRoomId == it.sessionId) {
                    if (it.type == ChatBubbleMessage.MessageType.CUSTOM) {
                        val customMsg = it.data
                        Logger2.d(TAG, "videoLiveMsgObserver :: customMsg type = ${customMsg?.msgType}")
                        Analytics.tracker().track("/im/receive/chatroom_im_observer") {
                            this["im_type"] = customMsg?.msgType?.name ?: ""
                            this["tag"] = "LiveVideoFloatView"
                        }
                        // A room update replaces mVideoRoom. The window closes with dismiss(true)
                        // only when beLive() returns exactly false, so a null result keeps it
                        // open.
                        if (customMsg?.msgType == CustomMsgType.VIDEO_ROOM) {
                            customMsg.videoRoomMsg?.videoRoom?.let { room ->
                                mVideoRoom = room
                                // 已经被关闭了
                                if (room.beLive() == false) {
                                    ToastUtils.show(PopupGuard.getAppContext().getString(com.obrovan.yueai.R.string.live_video_end_desc));
                                    VideoFloatWindowManager.instance.dismiss(true)
                                }
                            }
                        } else if (customMsg?.msgType == CustomMsgType.CHANGE_ROOM_MODE_NOTIFY_LOOK) {
                            // 状态变为回看,关闭公开直播悬浮窗
                            ToastUtils.show(PopupGuard.getAppContext().getString(com.obrovan.yueai.R.string.live_video_end_desc));
                            // A switch to replay mode closes the window with dismiss(false)
                            // instead.
                            VideoFloatWindowManager.instance.dismiss(false)
                        }
                    }
                }
            }
        }
    }

    inner class KickOutObserver : ImListener<ImEvent> {
        override fun onEvent(event: ImEvent?, e: ImEventInfo?) {
            // Only manager kick-outs are handled; the tracking event is sent even when the
            // extension is missing.
            if (ImEvent.KickOutReason.KICK_OUT_BY_MANAGER == event?.reason) {
                Analytics.tracker().track("/core/im/receiver/live_room") {
                    this["im_type"] = ImEvent.KickOutReason.KICK_OUT_BY_MANAGER.name
                    this["tag"] = "LiveVideoFloatView"
                }

                val nimRoomId = event?.roomId
                val map = event?.extension ?: return
                val reason = map["reason"]?.toString() ?: ""
                // Acts only when the extension has a non-empty reason. It stores the kick-out time
                // for the IM room id, shows a toast, reports the event and dismisses the window.
                if (TextUtils2.isEmpty(reason).not()) {
                    KickoutEvent.setKickoutTime(PopupGuard.getAppContext(), nimRoomId, reason);
                    ToastUtils.show("你已被管理员踢出房间")
                    SensorsTracker.trackerInstance.trackJsonEvent("kickout_room_receive", SensorsJsonObject.build()
                            .put("kickout_room_type", KickoutEvent.THREE_VIDEO_ROOM)
                            .put("kickout_room_id", mVideoRoom?.room_id)
                            .put("kickout_nim_room_id", nimRoomId)
                            .put("kickout_room_time", System.currentTimeMillis()));
                    VideoFloatWindowManager.instance.dismiss(false)
                }
            }
        }
    }
}
