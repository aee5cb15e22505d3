/*
 * A test screen for a video room. It takes a room from the launching intent, joins its RTC channel
 * and chat room, and lets the user create a new single or seven-person room and switch to it. Room
 * state lives in mVideoRoom. Join responses, accepted invites and room-operate messages replace
 * it, and mRtcService holds the service joined last. Chat-room and IM observers pass custom
 * messages to handleMessage, which shows invite dialogs or changes push/pull modes. Async
 * callbacks check _binding first, because onDestroy clears it before tearing down RTC and chat.
 */
package com.daltavia.ui.live

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.core.base.network.factory.ApiFactory as ApiBuilder
import app.media.base.http.ext.enqueueResponse as doRequest
import app.shared.common.utils.crypto.CryptoUtils
import app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType
import common.modules.base.utils.thread.MainThreadHelper
import app.core.account.login.LoginState
import common.modules.service.moment.error.ErrorHandler
import modules.shared.base.common.model.LiveGroupModel
import app.di.AppContext
import com.app.core.common.toast.MessageUtil
import app.module.im.ChatRoomManager
import app.module.im.callback.ChatRoomCallback
import app.module.im.result.EnterChatRoomResult
import app.core.framework.rtc.constant.LiveMode
import lib.sdk.core.rtc.role.RtcRole
import app.core.rtc.event.EventHandler
import app.network.api.ApiService
import app.ui.config.ConfigProvider
import app.common.feature.log.LogManager
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.rtc.view.RtcVideoView
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.bean.RoomRequest
import com.daltavia.ui.live.video.bean.VideoInviteMsg
import com.daltavia.ui.live.video.bean.VideoRoom
import io.agora.rtc.Constants
import me.daltavia.R
import me.daltavia.databinding.ActivityLiveVideoBenchBinding
import retrofit2.Call

/**
 * 视频台测试页
 */
class VideoBenchActivity : AppCompatActivity() {

    private var _binding: ActivityLiveVideoBenchBinding? = null
    private val TAG = VideoBenchActivity::class.java.simpleName
    /**
     * lazy runs CurrentMemberProvider once, on first access, and caches the member for the
     * activity's lifetime, so a later login change is not seen here.
     */
    private val currentUser: BaseMemberBean? by lazy(CurrentMemberProvider)
    private var mInviteDialog: AlertDialog? = null
    private var mRtcService: IRtcService? = null
    private var mVideoRoom: VideoRoom? = null
    /**
     * Throws once _binding is null, that is before setContentView in onCreate or after onDestroy,
     * so late callbacks must test _binding instead of using this getter.
     */
    private val binding: ActivityLiveVideoBenchBinding
        get() = _binding!!

