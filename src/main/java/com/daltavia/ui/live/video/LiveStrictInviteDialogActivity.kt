/*
 * Shows a centered invite popup for the VideoRoom passed in the intent and turns the user's choice
 * into room entry. onCreate reads the extras and finishes at once when room_id is empty or
 * PopupGuard.inReception is true; otherwise it calls initView. initView schedules a 15-second
 * auto-close, fills either the new or the old layout, wires the buttons and may start a live video
 * preview. Accepting runs either positiveClick, which asks the server through requestEnterRoom and
 * branches on its status in inviteCallback, or positiveClickUnvisible, which enters directly; both
 * end in startVideoLive. The afterAcceptClose flag is shared by the accept handlers and the timer,
 * and currentModel decides whether each action is reported through postRecommendInvite.
 */
package com.daltavia.ui.live.video

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.analytics.Analytics
import app.core.base.permission.callback.PermissionCallback
import app.core.common.permission.request.PermissionHelper
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker
import app.core.base.toast.ToastUtils
import app.base.callback.RequestCallback2
import app.di.PopupGuard
import app.core.ui.live.room.action.LiveRoomUtils
import app.live.privateblind.VideoLiveRequestModule
import app.base.ui.dialog.manager.FileKeyStore
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.base.core.common.utils.sensor.EventToMicSpeakerManager
import app.core.module.permission.PermissionManager
import app.base.core.permission.type.group.audio.AudioPermission
import app.base.core.permission.type.group.camera.CameraPermission
import app.core.feature.rtc.constant.RtcServiceType
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.postInviteAction
import com.obrovan.yueai.R as AppR
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getPageTitle
import com.daltavia.model.ext.getSourceId
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.group.LiveGroupActivity
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.live.video.widget.view.InviteDialogView
import com.daltavia.ui.live.video.widget.view.NewInviteDialogView
import me.daltavia.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 严肃认真 的 邀请弹窗
 */
class LiveStrictInviteDialogActivity : BaseLiveInviteDialog() {
    /**
     * Read from the "videoInviteId" extra. A null or empty value is sent as "0" to
     * requestEnterRoom. A non-empty value, together with an unvisible room or a current member
     * whose sex is 1, sends the accept button to positiveClick instead of positiveClickUnvisible.
     */
    private var inviteId: String? = null

    /**
     * Read from the "model" extra and defaults to RECOMMEND_INVITE_MODEl (2). Only in that mode do
     * refuse, accept and timeout send postRecommendInvite and does onCreate bump the persisted
     * popup counter. In any other mode, refuse calls requestEnterRoom with flag 0 instead.
     */
    var currentModel: Int = RECOMMEND_INVITE_MODEl
        private set

    /**
     * Set to this in onCreate. Every handler that uses context!! relies on onCreate having run
     * first.
     */
    private var context: Context? = null
    private var module: VideoLiveRequestModule? = null
    var videoRoom: VideoRoom? = null
        private set
    /**
     * Read from the "requested" extra. In onResume it chooses the APPLY event names over the
     * ACCEPT ones and lets a saved mic scene for this room override the mic type.
     */
    private var requested = false
    /**
     * Set only in recommend mode, to the stored counter plus one; for example, a stored 4 gives 5.
     * It is sent as popup_order, so it stays 0 in any other mode.
     */
    private var popupCounts = 0
    /**
     * Becomes true only when initView actually calls showVideo. popupStatus reads it, and
     * onDestroy passes it to destroyVideo.
     */
    private var isShowVideo = false
    private var msg: String? = null//中间邀请接受text
    private var message: String? = null
    private var showPrivateInviteDialog: Boolean = false // 专属弹窗
    private var afterAcceptClose = false //接受后关闭 防止连续点击接受
    private var cupidInviteType: String? = ""
    /**
     * Selects the layout and every pair of view ids used by the handlers, overrides and onDestroy.
     * It starts true.
     */
    private var isNewInviteDialog = true
    /**
     * Read from the "videoInviteType" extra. A value of 1 makes sensorsStat report the team-member
     * popup type ahead of every other case. It is also passed to
     * RecommendInviteModel.getInviteType.
     */
    private var inviteSence = 0
    /**
     * Read from the "exprrience_card_count" extra and defaults to 0. Any value above 0 picks the
     * experience-card variants of the popup type. It is also handed to the private-view
     * initializers.
     */
    private var experienceCardCount = 0

