/*
 * Shows a top banner for a private video room invitation and handles the user's answer to it.
 * showView stores the incoming message and its invite id, picks which member to display from the
 * current user's sex, fills in the banner texts and wires up the accept button. Accepting first
 * asks for microphone and camera permission. It then opens the room directly, loads it through
 * LiveRoomLoader, or asks the server to enter it, and AcceptInviteCallback routes the server's
 * reply by invite status. The afterAcceptClose flag, set on accept and cleared on every
 * setVisibility call, decides whether hiding the banner reports a cancel.
 */
package com.daltavia.ui.base.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.callback.RequestCallback2
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.base.ui.live.video.LiveRoomLoader
import app.live.privateblind.VideoLiveRequestModule
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.yanzhenjie.permission.AndPermission
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R

/**
 * 用于专属相亲
 */
class PrivateTopNotificationView : BaseTopNotificationView {
    private val currentMember: CurrentMember = ExtCurrentMember.mine(context)
    private val configuration: ConfigurationModel? = PrefUtils.getConfigurationModel(context)
    private val videoLiveRequestModule = VideoLiveRequestModule(context)
    private var statPage = "page_private_live_dialog"

    /**
     * True from an accept click until the next setVisibility call, so a hide that follows
     * acceptance does not send a "cancel" invite action.
     */
    private var afterAcceptClose = false

    /**
     * Receives the enter-room result and keeps the view as owner so it can switch the accept
     * button and open or close the room. onStart makes the button unclickable and
     * enableAcceptButton restores it, which blocks repeated submits while a request is pending.
     */
    class AcceptInviteCallback(val owner: PrivateTopNotificationView) : RequestCallback2<VideoRoom> {
        override fun enableAcceptButton() {
            AppMethodBeat.i(264292)
            owner.mView?.findViewById<TextView>(R.id.positiveButton)?.let {
                it.isClickable = true
            }
            AppMethodBeat.o(264292)
        }

        override fun onStart() {
            AppMethodBeat.i(264293)
            owner.mView?.findViewById<TextView>(R.id.positiveButton)?.let {
                it.isClickable = false
            }
            AppMethodBeat.o(264293)
        }

        override fun onSuccess(serializable: VideoRoom?) {
            AppMethodBeat.i(264295)
            handleInviteResult(serializable as VideoRoom?)
            AppMethodBeat.o(264295)
        }

        /**
         * A null error shows no toast, but the banner still closes.
         */
        override fun onError(error: String?) {
            error?.let { ToastUtils.showText(it) }
            owner.startCloseAnimation()
        }

        /**
         * Branches on invited_info.status. "success" opens the room. "has_rose_accept" or "wait"
         * opens it unless the room is unvisible, in which case a hint is shown and the banner
         * closes. "no_rose_accept" hands off to consumeRosesWithMember. Any other status, or a
         * null room, does nothing in this method.
         */
        fun handleInviteResult(room: VideoRoom?) {
            AppMethodBeat.i(264294)
            if (room?.invited_info?.status == "success") {
                owner.startVideoLive(room)
            } else if (room?.invited_info?.status == "has_rose_accept" || room?.invited_info?.status == "wait") {
                // room is smart-cast to non-null here, because the status comparison above can
                // only match when room is non-null.
                if (room.unvisible) {
                    ToastUtils.showRes(com.obrovan.yueai.R.string.daltavia_private_video_applymic_desc)
                    owner.startCloseAnimation()
                } else {
                    owner.startVideoLive(room)
                }
            } else if (room?.invited_info?.status == "no_rose_accept") {
                owner.videoLiveRequestModule.consumeRosesWithMember(room, owner.statPage, true)
            }
            AppMethodBeat.o(264294)
        }
    }

    /**
     * Built once per view and reused for every accept request.
     */
    private val acceptInviteCallback = AcceptInviteCallback(this)

