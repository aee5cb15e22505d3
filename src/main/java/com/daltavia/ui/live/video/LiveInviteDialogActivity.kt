/*
 * Shows a centered invitation to join a live video or audio room, either a system recommendation
 * or a personal invite, and turns the user's answer into server calls and a room launch. The
 * companion object decides whether an invite may appear: it checks the forbid rules, other popups
 * on top and any invite dialog already running. It then starts this activity with intent extras,
 * or falls back to a top notification or a helper. Inside the activity, onCreate reads the extras,
 * and initView builds one of two layouts, arms a 15-second auto-close and wires the buttons. The
 * accept paths request camera and audio permission before startVideoLive enters the room. The
 * companion flag isSystemInviteDialog is shared by all instances and read at room entry, so the
 * most recent show call that reaches the dialog path decides the reported source.
 */
package com.daltavia.ui.live.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.obrovan.yueai.MainActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventHideRecommendMatch
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getAudienceNormalMicMember
import com.daltavia.model.ext.getSourceId
import com.daltavia.model.ext.getPageTitle
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.home.UserRecallDialogActivity
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.group.LiveGroupActivity
import com.daltavia.ui.live.love_video.LoveVideoInviteDialogActivity
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.live.video.bean.VideoInviteMsg
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.live.video.widget.view.InviteDialogView
import com.daltavia.ui.live.video.widget.view.NewInviteDialogView
import com.daltavia.ui.login.UserRecallActivity
import app.analytics.Analytics
import app.di.AppUtils
import app.di.PopupGuard
import app.base.core.common.utils.sensor.EnterRoomSceneTracker
import app.base.core.common.utils.sensor.EventToMicSpeakerManager
import app.core.module.permission.PermissionManager as PermissionUtils
import com.daltavia.core.permission.module.ModulePermission as Permission
import app.base.core.permission.type.group.audio.AudioPermission
import app.base.core.permission.type.group.camera.CameraPermission
import app.core.feature.rtc.constant.RtcServiceType
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.base.permission.callback.PermissionCallback
import app.core.common.permission.request.PermissionHelper
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.toast.ToastUtils
import app.base.callback.RequestCallback2 as RequestCallback
import app.base.ui.dialog.manager.FileKeyStore
import app.core.ui.live.room.action.LiveRoomUtils
import app.base.ui.live.video.PrivateVideoAcceptHelper
import app.live.privateblind.LiveShareHelper
import app.live.privateblind.VideoLiveRequestModule as LiveVideoRequestModule
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import app.base.utils.RoseBuyHelper
import app.common.util.SpUtils
import app.network.api.ApiClient
import app.network.api.postInviteAction
import me.daltavia.R
import org.json.JSONObject

/**
 * Extends BaseLiveInviteDialog, which supplies the handler, getCurrentMember and the dialog and
 * avatar hooks overridden below.
 */