    companion object {

        val CUPID_INVITE_MODEL = 1
        /**
         * 15 * 1000L gives 15000 ms before closeTimerRunnable runs.
         */
        private const val DELAY_CLOSE_MILLIS = 15 * 1000L
        private val RECOMMEND_INVITE_MODEl = 2
        val TAG: String = LiveStrictInviteDialogActivity::class.java.simpleName
        /**
         * SharedPreferences key under which the running count of recommend popups is kept across
         * launches.
         */
        val RECOMMOND_DIALOG_POPUP_COUNTS = "recommond_dialog_popup_counts"
        /**
         * Lives in the companion, so every instance shares one value. startVideoLive reads it to
         * choose "系统推荐" with source 1 over "你的邀请" with source 2.
         */
        var isSystemInviteDialog: Boolean = false // 系统推荐邀请

        /**
         * 获取系统推荐邀请模式
         */
        fun getRecommendInviteMode(): Int {
            return RECOMMEND_INVITE_MODEl;
        }

        /**
         * postRecommendInvite
         *
         * @param context
         * @param action  accept:接受;refuse:拒绝;cancel:倒计时结束关闭
         */
        fun postRecommendInvite(context: Context, videoRoom: VideoRoom?, action: String) {
            val sex: String = if (ExtCurrentMember.mine(context).sex == 0) "male" else "female"
            val invite_type: String
            invite_type = if (videoRoom != null && videoRoom.isAudioBlindDate()) {
                "audio_private"
            } else if (videoRoom != null && videoRoom.unvisible) {
                "private"
            } else {
                "public"
            }
            // live_status starts at 0. It becomes 1 when a LiveGroupActivity is running and the
            // room is null or visible. The matching-room check comes after and can override it.
            // For example, with the group activity running and a visible three-video room, the
            // result is 2, not 1.
            var live_status = 0
            if (PopupGuard.findRunningActivity(LiveGroupActivity::class.java) != null && (videoRoom == null || !videoRoom.unvisible)) {
                live_status = 1
            }
            if (LiveRoomUtils.isInMatchingRoom()) {
                val room = LiveRoomUtils.getThreeVideoRoom()
                if (room == null || !room.unvisible) {
                    live_status = 2
                }
            }
            // The call is asynchronous and its result is only logged. Callers such as the refuse
            // handler finish the activity right after, without waiting.
            val api = ApiClient.getApi()
            api.postInviteAction(videoRoom?.room_id, action, invite_type, sex, videoRoom?.score, live_status)
                .enqueue(PostRecommendInviteCallback(context))
        }

        /**
         * Only logs. A null response logs nothing, and an unsuccessful one logs the error message
         * built by ApiClient.
         */
        class PostRecommendInviteCallback(private val context: Context) : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>?) {
                if (response != null && response.isSuccessful) {
                    Logger2.debug(TAG, "postRecommendInvite :: onResponse :: body = " + response.body())
                } else if (response != null) {
                    Logger2.debug(TAG, "postRecommendInvite :: onResponse :: error = " + ApiClient.getErrorMessage(context, response))
                }
            }

