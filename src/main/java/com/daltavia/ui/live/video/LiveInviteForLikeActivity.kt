/*
 * Shows a full-screen invitation popup for a video room, over other apps and the lock screen, and
 * turns an accept tap into entering that room. The companion's showLiveInviteDialog drops the
 * popup when a guard forbids it or another invite screen is on top. Otherwise it packs the room,
 * sender and invite message into the launching Intent. onCreate reads these back, loads the
 * current member and a configured button caption, creates the request module, and then initView
 * binds the views and picks one of two accept paths. One path requests room entry and lets
 * inviteCallback act on the returned status; the other calls startVideoLive, directly or after
 * permissions. A handler timer closes the screen after 15 seconds unless it is destroyed first.
 */
package com.daltavia.ui.live.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getSourceId
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.live.video.bean.FromMember
import com.daltavia.ui.live.video.bean.VideoInviteMsg
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.me.bean.CurrentMember
import app.di.AppUtils
import app.di.PopupGuard
import app.live.privateblind.VideoLiveRequestModule
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.base.permission.callback.PermissionCallback as ErrorCallback
import app.core.common.permission.request.PermissionHelper as ErrorHandler
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import app.core.feature.permission.model.group.PermissionSet
import app.core.feature.permission.model.group.extra.ExtraPermission
import app.base.callback.RequestCallback2
import com.obrovan.yueai.R as AppR
import me.daltavia.R
import org.json.JSONObject

@NBSInstrumented
class LiveInviteForLikeActivity : Activity() {
    /**
     * Created with the activity, so it posts to the thread that built it. Both the close timer and
     * startVideoLive's delayed launch use it. onDestroy clears it and sets it to null, so later
     * handler?. calls do nothing.
     */
    private var handler: Handler? = Handler()
    private var context: Context? = null
    private var currentMember: CurrentMember? = null
    private var videoRoom: VideoRoom? = null
    private var fromMember: FromMember? = null
    private var videoInviteMsg: VideoInviteMsg? = null
    /**
     * 15 * 1000 = 15000 ms, the auto-close delay that initView schedules.
     */
    private val DELAY_CLOSE_MILLIS = 15 * 1000L
    private var module: VideoLiveRequestModule? = null

    /**
     * The isFinishing check skips the timer if the screen is already closing but has not yet been
     * destroyed, for example after the close button or a room launch.
     */
    private val closeTimerRunnable = Runnable {
        if (isFinishing) {
            return@Runnable
        }

        finish()
    }
    /**
     * The invite id from videoInviteMsg; whether it is empty helps decide which accept path
     * initView wires.
     */
    private var inviteId: String? = null
    /**
     * Button caption read from configuration in onCreate; only the yellow-button case in initView
     * uses it.
     */
    private var msg: String? = null