@NBSInstrumented
class LiveInviteDialogActivity : BaseLiveInviteDialog() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Auto-close task built in init and posted by initView; onDestroy clears the handler's queue,
     * so the task cannot run after the activity is gone.
     */
    private val closeTimerRunnable: Runnable

    /**
     * Set true by either accept path before any request is made. It keeps a second click from
     * reporting "accept" again and stops the auto-close from reporting "cancel" after the user has
     * accepted.
     */
    private var afterAcceptClose = false

    /**
     * Read from the "cupidInviteType" extra, which only showFromMessage sets. It is passed to the
     * private-view setup and compared with HOOK_CUPID_INVITE when entering the room.
     */
    private var cupidInviteType: String? = ""

    /**
     * Either CUPID_INVITE_MODEL (1) or RECOMMEND_INVITE_MODEl (2). checkOtherInviteDialogShowing
     * reads it on an already running instance to decide which dialog wins. It also selects between
     * reporting through sendInviteAction (recommend) and answering through replyInvite (cupid).
     */
    var currentModel = RECOMMEND_INVITE_MODEl
        private set

    /**
     * Picks which of the two layouts every view lookup in this class uses: new_dialogLayout with
     * NewInviteDialogView, or dialogLayout with InviteDialogView.
     */
    private var isNewInviteDialog = true

    /**
     * Set to this in onCreate. Many paths use context!!, so the button handlers and the timer
     * depend on onCreate having run first.
     */
    private var context: Context? = null

    /**
     * From "exprrience_card_count". Any value above zero switches the analytics popup type to a
     * trial-card variant, and the value is passed to the private views.
     */
    private var experienceCardCount = 0

    /**
     * May be null or empty, in which case replyInvite receives "0". An empty id also routes the
     * positive button to positiveClickUnvisible instead of positiveClick.
     */
    private var inviteId: String? = null

    /**
     * From "videoInviteType". The value 1 takes priority over every other popup type in
     * sensorsStat, and for recommend invites the value is mapped through
     * RecommendInviteModel.getInviteType.
     */
    private var inviteSence = 0

    /**
     * For gift-return invites the refuse buttons send no replyInvite to the server.
     */
    private var isGiftReturnInvite = false

    /**
     * Becomes true only when initView starts the live preview. It decides the popup_status label
     * and whether onDestroy tears the preview down.
     */
    private var isShowVideo = false

    /**
     * Request module created in onCreate; it is used for replyInvite and for handling the no-rose
     * answer.
     */
    private var module: LiveVideoRequestModule? = null

    /**
     * msg is the positive button text read from configuration in onCreate, while message is the
     * invite text passed to the dialog view.
     */
    private var msg: String? = null
    private var message: String? = null

    /**
     * This instance's position in the persisted recommend-popup counter, sent as popup_order; it
     * stays 0 for cupid invites.
     */
    private var popupCounts = 0

    /**
     * Marks an invite that answers the user's own request. It picks the apply event instead of the
     * accept event and enables the saved mic-scene lookup in onResume.
     */
    private var requested = false

    private var showPrivateInviteDialog = false

    /**
     * Room parsed from the "videoRoom" extra; an empty room_id makes onCreate finish at once.
     */
    var videoRoom: VideoRoom? = null
        private set

    companion object {

        /**
         * The two invite models; the same values travel through the "model" intent extra.
         */
        private const val CUPID_INVITE_MODEL = 1

        private const val RECOMMEND_INVITE_MODEl = 2

        /**
         * Preference key under which onCreate keeps a running count of recommend dialogs shown; it
         * is exposed through getPopupCountsKey.
         */
        private const val RECOMMOND_DIALOG_POPUP_COUNTS = "recommond_dialog_popup_counts"
        /** The dialog closes on its own after this long without an answer. */
        private const val DELAY_CLOSE_MILLIS = 15 * 1000L

        val TAG: String = LiveInviteDialogActivity::class.java.simpleName

        /**
         * Process-wide, not per instance: showRecommendInvite sets it true and showFromMessage
         * sets it false. startVideoLive reads it to label the entry as a system recommendation
         * (source 1) or a personal invite (source 2).
         */
        private var isSystemInviteDialog = false

        /**
         * These getters expose the private constants so callers outside the class can compare them
         * against currentModel.
         */
        fun getCupidInviteModel(): Int {
            AppMethodBeat.i(282111)
            var model = CUPID_INVITE_MODEL
            AppMethodBeat.o(282111)
            return model
        }

        fun getRecommendInviteModel(): Int {
            AppMethodBeat.i(282112)
            var model = RECOMMEND_INVITE_MODEl
            AppMethodBeat.o(282112)
            return model
        }

        fun getPopupCountsKey(): String {
            AppMethodBeat.i(282113)
            var key = RECOMMOND_DIALOG_POPUP_COUNTS
            AppMethodBeat.o(282113)
            return key
        }

        /**
         * Returns true when the new invite must be suppressed and false when it may show. Another
         * invite or recall activity on top always wins. Otherwise the method looks for a running
         * LiveInviteDialogActivity: none, or one that is finishing, gives false. A running cupid
         * dialog gives true, and a new recommend invite against any running dialog also gives
         * true. In the remaining case, a new cupid invite over a running recommend dialog, the
         * method reports "cancel" for the old room, finishes the old dialog and returns false so
         * the cupid invite replaces it.
         */
        fun checkOtherInviteDialogShowing(context: Context, videoRoom: VideoRoom?, model: Int): Boolean {
            AppMethodBeat.i(282110)
            val topActivity = AppUtils.getTopActivity(context)
            if (topActivity is LiveInviteForLikeActivity || topActivity is LiveSevenInviteDialogActivity || topActivity is LoveVideoInviteDialogActivity) {
                AppMethodBeat.o(282110)
                return true
            }
            if (topActivity is UserRecallActivity || topActivity is UserRecallDialogActivity) {
                AppMethodBeat.o(282110)
                return true
            }
            // The lookup is typed to this class, so the older dialog's currentModel and videoRoom
            // can be read directly.
            val lastActivity = PopupGuard.findRunningActivity(
                LiveInviteDialogActivity::class.java
            )
            if (lastActivity == null || lastActivity.isFinishing) {
                Logger2.debug(
                    TAG,
                    "checkOtherInviteDialogShowing :: no other invite dialog, so return false!"
                )
                AppMethodBeat.o(282110)
                return false
            } else if (lastActivity.currentModel == getCupidInviteModel()) {
                Logger2.debug(
                    TAG,
                    "checkOtherInviteDialogShowing :: has cupid invite dialog, so return true!"
                )
                AppMethodBeat.o(282110)
                return true
            } else if (model == getRecommendInviteModel()) {
                Logger2.debug(
                    TAG,
                    "checkOtherInviteDialogShowing :: has recommend invite dialog, so return true!"
                )
                AppMethodBeat.o(282110)
                return true
            } else {
                // The old dialog is already finishing when its timer would run, so its own timeout
                // report is skipped and this call reports the cancel instead.
                sendInviteAction(context, lastActivity.videoRoom, "cancel")
                lastActivity.finish()
                AppMethodBeat.o(282110)
                return false
            }
        }

        /**
         * Runs the forbid rules in order and stops at the first match. Cupid invites ask
         * PopupGuard, passing the gender and the isMessage flag. Recommend invites ask PopupGuard
         * first; then, when audience_mic_ignore_system_invite is 1, they are blocked while the
         * current member holds a normal audience mic in the current room. Only after that does the
         * method fall through to checkOtherInviteDialogShowing, which can finish an older dialog,
         * so this check is not a pure query.
         */
        fun isForbidLiveInviteDialog(
            context: Context,
            videoRoom: VideoRoom?,
            gender: Int?,
            model: Int,
            isMessage: Boolean = false
        ): Boolean {
            AppMethodBeat.i(282115)
            if (model == getCupidInviteModel() && PopupGuard.isForbidCupidInviteVideoDialog(
                    context,
                    videoRoom,
                    gender,
                    isMessage
                )
            ) {
                Logger2.debug(
                    TAG,
                    "isForbidLiveInviteDialog :: is forbid cupid invite video dialog, so return true!"
                )
                AppMethodBeat.o(282115)
                return true
            }
            if (model == getRecommendInviteModel()) {
                if (PopupGuard.isForbidRecommendVideoDialog(context, videoRoom)) {
                    Logger2.debug(
                        TAG,
                        "isForbidLiveInviteDialog :: is forbid recommend video dialog, so return true!"
                    )
                    AppMethodBeat.o(282115)
                    return true
                }
                val v3Configuration = ConfigManager.getV3Configuration()
                if (v3Configuration != null && v3Configuration.audience_mic_ignore_system_invite == 1) {
                    val currentRoom = AppUtils.getVideoRoom(context)
                    if (currentRoom?.getAudienceNormalMicMember(
                            ExtCurrentMember.mine(context).id
                        ) != null
                    ) {
                        AppMethodBeat.o(282115)
                        return true
                    }
                }
            }
            val checkOtherInviteDialogShowing = checkOtherInviteDialogShowing(
                context,
                videoRoom,
                model
            )
            AppMethodBeat.o(282115)
            return checkOtherInviteDialogShowing
        }

        /**
         * Reports an action on a recommend invite ("accept", "refuse", "cancel" or "faild")
         * without waiting; the result goes to RecommendInviteCallback. gender is "male" when the
         * member's sex is 0 and "female" for any other value. roomType checks for an audio blind
         * date first, then unvisible, and otherwise gives "public".
         */
        fun sendInviteAction(context: Context, videoRoom: VideoRoom?, action: String) {
            AppMethodBeat.i(282117)
            var gender = if (ExtCurrentMember.mine(context).sex == 0) "male" else "female"
            var roomType = if (videoRoom?.isAudioBlindDate() == true) "audio_private" else if (videoRoom?.unvisible == true) "private" else "public"
            // roomVisibity describes where the user is now. It is 0 by default and 1 when a
            // LiveGroupActivity is running and the target room is not unvisible. It becomes 2,
            // overriding 1, when the user is in a video room whose current room is null or
            // visible. Example: inside a visible video room with the group activity also running
            // gives 2, and inside an unvisible video room with no group activity gives 0.
            var roomVisibity = 0
            if (PopupGuard.findRunningActivity(LiveGroupActivity::class.java) != null && (videoRoom == null || !videoRoom.unvisible)) {
                roomVisibity = 1
            }
            if (LiveRoomUtils.isInVideoRoom()) {
                val currentRoom = LiveRoomUtils.getCurrentVideoRoom()
                if (currentRoom == null || !currentRoom.unvisible) {
                    roomVisibity = 2
                }
            }
            ApiClient.getApi().postInviteAction(videoRoom?.room_id, action, roomType, gender, videoRoom?.score, roomVisibity).enqueue(
                RecommendInviteCallback(context)
            )
            AppMethodBeat.o(282117)
        }

        fun setSystemInviteDialog(isSystemInviteDialog: Boolean) {
            AppMethodBeat.i(282118)
            Companion.isSystemInviteDialog = isSystemInviteDialog
            AppMethodBeat.o(282118)
        }

        /**
         * Entry point for server-pushed recommend invites. It returns without showing anything
         * when the room id is empty, is_recommend is 0, a forbid rule applies (recommend invites
         * then report "faild"), or MainActivity is showing its conversation prompt. Otherwise it
         * hides the recommend match view and, following the member's own preference, shows a top
         * notification or the centered dialog.
         */
        fun showRecommendInvite(
            context: Context,
            inviteModel: RecommendInviteModel?,
            model: Int,
            liveVideoHelper: LiveShareHelper?
        ) {
            AppMethodBeat.i(282120)
            Logger2.debug(
                TAG,
                "show :: model = " + model + ", " + "inviteModel video_room_id= " + inviteModel?.video_room?.room_id
            )
            val videoRoom = inviteModel?.video_room
            if (TextUtils2.isEmptyText(videoRoom?.room_id) || inviteModel!!.is_recommend == 0) {
                Logger2.debug(
                    TAG,
                    "show :: room id is null or no show, so return!"
                )
                AppMethodBeat.o(282120)
                return
            }
            if (isForbidLiveInviteDialog(context, videoRoom, null, model)) {
                Logger2.debug(
                    TAG,
                    "show :: is forbid live invite dialog, so return!"
                )
                if (model == getRecommendInviteModel()) {
                    sendInviteAction(context, videoRoom, "faild")
                }
                AppMethodBeat.o(282120)
                return
            }
            // Applies only when the caller passes MainActivity as the context; any other context
            // skips this check.
            if ((context as? MainActivity)?.checkTabConversationShowingPrompt() == true) {
                Logger2.info(
                    TAG,
                    "show :: is forbid by fake recommend prompt, so return!" + "MainActivity"
                )
                AppMethodBeat.o(282120)
                return
            }
            // Posted before either display path, so the recommend match view is hidden whether the
            // invite appears centered or as a notification.
            EventBusManager.post(EventHideRecommendMatch())
            // The preference key is suffixed with the member id, so each account keeps its own
            // choice. The default is true, meaning the centered dialog; false sends the invite to
            // showTopNotification instead.
            if (!SpUtils.getBoolean(
                    context,
                    "is_show_recommend_dialog_in_center" + ExtCurrentMember.mine(context).id,
                    true
                )
            ) {
                showTopNotification(context, videoRoom, inviteModel.invite_id)
            } else {
                // Marks the invite as a system recommendation before the dialog or the helper is
                // used.
                setSystemInviteDialog(true)
                // The activity is started only while the app is visible. In the background the
                // invite goes to liveVideoHelper, and a null helper means nothing is shown.
                if (PopupGuard.isAppVisibleFor(context.applicationContext)) {
                    val intent = Intent(context, LiveInviteDialogActivity::class.java)
                    intent.putExtra("videoRoom", videoRoom)
                    intent.putExtra("videoInviteId", inviteModel.invite_id)
                    intent.putExtra("videoInviteMessage", inviteModel.message)
                    intent.putExtra("exprrience_card_count", inviteModel.trial_card_count)
                    intent.putExtra("model", model)
                    intent.putExtra("videoInviteType", inviteModel.invite_scene)
                    // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
                    // activity. The three flags are separate bits, so adding them gives the same
                    // value as or-ing them.
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_NO_HISTORY + Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                    context.startActivity(intent)
                } else {
                    liveVideoHelper?.showInvite(inviteModel)
                }
                Logger2.debug(TAG, "show :: start LiveInviteDialogActivity!!!")
            }
            AppMethodBeat.o(282120)
        }

        /**
         * Entry point for invites carried in a room message. Once the forbid checks pass it marks
         * the dialog as not a system invite, and it passes isMessage = true so the forbid rules can treat message
         * invites differently. Unlike showRecommendInvite it does not check app foreground before
         * starting the activity.
         */
        fun showFromMessage(context: Context, roomMsg: VideoRoomMsg?, model: Int) {
            AppMethodBeat.i(282121)
            if (roomMsg == null) {
                AppMethodBeat.o(282121)
                return
            }
            if (isForbidLiveInviteDialog(
                    context,
                    roomMsg.videoRoom,
                    roomMsg.videoInviteMsg?.inviteSex,
                    model,
                    true
                )
            ) {
                Logger2.debug(
                    TAG,
                    "show :: is forbid live invite dialog, so return!"
                )
                if (model == getRecommendInviteModel()) {
                    sendInviteAction(context, roomMsg.videoRoom, "faild")
                }
                AppMethodBeat.o(282121)
                return
            }
            // Unlike showRecommendInvite, the flag is set before the preference check, so it is
            // also false when a top notification is used.
            setSystemInviteDialog(false)
            EventBusManager.post(EventHideRecommendMatch())
            if (!SpUtils.getBoolean(
                    context,
                    "is_show_recommend_dialog_in_center" + ExtCurrentMember.mine(context).id,
                    true
                )
            ) {
                showTopNotification(context, roomMsg.videoRoom, roomMsg.videoInviteMsg?.invite_id)
            } else {
                val intent = Intent(context, LiveInviteDialogActivity::class.java)
                intent.putExtra("videoRoom", roomMsg.videoRoom)
                // A missing invite_id is sent as "" rather than null; the reply handlers then send
                // "0" for that empty id.
                intent.putExtra(
                    "videoInviteId",
                    (if (roomMsg.videoInviteMsg?.invite_id != null) roomMsg.videoInviteMsg?.invite_id else "").toString()
                )
                intent.putExtra("videoInviteMessage", roomMsg.videoInviteMsg?.message)
                intent.putExtra("model", model)
                // The boolean is_trial_card becomes a count of 1 or 0, so it fits the same extra
                // that recommend invites fill with trial_card_count.
                intent.putExtra("exprrience_card_count", if (roomMsg.is_trial_card) 1 else 0)
                intent.putExtra("cupidInviteType", roomMsg.push_request_type)
                intent.putExtra("requested", roomMsg.requested)
                intent.putExtra("isGiftReturnInvite", roomMsg.isGiftReturnInvite)
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_NO_HISTORY + Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                context.startActivity(intent)
            }
            AppMethodBeat.o(282121)
        }

        /**
         * Wraps the room in a system VideoRoomMsg for TopNotificationActivity. The invite id is
         * attached only for unvisible rooms, so for visible rooms the message carries no id.
         */
        fun showTopNotification(context: Context, videoRoom: VideoRoom?, invite_id: String?) {
            AppMethodBeat.i(282122)
            val roomMsg = VideoRoomMsg()
            roomMsg.videoRoom = videoRoom
            roomMsg.system = true
            val msg = VideoInviteMsg()
            if (videoRoom?.unvisible == true) {
                msg.invite_id = invite_id
            }
            roomMsg.videoInviteMsg = msg
            TopNotificationActivity.show(
                context,
                roomMsg,
                TopNotificationActivity.DisplayMode.BLIND_DATE_INVITE
            )
            AppMethodBeat.o(282122)
        }
    }

    /**
     * Field initialisers and this block run before onCreate, so currentModel starts as the
     * recommend model until onCreate reads the "model" extra.
     */
    init {
        AppMethodBeat.i(282156)
        this.cupidInviteType = ""
        this.isNewInviteDialog = true
        // Auto-close after DELAY_CLOSE_MILLIS (scheduled in initView). A recommend invite that
        // times out is reported as "cancel"; the isFinishing and afterAcceptClose checks avoid a
        // second report if the user already acted.
        this.closeTimerRunnable = Runnable {
            AppMethodBeat.i(282123)
            if (isFinishing) {
                AppMethodBeat.o(282123)
                return@Runnable
            }
            if (currentModel == getRecommendInviteModel() && !afterAcceptClose) {
                sendInviteAction(context!!, videoRoom, "cancel")
            }
            finish()
            AppMethodBeat.o(282123)
        }
        this.currentModel = RECOMMEND_INVITE_MODEl
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(282156)
    }

    // Result of the accept request sent from the positive button
    private val inviteCallback = object : RequestCallback<VideoRoom> {
        override fun onEnd() {
            AppMethodBeat.i(282136)
            findViewById<RelativeLayout>(if (isNewInviteDialog) R.id.rl_new_positive else R.id.rl_positive).isClickable = true
            AppMethodBeat.o(282136)
        }

        override fun onError(error: String?) {
            AppMethodBeat.i(282137)
            Logger2.record(TAG, "三方邀请弹窗点击接受 :: inviteCallback onError = " + error)
            AppMethodBeat.o(282137)
        }

        // The positive button of the current layout is disabled while the reply request runs, and
        // onEnd makes it clickable again, so it cannot be pressed twice mid-request.
        override fun onStart() {
            AppMethodBeat.i(282138)
            findViewById<RelativeLayout>(if (isNewInviteDialog) R.id.rl_new_positive else R.id.rl_positive).isClickable = false
            AppMethodBeat.o(282138)
        }

        // Maps the server status to the next step. "success" enters the room. "has_rose_accept" or
        // "wait" enters a visible room; for an unvisible room it shows a toast whose role word
        // depends on the host's sex and then closes the dialog. "no_rose_accept" hands over to
        // module.handleNoRoseAccept and keeps the dialog open. Any other status, including a null
        // room, closes the dialog.
        override fun onSuccess(room: VideoRoom?) {
            AppMethodBeat.i(282139)
            Logger2.record(
                TAG,
                "三方邀请弹窗点击接受 :: inviteCallback onSuccess  room = " + room?.invited_info?.status + "  unvisible = " + room?.unvisible + " male = " + room?.invite_male?.member
            )
            // The returned room replaces the one from the intent, so the entry channel and
            // recom_id are copied onto it for tracking on entry.
            if (room != null) {
                room.enterChannel = "new_style"
                room.recom_id = videoRoom?.recom_id
            }
            val status = room?.invited_info?.status
            if ("success" == status) {
                startVideoLive(room)
            } else if ("has_rose_accept" == status || "wait" == status) {
                if (room?.unvisible == true) {
                    val tip = context?.getString(
                        com.obrovan.yueai.R.string.daltavia_private_video_applymic_dynmic_desc,
                        if (room.member?.sex == 0) "月老" else "红娘"
                    )
                    ToastUtils.show(tip)
                    finish()
                } else {
                    startVideoLive(room)
                }
            } else if ("no_rose_accept" == status) {
                module?.handleNoRoseAccept(videoRoom, null, true)
            } else {
                finish()
            }
            AppMethodBeat.o(282139)
        }
    }

    /**
     * Base-class hook that returns the container of whichever layout isNewInviteDialog selects.
     */
    override fun getDialogView(): View? {
        AppMethodBeat.i(282163)
        return if (isNewInviteDialog) {
            val new_dialogLayout = this.findViewById<RelativeLayout>(R.id.new_dialogLayout)
            AppMethodBeat.o(282163)
            new_dialogLayout
        } else {
            val dialogView = this.findViewById<CardView>(R.id.dialogLayout)
            AppMethodBeat.o(282163)
            dialogView
        }
    }

    /**
     * Base-class hook that returns the avatar area: the video root in the new layout and the
     * avatar box in the old one.
     */
    override fun getAvatarView(): View? {
        AppMethodBeat.i(282162)
        return if (isNewInviteDialog) {
            val rl_video_root = this.findViewById<RelativeLayout>(R.id.rl_video_root)
            AppMethodBeat.o(282162)
            rl_video_root
        } else {
            val rl_avatar = this.findViewById<RelativeLayout>(R.id.rl_avatar)
            AppMethodBeat.o(282162)
            rl_avatar
        }
    }

    /**
     * Hides the dialog content without finishing the activity. In the old layout it also sets the
     * card elevation to 0, so no shadow remains.
     */
    override fun hideDialog() {
        AppMethodBeat.i(282165)
        if (isNewInviteDialog) {
            val inviteDialogNewView = this.findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)
            inviteDialogNewView.visibility = View.GONE
            val new_dialogLayout = this.findViewById<RelativeLayout>(R.id.new_dialogLayout)
            new_dialogLayout?.visibility = View.GONE
        } else {
            val rl_invite_diglog_layout =
                this.findViewById<RelativeLayout>(R.id.rl_invite_diglog_layout)
            rl_invite_diglog_layout.visibility = View.GONE
            val rl_invite_private = this.findViewById<RelativeLayout>(R.id.rl_invite_private)
            rl_invite_private.visibility = View.GONE
            val cardView = this.findViewById<CardView>(R.id.dialogLayout)
            cardView.cardElevation = 0.0f
        }
        AppMethodBeat.o(282165)
    }

    /**
     * Live preview is allowed only when configuration exists and dynamic_video_invite is 1; a
     * missing configuration counts as false.
     */
    private fun canShowVideo(): Boolean {
        AppMethodBeat.i(282161)
        val v3Configuration = PrefUtils.getV3Configuration(this)
        val canShow = v3Configuration != null && v3Configuration.dynamic_video_invite == 1
        AppMethodBeat.o(282161)
        return canShow
    }

    /**
     * Returns the first label only when the room has recom_beautiful, access_token and channel_id,
     * configuration allows a preview, and initView actually started it. Otherwise it returns the
     * second label, which sensorsStat sends as popup_status.
     */
    private fun getPopupStatus(): String {
        AppMethodBeat.i(282164)
        if (!TextUtils2.isEmptyText(videoRoom?.recom_beautiful) && !TextUtils2.isEmptyText(
                videoRoom?.access_token
            ) && !TextUtils2.isEmptyText(videoRoom?.channel_id) && canShowVideo() && this.isShowVideo
        ) {
            AppMethodBeat.o(282164)
            return "直播态"
        }
        AppMethodBeat.o(282164)
        return "静态"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(LiveInviteDialogActivity::class.java.name)
        AppMethodBeat.i(282169)
        super.onCreate(savedInstanceState)
        setContentView(2131427398)
        // The extras read below are the ones put by showRecommendInvite and showFromMessage.
        // Missing extras fall back to defaults, and the model falls back to the recommend model.
        val serializableExtra = intent.getSerializableExtra("videoRoom") as? VideoRoom
        videoRoom = serializableExtra
        // Every room entered from this dialog carries the new_style channel, including rooms that
        // the server returns later.
        videoRoom?.enterChannel = "new_style"
        experienceCardCount = intent.getIntExtra("exprrience_card_count", 0)
        inviteSence = intent.getIntExtra("videoInviteType", 0)
        showPrivateInviteDialog = videoRoom?.unvisible == true
        cupidInviteType = intent.getStringExtra("cupidInviteType")
        requested = intent.getBooleanExtra("requested", false)
        this.context = this
        module = LiveVideoRequestModule(this)
        currentModel = intent.getIntExtra("model", RECOMMEND_INVITE_MODEl)
        inviteId = intent.getStringExtra("videoInviteId")
        message = intent.getStringExtra("videoInviteMessage")
        isGiftReturnInvite = intent.getBooleanExtra("isGiftReturnInvite", false)
        val v3Configuration = PrefUtils.getV3Configuration(this)
        // The configuration value is a JSON object keyed by single characters: for a member_id of
        // "10237" the key is "7". A missing key, bad JSON or an empty member_id (lastIndex -1)
        // throws and is swallowed, leaving msg null and the default button text in place.
        try {
            if (!TextUtils2.isEmptyText(v3Configuration?.system_pop_join_button_msg)) {
                // The button text is picked by the last character of the member id
                val lastChar = getCurrentMember()?.member_id?.get(getCurrentMember()?.member_id?.lastIndex ?: 0)
                val buttonMsg =
                    JSONObject(v3Configuration?.system_pop_join_button_msg).getString(
                        lastChar?.toString()
                    )
                this.msg = buttonMsg
            }
        } catch (e: Exception) {
        }
        val videoRoom2 = videoRoom
        Logger2.info(
            TAG,
            "onCreate :: currentModel = " + this.currentModel + ", inviteId = " + this.inviteId + ", videoRoom = " + videoRoom2?.name + "/" + videoRoom2?.room_id
        )
        // Without a room id there is nothing to join, and PopupGuard can veto the dialog here as
        // well. Either way the activity finishes before initView, so no timer is armed and no
        // exposure is tracked.
        if (TextUtils2.isEmptyText(this.videoRoom?.room_id) || PopupGuard.isForbiddenDialog(
                this
            )
        ) {
            finish()
        } else {
            initView()
            // Only recommend invites advance the persisted counter. Example: a stored value of 3
            // gives popupCounts 4 and saves 4. The app context is used for the read when it is
            // available.
            if (this.currentModel == RECOMMEND_INVITE_MODEl) {
                val context: Context = PopupGuard.appContext ?: this
                val key: String = getPopupCountsKey()
                var intDefault = PrefUtils.getIntDefault(context, key, 0)
                popupCounts = intDefault + 1
                intDefault++
                PrefUtils.saveInt(key, intDefault)
                PrefUtils.commit()
            }
            // Marks an invite dialog as showing for the rest of the app; onDestroy removes the
            // mark.
            FileKeyStore.put("LIVE_INVITE", true)
            sensorsStat("inviting_popup_expose")
        }
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(282169)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Arms the auto-close first, then shows one layout and hides the other, fills in the host and
     * the invited guest, and wires the buttons. It then adds the private video section for mode 1
     * or the private audio section for mode 2, and finally decides whether to start a live
     * preview.
     */
    private fun initView() {
        AppMethodBeat.i(282168)
        // If the handler from the base class is null, the dialog gets no auto-close.
        this.handler?.postDelayed(this.closeTimerRunnable, DELAY_CLOSE_MILLIS)
        if (this.isNewInviteDialog) {
            val dialogLayout = this.findViewById<CardView>(R.id.dialogLayout)
            if (dialogLayout != null) {
                dialogLayout.visibility = View.GONE
            }
            val new_dialogLayout = this.findViewById<RelativeLayout>(R.id.new_dialogLayout)
            if (new_dialogLayout != null) {
                new_dialogLayout.visibility = View.VISIBLE
            }
            val inviteDialogNewView = this.findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)
            inviteDialogNewView?.visibility = View.VISIBLE
            val inviteDialogNewView2 = this.findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)
            if (inviteDialogNewView2 != null) {
                var male: LiveMember? = null
                // The guest shown is the invited member of the other sex: a male viewer sees the
                // member from invite_female, and anyone else sees the member from invite_male.
                // Either choice falls back to the room host when that member is absent.
                if (getCurrentMember()?.isMale() == true) {
                    val invite_female = this.videoRoom?.invite_female
                    if (invite_female != null) {
                        male = invite_female.member
                    }
                    if (male == null) {
                        male = this.videoRoom?.member
                    }
                } else {
                    val invite_male = this.videoRoom?.invite_male
                    if (invite_male != null) {
                        male = invite_male.member
                    }
                    if (male == null) {
                        male = this.videoRoom?.member
                    }
                }
                inviteDialogNewView2.initBaseInfoView(
                    this.videoRoom?.member,
                    male,
                    message
                )
            }
            initNewButtoninView()
            // Modes other than 1 and 2 get no private section.
            if (this.videoRoom?.mode == 1) {
                val inviteDialogNewView3 = this.findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)
                inviteDialogNewView3?.initVideoPrivateView(
                    experienceCardCount, cupidInviteType
                )
            } else if (this.videoRoom?.mode == 2) {
                val inviteDialogNewView4 = this.findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)
                inviteDialogNewView4?.initAudioPrivateView(
                    experienceCardCount, cupidInviteType
                )
            }
        } else {
            val new_dialogLayout2 = this.findViewById<RelativeLayout>(R.id.new_dialogLayout)
            if (new_dialogLayout2 != null) {
                new_dialogLayout2.visibility = View.GONE
            }
            val dialogLayout2 = this.findViewById<CardView>(R.id.dialogLayout)
            if (dialogLayout2 != null) {
                dialogLayout2.visibility = View.VISIBLE
            }
            val inviteDialogView = this.findViewById<InviteDialogView>(R.id.invite_dialog_view)
            inviteDialogView?.visibility = View.VISIBLE
            val inviteDialogView2 = this.findViewById<InviteDialogView>(R.id.invite_dialog_view)
            if (inviteDialogView2 != null) {
                var male2: LiveMember? = null
                if (getCurrentMember()?.isMale() == true) {
                    val invite_female2 = this.videoRoom?.invite_female
                    if (invite_female2 != null) {
                        male2 = invite_female2.member
                    }
                    if (male2 == null) {
                        male2 = this.videoRoom?.member
                    }
                } else {
                    val invite_male2 = this.videoRoom?.invite_male
                    if (invite_male2 != null) {
                        male2 = invite_male2.member
                    }
                    if (male2 == null) {
                        male2 = this.videoRoom?.member
                    }
                }
                inviteDialogView2.initBaseInfoView(
                    this.videoRoom?.member,
                    male2,
                    message,
                    this.videoRoom?.hasAudienceAudioMicPermission()
                )
            }
            initButtonView()
            if (this.videoRoom?.mode == 1) {
                val inviteDialogView3 = this.findViewById<InviteDialogView>(R.id.invite_dialog_view)
                inviteDialogView3?.initVideoPrivateView(
                    experienceCardCount,
                    cupidInviteType
                )
            } else if (this.videoRoom?.mode == 2) {
                val inviteDialogView4 = this.findViewById<InviteDialogView>(R.id.invite_dialog_view)
                inviteDialogView4?.initAudioPrivateView(
                    experienceCardCount,
                    cupidInviteType
                )
            }
        }
        Logger2.debug(
            TAG,
            "initView :: recom_beautiful = " + this.videoRoom?.recom_beautiful + "   chchannel_idannel = " + this.videoRoom?.channel_id + "  access_token = " + this.videoRoom?.access_token
        )
        // A preview needs all of these: no live LiveGroupActivity, not being in an audio room, the
        // room's which equal to the AGORA service value, preview allowed by configuration, and a
        // room that is not an audio blind date. While the user is in a video room, the running
        // BaseLiveRoomActivity must also return a non-null getAgoraManager().
        val activity = PopupGuard.findRunningActivity(LiveGroupActivity::class.java)
        if ((activity == null || activity.isFinishing) && !LiveRoomUtils.isInAudioRoom() && RtcServiceType.AGORA.value == this.videoRoom?.which && canShowVideo()) {
            val videoRoom6 = this.videoRoom
            if (videoRoom6?.isAudioBlindDate() != true) {
                val topActivity = PopupGuard.findRunningActivity(BaseLiveRoomActivity::class.java)
                if (!LiveRoomUtils.isInVideoRoom() || topActivity?.getAgoraManager() != null) {
                    this.isShowVideo = true
                    if (this.isNewInviteDialog) {
                        val inviteDialogNewView5 = this.findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)
                        inviteDialogNewView5?.showVideo(this.videoRoom)
                    } else {
                        val inviteDialogView5 = this.findViewById<InviteDialogView>(R.id.invite_dialog_view)
                        inviteDialogView5?.showVideo(this.videoRoom)
                    }
                }
            }
        }
        AppMethodBeat.o(282168)
    }

    /**
     * Wires the old layout. Refuse is reported with sendInviteAction for recommend invites, or
     * answered with replyInvite and answer 0 for cupid invites that are not gift returns, and then
     * the dialog finishes. The positive button calls positiveClick, which sends a server reply,
     * when there is an invite id and the room is unvisible or the member's sex is 1. In every
     * other case it calls positiveClickUnvisible, which enters without a reply.
     */
    private fun initButtonView() {
        AppMethodBeat.i(282166)
        Logger2.record(
            TAG,
            "三方邀请弹窗点击接受 ::initButtonView  inviteId = " + this.inviteId + "  videoRoom?.unvisible = " + this.videoRoom?.unvisible
        )
        findViewById<RelativeLayout>(R.id.rl_negative).setOnClickListener(object :
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(282127)
                Analytics.getInstance().track("/action/operate_invite_room", RefuseTrackLambda)
                if (currentModel == getRecommendInviteModel()) {
                    sendInviteAction(
                        context!!,
                        videoRoom,
                        "refuse"
                    )
                } else if (!isGiftReturnInvite) {
                    module?.replyInvite(
                        if (TextUtils2.isEmptyText(inviteId)) "0" else inviteId,
                        0,
                        videoRoom?.room_id,
                        null,
                        false,
                        videoRoom?.recom_id
                    )
                }
                sensorsStat("inviting_popup_click", "取消")
                finish()
                AppMethodBeat.o(282127)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        if (!TextUtils2.isEmptyText(inviteId) && (videoRoom?.unvisible == true || getCurrentMember()?.sex == 1)) {
            findViewById<RelativeLayout>(R.id.rl_positive).setOnClickListener(
                object : NoDoubleClickListener(1000L) {
                    public override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(282128)
                        Logger2.debug(
                            TAG,
                            "initButtonView :: OnClickListener -> onClick :: currentModel = " + currentModel + ", afterAcceptClose = " + afterAcceptClose
                        )
                        positiveClick()
                        AppMethodBeat.o(282128)
                    }
                }
            )
            AppMethodBeat.o(282166)
            return
        }
        // Only visible rooms get the enter-room styling: the configured text from msg when
        // present, otherwise the default string, plus the yellow background and the entry icon.
        if (videoRoom?.unvisible != true) {
            if (!TextUtils2.isEmptyText(this.msg)) {
                findViewById<TextView>(R.id.tv_invite_positive).text = this.msg
            } else {
                findViewById<TextView>(R.id.tv_invite_positive).setText(com.obrovan.yueai.R.string.invite_dialog_enter_room_button)
            }
            findViewById<TextView>(R.id.tv_invite_positive).setTextColor(
                ContextCompat.getColor(this.context!!, com.obrovan.yueai.R.color.dark_black_text_color)
            )
            findViewById<RelativeLayout>(R.id.rl_positive).setBackgroundResource(com.obrovan.yueai.R.drawable.bg_invite_positive_yellow)
            findViewById<TextView>(R.id.tv_invite_positive).setCompoundDrawablesWithIntrinsicBounds(
                com.obrovan.yueai.R.drawable.ic_enter_room,
                0,
                0,
                0
            )
        }
        findViewById<RelativeLayout>(R.id.rl_positive).setOnClickListener(
            object : NoDoubleClickListener(1000L) {
                public override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(282129)
                    Logger2.debug(
                        TAG,
                        "initButtonView :: OnClickListener -> onClick :: currentModel = " + currentModel + ", afterAcceptClose = " + afterAcceptClose
                    )
                    positiveClickUnvisible()
                    AppMethodBeat.o(282129)
                }
            }
        )
        AppMethodBeat.o(282166)
    }

    /**
     * Makes the same decisions as initButtonView for the new layout's buttons, but does not
     * restyle the positive button.
     */
    private fun initNewButtoninView() {
        AppMethodBeat.i(282167)
        Logger2.record(
            TAG,
            "三方邀请弹窗点击接受 ::initNewButtoninView  inviteId = " + this.inviteId + "  videoRoom?.unvisible = " + this.videoRoom?.unvisible
        )
        findViewById<RelativeLayout>(R.id.rl_new_negative).setOnClickListener(object :
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(282133)
                if (currentModel == getRecommendInviteModel()) {
                    sendInviteAction(
                        context!!,
                        videoRoom,
                        "refuse"
                    )
                } else if (!isGiftReturnInvite) {
                    module?.replyInvite(
                        if (TextUtils2.isEmptyText(inviteId)) "0" else inviteId,
                        0,
                        videoRoom?.room_id,
                        null,
                        false,
                        videoRoom?.recom_id
                    )
                }
                sensorsStat("inviting_popup_click", "取消")
                Analytics.getInstance().track("/action/operate_invite_room", NewRefuseTrackLambda)
                finish()
                AppMethodBeat.o(282133)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        if (!TextUtils2.isEmptyText(inviteId) && (videoRoom?.unvisible == true || getCurrentMember()?.sex == 1)) {
            findViewById<RelativeLayout>(R.id.rl_new_positive).setOnClickListener(
                object : NoDoubleClickListener(1000L) {
                    public override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(282134)
                        Logger2.debug(
                            TAG,
                            "initButtonView :: OnClickListener -> onClick :: currentModel = " + currentModel + ", afterAcceptClose = " + afterAcceptClose
                        )
                        positiveClick()
                        AppMethodBeat.o(282134)
                    }
                }
            )
            AppMethodBeat.o(282167)
            return
        }
        findViewById<RelativeLayout>(R.id.rl_new_positive).setOnClickListener(
            object : NoDoubleClickListener(1000L) {
                public override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(282135)
                    Logger2.debug(
                        TAG,
                        "initButtonView :: OnClickListener -> onClick :: currentModel = " + currentModel + ", afterAcceptClose = " + afterAcceptClose
                    )
                    positiveClickUnvisible()
                    AppMethodBeat.o(282135)
                }
            }
        )
        AppMethodBeat.o(282167)
    }

    /**
     * Stops the preview only if one was started. It then clears every pending handler message,
     * which cancels the auto-close, and drops the handler reference.
     */
    public override fun onDestroy() {
        AppMethodBeat.i(282170)
        super.onDestroy()
        if (isNewInviteDialog) {
            findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.destroyVideo(
                this.isShowVideo
            )
        } else {
            findViewById<InviteDialogView>(R.id.invite_dialog_view)?.destroyVideo(this.isShowVideo)
        }
        this.handler?.removeCallbacksAndMessages(null)
        this.handler = null
        FileKeyStore.remove("LIVE_INVITE")
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(282170)
    }

    public override fun onPause() {
        AppMethodBeat.i(282171)
        super.onPause()
        // Forwards pause and resume to the ActivityLifecycleListener service when one is
        // registered.
        ServiceLocator.getService(
            ActivityLifecycleListener::class.java
        )?.onPause(this)
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(282171)
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LiveInviteDialogActivity::class.java.name)
        AppMethodBeat.i(282172)
        super.onResume()
        ServiceLocator.getService(
            ActivityLifecycleListener::class.java
        )?.onResume(this)
        // For unvisible rooms, records a page event and sets the page title and source for
        // tracking. For audio blind dates the event is logged only when requested is true, and it
        // is then always the apply event.
        if (videoRoom?.unvisible == true) {
            if (videoRoom!!.isAudioBlindDate()) {
                if (requested) {
                    PageTracker.trackEvent(
                        if (requested) PageTracker.EventName.APPLY_AUDIO_PRIVATE_MIC.value else PageTracker.EventName.ACCEPT_AUDIO_PRIVATE_INVITE.value
                    )
                }
            } else {
                PageTracker.trackEvent(
                    if (requested) PageTracker.EventName.APPLY_VIDEO_PRIVATE_MIC.value else PageTracker.EventName.ACCEPT_VIDEO_PRIVATE_INVITE.value
                )
            }
            SourceTracker.setPageTitle(
                if (videoRoom != null) videoRoom?.getPageTitle() else null
            )
            SourceTracker.setSource(
                if (RECOMMEND_INVITE_MODEl == currentModel) SourceTracker.Source.SYSTEM_INVITE_DIALOG.value else SourceTracker.Source.MATCGMAKER_INVITE_DIALOG.value
            )
        }
        // For a requested invite, a mic scene saved under the room id takes precedence: it is set
        // on EventToMicSpeakerManager and the method returns early. If the saved value is not an
        // OnMicType, a NullPointerException is thrown after the tracing exit calls.
        if (this.requested) {
            val micSceneMap: HashMap<String, Any?>? = PrefUtils.getMapByKey(
                this.context,
                "pref_key_save_apply_mic_scene"
            )
            val micScene = micSceneMap?.get(videoRoom?.room_id)
            if (micScene != null) {
                val manager = EventToMicSpeakerManager.getInstance()
                val savedMicSceneMap: HashMap<String, Any?>? = PrefUtils.getMapByKey(
                    this.context,
                    "pref_key_save_apply_mic_scene"
                )
                val micType = savedMicSceneMap?.get(videoRoom?.room_id) as? EventToMicSpeakerManager.OnMicType
                if (micType == null) {
                    AsmActivityHelper.recordAtOnResume(this)
                    AppMethodBeat.o(282172)
                    NBSAppInstrumentation.activityResumeEndIns()
                    throw NullPointerException("null cannot be cast to non-null type com.daltavia.core.common.utils.sensor.EventToMicSpeakerManager.OnMicType")
                }
                manager.setMicType(micType)
                AsmActivityHelper.recordAtOnResume(this)
                AppMethodBeat.o(282172)
                NBSAppInstrumentation.activityResumeEndIns()
                return
            }
        }
        // With no saved scene, the mic type follows the invite model: system invite for recommend
        // invites, cupid invite for all others.
        if (currentModel == RECOMMEND_INVITE_MODEl) {
            EventToMicSpeakerManager.getInstance().setMicType(EventToMicSpeakerManager.OnMicType.SYSTEM_INVITE_DIALOG)
        } else {
            EventToMicSpeakerManager.getInstance().setMicType(EventToMicSpeakerManager.OnMicType.CUPID_INVITE_DIALOG)
        }
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(282172)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LiveInviteDialogActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LiveInviteDialogActivity::class.java.name)
        super.onStop()
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LiveInviteDialogActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * Accept path that answers the invite on the server. It reports "accept" once for recommend
     * invites, sets afterAcceptClose and asks for camera and audio. A denial is only logged, so
     * the dialog stays open until the timer, which now skips its cancel report. Once permission is
     * granted, a male member accepting an unvisible room with the live refactor switch on goes
     * through PrivateVideoAcceptHelper; every other case calls replyInvite with answer 1 and
     * inviteCallback. Analytics are tracked at click time, before the permission result arrives.
     */
    fun positiveClick() {
        AppMethodBeat.i(282173)
        Logger2.record(TAG, "三方邀请弹窗点击接受 ::positiveClick")
        if (!this.afterAcceptClose && this.currentModel == RECOMMEND_INVITE_MODEl) {
            sendInviteAction(this.context!!, this.videoRoom, "accept")
        }
        this.afterAcceptClose = true
        // Both permissions are requested even when the room is audio-only.
        val permissions = arrayOf<Permission>(CameraPermission, AudioPermission)
        PermissionHelper.prepare()
        PermissionUtils.getModule().requestPermissions(
            this.context!!,
            permissions,
            object : PermissionCallback() {
                override fun onDenied(list: List<String>?): Boolean {
                    AppMethodBeat.i(282145)
                    Logger2.record(TAG, "三方邀请弹窗点击接受 :: permissions onDenied")
                    val denied = super.onDenied(list)
                    AppMethodBeat.o(282145)
                    return denied
                }

                override fun onGranted(list: List<String>?): Boolean {
                    AppMethodBeat.i(282146)
                    Logger2.record(TAG, "三方邀请弹窗点击接受 :: permissions onGranted inviteId = " + inviteId)
                    // The permission result can arrive after the dialog has closed; then nothing
                    // is sent, though super.onGranted still runs.
                    if (ActivityUtils.isAlive(context)) {
                        val id = if (TextUtils2.isEmptyText(inviteId)) "0" else inviteId
                        val liveRefactorEnabled =
                            ConfigManager.getAppConfiguration().android_module_config?.live_refator?.isEnabled() == true
                        if (videoRoom?.unvisible == true && getCurrentMember()?.isMale() == true && liveRefactorEnabled) {
                            // The first lambda receives the accepted room and enters it with the
                            // same tracking fields that inviteCallback sets. The second runs when
                            // roses are lacking and opens the rose purchase dialog. Both first
                            // check that the context is still valid.
                            PrivateVideoAcceptHelper.create(
                                { room: VideoRoom ->
                                    AppMethodBeat.i(282141)
                                    if (ActivityStateUtils.isContextValid(context)) {
                                        room.enterChannel = "new_style"
                                        room.recom_id = videoRoom?.recom_id
                                        startVideoLive(room)
                                    }
                                    AppMethodBeat.o(282141)
                                },
                                {
                                    AppMethodBeat.i(282144)
                                    if (ActivityStateUtils.isContextValid(context)) {
                                        RoseBuyHelper.showBuyRoseDialog(context, "click_accept_video_invite_no_rose")
                                    }
                                    AppMethodBeat.o(282144)
                                }
                            ).accept(videoRoom)
                        } else {
                            // id is "0" when inviteId is empty.
                            module?.replyInvite(
                                id,
                                1,
                                videoRoom?.room_id,
                                inviteCallback,
                                false,
                                videoRoom?.recom_id
                            )
                        }
                    }
                    val granted = super.onGranted(list)
                    AppMethodBeat.o(282146)
                    return granted
                }
            }
        )
        sensorsStat("inviting_popup_click", "确定")
        Analytics.getInstance().track("/action/operate_invite_room", AcceptTrackLambda)
        AppMethodBeat.o(282173)
    }

    /**
     * Accept path without a server reply. It reports "accept" once for recommend invites and
     * enters the room, asking for camera and audio first only when the room is unvisible; visible
     * rooms are entered immediately.
     */
    fun positiveClickUnvisible() {
        AppMethodBeat.i(282174)
        Logger2.record(TAG, "三方邀请弹窗点击接受 ::positiveClickUnvisible")
        if (!this.afterAcceptClose && this.currentModel == RECOMMEND_INVITE_MODEl) {
            sendInviteAction(this.context!!, this.videoRoom, "accept")
        }
        this.afterAcceptClose = true
        if (this.videoRoom?.unvisible == true) {
            val permissions = arrayOf<Permission>(CameraPermission, AudioPermission)
            PermissionHelper.prepare()
            PermissionUtils.getModule().requestPermissions(
                this.context!!,
                permissions,
                object : PermissionCallback() {
                    override fun onDenied(list: List<String>?): Boolean {
                        AppMethodBeat.i(282150)
                        Logger2.record(TAG, "三方邀请弹窗点击接受 ::positiveClickUnvisible  onDenied")
                        val denied = super.onDenied(list)
                        AppMethodBeat.o(282150)
                        return denied
                    }

                    override fun onGranted(list: List<String>?): Boolean {
                        AppMethodBeat.i(282151)
                        Logger2.record(TAG, "三方邀请弹窗点击接受 ::positiveClickUnvisible  onGranted")
                        if (ActivityUtils.isAlive(context)) {
                            startVideoLive(videoRoom)
                        }
                        val granted = super.onGranted(list)
                        AppMethodBeat.o(282151)
                        return granted
                    }
                }
            )
        } else {
            startVideoLive(this.videoRoom)
        }
        sensorsStat("inviting_popup_click", "确定")
        Analytics.getInstance().track(
            "/action/operate_invite_room",
            AcceptTrackLambdaAlt
        )
        AppMethodBeat.o(282174)
    }

    /**
     * Enters the room. It returns early if this activity is not alive, and closes any open video,
     * audio, group, love-video or PK room so that only one room stays open. It then releases the
     * preview and launches the room with tracking extras.
     */
    private fun startVideoLive(videoRoom: VideoRoom?) {
        AppMethodBeat.i(282177)
        Logger2.record(
            TAG,
            "三方邀请弹窗点击接受 :: startVideoLive  context = " + ActivityUtils.isAlive(this.context)
        )
        if (!ActivityUtils.isAlive(this)) {
            AppMethodBeat.o(282177)
            return
        }
        LiveRoomLauncher.closeVideoRoom(this)
        LiveRoomLauncher.closeAudioRoom(this)
        LiveRoomLauncher.closeLiveGroup(this)
        LiveRoomLauncher.closeLoveVideo(this)
        LiveRoomLauncher.closePkRoom(this)
        if (ActivityUtils.isAlive(this.context)) {
            if (this.isNewInviteDialog) {
                // Passes true whether or not a preview was started.
                findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.destroyVideo(true)
            } else {
                findViewById<InviteDialogView>(R.id.invite_dialog_view)?.destroyVideo(true)
            }
            Logger2.record(
                TAG,
                "三方邀请弹窗点击接受 ::  NimLiveUtils.startVideoRoom  "
            )
            val context = this.context
            // The source labels come from the process-wide isSystemInviteDialog: system
            // recommendation with source 1, personal invite with source 2. isHookCupidInvite is
            // true only when cupidInviteType equals HOOK_CUPID_INVITE.
            val ext =
                VideoRoomExt.build().isHookCupidInvite(VideoRoomMsg.CupidInviteType.HOOK_CUPID_INVITE.value == cupidInviteType)
                    .setEnterRoomPupup("弹窗").setFromType(
                        if (isSystemInviteDialog) "系统推荐" else "你的邀请"
                    ).setFromSource(
                        if (isSystemInviteDialog) 1 else 2
                    )
            LiveRoomLauncher.startVideoRoom(
                context, videoRoom, ext.setRecomId(videoRoom?.recom_id)
            )
            EnterRoomSceneTracker.setScene(EnterRoomSceneTracker.Scene.INVITE_DIALOG.value)
            // A live unvisible room keeps the dialog open unless the current member is already
            // listed in it; any other room finishes the dialog right after the launch.
            if (videoRoom?.unvisible == true && videoRoom.beLive()) {
                if (videoRoom.inVideoRoom(getCurrentMember()?.id) != null) {
                    finish()
                }
            } else {
                finish()
            }
        }
        AppMethodBeat.o(282177)
    }

    /**
     * Builds one analytics event. popup_type takes the first matching case in this order:
     * inviteSence 1, audio blind date with a trial card, audio blind date, unvisible with a trial
     * card, unvisible, trial card, then public. Example: an unvisible video room with
     * experienceCardCount 1 and inviteSence 0 yields the fourth case.
     */
    private fun sensorsStat(action: String, button_content: String = "") {
        AppMethodBeat.i(282176)
        var popup_type = if (this.inviteSence == 1) "专属团员弹窗" else if (videoRoom != null && videoRoom!!.isAudioBlindDate() && experienceCardCount > 0) "语音体验卡邀请" else if (videoRoom != null && videoRoom!!.isAudioBlindDate()) "语音邀请" else if (videoRoom != null && videoRoom!!.unvisible && experienceCardCount > 0) "专属体验卡邀请" else if (videoRoom != null && videoRoom!!.unvisible) "专属邀请" else if (experienceCardCount > 0) "公开体验卡邀请" else "公开邀请"
        // hongniang_ID prefers member_id and falls back to m_id. Empty exp_id and recom_id are
        // sent as "", and popup_recommend_type is filled only for recommend invites.
        SensorsTracker.track(
            action,
            SensorsModel.build().popup_type(popup_type).popup_position("center").button_content(button_content).title(
                SensorsTracker.getCurrentTitle()
            ).room_type(videoRoom?.getdotPage()).hongniang_ID(
                if (!TextUtils2.isEmptyText(videoRoom?.member?.member_id)) videoRoom?.member?.member_id else videoRoom?.member?.m_id
            ).popup_order(this.popupCounts).exp_id(
                if (TextUtils2.isEmptyText(videoRoom?.expId)) "" else videoRoom?.expId
            ).recom_id(
                if (TextUtils2.isEmptyText(videoRoom?.recom_id)) "" else videoRoom?.recom_id
            ).same_gender_guest_id(
                videoRoom?.same_gender_id ?: ""
            ).popup_recommend_type(
                if (this.currentModel == RECOMMEND_INVITE_MODEl) RecommendInviteModel.getInviteType(
                    inviteSence
                ) else ""
            ).guest_ID(videoRoom?.getSourceId(context)).popup_status(getPopupStatus())
        )
        AppMethodBeat.o(282176)
    }
}