            override fun onFailure(call: Call<ApiResult>?, e: Throwable?) {
                Logger2.debug(TAG, "postRecommendInvite :: onFailure :: exception = " + ApiClient.getErrorMessage(context, "请求失败", e))
            }
        }
    }

    /**
     * 是否支持视频邀请
     */
    private fun canShowVideo(): Boolean {
        val v3Configuration = PrefUtils.getV3Configuration(this)
        return v3Configuration != null && v3Configuration.dynamic_video_invite == 1
    }

    /**
     * Returns "直播态" only when recom_beautiful, access_token and channel_id are all non-empty,
     * canShowVideo holds and isShowVideo is set; otherwise it returns "静态". Because isShowVideo is
     * set in initView, stats sent after initView see the final value.
     */
    private val popupStatus: String
        get() {
            if (!TextUtils2.isEmptyText(videoRoom?.recom_beautiful) && !TextUtils2.isEmptyText(videoRoom?.access_token)
                && !TextUtils2.isEmptyText(videoRoom?.channel_id) && canShowVideo() && isShowVideo
            ) {
                return "直播态"
            }
            return "静态"
        }

    /**
     * Posted by initView. In recommend mode it reports "cancel" only if no accept has happened,
     * and it then always finishes the dialog.
     */
    private val closeTimerRunnable: Runnable = object : Runnable {
        override fun run() {
            // The timer can fire after the user already accepted or refused. The isFinishing and
            // afterAcceptClose checks keep it from sending a second action.
            if (isFinishing) {
                return
            }
            if (currentModel == getRecommendInviteMode() && !afterAcceptClose) {
                postRecommendInvite(context!!, videoRoom, "cancel")
            }
            finish()
        }
    }

    /**
     * 初始化 接受/拒绝 按钮
     */
    private fun initButtonView() {
        // The refuse handler always reports analytics, sends either the recommend "refuse" or
        // requestEnterRoom with flag 0 and a null callback, and then finishes.
        Logger2.info(TAG, "三方邀请弹窗点击接受 ::initButtonView  inviteId = $inviteId  videoRoom?.unvisible = ${videoRoom?.unvisible}")
        findViewById<RelativeLayout>(R.id.rl_negative).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Analytics.getTracker().track("/action/operate_invite_room") {
                    put("tag", "LiveInviteDialogActivity")
                    put("action", "refuse")
                }
                if (currentModel == getRecommendInviteMode()) {
                    postRecommendInvite(context!!, videoRoom, "refuse")
                } else {
                    if (module != null) {
                        module!!.requestEnterRoom(if (TextUtils2.isEmptyText(inviteId)) "0" else inviteId, 0, videoRoom?.room_id, null, false, videoRoom?.recom_id)
                    }
                }
                sensorsStat("inviting_popup_click", "取消")
                finish()
            }
        })
        // With an inviteId and either an unvisible room or a current member whose sex is 1, accept
        // goes to the server first through positiveClick. The early return skips the restyle
        // below.
        if (!TextUtils2.isEmptyText(inviteId)) {
            if (videoRoom?.unvisible == true || currentMember?.sex == 1) {
                findViewById<RelativeLayout>(R.id.rl_positive).setOnClickListener(object : NoDoubleClickListener(1000) {
                    override fun onNoDoubleClick(v: View) {
                        Logger2.debug(TAG, "initButtonView :: OnClickListener -> onClick :: currentModel = $currentModel, afterAcceptClose = $afterAcceptClose")
                        positiveClick()
                    }
                })
                return
            }
        }
        // For a null or visible room, the positive button gets the configured msg text (or the
        // default enter-room text), dark text, the yellow background and an enter icon. Unvisible
        // rooms keep the layout's styling.
        if (videoRoom == null || !videoRoom!!.unvisible) {
            if (!TextUtils2.isEmptyText(msg)) {
                findViewById<TextView>(R.id.tv_invite_positive).text = msg
            } else {
                findViewById<TextView>(R.id.tv_invite_positive).setText(AppR.string.invite_dialog_enter_room_button)
            }
            findViewById<TextView>(R.id.tv_invite_positive).setTextColor(ContextCompat.getColor(context!!, AppR.color.dark_black_text_color))

            findViewById<RelativeLayout>(R.id.rl_positive).setBackgroundResource(AppR.drawable.bg_invite_positive_yellow)
            findViewById<TextView>(R.id.tv_invite_positive).setCompoundDrawablesWithIntrinsicBounds(AppR.drawable.ic_enter_room, 0, 0, 0)
        }
        // Every case not caught above accepts through positiveClickUnvisible, which skips
        // requestEnterRoom.
        findViewById<RelativeLayout>(R.id.rl_positive).setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View) {
                Logger2.debug(TAG, "initButtonView :: OnClickListener -> onClick :: currentModel = $currentModel, afterAcceptClose = $afterAcceptClose")
                positiveClickUnvisible()
            }
        })
    }

    /**
     * 初始化新弹窗的 接受/拒绝 按钮
     */
    private fun initNewButtoninView() {
        // Same routing as initButtonView, applied to the new layout's rl_new_* ids. The positive
        // button is not restyled here, and the stat is sent before the analytics event.
        Logger2.info(TAG, "三方邀请弹窗点击接受 ::initNewButtoninView  inviteId = $inviteId  videoRoom?.unvisible = ${videoRoom?.unvisible}")
        findViewById<RelativeLayout>(R.id.rl_new_negative).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (currentModel == getRecommendInviteMode()) {
                    postRecommendInvite(context!!, videoRoom, "refuse")
                } else {
                    if (module != null) {
                        module!!.requestEnterRoom(if (TextUtils2.isEmptyText(inviteId)) "0" else inviteId, 0, videoRoom?.room_id, null, false, videoRoom?.recom_id)
                    }
                }
                sensorsStat("inviting_popup_click", "取消")
                Analytics.getTracker().track("/action/operate_invite_room") {
                    put("tag", "LiveInviteDialogActivity")
                    put("action", "refuse")
                }
                finish()
            }
        })
        if (!TextUtils2.isEmptyText(inviteId)) {
            if (videoRoom?.unvisible == true || currentMember?.sex == 1) {

                findViewById<RelativeLayout>(R.id.rl_new_positive).setOnClickListener(object : NoDoubleClickListener(1000) {
                    override fun onNoDoubleClick(v: View) {
                        Logger2.debug(TAG, "initButtonView :: OnClickListener -> onClick :: currentModel = $currentModel, afterAcceptClose = $afterAcceptClose")
                        positiveClick()
                    }
                })
                return
            }
        }
        if (videoRoom == null || videoRoom!!.unvisible) {
        } else {
        }
        findViewById<RelativeLayout>(R.id.rl_new_positive).setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View) {
                Logger2.debug(TAG, "initButtonView :: OnClickListener -> onClick :: currentModel = $currentModel, afterAcceptClose = $afterAcceptClose")
                positiveClickUnvisible()
            }
        })
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // Scheduled before any early return below, so the dialog closes after 15 seconds even when
        // no video preview is set up.
        handler?.postDelayed(closeTimerRunnable, DELAY_CLOSE_MILLIS)
        //新邀请弹窗
        if (isNewInviteDialog) {
            findViewById<CardView>(R.id.dialogLayout)?.setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.new_dialogLayout)?.setVisibility(View.VISIBLE)
            findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.setVisibility(View.VISIBLE)
            // Chooses the counterpart to show. A male current member sees invite_female's member,
            // anyone else sees invite_male's member, and both fall back to videoRoom.member. For
            // example, a male user with a null invite_female sees videoRoom.member.
            findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.initBaseInfoView(videoRoom?.member, if (currentMember != null && currentMember!!.isMale()) videoRoom?.invite_female?.member ?: videoRoom?.member else videoRoom?.invite_male?.member ?: videoRoom?.member, message)
            initNewButtoninView()
            // mode 1 adds the video-private section and mode 2 the audio-private one; any other
            // mode keeps only the base info.
            if (videoRoom != null && videoRoom!!.mode == 1) {
                findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.initVideoPrivateView(experienceCardCount, cupidInviteType)
            } else if (videoRoom != null && videoRoom!!.mode == 2) {
                findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.initAudioPrivateView(experienceCardCount, cupidInviteType)
            }

        } else {
            findViewById<RelativeLayout>(R.id.new_dialogLayout)?.setVisibility(View.GONE)
            findViewById<CardView>(R.id.dialogLayout)?.setVisibility(View.VISIBLE)
            findViewById<InviteDialogView>(R.id.invite_dialog_view)?.setVisibility(View.VISIBLE)
            findViewById<InviteDialogView>(R.id.invite_dialog_view)?.initBaseInfoView(videoRoom?.member, if (currentMember != null && currentMember!!.isMale()) videoRoom?.invite_female?.member ?: videoRoom?.member else videoRoom?.invite_male?.member ?: videoRoom?.member, message, videoRoom?.hasAudienceAudioMicPermission())

            initButtonView()
            if (videoRoom != null && videoRoom!!.mode == 1) {
                findViewById<InviteDialogView>(R.id.invite_dialog_view)?.initVideoPrivateView(experienceCardCount, cupidInviteType)
            } else if (videoRoom != null && videoRoom!!.mode == 2) {
                findViewById<InviteDialogView>(R.id.invite_dialog_view)?.initAudioPrivateView(experienceCardCount, cupidInviteType)
            }

        }
        Logger2.debug(TAG, "initView :: recom_beautiful = ${videoRoom?.recom_beautiful}   chchannel_idannel = ${videoRoom?.channel_id}" + "  access_token = ${videoRoom?.access_token}")


        // No preview is started while a LiveGroupActivity is running and not finishing, or while
        // in a PK room. The buttons and timer set above stay active.
        val groupActivity = PopupGuard.findRunningActivity(LiveGroupActivity::class.java)
        if (groupActivity != null && !groupActivity.isFinishing) {
            return;
        }

        if (LiveRoomUtils.isInPkRoom()) {
            return;
        }

        /**
         * 显示视频邀请
         */
        if (RtcServiceType.AGORA.getValue() == videoRoom?.which && canShowVideo() && (videoRoom == null || !videoRoom!!.isAudioBlindDate)) {
            var baseLiveRtcManager: IRtcService? = null
            val liveRoomActivity = PopupGuard.findRunningActivity(BaseLiveRoomActivity::class.java)
            // In a matching room, the preview needs a running BaseLiveRoomActivity with a non-null
            // agora manager; otherwise initView returns without a preview.
            if (LiveRoomUtils.isInMatchingRoom()) {
                if (liveRoomActivity != null) {
                    baseLiveRtcManager = liveRoomActivity.getAgoraManager()
                }
                if (baseLiveRtcManager == null) {
                    return
                }
            }
            // Set before showVideo so popupStatus and onDestroy's destroyVideo see that a preview
            // was started.
            isShowVideo = true
            if (isNewInviteDialog) {
                findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.showVideo(videoRoom)
            } else {
                findViewById<InviteDialogView>(R.id.invite_dialog_view)?.showVideo(videoRoom)
            }
        }
    }

    /**
     * 邀请弹窗埋点
     */
    private fun sensorsStat(eventName: String, buttonContent: String = "") {
        // Priority order: inviteSence 1 wins, then audio blind date, then unvisible, then public,
        // and each of the last three picks its experience-card variant when experienceCardCount is
        // above 0. For example, an unvisible video room with two cards and inviteSence 0 gives
        // "专属体验卡邀请".
        val popupType: String
        popupType = if (inviteSence == 1) {
            "专属团员弹窗"
        } else {
            if (videoRoom != null && videoRoom!!.isAudioBlindDate && experienceCardCount > 0) {
                "语音体验卡邀请"
            } else if (videoRoom != null && videoRoom!!.isAudioBlindDate) {
                "语音邀请"
            } else {
                if (videoRoom != null && videoRoom!!.unvisible && experienceCardCount > 0) {
                    "专属体验卡邀请"
                } else if (videoRoom != null && videoRoom!!.unvisible) {
                    "专属邀请"
                } else {
                    if (experienceCardCount > 0) {
                        "公开体验卡邀请"
                    } else {
                        "公开邀请"
                    }
                }
            }
        }
        // hongniang_ID falls back to m_id when member_id is empty. popup_recommend_type is filled
        // only in recommend mode.
        SensorsTracker.getInstance().track(eventName, SensorsModel.build().popup_type(popupType)
                .popup_position("center")
                .button_content(buttonContent)
                .title(SensorsTracker.getInstance().title)
                .room_type(videoRoom?.getdotPage())
                .hongniang_ID(if (TextUtils2.isEmptyText(videoRoom?.member?.member_id)) videoRoom?.member?.m_id else videoRoom?.member?.member_id)
                .popup_order(popupCounts)
                .exp_id(if (TextUtils2.isEmptyText(videoRoom?.expId)) "" else videoRoom?.expId)
                .recom_id(if (TextUtils2.isEmptyText(videoRoom?.recom_id)) "" else videoRoom?.recom_id)
                .same_gender_guest_id(if (videoRoom?.same_gender_id != null) videoRoom!!.same_gender_id else "")
                .popup_recommend_type(if (currentModel == RECOMMEND_INVITE_MODEl) RecommendInviteModel.getInviteType(inviteSence) else "")
                .guest_ID(videoRoom?.getSourceId(context))
                .popup_status(popupStatus)
        )
    }

    /**
     * The parameter shadows the field. From handleInviteResult it is the server's room, and from
     * positiveClickUnvisible it is the dialog's own room.
     */
    private fun startVideoLive(videoRoom: VideoRoom?) {
        Logger2.info(TAG, "三方邀请弹窗点击接受 :: startVideoLive  context = " + ActivityUtils.isAlive(context))

        // Returns when this activity is no longer alive, so a permission grant that arrives late
        // does nothing.
        if (!ActivityUtils.isAlive(this)) {
            return
        }
        // Tears down every other live screen and the love video before starting the new room.
        LiveRoomLauncher.finishBaseLiveRoom(this)
        LiveRoomLauncher.exitSmallTeamChat(this)
        LiveRoomLauncher.finishLiveRoomActivity(this)
        LiveRoomLauncher.stopLoveVideo(this)

        if (ActivityUtils.isAlive(context)) {
            if (isNewInviteDialog) {
                // The preview is destroyed before the room starts, so its stream is released
                // first.
                findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.destroyVideo(true)
            } else {
                findViewById<InviteDialogView>(R.id.invite_dialog_view)?.destroyVideo(true)
            }
            Logger2.info(TAG, "三方邀请弹窗点击接受 ::  NimLiveUtils.startVideoRoom  ")
            LiveRoomLauncher.startVideoRoom(context, videoRoom, VideoRoomExt.build().isHookCupidInvite(VideoRoomMsg.CupidInviteType.HOOK_CUPID_INVITE.value == cupidInviteType).setEnterRoomPupup("弹窗").setFromType(if (isSystemInviteDialog) "系统推荐" else "你的邀请").setFromSource(if (isSystemInviteDialog) 1 else 2).setRecomId(videoRoom?.recom_id))

            ChatListTracking.ChatAvatarTracker.track(
                ChatListTracking.ChatAvatarTrackerType.INVITE_DIALOG.value
            )
            // For a live, unvisible room, the dialog finishes only when inVideoRoom finds the
            // current member in the room. Otherwise it stays open, and the timer or the user
            // closes it. Every other room finishes immediately.
            if (videoRoom != null && videoRoom.unvisible && videoRoom.beLive()) {
                if (videoRoom.inVideoRoom(currentMember?.id) != null) {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Returns the avatar container of whichever layout isNewInviteDialog selects.
     */
    override fun getAvatarView(): View {
        return if (isNewInviteDialog) {
            findViewById(R.id.rl_video_root)
        } else {
            findViewById(R.id.rl_avatar)
        }

    }

    /**
     * Returns the root container of the active layout.
     */
    override fun getDialogView(): View {
        return if (isNewInviteDialog) {
            findViewById(R.id.new_dialogLayout)
        } else {
            findViewById(R.id.dialogLayout)
        }

    }

    /**
     * The new layout hides its view and container. The old one hides the two inner layouts and
     * drops the card's elevation but leaves dialogLayout visible.
     */
    override fun hideDialog() {
        if (isNewInviteDialog) {
            findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.new_dialogLayout)?.setVisibility(View.GONE)
        } else {
            findViewById<RelativeLayout>(R.id.rl_invite_diglog_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_invite_private).visibility = View.GONE
            findViewById<CardView>(R.id.dialogLayout).setCardElevation(0F)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_live_invite_dialog)
        // The cast yields null for a missing or mismatched extra. Null then falls through to the
        // empty room_id check below.
        videoRoom = intent.getSerializableExtra("videoRoom") as? VideoRoom
        videoRoom?.enterChannel = "new_style"
        experienceCardCount = intent.getIntExtra("exprrience_card_count", 0)
        inviteSence = intent.getIntExtra("videoInviteType", 0)
        showPrivateInviteDialog = videoRoom?.unvisible == true

        cupidInviteType = intent.getStringExtra("cupidInviteType")
        requested = intent.getBooleanExtra("requested", false)
        context = this
        module = VideoLiveRequestModule(this)
        currentModel = intent.getIntExtra("model", RECOMMEND_INVITE_MODEl)
        inviteId = intent.getStringExtra("videoInviteId")
        message = intent.getStringExtra("videoInviteMessage")

        val v3Configuration = PrefUtils.getV3Configuration(this)
        // The configured JSON is keyed by the last character of the current member's member_id;
        // for example, "10027" looks up key "7". Any failure, such as a missing key, bad JSON or
        // an empty id, is swallowed and leaves msg null, so the default button text is used.
        try {
            if (!TextUtils2.isEmptyText(v3Configuration?.system_pop_join_button_msg)) {
                val json = JSONObject(v3Configuration?.system_pop_join_button_msg)
                msg = json.getString(currentMember?.member_id?.get(currentMember?.member_id?.lastIndex ?: 0)?.toString())
            }
        } catch (e: Exception) {
        }


        Logger2.debug(TAG, "onCreate :: currentModel = " + currentModel + ", " + "inviteId = " + inviteId + ", videoRoom = " + videoRoom?.room_id)
        // This check runs before initView, so a rejected invite never schedules the timer, binds
        // the buttons or sends an exposure stat.
        if (TextUtils2.isEmptyText(videoRoom?.room_id) || PopupGuard.inReception(this)) {
            finish()
            return
        }
        initView()
        if (currentModel == RECOMMEND_INVITE_MODEl) {
            // Incremented and committed only in recommend mode, before the exposure stat that
            // reports it as popup_order.
            popupCounts = PrefUtils.getIntDefault(PopupGuard.getAppContext(), RECOMMOND_DIALOG_POPUP_COUNTS, 0) + 1
            PrefUtils.saveInt(RECOMMOND_DIALOG_POPUP_COUNTS, popupCounts)
            PrefUtils.commit()
        }

        // Registered here and removed in onDestroy, so the key is present while the dialog lives.
        FileKeyStore.Registry.register("LIVE_INVITE", true)
        // Sent after initView so that popupStatus reflects whether a preview started.
        sensorsStat("inviting_popup_expose")

        Logger2.info(TAG, "收到中间邀请弹窗:: model = $currentModel invite_scene = $inviteSence  popup_recommend_type = ${RecommendInviteModel.getInviteType(inviteSence)}  videoRoom = ${videoRoom?.room_id}")
    }


    override fun onDestroy() {
        super.onDestroy()
        if (isNewInviteDialog) {
            // Passes isShowVideo so that a preview which never started is not torn down.
            findViewById<NewInviteDialogView>(R.id.invite_dialog_new_view)?.destroyVideo(isShowVideo)
        } else {
            findViewById<InviteDialogView>(R.id.invite_dialog_view)?.destroyVideo(isShowVideo)
        }
        // Removing every callback cancels the pending closeTimerRunnable, so it cannot report or
        // finish after destruction. Nulling the handler makes later handler?. calls do nothing.
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        FileKeyStore.Registry.unregister("LIVE_INVITE")
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause only when an ActivityLifecycleListener service is registered.
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)

    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)

        // Only unvisible rooms record a page event and set the source. An audio blind date is
        // tracked only when requested, while a video room picks APPLY or ACCEPT by requested. The
        // source type is the system invite in recommend mode and the matchmaker invite otherwise.
        if (videoRoom != null && videoRoom!!.unvisible) {
            if (videoRoom != null && videoRoom!!.isAudioBlindDate) {
                if (requested) {
                    ActionTracker.PageTracker.track(
                        if (requested) {
                            ActionTracker.EventName.APPLY_AUDIO_PRIVATE_MIC.getValue()
                        } else {
                            ActionTracker.EventName.ACCEPT_AUDIO_PRIVATE_INVITE.getValue()
                        }
                    )
                }
            } else {
                ActionTracker.PageTracker.track(
                    if (requested) {
                        ActionTracker.EventName.APPLY_VIDEO_PRIVATE_MIC.getValue()
                    } else {
                        ActionTracker.EventName.ACCEPT_VIDEO_PRIVATE_INVITE.getValue()
                    }
                )
            }
            SourceTracker.getInstance().setPageTitle(videoRoom?.getPageTitle())
            SourceTracker.getInstance().setSourceType(if (RECOMMEND_INVITE_MODEl == currentModel) SourceTracker.SourceType.SYSTEM_INVITE_DIALOG.value else SourceTracker.SourceType.MATCGMAKER_INVITE_DIALOG.value)
        }
        // A saved apply-mic scene for this room takes priority, and the return skips the
        // model-based mic type below.
        if (requested) {
            if (!TextUtils2.isEmptyText(PrefUtils.getMapByKey<Any?>(context, "pref_key_save_apply_mic_scene")?.get(videoRoom?.room_id)?.toString())) {
                //避免闪退
                EventToMicSpeakerManager.getInstance().setMicType(PrefUtils.getMapByKey<Any?>(context, "pref_key_save_apply_mic_scene")?.get(videoRoom?.room_id) as EventToMicSpeakerManager.OnMicType)
                return
            }
        }
        // Otherwise the mic type follows the model: the system invite in recommend mode, the cupid
        // invite otherwise.
        if (currentModel == RECOMMEND_INVITE_MODEl) {
            EventToMicSpeakerManager.getInstance().setMicType(EventToMicSpeakerManager.OnMicType.SYSTEM_INVITE_DIALOG)
        } else {
            EventToMicSpeakerManager.getInstance().setMicType(EventToMicSpeakerManager.OnMicType.CUPID_INVITE_DIALOG)
        }
    }

    fun positiveClick() {
        Logger2.info(TAG, "三方邀请弹窗点击接受 ::positiveClick")
        // afterAcceptClose lets "accept" be reported at most once. Setting it also stops
        // closeTimerRunnable from reporting "cancel" later.
        if (!afterAcceptClose && currentModel == RECOMMEND_INVITE_MODEl) {
            postRecommendInvite(context!!, videoRoom, "accept")
        }
        afterAcceptClose = true
        PermissionHelper.prepare()
        // Requests audio and camera together. Only a grant continues, with requestEnterRoom using
        // flag 1 and inviteCallback. A denial only logs; the dialog stays open until the timer
        // finishes it, without a "cancel" report.
        PermissionManager.getRequester().request(context!!, arrayOf(AudioPermission, CameraPermission), object : PermissionCallback() {
            override fun onGranted(permissions: List<String>): Boolean {
                Logger2.info(TAG, "三方邀请弹窗点击接受 :: permissions onGranted inviteId = " + inviteId)
                if (ActivityUtils.isAlive(context)) {
                    val vid = if (TextUtils2.isEmptyText(inviteId)) "0" else inviteId
                    if (module != null) {
                        module!!.requestEnterRoom(vid, 1, videoRoom?.room_id, inviteCallback, false, videoRoom?.recom_id)
                    }
                }
                return super.onGranted(permissions)
            }

            override fun onDenied(permissions: List<String>): Boolean {
                Logger2.info(TAG, "三方邀请弹窗点击接受 :: permissions onDenied")
                return super.onDenied(permissions)
            }
        })
        // These events are sent right away, whatever the permission outcome.
        sensorsStat("inviting_popup_click", "确定")
        Analytics.getTracker().track("/action/operate_invite_room") {
            put("tag", "LiveInviteDialogActivity")
            put("action", "accept")
        }
    }

    private val inviteCallback = object : RequestCallback2<VideoRoom> {
        override fun onStart() {
            // onStart disables the active positive button and onEnd enables it again, so the
            // server request cannot be repeated while it is running.
            findViewById<RelativeLayout>(if (isNewInviteDialog) R.id.rl_new_positive else R.id.rl_positive).isClickable = false
        }

        override fun onSuccess(o: VideoRoom?) {
            val videoRoom: VideoRoom? = o as VideoRoom?
            handleInviteResult(videoRoom)
        }

        fun handleInviteResult(videoRoom: VideoRoom?) {
            Logger2.info(TAG, "三方邀请弹窗点击接受 :: inviteCallback onSuccess  room = ${videoRoom?.invited_info?.status }  unvisible = ${videoRoom?.unvisible} male = ${videoRoom?.invite_male?.member}")
            // Copies enterChannel and the dialog's recom_id onto the returned room, so the entered
            // room carries them.
            videoRoom?.enterChannel = "new_style"
            videoRoom?.recom_id = this@LiveStrictInviteDialogActivity.videoRoom?.recom_id
            // "success" enters the room. "has_rose_accept" and "wait" show a toast and finish for
            // unvisible rooms, and enter otherwise. "no_rose_accept" calls consumeRosesWithMember
            // with the dialog's own room and leaves the dialog open. Any other or null status just
            // finishes.
            if ("success" == videoRoom?.invited_info?.status) {
                startVideoLive(videoRoom)
            } else if ("has_rose_accept" == videoRoom?.invited_info?.status || "wait" == videoRoom?.invited_info?.status) {
                //专属房间才提示，公开房间直接进房间
                if (videoRoom?.unvisible == true) {
                    // The toast names "月老" when the room member's sex is 0 and "红娘" otherwise.
                    ToastUtils.showToast(context?.getString(AppR.string.daltavia_private_video_applymic_dynmic_desc, if (videoRoom?.member?.sex == 0) "月老" else "红娘"))
                    finish()
                } else {
                    startVideoLive(videoRoom)
                }
            } else if ("no_rose_accept" == videoRoom?.invited_info?.status) {
                module?.consumeRosesWithMember(this@LiveStrictInviteDialogActivity.videoRoom, null, true)
            } else {
                finish()
            }
        }


        override fun onEnd() {
            findViewById<RelativeLayout>(if (isNewInviteDialog) R.id.rl_new_positive else R.id.rl_positive).isClickable = true
        }

        override fun onError(error: String?) {
            // Only logs, so the dialog stays open after a failed request.
            Logger2.info(TAG, "三方邀请弹窗点击接受 :: inviteCallback onError = " + error)

        }
    }

    /**
     * 接受邀请：专属房间先申请权限再进房，否则直接进房
     */
    fun positiveClickUnvisible() {
        // Unlike positiveClick, this never calls requestEnterRoom: it enters with the dialog's own
        // room. When the room is unvisible, a permission denial leaves the dialog open.
        Logger2.info(TAG, "三方邀请弹窗点击接受 ::positiveClickUnvisible")
        if (!afterAcceptClose && currentModel == RECOMMEND_INVITE_MODEl) {
            postRecommendInvite(context!!, videoRoom, "accept")
        }
        afterAcceptClose = true
        if (videoRoom != null && videoRoom!!.unvisible) {
            PermissionHelper.prepare()
            PermissionManager.getRequester().request(context!!, arrayOf(AudioPermission, CameraPermission), object : PermissionCallback() {
                override fun onGranted(permissions: List<String>): Boolean {
                    Logger2.info(TAG, "三方邀请弹窗点击接受 ::positiveClickUnvisible  onGranted")
                    if (ActivityUtils.isAlive(context)) {
                        startVideoLive(videoRoom)
                    }
                    return super.onGranted(permissions)
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    Logger2.info(TAG, "三方邀请弹窗点击接受 ::positiveClickUnvisible  onDenied")
                    return super.onDenied(permissions)
                }
            })
        } else {
            startVideoLive(videoRoom)
        }

        sensorsStat("inviting_popup_click", "确定")
        Analytics.getTracker().track("/action/operate_invite_room") {
            put("tag", "LiveInviteDialogActivity")
            put("action", "accept")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change to the Matrix trace's AppMethodBeat.
        AppMethodBeat.at(this, hasFocus)
    }


}