    companion object {
        private val TAG: String = LiveInviteForLikeActivity::class.java.simpleName

        /**
         * 检查是否存在其他邀请类型弹窗
         * @return 是否正在显示
         */
        fun checkOtherInviteDialogShowing(context: Context?): Boolean {
            // Returns true if PopupGuard reports reception for a non-null context, or if the top
            // activity is a BaseLiveInviteDialog. With a null context only the top-activity test
            // applies.
            AppMethodBeat.i(282178)
            val mActivity = AppUtils.getTopActivity(context)
            if (context != null && PopupGuard.inReception(context)) {
                AppMethodBeat.o(282178)
                return true
            }
            if (mActivity is BaseLiveInviteDialog) {
                AppMethodBeat.o(282178)
                return true
            }
            Logger2.d(TAG, "checkOtherInviteDialogShowing :: no other invite dialog, so return false!")
            AppMethodBeat.o(282178)
            return false
        }

        /**
         * 特种状态过滤推荐弹窗
         */
        fun isForbidLiveInviteDialog(context: Context, room: VideoRoom?, inviteSex: Int?): Boolean {
            // The recommend-video guard is checked first and returns early; otherwise the result
            // is exactly that of checkOtherInviteDialogShowing.
            AppMethodBeat.i(282179)
            if (PopupGuard.isForbidRecommendVideoDialog(context, room)) {
                Logger2.d(TAG, "isForbidLiveInviteDialog :: is forbid recommend video dialog, so return true!")
                AppMethodBeat.o(282179)
                return true
            }

            /**
             * 是否存在其他邀请弹窗
             */
            val isOtherInviteDialogShowing = checkOtherInviteDialogShowing(context)
            AppMethodBeat.o(282179)
            return isOtherInviteDialogShowing
        }

        fun showLiveInviteDialog(context: Context, msg: VideoRoomMsg?) {
            AppMethodBeat.i(282180)
            // A null message shows nothing.
            if (msg == null) {
                AppMethodBeat.o(282180)
                return
            }

            val inviteSex = msg.videoInviteMsg?.inviteSex
            val isForbidLiveInviteDialog = isForbidLiveInviteDialog(context, msg.videoRoom, inviteSex)
            // 特种状态过滤推荐弹窗，直接返回
            if (isForbidLiveInviteDialog) {
                Logger2.d(TAG, "show :: is forbid live invite dialog, so return!")
                AppMethodBeat.o(282180)
                return
            }

            // These extra keys must match the ones onCreate reads with getSerializableExtra.
            val i = Intent(context, LiveInviteForLikeActivity::class.java)
            i.putExtra("videoRoom", msg.videoRoom)
            i.putExtra("fromMember", msg.from_member)
            i.putExtra("videoInviteMsg", msg.videoInviteMsg)
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. NO_HISTORY keeps
            // the popup off the back stack once the user leaves it.
            if (context !is Activity) {
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            context.startActivity(i)
            AppMethodBeat.o(282180)
        }
    }

    private fun initView() {
        AppMethodBeat.i(282198)
        // Starts the 15 s auto-close as soon as the views are bound.
        handler?.postDelayed(closeTimerRunnable, DELAY_CLOSE_MILLIS)
        findViewById<ImageView>(R.id.close)?.setOnClickListener {
            finish()
            sensorsStat("inviting_popup_click", "取消")
        }

        // Sex 1 picks the female avatar background; any other value, including a null sender, gets
        // the male one.
        if (fromMember?.sex == 1) {
            findViewById<RelativeLayout>(R.id.avatarLayout).setBackgroundResource(AppR.drawable.daltavia_icon_team_member_invite_female_avatar_bg)
        } else {
            findViewById<RelativeLayout>(R.id.avatarLayout).setBackgroundResource(AppR.drawable.daltavia_icon_team_member_invite_male_avatar_bg)
        }
        ImageLoader.getInstance()
            .loadCircleUrlFromView(findViewById(R.id.avatarIv), fromMember?.avatar_url, AppR.drawable.daltavia_img_avatar_bg)
        findViewById<TextView>(R.id.nick).text = fromMember?.nickname
        findViewById<TextView>(R.id.ageTv).text = "${fromMember?.age.toString()}岁"
        findViewById<TextView>(R.id.locationTv).text = fromMember?.location

        // Default caption; the yellow-button case below may replace it.
        findViewById<TextView>(R.id.positiveTv).text = "去聊聊"

        // Picks the button style. A hidden room with a male viewer gets blue plus the entry tips.
        // A female viewer gets blue with the tips hidden. Everyone else gets yellow with the
        // configured caption, or the literal fallback when msg is empty. INVISIBLE keeps the tips'
        // layout space.
        if (videoRoom?.unvisible == true && currentMember?.isMale() == true) {
            (findViewById<TextView>(R.id.costTv)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.costTv)).text = videoInviteMsg?.video_room_enter_tips
            (findViewById<LinearLayout>(R.id.rl_positive)).setBackgroundResource(AppR.drawable.daltavia_icon_team_member_invite_button_blue_bg)
        } else {
            (findViewById<TextView>(R.id.costTv)).visibility = View.INVISIBLE
            if (currentMember?.isFemale() == true) {
                (findViewById<LinearLayout>(R.id.rl_positive)).setBackgroundResource(AppR.drawable.daltavia_icon_team_member_invite_button_blue_bg)
            } else {
                (findViewById<LinearLayout>(R.id.rl_positive)).setBackgroundResource(AppR.drawable.daltavia_icon_team_member_invite_button_yellow_bg)
                findViewById<TextView>(R.id.positiveTv).text =
                    if (TextUtils2.isEmptyText(msg)) "免费去看" else msg
            }
        }
        // Picks the accept path. With invite id "123", a visible room and current member sex 1,
        // this request path is used. With an empty invite id, the else path is always used,
        // whatever the room.
        if (!TextUtils2.isEmptyText(inviteId) && (videoRoom?.unvisible == true || currentMember?.sex == 1)) {
            (findViewById<LinearLayout>(R.id.rl_positive)).setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(282184)
                    val permissionsArr : Array<ModulePermission> = arrayOf(PermissionSet.Group.ITEM, ExtraPermission.ITEM)
                    // Local copy of the mutable field, so the null check below smart-casts.
                    val context = context
                    if (context != null) {
                        ErrorHandler.prepare()
                        PermissionManager.instance()
                            .request(context, permissionsArr, object : ErrorCallback() {
                                override fun onGranted(it: MutableList<String>?): Boolean {
                                    AppMethodBeat.i(282183)
                                    val ctx = this@LiveInviteForLikeActivity
                                    // The permission result can arrive after the screen has
                                    // closed, so validity is checked before requesting entry.
                                    if (ActivityUtils.isActivityValid(ctx)) {
                                        // An empty id maps to "0"; in this branch the id has
                                        // already been checked non-empty.
                                        val invite = when (TextUtils2.isEmptyText(inviteId)) {
                                            true -> "0"
                                            false -> inviteId
                                        }
                                        // The outcome is handled by inviteCallback, which disables
                                        // the button while the request runs.
                                        module?.requestEnterRoom(invite, 1, videoRoom?.room_id,
                                            inviteCallback, false, videoRoom?.recom_id)
                                    }
                                    // Returns the base callback's result so its own handling still
                                    // applies.
                                    val result = super.onGranted(it)
                                    AppMethodBeat.o(282183)
                                    return result
                                }
                            })
                    }
                    // Tracked on every click, before and regardless of the permission outcome.
                    sensorsStat("inviting_popup_click", "确定")
                    AppMethodBeat.o(282184)
                }
            })
        } else {
            (findViewById<LinearLayout>(R.id.rl_positive)).setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(282186)
                    // A hidden room needs the permission grant before entering; a visible room is
                    // entered at once.
                    if (videoRoom?.unvisible == true) {
                        val permissionsArr : Array<ModulePermission> = arrayOf(PermissionSet.Group.ITEM, ExtraPermission.ITEM)
                        val context = context
                        if (context != null) {
                            ErrorHandler.prepare()
                            PermissionManager.instance()
                                .request(context, permissionsArr, object : ErrorCallback() {
                                    override fun onGranted(it: MutableList<String>?): Boolean {
                                        AppMethodBeat.i(282185)
                                        val ctx = this@LiveInviteForLikeActivity
                                        if (ActivityUtils.isActivityValid(ctx)) {
                                            startVideoLive(videoRoom)
                                        }
                                        val result = super.onGranted(it)
                                        AppMethodBeat.o(282185)
                                        return result
                                    }
                                })
                        }
                    } else {
                        startVideoLive(videoRoom)
                    }
                    sensorsStat("inviting_popup_click", "确定")
                    AppMethodBeat.o(282186)
                }
            })
        }
        AppMethodBeat.o(282198)
    }

    /**
     * Routes on room.invited_info.status. For "success" it enters. For "has_rose_accept" or "wait"
     * it shows a toast with a role label (host sex 0 gets one label, any other the other), then
     * closes for a hidden room or enters otherwise. For "no_rose_accept" it consumes roses. A null
     * room or any other status closes the popup.
     */
    private val inviteCallback: RequestCallback2<VideoRoom> = object : RequestCallback2<VideoRoom> {
        override fun onSuccess(room: VideoRoom?) {
            AppMethodBeat.i(282189)
            // Set before routing, so any room passed to startVideoLive carries this channel.
            room?.enterChannel = "new_style"
            when (room?.invited_info?.status) {
                "success" -> {
                    startVideoLive(room)
                }
                "has_rose_accept", "wait" -> {
                    ToastUtils.show(getString(AppR.string.daltavia_private_video_applymic_dynmic_desc,
                        if (room?.member?.sex == 0) "月老" else "红娘"))
                    if (room?.unvisible == true) {
                        finish()
                    } else {
                        startVideoLive(room)
                    }
                }
                "no_rose_accept" -> {
                    // Uses the field videoRoom, not the returned room, and leaves the popup open.
                    module?.consumeRosesWithMember(videoRoom, null, true)
                }
                else -> {
                    finish()
                }
            }
            AppMethodBeat.o(282189)
        }

        override fun onError(error: String?) {
        }

        // onStart makes the button unclickable and onFinish restores it, so a second tap can't
        // send a parallel request.
        override fun onStart() {
            AppMethodBeat.i(282188)
            (findViewById<LinearLayout>(R.id.rl_positive)).isClickable = false
            AppMethodBeat.o(282188)
        }

        override fun onFinish() {
            AppMethodBeat.i(282187)
            (findViewById<LinearLayout>(R.id.rl_positive)).isClickable = true
            AppMethodBeat.o(282187)
        }
    }

    /**
     * Called with no button content for the exposure event. room_type and guest_ID are null when
     * there is no room. The host id falls back to m_id when member_id is empty.
     */
    private fun sensorsStat(event: String, buttonContent: String = "") {
        AppMethodBeat.i(282202)
        SensorsTracker.track(
            event,
            SensorsModel.build()
                .popup_type("喜欢弹窗")
                .popup_position("center")
                .button_content(buttonContent)
                .title(SensorsTracker.title)
                .room_type(videoRoom?.let {
                    it.getdotPage()
                })
                .hongniang_ID(
                    if (!TextUtils2.isEmptyText(videoRoom?.member?.member_id)) videoRoom?.member?.member_id
                    else videoRoom?.member?.m_id
                )
                .guest_ID(
                    videoRoom?.let {
                        it.getSourceId(this)
                    }
                )
        )
        AppMethodBeat.o(282202)
    }

    private fun startVideoLive(room: VideoRoom?) {
        AppMethodBeat.i(282203)
        // Does nothing once the activity is invalid, so a late permission or request callback
        // can't launch a room.
        if (!ActivityUtils.isActivityValid(this@LiveInviteForLikeActivity)) {
            AppMethodBeat.o(282203)
            return
        }

        // Closes any other live room, team chat or video screen before the new room opens.
        LiveRoomLauncher.finishBaseLiveRoom(this)
        LiveRoomLauncher.exitSmallTeamChat(this)
        LiveRoomLauncher.stopLoveVideo(this)
        LiveRoomLauncher.finishLiveRoomActivity(this)
        LiveRoomLauncher.finishStrictVideo(this)
        // Posted with zero delay, so it runs on a later turn of the message queue after these
        // closing calls return. Validity is checked again because the activity may have ended in
        // between.
        handler?.postDelayed({
            if (!ActivityUtils.isActivityValid(this@LiveInviteForLikeActivity)) {
                return@postDelayed
            }
            ChatListTracking.ChatAvatarTracker.track(ChatListTracking.ChatAvatarTrackerType.INVITE_DIALOG.toValue())

            LiveRoomLauncher.startVideoRoom(
                this@LiveInviteForLikeActivity,
                room,
                VideoRoomExt.build()
                    .setFromType(context?.resources?.getString(AppR.string.system_invite) ?: "系统推荐")
                    .setEnterRoomPupup("弹窗")
                    .setFromSource(1)
                    .setRecomId(room?.recom_id)
            )
            // For a hidden room that is live, the popup closes only if inVideoRoom gives a
            // non-null result for the current member. Otherwise it stays until the 15 s timer
            // fires. Any other room closes it right after the launch.
            if (room != null && room.unvisible && room.beLive()) {
                val result = room.inVideoRoom(currentMember?.id)
                if (result != null) {
                    finish()
                }
            } else {
                finish()
            }
        }, 0)
        AppMethodBeat.o(282203)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(LiveInviteForLikeActivity::class.java.name)
        AppMethodBeat.i(282199)
        super.onCreate(savedInstanceState)
        // Lets the popup show over the lock screen, turn the screen on and keep it on.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        setContentView(R.layout.daltavia_activity_invite_for_like)

        // as? yields null for a missing or mistyped extra; the views then show empty fields and
        // the style branches treat the room as visible.
        videoRoom = intent.getSerializableExtra("videoRoom") as? VideoRoom
        fromMember = intent.getSerializableExtra("fromMember") as? FromMember
        videoInviteMsg = intent.getSerializableExtra("videoInviteMsg") as? VideoInviteMsg
        inviteId = videoInviteMsg?.invite_id

        // Kept as a field for the click handlers, which read it through a local copy.
        context = this
        currentMember = ExtCurrentMember.mine(this)
        // The configuration holds a JSON object keyed by the last character of the member id, so
        // member id "10457" reads key "7". A missing key or bad JSON throws, which is caught,
        // leaving msg null and the caption on its fallback.
        val config = PrefUtils.getV3Configuration(this)
        try {
            val bottomInviteMsg = config?.system_pop_join_button_msg
            if (!TextUtils2.isEmptyText(bottomInviteMsg)) {
                val msgJson = JSONObject(bottomInviteMsg)
                msg = msgJson.getString(currentMember?.member_id?.last()?.toString())
            }
        } catch (e: Exception) {
        }
        // Must exist before initView, whose click handlers and inviteCallback call it.
        module = VideoLiveRequestModule(this@LiveInviteForLikeActivity)
        // Touching outside the window does not close the popup.
        setFinishOnTouchOutside(false)
        initView()
        // The exposure event is sent once per creation, after the views are bound.
        sensorsStat("inviting_popup_expose")
        AppMethodBeat.o(282199)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(282200)
        super.onDestroy()
        // Removes every pending post, both the close timer and any queued room launch.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        AppMethodBeat.o(282200)
    }

    /**
     * This and the remaining overrides only report focus, touch and lifecycle events to tracing
     * around the super calls; they change no behavior.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result = super.onKeyDown(keyCode, event)
        return result
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LiveInviteForLikeActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LiveInviteForLikeActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LiveInviteForLikeActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LiveInviteForLikeActivity::class.java.name)
        super.onStop()
    }


}