    /**
     * Taken from the last shown message. When it is null or empty, accepting opens the room
     * without any server request.
     */
    private var inviteId: String? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(264303)
        AppMethodBeat.o(264303)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(264304)
        AppMethodBeat.o(264304)
    }

    private fun initButton() {
        AppMethodBeat.i(264309)
        // Each showView call assigns a new listener that replaces the previous one. The stat event
        // reads the button text at the moment of the click.
        mView?.findViewById<TextView>(R.id.positiveButton)?.setOnClickListener {
            onClickAcceptButton()
            sensorsStat("inviting_popup_click", mView?.findViewById<TextView>(R.id.positiveButton)?.text?.toString())
        }
        AppMethodBeat.o(264309)
    }

    private fun onClickAcceptButton() {
        AppMethodBeat.i(264310)
        Logger2.d(TAG, "PrivateTopNotificationView -> onClickAcceptButton ::")
        // The whole accept flow runs only after both permissions are granted. On denial only a
        // toast appears, and the banner stays.
        AndPermission.with(context).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).onGranted {
            // The grant can arrive after the hosting screen is gone, so the flow stops here when
            // the context is no longer valid.
            if (!ActivityUtils.isValidContext(context)) {
                return@onGranted
            }
            // Reports "accept" for system invites only once per show. The flag set just below
            // makes a second click before the banner hides skip this report.
            if (!afterAcceptClose) {
                /*
                系统触发时, 接受/拒绝视频邀请 - 事件
                 */
                if (videoRoomMsg?.system == true) {
                    LiveInviteDialogActivity.sendInviteAction(context, videoRoomMsg?.videoRoom, "accept")
                }
            }

            afterAcceptClose = true

            if (TextUtils2.isEmptyText(inviteId)) {
                startVideoLive(videoRoomMsg?.videoRoom)
                return@onGranted
            }

            // The loader path runs only when the room is unvisible, the user is male and the
            // live_refator module exists and is enabled. For example, unvisible true with a male
            // user and the module enabled uses LiveRoomLoader, while unvisible false always goes
            // to requestEnterRoom.
            val liveRefactorModule = ConfigManager.getConfig()?.android_module_config?.live_refator
            val isModuleConfigEnable = null != liveRefactorModule && liveRefactorModule.isEnabled()
            if (videoRoom?.unvisible == true && currentMember.isMale() && isModuleConfigEnable) {
                LiveRoomLoader.Companion.create({
                    startVideoLive(it)
                }, {
                    // The second lambda falls back to spending roses for the room.
                    videoLiveRequestModule.consumeRosesWithMember(videoRoom, statPage, true)
                }).load(videoRoom)
                return@onGranted
            } else {
                // Sends the invite id, the message's room_id and recom_id. The reply is handled by
                // acceptInviteCallback.
                videoLiveRequestModule.requestEnterRoom(inviteId, 1, videoRoomMsg?.videoRoom?.room_id, acceptInviteCallback, false, videoRoomMsg?.videoRoom?.recom_id)
            }

        }.onDenied {
            ToastUtils.showText(context.getString(com.obrovan.yueai.R.string.toast_no_permissions, "相机或麦克风"))
        }.start()
        AppMethodBeat.o(264310)
    }

    /**
     * Internal so that AcceptInviteCallback can call it. An invalid context returns without doing
     * anything, and a null room only closes the banner.
     */
    internal fun startVideoLive(room: VideoRoom?) {
        AppMethodBeat.i(264314)
        if (!ActivityUtils.isValidContext(context)) {
            AppMethodBeat.o(264314)
            return
        }

        if (room == null) {
            startCloseAnimation()
            AppMethodBeat.o(264314)
            return
        }

        // 停止正在直播的有爱视频
        stoppedLive()

        // The room may come from the server reply rather than the message, so the message's
        // recom_id is copied onto it before launch.
        room.recom_id = videoRoomMsg?.videoRoom?.recom_id

        LiveRoomLauncher.startVideoRoom(
                context,
                room,
                VideoRoomExt.build().setFromType(context.resources.getString(com.obrovan.yueai.R.string.system_invite))
                        .setEnterRoomPupup("弹窗")
                        .setFromSource(1)
                        .setRecomId(room.recom_id)
        )

        startCloseAnimation()
        AppMethodBeat.o(264314)
    }

    /**
     * 停止正在直播的有爱视频
     *
     */
    private fun stoppedLive(): Boolean {
        // All five stop calls always run. The result is true if the base live room finished or the
        // small team chat was exited, and the other three calls do not affect it.
        AppMethodBeat.i(264315)
        val stopVideoLive = LiveRoomLauncher.finishBaseLiveRoom(context)
        val exitSmallTeamChat = LiveRoomLauncher.exitSmallTeamChat(context)
        LiveRoomLauncher.stopLoveVideo(context)
        LiveRoomLauncher.finishLiveRoomActivity(context)
        LiveRoomLauncher.finishStrictVideo(context)
        val stoppedLive = stopVideoLive || exitSmallTeamChat
        AppMethodBeat.o(264315)
        return stoppedLive
    }

    override fun setVisibility(visibility: Int) {
        AppMethodBeat.i(264311)
        Logger2.d(TAG, "PrivateTopNotificationView -> setVisibility :: afterAcceptClose = $afterAcceptClose, visibility = $visibility, current visibility = ${this.visibility}")

        /*
        系统触发时, 接受/拒绝视频邀请 - 事件
         */
        if (!afterAcceptClose && visibility != View.VISIBLE && this.visibility == View.VISIBLE) {
            if (videoRoomMsg?.system == true) {
                LiveInviteDialogActivity.sendInviteAction(context, videoRoomMsg!!.videoRoom, "cancel")
            }
        }
        super.setVisibility(visibility)
        // Cleared on every call, including calls that make the banner visible, so each new show
        // starts with no pending accept.
        afterAcceptClose = false
        AppMethodBeat.o(264311)
    }

    fun showView(videoRoomMsg: VideoRoomMsg) {
        AppMethodBeat.i(264312)
        // Defaults to showing with animation.
        showView(videoRoomMsg, true)
        AppMethodBeat.o(264312)
    }

    fun showView(videoRoomMsg: VideoRoomMsg, withAnimation: Boolean) {
        AppMethodBeat.i(264313)
        Logger2.d(TAG, "PrivateTopNotificationView -> showView :: action = ${videoRoomMsg.system}, withAnimation = $withAnimation")

        this.videoRoomMsg = videoRoomMsg
        this.inviteId = videoRoomMsg.videoInviteMsg?.invite_id

        var liveMember = videoRoomMsg.videoRoom?.member
        // Starts from the room's member. If sex is 0 and female is present, female is used; if sex
        // is 1 and male is present, male is used. Example: sex 0 with female null keeps member.
        when {
            currentMember.sex == 0 && null != videoRoomMsg.videoRoom?.female -> {
                liveMember = videoRoomMsg.videoRoom?.female
            }
            currentMember.sex == 1 && null != videoRoomMsg.videoRoom?.male -> {
                liveMember = videoRoomMsg.videoRoom?.male
            }
        }

        super.setView(liveMember, withAnimation)

        mView?.findViewById<LinearLayout>(R.id.statusLayout)?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_top_notification_private_view)
        mView?.findViewById<TextView>(R.id.typeDesc)?.text = "专属相亲"
        mView?.findViewById<TextView>(R.id.priceText)?.visibility = View.VISIBLE

        val nickname = liveMember?.nickname ?: ""
        mView?.findViewById<TextView>(R.id.descText)?.text = getNickName(nickname)
        val micDesc = configuration?.private_video_room_mic_desc

        // The mic description is appended in parentheses only when sex is not 1 and the config
        // holds non-empty text, so "X" becomes " (X)". Otherwise the text is cleared, which keeps
        // text from an earlier show from lingering.
        if (currentMember.sex != 1 && configuration != null && !TextUtils2.isEmptyText(micDesc)) {
            mView?.findViewById<TextView>(R.id.priceText)?.text = " ($micDesc)"
        } else {
            mView?.findViewById<TextView>(R.id.priceText)?.text = ""
        }

        mView?.findViewById<TextView>(R.id.positiveButton)?.text = "接受"

        mView?.findViewById<ImageView>(R.id.acceptImage)?.visibility = View.VISIBLE

        // The button is wired last, after its text has been set.
        initButton()
        AppMethodBeat.o(264313)
    }
}
