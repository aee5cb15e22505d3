/*
 * Runs a live room's single team and private room actions: it shows confirmation, list, rule,
 * topic and publish dialogs, and makes network calls for the team list, joining, peach count and
 * reward, empty play, notices, chats and screenshot reports. Results go back to the owner through
 * SingleTeamCallback, and each shown dialog is passed to its addToDialogSet. Most ids come from
 * the videoRoom field, which this class never assigns, so it must be set before those calls.
 * lastInviteTime is shared between the invite paths and the one-minute throttle. isRequesting and
 * peachRewarded stop repeated requests. Most network callbacks return early once the context no
 * longer exists.
 */
package app.live.singleteam2

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.getPageTitle
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.dialog.JoinTeamCostHintDialog
import com.daltavia.ui.live.video.bean.CupidTopic
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.events.WebPeachCount
import com.daltavia.ui.live.video.widget.presenterView.PublishDialog
import com.daltavia.ui.live.video.widget.view.ApplyToPrivateListDialog
import com.daltavia.ui.live.video.widget.view.BlinddateRuleDialog
import com.daltavia.ui.live.video.widget.view.CupidTopicDialog
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.SingleTeamStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import app.capture.screen.ScreenCapture
import app.network.api.ApiClient
import app.network.api.ApiService
import app.network.api.uploadCupidAlarm
import app.di.PopupGuard
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import modules.shared.core.log.LogUtil
import app.core.base.network.factory.ApiFactory.ApiBuilder
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import modules.shared.base.common.request.RequestExecutor
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.modules.feature.message.util.ChatRouter
import app.common.feature.log.LogManager
import lib.common.feature.live.video.listener.ContributionListener
import lib.core.app.live.video.peach.PeachCountEvent
import app.live.singleteam.SingleTeamDialogHelper
import app.core.ui.live.video.singleteam.api.SingleTeamApi
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.relation.config.PeachRoomHelper
import app.modules.business.peach.SimplePeachListener
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleTeamController(val context: Context?, val callback: SingleTeamCallback?, private val currentMember: CurrentMember?) {
    private val TAG = "VideoPresenterView"

    /**
     * Room the controller acts on. Requests and dialog texts read their ids from it, and
     * sendPeachInvite, showJoinCost and sendNotice return at once while it is null.
     */
    var videoRoom: VideoRoom? = null

    /**
     * Guard for refreshSingleTeam. It is true while a list request is in flight, so overlapping
     * calls are dropped, not queued. Both callbacks clear it.
     */
    var isRequesting = false

    /**
     * Set once the reward request's response handler runs and never reset, so requestReward
     * returns early for the rest of this controller's life.
     */
    private var peachRewarded = false

    /**
     * Time in ms of the last invite, written by the apply list dialog and by sendPeachInvite.
     * showCustomVideoDialog reads it for its 60 second throttle. Because it starts at 0, the first
     * check always passes.
     */
    private var lastInviteTime: Long = 0
    /**
     * This and the dialog fields below are kept so a repeated show call can see that a dialog is
     * already showing and skip it.
     */
    private var applyDialog: ApplyToPrivateListDialog? = null

    private var customTextHintDialog: CustomTextHintDialog? = null
    private var publishDialog: PublishDialog? = null
    private var customVideoDialog: CustomVideoDialog? = null
    private var cupidTopicDialog: CupidTopicDialog? = null


    // 请求空场播放，成功后回调
    fun requestEmptyPlay(time: Long) {
        // Only success matters here: the owner is told through emptyPlaySuccess, and errors go to
        // ApiClient's shared handlers. Both callbacks return early once the context no longer
        // exists.
        ApiClient.getService().requestEmptyPlay(time, videoRoom?.room_id).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>?, t: Throwable) {
                if (!ActivityUtils.isContextExist(context)) return
                ApiClient.handleFailure(context, "请求失败", t)
            }

            override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>) {
                if (!ActivityUtils.isContextExist(context)) return
                if (response.isSuccessful) {
                    callback?.emptyPlaySuccess()
                } else {
                    ApiClient.handleResponseError(context, response)
                }
            }
        })
    }

    // 开启截屏，截屏成功后弹出举报确认
    fun startScreenCapture() {
        // Capture only runs when the context is a BaseRoomActivity; with any other context this
        // does nothing.
        val activity = context as? BaseRoomActivity
        activity?.screenCapture(object : ScreenCapture.ScreenCaptureListener {
            override fun onScreenRecordStart() {
            }

            override fun onRecordError(errorMsg: String) {
            }

            override fun onRecordStop() {
            }

            // Only a still capture leads anywhere. Its saved path goes to the report confirmation,
            // which uploads the file if the user confirms; the recording callbacks are empty.
            override fun onCaptureSuccess(bitmap: Bitmap, savePath: String) {
                showReportConfirm(savePath)
            }

            override fun onCaptureError(errorMsg: String) {
                ToastUtils.showToast(errorMsg)
            }

            override fun onRecordSuccess(savePath: String) {
            }
        })
    }

    // 显示申请转专属列表弹窗
    fun showApplyDialog(list: List<V2Member>): Boolean {
        // Copied into a local so the null check and the isShowing read use the same instance.
        val _applyDialog = applyDialog
        if (_applyDialog != null && _applyDialog.isShowing) {
            // False tells the caller that no new dialog was shown because one is already up.
            return false
        }
        // Each successful call builds a new dialog. It receives the current lastInviteTime and
        // updates it when an invite succeeds, which feeds the throttle in showCustomVideoDialog.
        applyDialog = ApplyToPrivateListDialog(context, list, lastInviteTime, videoRoom, object : ApplyToPrivateListDialog.OnInviteSuccessListener {
            override fun onSuccess() {
                lastInviteTime = System.currentTimeMillis()
            }
        })
        applyDialog?.show()
        callback?.addToDialogSet(applyDialog)

        return true
    }

    // 显示相亲规则弹窗
    fun showBlindDateRule(date: String?) {
        // Nothing is shown for a null or empty date.
        if (!TextUtils2.isEmpty(date)) {
            val dialog = BlinddateRuleDialog(context, date)
            dialog.show()

            callback?.addToDialogSet(dialog)
        }
    }

    // 显示转专属直播间弹窗
    fun showCustomVideoDialog() {
        var title = "专属直播间"
        val _customVideoDialog = customVideoDialog
        if (_customVideoDialog != null && _customVideoDialog.isShowing) {
            return
        }
        // Integer division truncates to whole seconds. An invite 59,900 ms ago gives 59 and is
        // blocked with a toast; 60,000 ms gives 60 and passes.
        val intervalTime: Long = System.currentTimeMillis() - lastInviteTime
        if (intervalTime / 1000 < 60) {
            ToastUtils.showToast("一分钟可点击一次")
            return
        }

        // Confirming sends the private room invite. Both buttons are tracked as popup clicks under
        // the same popup name.
        customVideoDialog = CustomVideoDialog(context!!, object : CustomVideoDialog.ActionCallback {
            override fun onPositiveClick(dialog: CustomVideoDialog?) {
                sendPeachInvite()
                SensorsTracker.trackPopupClick("红娘转专属确认弹窗", "center", "确定")
            }

            override fun onNegativeClick(dialog: CustomVideoDialog?) {
                SensorsTracker.trackPopupClick("红娘转专属确认弹窗", "center", "取消")
            }
        })

        // 根据麦上嘉宾选择提示文案
        var msg = if (TextUtils2.isEmpty(videoRoom?.getFemaleId())) {
            // The first prompt is used only when both the female and male ids are empty; if either
            // id is present, the invite prompt is used.
            if (TextUtils2.isEmpty(videoRoom?.getMaleId())) "是否进入专属直播间"
            else "是否邀请麦上嘉宾进入专属直播间"
        } else "是否邀请麦上嘉宾进入专属直播间"

        // Texts are applied after show(). The dialog is then added to the callback's dialog set,
        // and an exposure event is tracked.
        customVideoDialog?.show()
        customVideoDialog?.setTitleText(title)?.setContentText(msg)?.setNegativeText("取消")?.setPositiveText("确认")

        callback?.addToDialogSet(customVideoDialog)

        SensorsTracker.trackPopupExpose("红娘转专属确认弹窗", "center")
    }

    // 显示举报确认弹窗
    fun showReportConfirm(path: String) {
        val _customTextHintDialog = customTextHintDialog
        if (_customTextHintDialog != null && _customTextHintDialog.isShowing) {
            return
        }

        // Cancel only closes the dialog; confirm uploads the screenshot at path through
        // uploadReport.
        customTextHintDialog = CustomTextHintDialog(context!!)
                .setTitleText("确认提交举报吗")
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {

                    }

                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        uploadReport(path)
                    }
                })

        customTextHintDialog?.show()

        callback?.addToDialogSet(customTextHintDialog)
    }

    // 显示发布弹窗
    fun showPublishDialog(publishCallback: String?) {
        // There is no already-showing check here. Each call creates and shows a new dialog and
        // replaces the stored reference; touches outside do not cancel it.
        publishDialog = PublishDialog(context, publishCallback, videoRoom?.getMale(), videoRoom?.getFemale())
        publishDialog?.setCanceledOnTouchOutside(false)
        publishDialog?.show()

        callback?.addToDialogSet(publishDialog)
    }

    // 显示单身团弹窗
    fun showSingleTeamDialog(
            context: Context?, videoRoom: VideoRoom?, isPrivateVideo: Boolean,
            isPrivate: Boolean, isEnableContribution: Boolean,
            contributionListener: ContributionListener?, singleTeamListener: SingleTeamListener) {
        // Uses its own context and videoRoom parameters, not the fields, and does nothing if
        // either is null.
        if (context == null || videoRoom == null) return

        // If the context is not a FragmentActivity, the helper receives a null fragment manager.
        var activity = context as? FragmentActivity

        SingleTeamDialogHelper.showSingleTeamDialog(
                activity?.supportFragmentManager, context, videoRoom.getPageTitle(),
                videoRoom.room_id, videoRoom.getPresenterId(), videoRoom.mode,
                isPrivateVideo, isPrivate, isEnableContribution, true, singleTeamListener)
    }

    // 有申请列表时显示申请弹窗，否则显示转专属弹窗
    fun checkPeachAndShow() {
        // With no room, or a room flagged unvisible, the apply list is not fetched and the private
        // room confirmation is shown directly.
        if (videoRoom == null || videoRoom?.unvisible == true) {
            showCustomVideoDialog()
            return
        }

        PeachRoomHelper.LotteryApi.getApplyToPrivateList(
                context, videoRoom?.room_id, videoRoom?.getPresenterId(),
                videoRoom?.getFemaleId(), videoRoom?.getMaleId(), 1,
                object : SimplePeachListener<List<V2Member>>() {
                    override fun onResult(list: List<V2Member>?) {
                        // A non-empty list opens the apply dialog. A null or empty list falls back
                        // to the confirmation, except in audio blind date rooms, where nothing is
                        // shown.
                        if (list != null && list.isNotEmpty()) {
                            showApplyDialog(list)
                        } else {
                            if (videoRoom?.isAudioBlindDate() == true) {
                                return
                            }

                            showCustomVideoDialog()
                        }
                    }
                }
        )
    }

    // 显示红娘话题弹窗
    fun showCupidTopic() {
        // The click is tracked before the context and duplicate checks, so it is recorded even
        // when no dialog appears.
        SensorsTracker.trackClick(SensorsTracker.getCurrentPage(), "红娘话题")
        if (!ActivityUtils.isContextExist(context)) return
        val _cupidTopicDialog = cupidTopicDialog
        if (_cupidTopicDialog != null && _cupidTopicDialog.isShowing) return

        // The topic dialog is created once and reused. refreshCupidTopic writes into the same
        // instance, so the refreshed topic is what opens.
        if (cupidTopicDialog == null) cupidTopicDialog = context?.let { CupidTopicDialog(it) }

        cupidTopicDialog?.show()

        callback?.addToDialogSet(cupidTopicDialog)
    }

    /**
     * Pushes a new topic into the shared topic dialog, creating it if needed. The animation
     * parameters from each answer are forwarded to contributionListener.
     */
    fun refreshCupidTopic(cupidTopic: CupidTopic, contributionListener: ContributionListener?) {
        if (cupidTopicDialog == null) cupidTopicDialog = context?.let { CupidTopicDialog(it) }

        cupidTopicDialog?.refreshTopic(cupidTopic) { answer, vibrate, type ->
            contributionListener?.showCupidTopicAnim(answer, vibrate, type)
        }
    }

    // 请求单身团奖励，成功响应后不再重复请求
    fun requestReward() {
        // Skipped when the current user is the presenter member or that id is empty, and also once
        // a reward response has arrived.
        if (isPresenterOrEmpty("reward")) return

        if (peachRewarded) return

        RequestExecutor
                .execute(ApiBuilder.create(SingleTeamApi::class.java)
                        .requestPeachReward(videoRoom?.member?.member_id, currentMember?.id, videoRoom?.room_id, 1, "video_room"),
                        false) {
                    // The response handler sets the flag without inspecting the response.
                    onResponse { _, _ ->
                        peachRewarded = true
                    }
                }
    }

    // 查询当前桃子数量
    fun queryPeachCount(isVideoRoom: Boolean) {
        // Same presenter or empty-id guard as requestReward.
        if (isPresenterOrEmpty("query")) return

        RequestExecutor
                .execute(ApiBuilder.create(SingleTeamApi::class.java)
                        .getPeachCount(videoRoom?.member?.member_id, "", if (isVideoRoom) 1 else 2),
                        true) {
                    onResponse { _, response ->
                        response.body()?.let {
                            // Only a body with code 0 and non-null data is acted on. Example:
                            // remainPeach 1 and isRequest 0 in a non-video room trigger a reward
                            // request, a count update through the callback, and a PeachCountEvent
                            // carrying 1.
                            if (it.code == 0) {
                                val data = it.data
                                if (data != null) {
                                    if (data.remainPeach == 1) {
                                        requestReward()
                                    }

                                    if (data.isRequest == 0) {
                                        callback?.updateSingleTeamPeachCount(it.data, false)
                                    }

                                    if (!isVideoRoom) {
                                        EventBusManager.getEventBus().post(PeachCountEvent(WebPeachCount(data.remainPeach)))
                                    }
                                }
                            }
                        }
                    }
                }
    }

    // 当前用户是红娘或红娘ID为空时返回true
    fun isPresenterOrEmpty(action: String): Boolean {
        // The ids are compared as nullable values, so a null member id and a null current user id
        // also count as presenter and return true here.
        if (videoRoom?.member?.member_id == currentMember?.id) {
            LogManager.getLogger().i(TAG, "peach :: $action :: current user is presenter")
            return true
        }

        // Reached only when the ids differ. An empty presenter member id still blocks the peach
        // requests.
        if (TextUtils2.isEmpty(videoRoom?.member?.member_id)) {
            LogManager.getLogger().i(TAG, "peach :: $action :: small team id is empty")
            return true
        }

        return false
    }

    /**
     * Closes the apply list dialog if it is showing, provided the context still exists.
     */
    fun dismissApplyDialog() {
        if (!ActivityUtils.isContextExist(context)) return

        if (applyDialog?.isShowing == true) {
            applyDialog?.dismiss()
        }
    }

    // 邀请麦上嘉宾进入专属直播间
    fun sendPeachInvite() {
        // A non-null local copy of the field, so the rest of the method reads one snapshot; with
        // no room, no invite is sent.
        val videoRoom = videoRoom ?: return
        // Type 2 marks an audio blind date room, and 0 any other room.
        val type =
                if (videoRoom.isAudioBlindDate()) 2
                else 0

        // When audio mic members are present, a notice toast is shown first, but the invite is
        // still sent.
        if (!videoRoom.audio_live_members.isNullOrEmpty()) {
            ToastUtils.showToast(context?.getString(R.string.video_to_private_audio_mic_desc))
        }

        // 转专属请求
        PeachRoomHelper
                .LotteryApi.inviteToPrivateRoom(context, videoRoom.room_id, videoRoom.getMaleId(), videoRoom.getFemaleId(), type, object : SimplePeachListener<ApiResult>() {
                    override fun onResult(response: ApiResult?) {
                        // The throttle time is updated whenever the helper reports a result; the
                        // response itself is not read.
                        lastInviteTime = System.currentTimeMillis()
                    }
                })
    }

    // 请求单身团列表
    fun refreshSingleTeam(videoRoom: VideoRoom?, isLoadMore: Boolean = false) {
        // Drops the call while an earlier list request is pending.
        if (isRequesting) return

        isRequesting = true

        // The request ids come from the videoRoom parameter, while isSelfTeamMember below reads
        // the controller's field.
        ApiClient.getService().getSingleTeamInfo(
                currentMember?.id, videoRoom?.team?.id, videoRoom?.member?.member_id, "y"
        ).enqueue(object : Callback<SingleTeamInfo> {
            override fun onFailure(call: Call<SingleTeamInfo>?, t: Throwable) {
                // Cleared before the context check so a closed screen cannot leave later refreshes
                // blocked.
                isRequesting = false
                if (!ActivityUtils.isContextExist(context)) return
                ApiClient.handleFailure(context, "请求失败", t)
            }

            override fun onResponse(call: Call<SingleTeamInfo>?, response: Response<SingleTeamInfo>) {
                isRequesting = false
                if (!ActivityUtils.isContextExist(context)) return
                if (response.isSuccessful) {
                    // A successful response with no body ends quietly, without calling the
                    // callback.
                    val singleTeamInfo: SingleTeamInfo = response.body() ?: return
                    LogUtil.log(TAG, "singleTeamInfo :: " + singleTeamInfo.count)
                    callback?.refreshSingleTeamMember(singleTeamInfo, isSelfTeamMember(), isLoadMore)
                } else {
                    ApiClient.handleResponseError(context, response)
                }
            }
        })
    }

    // 申请加入单身团
    fun joinSingleTeam() {
        // mode falls back to 0 when the room or its mode is null.
        ApiBuilder.create(SingleTeamApi::class.java).joinSingleTeam(currentMember?.id, videoRoom?.room_id, videoRoom?.member?.member_id, "", videoRoom?.mode ?: 0)
                .enqueue(object : Callback<SingleTeamStatus> {
                    override fun onFailure(call: Call<SingleTeamStatus>?, t: Throwable) {
                        ApiClient.handleFailure(context, "请求失败", t)
                    }

                    override fun onResponse(call: Call<SingleTeamStatus>?, response: Response<SingleTeamStatus>) {
                        if (!ActivityUtils.isContextExist(context)) return

                        if (response.isSuccessful) {
                            val singleTeamStatus: SingleTeamStatus? = response.body()
                            LogUtil.log(TAG, "MiApi :: joinSingleTeam:: singleTeamStatus = " + singleTeamStatus)
                            // A success status without a body is treated as a failed join.
                            if (singleTeamStatus == null) {
                                ToastUtils.showToast(context?.getString(R.string.live_video_join_single_fail))
                                return
                            }
                            // Status 1 means joined: the owner is told, the member list is
                            // reloaded and the server message is shown. The ApiCode 50002 status
                            // shows the message and calls onJumpToHalfRose; any other status only
                            // shows the message.
                            if (1 == singleTeamStatus.status) {
                                callback?.joinSingleTeamSuccess()

                                refreshSingleTeam(videoRoom, false)
                                ToastUtils.showToast(singleTeamStatus.msg)
                            } else if (ApiCode.ERROR_CODE_50002.code == singleTeamStatus.status) {
                                ToastUtils.showToast(singleTeamStatus.msg)

                                callback?.onJumpToHalfRose()
                            } else {
                                ToastUtils.showToast(singleTeamStatus.msg)
                            }
                        } else {
                            ApiClient.handleResponseError(context, response)
                        }
                    }
                })

        // Tracking runs right after the request is queued, before any response arrives. It is
        // skipped when ServiceLocator has no TrackApi.
        val trackApi = ServiceLocator.get(TrackApi::class.java)
                ?: return
        val clickTrackEvent = ClickTrackEvent("加入单身团")
                .put("hongniang_ID", videoRoom?.member?.member_id)
                .put("room_id", videoRoom?.room_id)
                .put("recom_id", videoRoom?.recom_id)

        trackApi.track(clickTrackEvent)
    }

    // 判断当前用户是否为房间红娘
    fun isSelfTeamMember(): Boolean {
        // Returns false for an empty presenter id, so two null ids never match here, unlike in
        // isPresenterOrEmpty.
        return if (!TextUtils2.isEmpty(videoRoom?.member?.member_id)) {
            videoRoom?.member?.member_id == currentMember?.id
        } else {
            false
        }
    }

    // 显示加入单身团费用提示
    fun showJoinCost() {
        videoRoom ?: return
        // which == -1 is DialogInterface.BUTTON_POSITIVE, so only the positive button starts the
        // join. tryToShowHint decides how the hint is presented.
        JoinTeamCostHintDialog.Companion.tryToShowHint(context, DialogInterface.OnClickListener { dialog, which ->
            if (which == -1) {
                joinSingleTeam()
            }
        })
    }

    // 专属直播间通知
    fun sendNotice() {
        // No request is sent without a room.
        videoRoom ?: return
        ApiClient.getService().sendPrivateRoomNotice(videoRoom?.room_id).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>?, t: Throwable) {
                if (!ActivityUtils.isContextExist(context)) return
                ApiClient.handleFailure(context, "请求失败", t)
            }

            override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>) {
                if (!ActivityUtils.isContextExist(context)) return
                if (response.isSuccessful) {
                    ToastUtils.showToast("发送成功")
                } else {
                    // Error responses here go to showResponseError, not to the handleResponseError
                    // used by the other calls.
                    ApiClient.showResponseError(context, response)
                }
            }
        })
    }

    // 打开私聊页
    fun openConversation(memberId: String) {
        // The response body is never read; a successful status alone opens the chat with memberId.
        ApiBuilder.create(ApiService::class.java).getConversationId(memberId, false, "0", videoRoom?.recom_id).enqueue(object : Callback<ConversationId> {
            override fun onFailure(call: Call<ConversationId>?, t: Throwable) {
                ApiClient.handleFailure(context, "请求失败", t)
            }

            override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>) {
                if (response.isSuccessful) {
                    ChatRouter.startConversation(memberId)
                } else {
                    // Errors are reported against the foreground context, not this controller's
                    // context.
                    ApiClient.handleResponseError(PopupGuard.getForegroundContext(), response)
                }
            }
        })
    }

    /**
     * Re-encodes the screenshot at path as JPEG and posts it as a multipart form, with the
     * attachment part named after the file and category 0. An empty path or a missing file sends
     * nothing.
     */
    private fun uploadReport(path: String) {
        if (TextUtils2.isEmpty(path)) return

        val file = File(path)
        if (file.exists()) {
            val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(file.absolutePath)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 30 on the 0–100 JPEG scale shrinks the upload body at the cost of image
            // detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
            val requestBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)

            requestBuilder.addFormDataPart("cupid_alarm[attachment]", file.name, RequestBody.create(MultipartBody.FORM, byteArrayOutputStream.toByteArray()))
                    .addFormDataPart("cupid_alarm[category]", 0.toString())

            val requestBody = requestBuilder.build()

            // The outcome reaches the user only as toasts from ReportUploadCallback.
            ApiClient.getService().uploadCupidAlarm(requestBody)
                    .enqueue(ReportUploadCallback())
        }
    }
}