    /**
     * Dispatches a decoded custom message by type. Invites open the accept dialog, room-operate
     * messages replace mVideoRoom and may demote the local view to pulling, and all other types
     * are ignored.
     */
    private fun handleMessage(msg: CustomMsg) {
        LogManager.getLogTools().v(TAG, "handleMessage :: type = ${msg.msgType}")

        when (msg.msgType) {
            CustomMsgType.MSG_TYPE_VIDEO_INVITE -> {
                val inviteMsg = msg.videoRoomMsg?.videoInviteMsg
                // An invite without videoInviteMsg is dropped silently.
                inviteMsg?.let {
                    showInviteDialog(inviteMsg)
                }
            }
            CustomMsgType.MSG_TYPE_ROOM_VIDEO_OPERATE -> {
                val videoRoomMsg = msg.videoRoomMsg
                val member = msg.member
                val videoRoom = videoRoomMsg?.videoRoom
                videoRoom?.let {
                    mVideoRoom = videoRoom
                    // 当前用户不在可发言列表中时切换为拉流
                    videoRoom.can_speak?.let {
                        // A null can_speak leaves the views unchanged. For example, with can_speak
                        // = [a, b] and a male current user c, maleRtcView switches to PULL. A null
                        // current user falls to the female view.
                        if (!it.contains(currentUser?.id)) {
                            if (currentUser?.isMale() == true) {
                                binding.maleRtcView.switchMode(RtcVideoView.Mode.PULL)
                            } else {
                                binding.femaleRtcView.switchMode(RtcVideoView.Mode.PULL)
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only one invite dialog is kept. A dialog still showing is dismissed before the new one
     * replaces mInviteDialog, and onDestroy dismisses whatever is left.
     */
    private fun showInviteDialog(inviteMsg: VideoInviteMsg) {
        if (mInviteDialog?.isShowing == true) {
            mInviteDialog?.dismiss()
        }
        mInviteDialog = AlertDialog.Builder(this).setTitle("上麦邀请")
            .setMessage("房间ID：")
            .setPositiveButton("接受") { di, i ->
                val inviteId = inviteMsg.invite_id ?: ""
                val token = LoginState.getToken()
                ApiBuilder.getInstance(ApiService::class.java)
                    .acceptVideoInvite(token, inviteId, 1, listOf(1, 2), "")
                    .doRequest {
                        onResponse { call, response ->
                            val acceptedRoom = response.body()
                            // A null body counts as a failed room fetch. mVideoRoom and the views
                            // are left as they were.
                            if (acceptedRoom != null) {
                                mVideoRoom = acceptedRoom
                                MessageUtil.showMessage("接受邀请成功")
                                // The view work is posted and checks _binding again when it runs,
                                // because the activity can be destroyed between the response and
                                // the posted block.
                                MainThreadHelper.post {
                                    if (_binding == null) return@post
                                    // After accepting, the local user becomes a mic speaker and
                                    // pushes through the view that matches their sex.
                                    mRtcService?.changeRole(RtcRole.MIC_SPEAKER)
                                    if (currentUser?.isMale() == true) {
                                        binding.maleRtcView.switchMode(RtcVideoView.Mode.PUSH)
                                    } else {
                                        binding.femaleRtcView.switchMode(RtcVideoView.Mode.PUSH)
                                    }
                                    LogManager.getLogTools().i(TAG, "startCamera :: ")
                                }
                            } else {
                                MessageUtil.showMessage("接受邀请成功: 获取房间失败")
                            }
                        }
                        onFailure(AcceptInviteFailureHandler)
                    }
            }
            .create()
        mInviteDialog?.show()
    }


    /**
     * Chat-room messages arrive here in batches. A null list or a non-custom message is skipped,
     * and each custom one has its attachment cast to CustomMsg and handled in list order.
     */
    private var mObserver: Observer<List<ChatRoomMessage>> = object : Observer<List<ChatRoomMessage>> {
        override fun onEvent(messages: List<ChatRoomMessage>?) {
            val iterator = messages?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val nextMsg = iterator.next()
                if (nextMsg?.msgType == MsgTypeEnum.custom) {
                    val customMsg = nextMsg?.attachment as CustomMsg
                    handleMessage(customMsg)
                }
            }
        }

    }

    /**
     * Same routing as mObserver but for IM messages outside the chat room, so an invite or room
     * update reaches handleMessage by either path.
     */
    private var mMessageObserver: Observer<List<IMMessage>> = object : Observer<List<IMMessage>> {
        override fun onEvent(messages: List<IMMessage>?) {
            val iterator = messages?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val nextMsg: IMMessage? = iterator.next()
                if (nextMsg?.msgType == MsgTypeEnum.custom) {
                    val customMsg = nextMsg?.attachment as CustomMsg
                    handleMessage(customMsg)
                }
            }
        }
    }
    /**
     * Shared by both join methods when entering the chat room. Only success logs and toasts, while
     * exception and failure just defer to the interface defaults.
     */
    val mCallback: ChatRoomCallback<EnterChatRoomResult> =
            object : ChatRoomCallback<EnterChatRoomResult> {
                override fun onSuccess(person: EnterChatRoomResult?) {
                    super.onSuccess(person)
                    LogManager.getLogTools().v(
                            TAG, "enterChatRoom :: onSuccess : status = " + person?.getStatus() +
                            ", resCode = " + person?.getResCode()
                    )
                    MessageUtil.showMessage("进入聊天室成功")
                }

                override fun onException(t: Throwable?) {
                    super.onException(t)
                }

                override fun onFailed(code: Int) {
                    super.onFailed(code)

                }
            }

    /**
     * Registered on the RTC service in each join and removed in leaveCurrentRoom and onDestroy. It
     * maps remote video starts to one of the three views.
     */
    private val mRtcHandler = object : EventHandler {

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            when (state) {
                Constants.REMOTE_VIDEO_STATE_STARTING -> {
                    //已开启
                    LogManager.getLogTools()
                            .v(
                                    TAG,
                                    "RtcHandler :: onRemoteVideoStateChanged :: STARTING = elapsed  = $elapsed, uid = $uid"
                            )
                    // Remote video that starts before any room is known is ignored.
                    val videoRoom = mVideoRoom ?: return
                    // 根据 uid 对应的成员 ID 选择拉流的视图
                    val memberId = CryptoUtils.decryptId(uid, CryptoKeyType.MEMBER) ?: ""
                    if (memberId == mVideoRoom?.member?.member_id) {
                        binding.presenterRtcView.switchMode(
                                RtcVideoView.Mode.PULL,
                                memberId,
                                videoRoom.channel_id
                        )
                    } else if (memberId == mVideoRoom?.getFemale()?.member_id) {
                        binding.femaleRtcView.switchMode(
                                RtcVideoView.Mode.PULL,
                                memberId,
                                videoRoom.channel_id
                        )
                    } else if (memberId == mVideoRoom?.getMale()?.member_id) {
                        binding.maleRtcView.switchMode(
                                RtcVideoView.Mode.PULL,
                                memberId,
                                videoRoom.channel_id
                        )
                    }
                }
                // Decoding and any other state are only logged or ignored.
                Constants.REMOTE_VIDEO_STATE_DECODING -> {
                    LogManager.getLogTools()
                            .i(
                                    TAG,
                                    "RtcHandler :: onRemoteVideoStateChanged :: DECODING = elapsed  = $elapsed, uid = $uid"
                            )
                }
            }
        }

        override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
            LogManager.getLogTools()
                .v(TAG, "RtcHandler :: onLocalVideoStateChanged :: state = $localVideoState, error = $error")
        }

        override fun onError(errno: Int) {
            LogManager.getLogTools().e(TAG, "RtcHandler :: onError :: errno = $errno")
        }
    }

    /**
     * 进入房间
     */
    fun joinChannel() {
        // Does nothing when mVideoRoom is null. Otherwise it refetches the room by id and, on a
        // successful non-null body, rebuilds the RTC session around the fresh room.
        mVideoRoom?.let { room ->
            val token = LoginState.getToken()
            ApiBuilder.getInstance(ApiService::class.java)
                .getVideoRoomInfo(room.room_id, token, 0, "", "", "", "", 0, "")
                .doRequest {
                    onResponse { call, response ->
                        if (_binding == null) return@onResponse
                        val room = response.body()
                        // A non-success status or a null body goes to handleResponseError, and
                        // mVideoRoom stays unchanged.
                        if (response.isSuccessful && room != null) {
                            mVideoRoom = room
                            MessageUtil.showMessage("进入房间成功")
                            val which = room.rtc_server?.which
                            val rtcService: IRtcService =
                                RtcService.getInstance(this@VideoBenchActivity, which ?: "")!!
                            binding.presenterRtcView.bindRtcService(rtcService)
                            binding.femaleRtcView.bindRtcService(rtcService)
                            binding.maleRtcView.bindRtcService(rtcService)
                            // The handler is registered before joinChannel so that remote-video
                            // events raised during the join reach it.
                            rtcService.registerEventHandler(mRtcHandler)
                            rtcService.setLiveMode(LiveMode.AUDIO_VIDEO_ITEM)
                            // Stored before joining so that leaveCurrentRoom and onDestroy can
                            // leave this channel even if a later step throws.
                            mRtcService = rtcService
                            rtcService.joinChannel(
                                room.rtc_server?.access_token ?: "",
                                room.rtc_server?.pull_url,
                                room.channel_id,
                                RtcRole.PRESENT
                            )
                            ChatRoomManager.enterChatRoom(room.chat_room_id, mCallback)
                            // The presenter view pushes as the room's member after the join is
                            // requested, and the local role is PRESENT.
                            binding.presenterRtcView.switchMode(
                                RtcVideoView.Mode.PUSH,
                                room.member.member_id,
                                room.channel_id
                            )
                        } else {
                            ErrorHandler.handleResponseError(AppContext.getContext(), response)
                        }
                    }
                    onFailure(JoinChannelFailureHandler)
                }
        }
    }

    /**
     * 进入七人房间
     */
    fun joinSevensChannel(room: Room?) {
        // Runs the same join sequence as joinChannel, but the room id comes from the argument
        // instead of mVideoRoom. A null room does nothing, and network failures use
        // JoinSevensFailureHandler.
        if (room != null) {
            val token = LoginState.getToken()
            ApiBuilder.getInstance(ApiService::class.java)
                .getVideoRoomInfo(room.room_id, token, 0, "", "", "", "", 0, "")
                .doRequest {
                    onResponse { call, response ->
                        if (_binding == null) return@onResponse
                        val room = response.body()
                        if (response.isSuccessful && room != null) {
                            mVideoRoom = room
                            MessageUtil.showMessage("进入房间成功")
                            val which = room.rtc_server?.which
                            val rtcService: IRtcService =
                                RtcService.getInstance(this@VideoBenchActivity, which ?: "")!!
                            binding.presenterRtcView.bindRtcService(rtcService)
                            binding.femaleRtcView.bindRtcService(rtcService)
                            binding.maleRtcView.bindRtcService(rtcService)
                            rtcService.registerEventHandler(mRtcHandler)
                            rtcService.setLiveMode(LiveMode.AUDIO_VIDEO_ITEM)
                            mRtcService = rtcService
                            rtcService.joinChannel(
                                room.rtc_server?.access_token ?: "",
                                room.rtc_server?.pull_url,
                                room.channel_id,
                                RtcRole.PRESENT
                            )
                            ChatRoomManager.enterChatRoom(room.chat_room_id, mCallback)
                            binding.presenterRtcView.switchMode(
                                RtcVideoView.Mode.PUSH,
                                room.member.member_id,
                                room.channel_id
                            )
                        } else {
                            ErrorHandler.handleResponseError(AppContext.getContext(), response)
                        }
                    }
                    onFailure(JoinSevensFailureHandler)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An extra that is missing or not a VideoRoom leaves mVideoRoom null, so joinChannel below
        // becomes a no-op.
        val videoRoom = intent.getSerializableExtra("video_room")
        mVideoRoom = videoRoom as? VideoRoom
        // The default "1" is only used in the log line and does not pick the RTC service.
        val rtcType = mVideoRoom?.rtc_server?.which ?: "1"
        LogManager.getLogTools()
            .i(TAG, "onCreate :: videoRoom = ${mVideoRoom?.id}, rtcType = $rtcType")

        // 初始化binding
        _binding = DataBindingUtil.setContentView<ActivityLiveVideoBenchBinding>(
            this,
            R.layout.activity_live_video_bench
        )

        // 返回点击
        binding.backBtn.setOnClickListener { finish() }
        // Called after the binding is set, because its response callback binds and switches views.
        joinChannel()
        binding.startLiveBtn.setOnClickListener {
            startLive()
        }
        binding.startSevensLiveBtn.setOnClickListener {
            startSevens()
        }
        // 先移除再注册，避免重复注册
        ChatRoomManager.unregisterChatRoomObserver(mObserver)
        ChatRoomManager.registerChatRoomObserver(mObserver)
        // Unlike the chat-room observer, this one is registered without first being removed.
        ChatRoomManager.registerMessageObserver(mMessageObserver)
    }

    override fun onDestroy() {
        // binding is cleared first. Network callbacks that arrive after this point see it
        // cleared and do nothing.
        _binding = null
        // Leaves the channel and removes the handler. Then it unregisters both observers, so no
        // message can reach handleMessage after the views are gone.
        mRtcService?.leaveChannel()
        mRtcService?.unRegisterEventHandler(mRtcHandler)
        ChatRoomManager.unregisterMessageObserver(mMessageObserver)
        ChatRoomManager.unregisterChatRoomObserver(mObserver)
        // Exits whichever chat room mVideoRoom names at destruction, which can differ from the one
        // entered if an update replaced the room.
        ChatRoomManager.exitChatRoom(mVideoRoom?.chat_room_id)
        mInviteDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Returns early when no channel was joined. The chat room exited is the one in the current
     * mVideoRoom, so callers must run this before replacing mVideoRoom, as startLive does.
     */
    private fun leaveCurrentRoom() {
        val rtcService = mRtcService ?: return
        rtcService.leaveChannel()
        rtcService.unRegisterEventHandler(mRtcHandler)
        ChatRoomManager.exitChatRoom(mVideoRoom?.chat_room_id)
        // Cleared so a later leave cannot act twice on the same service, and the next join stores
        // its own.
        mRtcService = null
    }


    /**
     * Creates a new room with fixed settings and switches to it. A null body is ignored with no
     * message, and network failures go to StartLiveFailureHandler.
     */
    fun startLive() {
        ApiBuilder.getInstance(ApiService::class.java)
            .createVideoRoom(LoginState.getToken(), "直播间秒开", false, "1", 0, "blinddate")
            .doRequest {
                onResponse { call, response ->
                    if (_binding == null) return@onResponse
                    val room = response.body()
                    // The created room replaces mVideoRoom and is joined only when the body is
                    // not null.
                    if (room != null) {
                        leaveCurrentRoom()
                        mVideoRoom = room
                        joinChannel()
                    }
                }
                onFailure(StartLiveFailureHandler)
            }
    }

    fun startSevens() {
        ApiBuilder.getInstance(ApiService::class.java)
            .createSevensRoom(LoginState.getToken(), RoomRequest().apply {
                room = Room().apply {
                    name = "七人直播间测试"
                    mode = ConfigProvider.getRoomMode(LiveGroupModel.SEVEN_HONEY_LOVE).value
                            ?: Room.Mode.COMMON.value
                }
            })
            .doRequest {
                onResponse { call, response ->
                    if (_binding == null) return@onResponse
                    val joined = response.body()
                    // The current room is left only when a room came back. A null body reaches
                    // joinSevensChannel, which ignores it, so the current session stays.
                    if (joined != null) leaveCurrentRoom()
                    joinSevensChannel(joined)
                }
                onFailure(StartSevensFailureHandler)
            }
    }

    /**
     * A function object used as the lazy initializer for currentUser. Each call reads the
     * logged-in member from LoginState.
     */
    object CurrentMemberProvider : () -> BaseMemberBean? {
        private fun loadCurrentMember(): BaseMemberBean? {
            return LoginState.getInstance().getCurrentMember()
        }

        override fun invoke(): BaseMemberBean? {
            return loadCurrentMember()
        }

    }

    /**
     * The failure handlers are nested objects, not inner classes, so they hold no reference to the
     * activity. Each reports through ErrorHandler with the application context.
     */
    object StartLiveFailureHandler : (Call<VideoRoom>, Throwable?) -> Unit {
        override fun invoke(call: Call<VideoRoom>, t: Throwable?) {
            ErrorHandler.handleFailure(AppContext.getContext(), t)
        }
    }

    /**
     * The only handler that also shows a toast before reporting.
     */
    object AcceptInviteFailureHandler : (Call<VideoRoom>, Throwable?) -> Unit {
        override fun invoke(call: Call<VideoRoom>, t: Throwable?) {
            MessageUtil.showMessage("接受邀请失败")
            ErrorHandler.handleFailure(AppContext.getContext(), t)
        }
    }

    object JoinChannelFailureHandler : (Call<VideoRoom>, Throwable?) -> Unit {
        override fun invoke(call: Call<VideoRoom>, t: Throwable?) {
            ErrorHandler.handleFailure(AppContext.getContext(), t)
        }
    }

    /**
     * Typed on Room rather than VideoRoom because it handles the room-creation call, not the
     * room-info fetch.
     */
    object StartSevensFailureHandler : (Call<Room>, Throwable?) -> Unit {
        override fun invoke(call: Call<Room>, t: Throwable?) {
            ErrorHandler.handleFailure(AppContext.getContext(), t)
        }
    }

    object JoinSevensFailureHandler : (Call<VideoRoom>, Throwable?) -> Unit {
        override fun invoke(call: Call<VideoRoom>, t: Throwable?) {
            ErrorHandler.handleFailure(AppContext.getContext(), t)
        }
    }

    /**
     * Adds no handling of its own, so every key goes to the default behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
