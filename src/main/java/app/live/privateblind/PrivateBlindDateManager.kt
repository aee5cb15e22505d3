/*
 * Drives one shared dialog that offers the user a private blind date room, in audio or video form.
 * Each entry point stores the target room, recomId and the invite flag in the singleton's fields,
 * then showDialog builds the dialog and sets its price text. For male users it also queries the
 * member's experience cards before filling in the subtitle. Tapping the positive button requests
 * device permissions; once they are granted, fetchRecommendInvite asks for a recommended invite
 * and either enters the room through it or falls back to applyPrivateBlindDate. All state sits in
 * the one instance, so each new call overwrites the last, and reset clears it.
 */
package app.live.privateblind

import android.content.Context
import app.core.module.permission.PermissionManager
import app.core.base.permission.model.group.AudioPermission
import app.core.base.permission.model.group.VideoPermission
import app.base.callback.RequestCallback2
import app.common.base.permission.PermissionUtils
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.page.PageTracker.EventName
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker
import app.core.base.toast.ToastUtils
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.ui.live.video.matchmaker.VoiceMatchMatchmakerLiveMgr
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.applyPrivateVideo
import app.network.api.getMyInfo
import app.network.api.getRecommendInvite
import com.obrovan.yueai.R
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getSourceId
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog.ActionCallback
import com.daltavia.ui.me.bean.ExperienceCards
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrivateBlindDateManager {

    /**
     * The dialog built by showDialog. It is rebuilt only when it is null or not showing, so a call
     * made while it is visible changes nothing on screen.
     */
    private var dialog: CustomVideoDialog? = null
    /**
     * Target room, read by tracking, by the permission choice and by every audio/video branch. It
     * is set either in setRoomAndShow or as the minimal room built in showForRoomId.
     */
    private var room: VideoRoom? = null

    /** Whether the private blind date dialogs may show (switched on again at logout). */
    var isEnabled = true

    companion object {
        val TAG = PrivateBlindDateManager::class.java.simpleName
        /**
         * Created eagerly with the companion, so the init block below runs once for the whole
         * process.
         */
        private val INSTANCE = PrivateBlindDateManager()

        fun getInstance(): PrivateBlindDateManager = INSTANCE
    }

    init {
        ConfigManager.load()
    }

    private var configModel: ConfigurationModel? = null
    /**
     * Cleared at the start of every showDialog and set only by checkExperienceCard; getPopupTitle
     * reads it to pick the popup_type label.
     */
    private var hasExperienceCard = false //是否有体验卡（视频相亲、语音相亲）
    private var inviteFlow = false //是否是邀约流程
    /**
     * Price text worked out in showDialog. With an audio config value of "15" it becomes
     * "15玫瑰/分钟"; the video value is used exactly as configured.
     */
    private var roseDesc = ""
    private var mediaType = ""
    /**
     * Kept as a string: a null recom_id on the room becomes "".
     */
    private var recomId = ""

    /**
     * 显示专属相亲弹窗
     */
    fun showInvite(context: Context?, room: VideoRoom?, source: String?, inviteFlow: Boolean) {
        this.inviteFlow = inviteFlow
        setRoomAndShow(context, room, false)
    }

    /** Shows the private blind date dialog for [room] (a room that turned private). */
    fun startPrivateBlindDate(context: Context?, room: VideoRoom?, heavyGift: Boolean) {
        inviteFlow = false
        setRoomAndShow(context, room, heavyGift)
    }

    private fun setRoomAndShow(context: Context?, room: VideoRoom?, heavyGift: Boolean) {
        // The room is stored after a JSON round trip through JsonUtil, not as the passed
        // reference. recomId is taken from the caller's object.
        this.room = JsonUtil.fromJson(JsonUtil.toJson(room), VideoRoom::class.java)
        recomId = room?.recom_id?.toString() ?: ""
        showDialog(context)
    }

    /**
     * 指定房间进去
     * @param inviteFlow 是否申请邀约
     */
    fun showForRoomId(
            context: Context?,
            roomId: String?,
            mode: Int,
            inviteFlow: Boolean = false,
            recomId: String = ""
    ) {
        // Only id, mode and unvisible are set, so every other field keeps the VideoRoom default,
        // and tracking events on this path carry those defaults.
        val enterRoom = VideoRoom()
        enterRoom.room_id = roomId
        enterRoom.unvisible = true
        enterRoom.mode = mode
        room = enterRoom
        // Qualified because the recomId parameter shadows the field.
        this@PrivateBlindDateManager.recomId = recomId
        this.inviteFlow = inviteFlow
        showDialog(context)
    }

    private fun sendPrivateInvite(context: Context?, inviteId: String, roomId: String, recomId: String) {
        // The manager's inviteFlow is passed as it stands when the request is made. onStart,
        // onComplete and onError do nothing, so a failed request shows no message.
        VideoLiveRequestModule(context).requestEnterRoom(inviteId, 1, roomId, object : RequestCallback2<VideoRoom> {
            override fun onStart() {}
            override fun onSuccess(t: VideoRoom?) = handleRoom(t)
            override fun onComplete() {}
            override fun onError(error: String?) {}

            private fun handleRoom(room: VideoRoom?) {
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                (room?.invited_info?.status)?.run {
                    // "success" opens the room, tagged with the field recomId rather than the
                    // recomId parameter.
                    if ("success" == this) {
                        LiveRoomLauncher.startVideoRoom(
                                context,
                                room,
                                VideoRoomExt.build().setFromSource(0)
                                        .setFromType(context?.getString(R.string.system_invite) ?: "系统推荐")
                                        .setRecomId(this@PrivateBlindDateManager.recomId)
                        )
                    } else if ("has_rose_accept" == this || "wait" == this) {
                        // The name placed in the message depends on the host's sex field: 0 gives
                        // one label, any other value gives the other.
                        ToastUtils.show(context?.getString(R.string.apply_private_blind_result_fail, (if (room?.member?.sex == 0) "月老" else "红娘")))
                    } else if ("no_rose_accept" == this) {
                        trackApplyMic()
                        PageRouter.buyRoseFromAction(context, "click_accept_video_invite_no_rose")
                        ToastUtils.show(context?.getString(R.string.video_call_send_invite_no_roses))
                    }
                }
            }
        }, inviteFlow, recomId)
    }

    /**
     * 申请专属相亲
     */
    fun applyPrivateBlindDate(context: Context?, roomId: String, recomId: String, isOnMic: Boolean = false) {
        Logger2.debug(TAG, "applyPrivateBlindDate")
        ApiClient.getService().applyPrivateVideo(roomId, recomId).enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>?, response: Response<VideoRoom>?) {
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                // isOnMic only picks which toast to show. The caller in fetchRecommendInvite
                // passes its computed showSuccess, not the on-mic flag itself.
                if (response!!.isSuccessful) {
                    val room = response.body()
                    if (isOnMic) {
                        ToastUtils.show(context?.getString(R.string.apply_private_blind_result, (if (room?.member?.sex == 0) "月老" else "红娘")))
                    } else {
                        ToastUtils.show(context?.getString(R.string.apply_private_blind_result_fail, (if (room?.member?.sex == 0) "月老" else "红娘")))
                    }
                } else {
                    // Error display is left to ApiClient.handleErrorResponse, which gets the
                    // action string and the no-roses message. Only error code 50002 also records
                    // the apply through trackApplyMic.
                    val apiError = ApiClient.handleErrorResponse(context!!, "click_apply_video%page_private_video_apply", context.getString(R.string.video_call_send_invite_no_roses), response)
                    if (apiError?.code == 50002) {
                        trackApplyMic()
                    }
                }
            }

            override fun onFailure(call: Call<VideoRoom>?, t: Throwable?) {
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                // A network failure shows the generic failure message, but only if the context is
                // still valid.
                ApiClient.showFailure(context, "请求失败", t)
            }
        })
    }

    /**
     * 检验是否有专属视频/语音体验卡
     */
    private fun checkExperienceCard(context: Context) {
        // Runs asynchronously after dialog.show(), so the subtitle and the expose event arrive
        // only when this response returns.
        ApiClient.getService().getMyInfo().enqueue(object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                if (response.isSuccessful) {
                    val member = response.body()
                    Logger2.debug(
                        TAG,
                        "apiGetMyInfo :: onResponse :: avatar status = \${member?.avatar_status}"
                    )

                    // 语音相亲体验卡
                    if (room?.isAudioBlindDate() == true) {
                        // The card category follows the room type. A null member or a missing card
                        // counts as 0, which leaves hasExperienceCard false.
                        val count = member?.getVideoCard(ExperienceCards.Category.AUDIO_BLIND_DATE)?.count ?: 0
                        if (count > 0) {
                            hasExperienceCard = true
                        }
                    } else {
                        val count = member?.getVideoCard(ExperienceCards.Category.VIDEO_PRIVATE_BLIND_DATE)?.count ?: 0
                        if (count > 0) {
                            hasExperienceCard = true
                        }
                    }

                    if (hasExperienceCard) {
                        val v3Configuration = PrefUtils.getV3Configuration(context)
                        // The duration falls back to "5" for audio and "3" for video when the v3
                        // config lacks the value. It is then formatted with roseDesc into the
                        // subtitle.
                        val freeDuration =
                            if (room?.isAudioBlindDate() == true) {
                                v3Configuration?.audio_private_card_duration
                                    ?: "5"
                            } else {
                                v3Configuration?.video_private_card_duration ?: "3"
                            }
                        Logger2.debug(TAG, "hasExprienceCard  = ")
                        val isAudioRoom = room?.isAudioBlindDate() == true
                        dialog?.setTitleLabel(
                            "体验卡",
                            if (isAudioRoom) R.drawable.shape_custom_dialog_label_audio_bg else R.drawable.shape_custom_dialog_label_exclusive_bg
                        )
                            ?.setSubContentText(
                                context.resources.getString(
                                    R.string.apply_private_blind_sub_content,
                                    freeDuration.toString(),
                                    roseDesc
                                )
                            )
                        // With a card, the expose event is tracked here. The other branches track
                        // it inside setupDialogContent instead.
                        trackPopupEvent("inviting_popup_expose", "", context)
                    } else {
                        setupDialogContent(context)
                    }

                    // 语音相亲邀约流程
                    if (inviteFlow) {
                        // Applied after either branch, so in the invite flow the label and
                        // subtitle always end as the audio label and the bare roseDesc.
                        dialog?.setTitleLabel("体验卡", R.drawable.shape_custom_dialog_label_audio_bg)?.setSubContentText(roseDesc)
                    }
                } else {
                    Logger2.debug(TAG, "hasExprienceCard  =error ")
                    // A failed or unsuccessful lookup is handled as having no card.
                    setupDialogContent(context)
                }
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {
                // Logged before the context check, so the log line appears even when the screen is
                // gone.
                Logger2.debug(TAG, "hasExprienceCard  =onFailure ")
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                setupDialogContent(context)
            }
        })
    }

    /**
     * 请求推荐邀约
     */
    private fun fetchRecommendInvite(context: Context?, roomId: String) {
        ApiClient.getService().getRecommendInvite(roomId).enqueue(object : Callback<RecommendInviteModel> {
            override fun onResponse(call: Call<RecommendInviteModel>?, response: Response<RecommendInviteModel>?) {
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                // Only a successful response with a non-empty invite_id counts as an invite;
                // anything else falls through to a direct apply.
                if (response!!.isSuccessful && !TextUtils2.isEmpty(response.body()?.invite_id)) {
                    // The live_refator config switch decides which entry path is used, and it
                    // defaults to the older sendPrivateInvite path.
                    val liveRefatorConfig = ConfigManager.getConfig()?.android_module_config?.live_refator
                    val isLiveRefactorEnable = liveRefatorConfig?.isEnabled() ?: false

                    if (isLiveRefactorEnable) {
                        // The refactored path starts from the stored room rather than the returned
                        // invite_id. Its second lambda repeats the no-rose handling done in
                        // sendPrivateInvite.
                        VoiceMatchMatchmakerLiveMgr.inviteGuesWithLoadingDialog({ room ->
                            LiveRoomLauncher.startVideoRoom(
                                context,
                                room,
                                VideoRoomExt.build().setFromSource(0)
                                    .setFromType(context?.getString(R.string.system_invite) ?: "系统推荐")
                                    .setRecomId(recomId)
                            )
                        }, {
                            trackApplyMic()
                            ToastUtils.show("玫瑰不足，请充值")
                            PageRouter.buyRoseFromAction(context, "click_accept_video_invite_no_rose")
                        }).start(room)
                    } else {
                        sendPrivateInvite(context, response.body()?.invite_id ?: "", roomId, recomId)
                    }
                } else {
                    // On an error response the body is usually absent, so both flags default to
                    // false and showSuccess is false. For example, is_on_mic false with
                    // is_ghost_off true gives showSuccess true and the success toast.
                    val isOnMic = response.body()?.is_on_mic ?: false//是否自己在其他本类型房间上麦
                    val isGhostOff = response.body()?.is_ghost_off ?: false//是否自己关闭匿名
                    val showSuccess = !isOnMic && isGhostOff
                    Logger2.info(
                        TAG,
                        "is_on_mic = $isOnMic, is_ghost_off = $isGhostOff, showSuccess= $showSuccess"
                    )
                    applyPrivateBlindDate(context, roomId, recomId, showSuccess)
                }
            }

            override fun onFailure(call: Call<RecommendInviteModel>?, t: Throwable?) {
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }
                // On a network failure the apply is still sent, with isOnMic left false, so a
                // successful reply shows the failure-text toast.
                applyPrivateBlindDate(context, roomId, recomId)
            }
        })
    }

    /**
     * Builds the popup_type tracking label from two flags, room type and card ownership, giving
     * four possible labels.
     */
    private fun getPopupTitle(): String {
        return if (room?.isAudioBlindDate() == true) {
            if (hasExperienceCard) "专属语音体验卡上麦弹窗" else "专属语音上麦弹窗"
        } else {
            if (hasExperienceCard) "专属视频体验卡上麦弹窗" else "专属视频上麦弹窗"
        }
    }

    private fun setupDialogContent(context: Context?) {
        if (!ActivityUtils.isContextValid(context)) {
            return
        }
        // Only members whose sex field is 0 get the rose-price subtitle; everyone else keeps the
        // content set in showDialog.
        if (ExtCurrentMember.mine(context).sex == 0) {
            dialog?.setSubContentText(context?.getString(R.string.dialog_apply_private_blind_date_with_rose, roseDesc))
        }

        // 语音相亲邀约流程
        if (inviteFlow) {
            dialog?.setTitleLabel("体验卡", R.drawable.shape_custom_dialog_label_audio_bg)?.setSubContentText(roseDesc)
        }

        // The expose event is tracked once here, whether or not inviteFlow is true.
        trackPopupEvent("inviting_popup_expose", "", context)
    }

    /**
     * Drops only the dialog reference; room, recomId and the flags stay as they were.
     */
    fun clearDialog() {
        this.dialog = null
    }

    /** The live room screen closed: its room, dialog and invite state are forgotten. */
    fun reset() {
        // recomId, roseDesc, mediaType and configModel are left as they are; the next showDialog
        // or entry call overwrites them.
        dialog = null
        room = null
        inviteFlow = false
        hasExperienceCard = false
    }

    private fun trackPopupEvent(event: String, button: String, context: Context?) {
        // All fields come from the current room and flags at call time. An empty expId or recom_id
        // is sent as "", and popup_type depends on hasExperienceCard.
        SensorsTracker.track(
            event,
            SensorsModel.build().popup_type(getPopupTitle()).popup_position("center")
                .title(SensorsTracker.getCurrentPageTitle())
                .button_content(button)
                .room_type("room_3zs")
                .exp_id(if (TextUtils2.isEmpty(room?.expId)) "" else room?.expId)
                .recom_id(if (TextUtils2.isEmpty(room?.recom_id)) "" else room?.recom_id)
                .same_gender_guest_id(room?.same_gender_id ?: "")
                .hongniang_ID(room?.member?.member_id)
                .guest_ID(room?.getSourceId(context))
        )
    }

    /**
     * Records a page event for the audio or video apply, then sets the source page and a room-type
     * label for later tracking.
     */
    private fun trackApplyMic() {
        if (room?.isAudioBlindDate() == true) {
            PageTracker.track(EventName.APPLY_AUDIO_PRIVATE_MIC.value)
        } else {
            PageTracker.track(EventName.APPLY_VIDEO_PRIVATE_MIC.value)
        }

        SourceTracker.setPage(SensorsTracker.getCurrentPageTitle())
        SourceTracker.setSource(
                if (room?.isAudioBlindDate() == true) {
                    "语音专属直播间"
                } else {
                    "三方专属直播间"
                }
            )
    }

    private fun showDialog(context: Context?) {
        // Every step is wrapped in the try, so any exception while building the dialog is only
        // printed and the dialog may end up partly set.
        try {
            if (!ActivityUtils.isContextValid(context)) {
                return
            }
            // Without a room id nothing is shown and no flag is reset.
            if (TextUtils2.isEmpty(room?.room_id)) {
                return
            }
            // Cleared before the asynchronous card check, so the popup title stays in its no-card
            // form until that check answers.
            hasExperienceCard = false
            if (this.dialog == null || dialog?.isShowing != true) {
                dialog = CustomVideoDialog(context!!, DialogListener(this, context))
                configModel = PrefUtils.getConfigurationModel(context)
                // Uses the configured video price text when it is present, otherwise a fixed
                // default.
                roseDesc = if (configModel != null && !TextUtils2.isEmpty(configModel?.private_video_room_rose_desc)) configModel?.private_video_room_rose_desc
                    ?: "" else "20玫瑰/分钟"
                mediaType = "视频"

                if (room?.isAudioBlindDate() == true) {
                    val v3Configuration = PrefUtils.getV3Configuration(context)
                    mediaType = "语音"
                    // For audio rooms both the media word and the price are replaced, and the
                    // per-minute suffix is added to the config value.
                    roseDesc = if (!TextUtils2.isEmpty(v3Configuration?.private_audio_room_rose_desc)) "${v3Configuration?.private_audio_room_rose_desc}玫瑰/分钟" else "10玫瑰/分钟"
                }

                // The dialog is shown before its texts are set; every setter is chained with ?. so
                // a null return skips the rest of the chain.
                dialog?.show()
                // 根据房间类型设置标题
                val isAudioRoom = room?.isAudioBlindDate() == true
                dialog?.setTitleText(
                    if (isAudioRoom) {
                        "专属语音相亲"
                    } else {
                        "专属视频相亲"
                    }
                )?.setNegativeText("我再想想")?.setPositiveText("上麦相亲")
                    ?.setContentText(context.getString(R.string.apply_private_blind_content, mediaType))

                // 语音相亲邀约流程
                if (inviteFlow) {
                    val v3Configuration = PrefUtils.getV3Configuration(context)
                    // In the invite flow, a missing audio duration falls back to "3" here, while
                    // checkExperienceCard uses "5" for the same field.
                    val freeDuration = v3Configuration?.audio_private_card_duration ?: "3"
                    dialog?.setTitleText("语音相亲需要申请")?.setNegativeText("我再想想")
                        ?.setPositiveText("申请进入")
                        ?.setContentText(
                            context.resources?.getString(
                                R.string.apply_private_blind_content_free_audio,
                                freeDuration
                            )
                        )
                }

                // 男性用户，需要校验是否有专属语音/视频体验卡
                if (ExtCurrentMember.mine(context).isMale()) {
                    // The taller 163dp layout is used for male users, who may get the card
                    // subtitle; other users get 140dp and the rose-price path straight away.
                    dialog?.layout?.layoutParams?.height = CommonUtils2.dp2px(context, 163f)
                    checkExperienceCard(context)
                } else {
                    // 女性用户，直接走专属语音/视频流程
                    dialog?.layout?.layoutParams?.height = CommonUtils2.dp2px(context, 140f)
                    setupDialogContent(context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the manager and the dialog's context; being nested, it can reach the manager's private
     * room and tracking methods.
     */
    class DialogListener(
        private val manager: PrivateBlindDateManager,
        private val context: Context
    ) : ActionCallback {

        override fun onNegativeClick(dialog: CustomVideoDialog?) {
            manager.trackPopupEvent("inviting_popup_click", "我再想想", context)
        }

        override fun onPositiveClick(dialog: CustomVideoDialog?) {
            // Audio rooms ask only for recording; video rooms ask for both capture and recording.
            val permissions =
                if (manager.room?.isAudioBlindDate() == true) {
                    arrayOf(AudioPermission.Record)
                } else {
                    arrayOf(VideoPermission.Capture, AudioPermission.Record)
                }
            PermissionUtils.prepare()
            PermissionManager.getInstance()
                .request(context, permissions, PermissionCallback2(this))
            // The click is tracked right after the request, whatever the permission result turns
            // out to be.
            manager.trackPopupEvent("inviting_popup_click", "上麦相亲", context)
        }

        /**
         * Only onGranted is overridden. It starts fetchRecommendInvite with the manager's current
         * room id, or "" when there is no room, then returns the base class result.
         */
        class PermissionCallback2(private val listener: DialogListener) :
            PermissionUtils.DialogConfig() {
            override fun onGranted(permissions: List<String?>): Boolean {
                listener.manager.apply {
                    fetchRecommendInvite(listener.context, room?.room_id ?: "")
                }
                return super.onGranted(permissions)
            }
        }
    }
}
