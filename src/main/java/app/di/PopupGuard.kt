/*
 * Decides whether a popup may appear now by combining checks on which activities are running,
 * where the current member sits in live rooms, and flags that other screens set through the
 * setters. Most checks go through findRunningActivity, which looks up
 * AppDelegate.runningActivities, either directly or through inActivity and inAnyActivity.
 * isForbiddenDialog ORs the broad checks into one verdict. The isForbid… variants add their own
 * early exits before or after calling it and isForbidCommonDialog. The object keeps process-wide
 * state: four setter flags, the enter-app and blind-date moment timestamps, and a map of resource
 * versions.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.analytics.Analytics
import app.common.live.chat.state.ChatForeground
import app.core.ui.live.room.action.LiveRoomUtils
import app.common.live.room.love.ext.getStrictRoomMember
import app.common.live.room.love.ext.getVideoMember
import app.common.live.room.love.ext.isInVideoStage
import app.common.media.download.resource.progress.DownloadProgressReporter
import app.common.media.download.resource.type.model.bean.DownloadResType
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import com.obrovan.yueai.MainActivity
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceProtocalActivity
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity
import com.daltavia.business.moment.publish.ui.camera.AlbumActivity
import com.daltavia.business.moment.publish.ui.camera.BeautyPhotographyActivity
import com.daltavia.business.moment.publish.ui.camera.PhotographyEditActivity
import com.daltavia.business.moment.publish.ui.fastmoment.FastMomentDialogActivity
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity
import com.daltavia.core.permission.ui.PermissionActivity
import com.daltavia.feature.auth.ui.AuthEntryPointActivity
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.home.view.QuickFollowDialog
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.group.LiveGroupActivity
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.NewLoginActivity
import com.daltavia.ui.login.NimKickoutActivity
import com.daltavia.ui.matchmaker.ChatVideoInviteActivity
import com.daltavia.ui.matchmaker.MatchMakerReceptionActivity
import com.daltavia.ui.matchmaker.MatchMakerReceptionActivity2
import com.daltavia.ui.me.ProductVipsActivity
import com.daltavia.ui.me.UploadAvatarActivity
import com.daltavia.ui.pay.PayMethodsActivity
import com.daltavia.ui.pay.PayRoseProductActivity
import com.daltavia.ui.pay.ProductRosesActivity
import com.daltavia.ui.web.activity.MiWebViewActivity
import com.daltavia.ui.webview.DetailWebViewActivity
import java.util.ArrayList
import java.util.HashMap

/**
 * 全局管理所有弹窗的是否可弹
 */
object PopupGuard {
    // region kinds of dialog.
    const val DIALOG_KIND_NONE = 0
    const val DIALOG_KIND_FIRST = 1
    const val DIALOG_KIND_SECOND = 2
    const val DIALOG_KIND_THIRD = 3

    private val TAG = PopupGuard::class.java.simpleName

    /** The application context, for callers that have none of their own. */
    @JvmStatic @JvmName("applicationContext") fun getAppContext(): Context = AppContext.getContext()

    @JvmStatic fun app(): Context = getAppContext()

    /** The activity in front, or null when the app shows none. */
    @JvmStatic fun getTopActivity(context: Context?): Activity? = AppUtils.getTopActivity(context)

    /** The activity on top of the app now, null when none is shown. */
    @JvmStatic fun currentActivity(): Activity? = getTopActivity()

    /**
     * Millisecond timestamp written by setEnterAppTime. While it is still 0, inEnterAppSettingTime
     * measures elapsed time from the epoch, so the start-up window never applies.
     */
    private var enterAppTime: Long = 0
    /**
     * Thirty seconds. inGetBlindDateMomentLimit refuses another fetch until this much time has
     * passed since the last accepted one.
     */
    const val blindDateMomentIntervalMs = 30 * 1000L
    /**
     * Time of the last accepted blind-date moment fetch. At 0, the next inGetBlindDateMomentLimit
     * call passes.
     */
    private var gotBlindDateMomentTime: Long = 0
    /**
     * Created lazily by setResVersion. Until then getResVersion reports 0 for every name.
     */
    private var resVersions: HashMap<String, Int>? = null

    @JvmStatic
    fun isAudioRoomDialogShowing(context: Context): Boolean {
        val activity =
            findRunningActivity<BaseLiveRoomActivity>(BaseLiveRoomActivity::class.java)
        // If no BaseLiveRoomActivity is running, or the running one has no seven room, no
        // blind-date accept dialog can be up.
        if (activity?.getSevenRoom() == null) {
            Logger2.d(TAG, "isAudioRoomDialogShowing :: return false!")
            return false
        }
        // A dialog that was never created (null) counts as not showing.
        val result = activity?.getSevenBlindDateAcceptDialog()?.isShowing ?: false
        Logger2.d(TAG, "isAudioRoomDialogShowing :: return $result!")
        return result
    }

    /**
     * Compares the given room's room_id with the seven room held by the running live-room
     * activity. A null room or no such activity gives false.
     */
    @JvmStatic
    fun isCurrentAudioRecommend(
        context: Context?,
        room: Room?
    ): Boolean {
        val activity =
            findRunningActivity<BaseLiveRoomActivity>(BaseLiveRoomActivity::class.java)
        if (activity?.getSevenRoom() != null) {
            val audioRoom = activity?.getSevenRoom()
            if (room != null && room.room_id == audioRoom?.room_id) {
                Logger2.d(TAG, "isCurrentAudioRecommend :: return true!")
                return true
            }
        }

        Logger2.d(TAG, "isCurrentAudioRecommend :: return false!")
        return false
    }

    /**
     * True only inside a matching room whose three-video room has the given room's room_id and
     * where the current member holds no seat, i.e. inVideoRoom returns null.
     */
    @JvmStatic
    fun isCurrentVideoInvite(
        context: Context?,
        room: VideoRoom?
    ): Boolean {
        var videoRoom: VideoRoom?
        if (LiveRoomUtils.isInMatchingRoom()) {
            videoRoom = LiveRoomUtils.getThreeVideoRoom()
            // With no three-video room the seat lookup is skipped and treated as null.
            val videoRoomMember =
                if (videoRoom != null) videoRoom.inVideoRoom(ExtCurrentMember.mine(context)?.id) else null
            // E.g. an invite for room 5 while the matching room is 5 and the member is unseated
            // gives true. If the member is seated, the result is false.
            if (videoRoomMember == null && room != null && room.room_id == videoRoom?.room_id) {
                Logger2.d(TAG, "isCurrentVideoInvite :: return true!")
                return true
            }
        }

        Logger2.d(TAG, "isCurrentVideoInvite :: return false!")
        return false
    }

    /**
     * Same room_id test as isCurrentVideoInvite, but the member's seat is ignored: any matching
     * room with that id counts.
     */
    @JvmStatic
    fun isCurrentVideoRecommend(
        context: Context?,
        room: VideoRoom?
    ): Boolean {
        var videoRoom: VideoRoom?
        if (LiveRoomUtils.isInMatchingRoom()) {
            videoRoom = LiveRoomUtils.getThreeVideoRoom()
            if (room != null && room.room_id == videoRoom?.room_id) {
                Logger2.d(TAG, "isCurrentVideoRecommend :: return true!")
                return true
            }
        }

        Logger2.d(TAG, "isCurrentVideoRecommend :: return false!")
        return false
    }

    /**
     * 是否禁用弹窗
     * @param context Context
     */
    @JvmStatic
    fun isForbiddenDialog(
        context: Context,
        useVideoPresenter: Boolean = false,
        isRecommend: Boolean = false,
        isAcceptedInvite: Boolean = false
    ): Boolean {
        // 青少年模式不弹窗
        val isTeenMode = ChatForeground.isTeenMode(context)
        // The teen-mode value is tracked on every call, before any other check runs.
        Analytics.getTracker().track("/dialog/forbid") {
            put("isTeenMode", "$isTeenMode")
        }
        // Teen mode short-circuits, so none of the activity or room checks below run or log.
        if (isTeenMode) {
            return true
        }

        // Read once. The final verdict forbids whenever the app is not visible.
        val appVisible: Boolean = isAppVisibleFor(context)

        // 是否正在登录
        val isInLogging = isInLogging()

        // 是否是在匹配接待页面(无拦截红娘端、邀请)
        val isInReception = inReception(context)

        // 是否弹出升级弹窗
        val isUpdateDialogShowing =
            findRunningActivity<MainActivity>(MainActivity::class.java)?.isUpdateDialogShowing
                ?: false

        // 是否在相亲房内视频位或听筒位
        val isInVideoBlindDate = if (useVideoPresenter) {
            // With useVideoPresenter the presenter rule applies: a member presenting a video room
            // counts as busy only when guests are present.
            inVideoPresenterEmptyLive(
                context
            )
        } else {
            inVideoBlindDate(context)
        }

        // 是否在相亲房内听筒位
        val isInAudioBlindDate = inAudioBlindDate(context)

        // 是否小队房内在麦上
        val isInSmallTeamMic = inSmallTeamMic(context)

        // 是否在视频恋爱房间
        val isInLoveVideo = inLoveVideo(context)

        // 是否在真人认证进行时
        val isInStrictAuth = inStrictAuth(context)

        // 是否正在PK、pk结算、pk结算回房缓冲
        val isInPkOrBuffer = if (LiveRoomUtils.isPkRoomLive()) {
            // In a live PK room, only an invite the user has already accepted lifts this block.
            !isAcceptedInvite
        } else if (!isRecommend) {
            // Outside a live PK room, non-recommend calls ask LiveRoomUtils.isInPkRoom and
            // recommend calls ask isMemberInPkRoom.
            LiveRoomUtils.isInPkRoom()
        } else {
            LiveRoomUtils.isMemberInPkRoom()
        }

        // 是否红娘视频邀请
        val isInChatVideoInviteDialog =
            inActivity(context, ChatVideoInviteActivity::class.java)

        // 是否正在支付
        val isInPaying = inPaying(context)

        // 是否正在展示视频房间弹窗
        val isVideoRoomDialogShowing = isVideoRoomDialogShowing(context)

        // 是否正在展示音频房间弹窗
        val isAudioRoomDialogShowing = isAudioRoomDialogShowing(context)

        // 是否正在展示小队邀请弹窗
        val isSmallTeamDialogShowing = isSmallTeamDialogShowing(context)

        // 是否正在展示cupid邀请弹窗
        val isLiveInviteDialog = inLiveInviteDialog(
            context,
            LiveInviteDialogActivity.getCupidInviteModel()
        )

        // 是否正被踢下线
        val isNimKickout = inActivity(context, NimKickoutActivity::class.java)

        // 是否正在速配界面
        val isFastMoment = inActivity(context, FastMomentDialogActivity::class.java)

        // 是否正在webView
        val isWebview = inAnyActivity(
            context,
            arrayOf(
                DetailWebViewActivity::class.java,
                MiWebViewActivity::class.java
            )
        )

        // 是否正在拍照
        val isTaking = inAnyActivity(
            context,
            arrayOf(
                BeautyPhotographyActivity::class.java,
                AlbumActivity::class.java,
                PhotographyEditActivity::class.java,
                AuthEntryPointActivity::class.java
            )
        )

        // 是否正在权限弹窗
        val isPermissionDialog = inActivity(context, PermissionActivity::class.java)

        // Every check above is evaluated and logged before this OR, even when an earlier one is
        // already true. Any single true value forbids the dialog.
        val isForbidden = !appVisible || isInLogging || isInReception || isUpdateDialogShowing ||
                isInVideoBlindDate || isInAudioBlindDate || isInSmallTeamMic || isInChatVideoInviteDialog ||
                isInPaying || isVideoRoomDialogShowing || isAudioRoomDialogShowing ||
                isSmallTeamDialogShowing || isLiveInviteDialog || isNimKickout ||
                isFastMoment || isWebview || isTaking || isInLoveVideo || isInStrictAuth || isInPkOrBuffer ||
                isPermissionDialog

        return isForbidden
    }

    /**
     * 是否禁用弹窗（除去红娘视频邀请和音视频邀请弹窗判断，用于推荐视频或通话弹窗）
     * @param context Context
     * @param checkKeyboard Boolean 软键盘展示时是否拦截
     */
    @JvmStatic
    fun isForbidCommonDialog(context: Context, checkKeyboard: Boolean): Boolean {
        // 是否正在上传头像、登录、发动态、人脸动作识别相关界面或关注弹窗
        val isInForbidPage = inAnyActivity(
            context,
            arrayOf(
                UploadAvatarActivity::class.java,
                NewLoginActivity::class.java,
                PublishMomentActivity::class.java,
                FaceGuideActivity::class.java,
                FaceVerifyActivity::class.java,
                FaceProtocalActivity::class.java,
                QuickFollowDialog::class.java
            )
        )

        // Adds the setter-driven flags. The soft keyboard blocks only when checkKeyboard is true:
        // the audio recommend and strict video paths pass true, while isForbidRecommendVideoDialog
        // and isForbidDialogInApp pass false.
        return isInForbidPage || giftViewShowing
                || (softKeyboardShowing && checkKeyboard) || notificationDialogShowing
    }

    /**
     * 是否禁用cupidInvite video弹窗
     * @param context Context
     * @param videoRoom VideoRoom
     * @param checkSex Int?
     * @param isRecommend Boolean 是否推荐页面进入的房间
     */
    @JvmStatic
    fun isForbidCupidInviteVideoDialog(
        context: Context,
        videoRoom: VideoRoom?,
        checkSex: Int?,
        isRecommend: Boolean
    ): Boolean {
        // The checks run in order and the first hit returns. Only the current-invite case allows
        // the dialog without consulting isForbiddenDialog.
        val member = ExtCurrentMember.mine(context)
        if (member.isMatchmaker) {
            Logger2.d(TAG, "isForbidCupidInviteVideoDialog :: is cupid, so return true!")
            return true
        }

        // A null checkSex skips this filter. Otherwise, e.g., checkSex 1 for a member whose sex is
        // 2 forbids.
        if (checkSex != null && checkSex != member.sex) {
            Logger2.d(TAG, "isForbidCupidInviteVideoDialog :: is not same sex, so return true!")
            return true
        }

        if (LiveRoomLauncher.isNoSingle(context)) {
            Logger2.d(TAG, "isForbidCupidInviteVideoDialog :: is not single, so return true!")
            return true
        }

        if (inEnterAppSettingTime(context)) {
            Logger2.d(
                TAG,
                "isForbidCupidInviteVideoDialog :: in enter app setting time, so return true!"
            )
            return true
        }

        // An invite for the matching room the member is in but not seated in is allowed outright.
        // Before that, dismissInviteDialogs closes any open chat or live invite screens.
        if (isCurrentVideoInvite(context, videoRoom)) {
            dismissInviteDialogs(context)
            Logger2.d(
                TAG,
                "isForbidCupidInviteVideoDialog :: is current video invite, so return false!"
            )
            return false
        }

        // Otherwise the general rule decides, and isRecommend picks which PK check it uses.
        return isForbiddenDialog(context, isRecommend = isRecommend)
    }

    /**
     * 是否禁用recommend video弹窗
     * @param context Context
     * @param videoRoom VideoRoom
     */
    @JvmStatic
    fun isForbidRecommendVideoDialog(
        context: Context,
        videoRoom: VideoRoom?,
        muticon: Boolean = true
    ): Boolean {
        // With muticon false the matchmaker filter is skipped.
        if (muticon && ExtCurrentMember.mine(context)
                .isMatchmaker
        ) {
            Logger2.d(TAG, "isForbidRecommendVideoDialog :: is cupid, so return true!")
            return true
        }

        // Unlike the cupid path, a recommendation for the room already shown is forbidden.
        if (isCurrentVideoRecommend(context, videoRoom)) {
            return true
        }

        // When the app is invisible, isForbiddenDialog is true but the visibility test fails. So
        // an invisible app does not return here; it falls through to isForbidCommonDialog.
        if (isForbiddenDialog(context) && isAppVisibleFor(context)) {
            return true
        }

        return isForbidCommonDialog(context, false)
    }

    /**
     * 是否禁用recommend audio弹窗
     * @param context Context
     * @param audioRoom Room
     */
    @JvmStatic
    fun isForbidAudioRecommendDialog(
        context: Context,
        audioRoom: Room?,
        ignoreVideoRoom: Boolean
    ): Boolean {
        // ignoreVideoRoom true passes isRecommend false, so outside a live PK room the PK check
        // uses isInPkRoom. false makes it use isMemberInPkRoom.
        if (isForbiddenDialog(context, isRecommend = !ignoreVideoRoom)) {
            return true
        }

        if (isCurrentAudioRecommend(context, audioRoom)) return true

        return isForbidCommonDialog(context, true)
    }

    /**
     * 是否禁用recommend video弹窗
     * @param context Context
     * @param videoRoom VideoRoom
     */
    @JvmStatic
    fun isForbidRecommendVideoDialogStrict(
        context: Context,
        videoRoom: VideoRoom?,
        muticon: Boolean = true,
        isRecommend: Boolean = false,
    ): Boolean {
        if (muticon && ExtCurrentMember.mine(context).isMatchmaker) {
            Logger2.d(TAG, "isForbidRecommendVideoDialog :: is cupid, so return true!")
            return true
        }

        // Inside the start-up window the log is always written, but the dialog is forbidden only
        // when the V3 config sets is_show_gray_mask to 1. Any other value, or no config, continues
        // to the checks below.
        if (inEnterAppSettingTime(context)) {
            Logger2.d(
                TAG,
                "isForbidRecommendVideoDialog :: in enter app setting time, so return true!"
            )
            if (ConfigManager.getV3Config()?.is_show_gray_mask == 1) {
                return true
            }
        }

        // As in isForbidRecommendVideoDialog, an invisible app skips this return and is judged by
        // the checks that follow.
        if (isForbiddenDialog(context, isRecommend = isRecommend) && isAppVisibleFor(context)) {
            return true
        }

        if (isCurrentVideoRecommend(context, videoRoom)) {
            return true
        }

        return isForbidCommonDialog(context, true)
    }

    /**
     * 是否禁用响铃弹窗
     * @param context Context
     */
    @JvmStatic
    fun isForbidRingDialog(context: Context): Boolean {
        // Ring dialogs follow the general rule plus the start-up window, with no matchmaker or
        // room checks.
        if (isForbiddenDialog(context)) {
            return true
        }

        if (inEnterAppSettingTime(context)) {
            return true
        }

        // Reached only when the ring dialog is allowed. An open recommend-model invite is
        // cancelled and closed before returning false; other invite models stay open.
        val liveInviteDialogActivity =
            findRunningActivity<LiveInviteDialogActivity>(LiveInviteDialogActivity::class.java)
        // Comparing isFinishing with false also rules out a null activity, which lets the calls
        // below use it as non-null.
        if (liveInviteDialogActivity?.isFinishing == false && liveInviteDialogActivity.currentModel == LiveInviteDialogActivity.getRecommendInviteModel()) {
            // 如果是callee收到了邀请，立即发送取消邀请信息
            LiveInviteDialogActivity.sendInviteAction(
                context,
                liveInviteDialogActivity.videoRoom,
                "cancel"
            )
            liveInviteDialogActivity.finish()
        }
        Logger2.d(TAG, "isForbidRingDialog :: return false!")
        return false
    }

    /**
     * 小队是否正在展示弹窗
     * @param context Context
     */
    @JvmStatic
    fun isSmallTeamDialogShowing(context: Context): Boolean {
        // Looks at the invite dialog of a running group activity. No activity, or no dialog, gives
        // false.
        val activity =
            findRunningActivity<LiveGroupActivity>(LiveGroupActivity::class.java)
        if (activity?.isFinishing == false) {
            val result = activity.getInviteDialog()?.isShowing ?: false
            Logger2.d(TAG, "isSmallTeamDialogShowing :: return $result!")
            return result
        } else {
            Logger2.d(TAG, "isSmallTeamDialogShowing :: return false!")
            return false
        }
    }

    /**
     * video小队是否正在展示弹窗
     * @param context Context
     */
    @JvmStatic
    fun isVideoRoomDialogShowing(context: Context): Boolean {
        // Outside a matching room the accept dialog is not consulted at all.
        if (LiveRoomUtils.isInMatchingRoom()) {
            val activity =
                findRunningActivity<BaseLiveRoomActivity>(BaseLiveRoomActivity::class.java)
            val result = activity?.getAcceptDialog()?.isShowing ?: false
            Logger2.d(TAG, "isVideoRoomDialogShowing :: return $result!")
            return result
        }
        Logger2.d(TAG, "isVideoRoomDialogShowing :: return false!")
        return false
    }

    /**
     * 设置资源版本
     * @param name 资源名
     * @param resVersion 资源版本号
     */
    @JvmStatic
    @Synchronized
    fun setResVersion(
        name: String,
        resVersion: Int
    ) {
        // The map is created on first use, under the same lock as the put.
        if (resVersions == null) resVersions = HashMap()
        val reportResName = DownloadResType.getVeltaTixResType().getKey()
        // Only the resource whose key equals the getVeltaTixResType key also has its version
        // handed to DownloadProgressReporter. Others are only stored.
        if (reportResName == name) DownloadProgressReporter.setResVersion(resVersion)
        // A repeated name overwrites the earlier version.
        resVersions?.put(name, resVersion)
    }

    /**
     * 清除所有资源版本信息
     */
    @JvmStatic
    fun clearResVersions() {
        // Keeps the map object, so later reads return 0 and later sets reuse it.
        resVersions?.clear()
    }

    /**
     * 清除部分资源版本信息
     */
    @JvmStatic
    fun removeResVersion(name: String) {
        // Unknown names are ignored. Afterwards getResVersion returns 0 for this name.
        if ((resVersions?.containsKey(name) == true)) resVersions?.remove(name)
    }

    // endregion

    // region some resetter method.
    @JvmStatic
    fun resetAllState() {
        // Clears the four setter flags read by isForbidCommonDialog and isInLogging. Timestamps
        // and resource versions are kept.
        Logger2.d(TAG, "resetAllState ::")
        giftViewShowing = false
        softKeyboardShowing = false
        inLogging = false
        notificationDialogShowing = false
    }

    @JvmStatic
    fun resetGotBlindDateMomentTime() {
        // Setting 0 lets the next inGetBlindDateMomentLimit call pass immediately.
        gotBlindDateMomentTime = 0
        Logger2.d(
            TAG,
            "resetGotBlindDateMomentTime :: gotBlindDateMomentTime = $gotBlindDateMomentTime"
        )
    }

    @JvmStatic
    fun setEnterAppTime() {
        // Opens the start-up window that inEnterAppSettingTime measures, which also requires
        // MainActivity to be running.
        enterAppTime = System.currentTimeMillis()
        Logger2.d(TAG, "setEnterAppTime :: enterAppTime = $enterAppTime")
    }
    // endregion

    // region setters
    private var giftViewShowing = false

    /**
     * Read by isForbidCommonDialog. It stays set until the caller clears it or resetAllState runs.
     */
    @JvmStatic
    fun setGiftViewShowing(isShowing: Boolean) {
        giftViewShowing = isShowing
        Logger2.d(
            TAG,
            "setGiftViewShowing :: currentGiftViewShowing = $giftViewShowing"
        )
    }

    private var inLogging = false

    /**
     * Read through isInLogging by isForbiddenDialog, where a true value forbids every dialog.
     */
    @JvmStatic
    fun setInLogging(isLogging: Boolean) {
        inLogging = isLogging
        Logger2.d(TAG, "setInLogging :: currentInLogging = $inLogging")
    }

    private var notificationDialogShowing = false

    /**
     * Read by isForbidCommonDialog, where a true value forbids regardless of checkKeyboard.
     */
    @JvmStatic
    fun setInNotificationDialog(isInNotificationDialog: Boolean) {
        notificationDialogShowing = isInNotificationDialog
        Logger2.d(
            TAG,
            "setInNotificationDialog :: currentNotificationDialogShowing = $notificationDialogShowing"
        )
    }

    /**
     * Closes a running chat video invite screen and a running live invite screen. A
     * recommend-model live invite first sends a cancel action for its video room; other models are
     * closed without one.
     */
    @JvmStatic
    fun dismissInviteDialogs(context: Context) {
        // 结束所有可能关联的弹窗，如红娘推荐邀请私聊等
        val chatActivity =
            findRunningActivity<ChatVideoInviteActivity>(ChatVideoInviteActivity::class.java)
        if (chatActivity?.isFinishing == false) {
            chatActivity.finish()
        }
        val liveInviteActivity =
            findRunningActivity<LiveInviteDialogActivity>(LiveInviteDialogActivity::class.java)
        if (liveInviteActivity?.isFinishing == false) {
            if (liveInviteActivity.currentModel == LiveInviteDialogActivity.getRecommendInviteModel()) {
                // 如果是callee收到了邀请，立即发送取消邀请信息
                LiveInviteDialogActivity.sendInviteAction(
                    context,
                    liveInviteActivity.videoRoom,
                    "cancel"
                )
            }
            liveInviteActivity.finish()
        }
    }

    private var softKeyboardShowing = false

    /**
     * Blocks dialogs through isForbidCommonDialog only for callers that pass checkKeyboard as
     * true.
     */
    @JvmStatic
    fun setSoftKeyboardShowing(isShowing: Boolean) {
        softKeyboardShowing = isShowing
        Logger2.d(
            TAG,
            "setSoftKeyboardShowing :: currentSoftKeyboardShowing = $softKeyboardShowing"
        )
    }
    // endregion

    // region Android API Methods.
    /**
     * 获取当前正在运行的页面
     * @param activityClazz Activity
     */
    @JvmStatic
    fun <T : Activity?> findRunningActivity(activityClazz: Class<out T>): T? {
        // Looks up the registry by the exact class object passed in.
        val activityClzWeakReference = AppDelegate.runningActivities[activityClazz]
        if (activityClzWeakReference != null) {
            val act = activityClzWeakReference.get()
            // A cleared weak reference and a finishing activity both count as not running.
            if (act == null || act.isFinishing) return null
            // The instance's simple class name must also equal the requested one before it is
            // returned as T.
            return if (act.javaClass.simpleName == activityClazz.simpleName) {
                act as? T
            } else null
        }
        return null
    }

    /**
     * Nullable, unlike getAppContext, which returns AppContext.getContext().
     */
    @JvmStatic
    val appContext: Context?
        get() = AppDelegate.appContext

    @JvmStatic
    fun getResVersion(name: String): Int {
        // A missing map or a missing name gives 0, e.g. after clearResVersions. A stored value is
        // returned as is.
        return if (resVersions != null && (resVersions?.containsKey(name) == true)) resVersions!![name]!! else 0
    }

    @JvmStatic
    fun isInLogging(): Boolean {
        return inLogging
    }

    /**
     * Each read builds a new Handler bound to the main looper, so two reads give different
     * instances that post to the same queue.
     */
    @JvmStatic
    val mainHandler: Handler
        get() = Handler(Looper.getMainLooper())

    /** A new Handler on the main looper, as [mainHandler]. */
    @JvmStatic
    fun createMainHandler(): Handler = mainHandler

    /**
     * Id of the main looper's thread. Comparing it with the current thread's id tells whether code
     * runs on the main thread.
     */
    @JvmStatic
    val mainThreadId: Long
        get() {
            val mainLooper = Looper.getMainLooper()
            val mainThread = mainLooper.thread
            return mainThread.id
        }

    @JvmStatic
    val runningActivities: List<Activity?>
        get() {
            // Snapshot of the registry values. Cleared references appear as null, and finishing
            // activities are not filtered out, unlike in findRunningActivity.
            val activityMap = AppDelegate.runningActivities
            val activities = ArrayList<Activity?>(activityMap.size)
            for ((_, value) in activityMap) {
                activities.add(value.get())
            }
            return activities
        }

    @JvmStatic
    val foregroundContext: Context?
        get() = AppDelegate.foregroundContext

    /**
     * Given a JVM name because the default getter name would clash with the getTopActivity()
     * function below.
     */
    @JvmStatic
    val topActivity: Activity?
        @JvmName("topActivityValue") get() = getTopActivity()

    // Most callers ask for it as a function, so the property hands on to this one.
    @JvmStatic
    fun getTopActivity(): Activity? {
        // Null when the registry holds no top reference or its activity has been collected.
        val topActivityRef = AppDelegate.topActivityRef
        return if (topActivityRef != null) topActivityRef.get() else null
    }

    /** The activity in front, else the application. */
    @JvmStatic
    @JvmName("foregroundContextOrApp") fun getForegroundContext(): Context = getTopActivity() ?: AppContext.getContext()

    /**
     * Returns on the first class found running, so later classes are not checked. An empty array
     * gives false.
     */
    @JvmStatic
    fun inAnyActivity(
        context: Context,
        classes: Array<Class<*>?>
    ): Boolean {
        if (classes.size == 0) return false
        for (clazz in classes) {
            val inActivity = inActivity(context, clazz)
            Logger2.d(TAG, "inActivities :: inActivity = $inActivity")
            if (inActivity) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun inActivity(context: Context, clazz: Class<*>?): Boolean {
        // The class is cast to an activity class without a check, then used as the registry key.
        val runningActivity =
            findRunningActivity<Activity?>(clazz as Class<out Activity?>)
        return runningActivity != null && !runningActivity.isFinishing
    }

    /**
     * 在相亲房内听筒位
     * @param context Context
     */
    @JvmStatic
    fun inAudioBlindDate(context: Context): Boolean {
        // True when getStageMember finds the current member's id in the running live room's seven
        // room.
        val activity =
            findRunningActivity<BaseLiveRoomActivity>(BaseLiveRoomActivity::class.java)
        if (activity?.getSevenRoom() != null) {
            val stageRoomMember =
                activity?.getSevenRoom()?.getStageMember(ExtCurrentMember.mine(context)?.id)
            if (stageRoomMember != null) {
                Logger2.d(TAG, "inAudioBlindDate :: return true!")
                return true
            }
        }

        Logger2.d(TAG, "inAudioBlindDate :: return false!")
        return false
    }

    /**
     * 是否在进入APP的时间点，某些业务限制
     * @param context Context
     */
    @JvmStatic
    fun inEnterAppSettingTime(context: Context): Boolean {
        // Forbids during the first enter_app_dialog_limit seconds after setEnterAppTime, and only
        // while MainActivity is running.
        val configuration = PrefUtils.getConfigurationModel(context)
        val inMainPage = inActivity(context, MainActivity::class.java)
        val currentTime = System.currentTimeMillis() - enterAppTime
        // Converts config seconds to milliseconds. With no config the limit is 0, so the window is
        // closed. E.g. a limit of 10 gives 10000 ms, and 4000 ms elapsed returns true.
        val limit = (configuration?.configurationAdded?.enter_app_dialog_limit ?: 0) * 1000
        var result = false
        if (inMainPage && currentTime < limit) {
            result = true
        }
        // The countdown uses whole seconds by integer division, e.g. 10 - 4 logs "unlock after
        // 6s". It goes negative once the window has passed.
        Logger2.d(
            TAG,
            "inEnterAppSettingTime :: return $result!, unlock after ${(limit / 1000) - (currentTime / 1000)}s"
        )
        return result
    }

    /**
     * 获取相亲动态30s内默认不进行下一次
     */
    @JvmStatic
    fun inGetBlindDateMomentLimit(): Boolean {
        // Tests and consumes in one call: a false result records the time. E.g. calls at 0 s, 10 s
        // and 31 s give false, true, false, because a true result leaves the timestamp unchanged.
        val curTime = System.currentTimeMillis()
        if ((curTime - gotBlindDateMomentTime) < blindDateMomentIntervalMs) {
            Logger2.d(TAG, "inGetBlindDateMomentLimit :: return true!")
            return true
        }
        gotBlindDateMomentTime = curTime
        Logger2.d(TAG, "inGetBlindDateMomentLimit :: return false!")
        return false
    }

    /**
     * cupid或者video接受邀请弹窗
     * @param context Context
     */
    @JvmStatic
    fun inLiveInviteDialog(
        context: Context,
        model: Int?
    ): Boolean {
        val activity =
            findRunningActivity<LiveInviteDialogActivity>(LiveInviteDialogActivity::class.java)
        if (activity?.isFinishing == false) {
            if (model == null) {
                // model为null表示不管是cupid还是video邀请都会拦截
                Logger2.d(TAG, "inLiveInviteDialog :: return true!")
                return true
            }
            // Otherwise only an invite of the given model counts. isForbiddenDialog passes the
            // getCupidInviteModel value, so an invite of another model does not block there.
            val result = activity.currentModel == model
            Logger2.d(TAG, "inLiveInviteDialog :: return $result!")
            return result
        } else {
            Logger2.d(TAG, "inLiveInviteDialog :: return false!")
            return false
        }
    }

    /**
     * 是否在视频恋爱房间
     * @param context Context
     */
    @JvmStatic
    fun inLoveVideo(context: Context): Boolean {
        val activity =
            findRunningActivity<LoveVideoActivity>(LoveVideoActivity::class.java)
        if (activity?.isFinishing == false) {
            val loveVideoRoom = activity.getLoveVideoRoom()
            val memberId = ExtCurrentMember.mine(context)?.id
            // The member counts as outside the room when on the video stage without a video seat,
            // or when the stop page is showing. Any other state of a running activity counts as
            // inside, even with a null room.
            if ((loveVideoRoom?.isInVideoStage(memberId) == true && loveVideoRoom.getVideoMember(
                    memberId
                ) == null) || activity.inLoveVideoStopPage()
            ) {
                Logger2.d(TAG, "inLoveVideo :: return false!")
                // 非视频麦位用户或者处于停止页面时，认为不在视频房
                return false
            }
            Logger2.d(TAG, "inLoveVideo :: return true!")
            return true
        } else {
            Logger2.d(TAG, "inLoveVideo :: return false!")
            return false
        }
    }

    /**
     * 是否正在支付
     * @param context Context
     */
    @JvmStatic
    fun inPaying(context: Context): Boolean {
        // Any one of the five purchase screens running counts as paying.
        val result = inAnyActivity(
            context,
            arrayOf(
                ProductRosesActivity::class.java,
                ProductVipsActivity::class.java,
                PayMethodsActivity::class.java,
                PayRoseProductActivity::class.java,
                QuickPayWebViewActivity::class.java
            )
        )

        Logger2.d(TAG, "inPaying :: return $result!")
        return result
    }

    /**
     * 是否在红娘接待页面
     * @param context Context
     */
    @JvmStatic
    fun inReception(context: Context): Boolean {
        val inReception = inActivity(context, MatchMakerReceptionActivity::class.java)
        val inReception2 = inActivity(context, MatchMakerReceptionActivity2::class.java)
        Logger2.d(TAG, "inReception :: return $inReception!")
        // Either reception screen counts, though the log shows only the first one's result.
        return inReception || inReception2
    }

    /**
     * 小队是否麦上
     * @param context Context
     */
    @JvmStatic
    fun inSmallTeamMic(context: Context): Boolean {
        val activity =
            findRunningActivity<LiveGroupActivity>(LiveGroupActivity::class.java)
        if (activity?.isFinishing == false) {
            // Each link of this chain is nullable, so a missing manager, holder or team gives
            // false.
            if (activity.liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(
                    ExtCurrentMember.mine(context)?.id
                ) != null
            ) {
                Logger2.d(TAG, "inSmallTeamMic :: return true!")
                return true
            }
        }
        Logger2.d(TAG, "inSmallTeamMic :: return false!")
        return false
    }

    /**
     * 是否在真人认证进行中
     * @param context Context
     */
    @JvmStatic
    fun inStrictAuth(context: Context): Boolean {
        val activity =
            findRunningActivity<StrictVideo1V1Activity>(StrictVideo1V1Activity::class.java)
        if (activity?.isFinishing == false) {
            val loveVideoRoom = activity.getLoveVideoRoom()
            val memberId = ExtCurrentMember.mine(context)?.id
            val strictRoomMember = if (loveVideoRoom == null) null else
                (loveVideoRoom.getStrictRoomMember(
                    memberId
                ))
            // Needs both a strict-room member entry for the current id and the stop page not
            // showing.
            if (strictRoomMember != null && !activity.inStrictVideo1V1StopPage()) {
                Logger2.d(TAG, "inStrictAuth :: return true!")
                return true
            }
        }
        Logger2.d(TAG, "inStrictAuth :: return false!")
        return false
    }

    /**
     * 是否在相亲房内视频位或听筒位
     * @param context Context
     */
    @JvmStatic
    fun inVideoBlindDate(context: Context): Boolean {
        if (LiveRoomUtils.isInMatchingRoom()) {
            // 大乱斗房间判断自己是否在相亲房的相亲位(公麦判断为视频)
            val videoRoom = LiveRoomUtils.getThreeVideoRoom()
            val videoRoomMember =
                videoRoom?.inVideoRoom(ExtCurrentMember.mine(context)?.id)
            // An unvisible room counts as a blind date even when the member has no seat.
            if (videoRoomMember != null || videoRoom?.unvisible == true) {
                Logger2.d(TAG, "inVideoBlindDate :: return true!")
                return true
            }
        }
        Logger2.d(TAG, "inVideoBlindDate :: return false!")
        return false
    }

    /**
     * 是否在相亲房内视频位或听筒位
     * @param context Context
     */
    @JvmStatic
    fun inVideoPresenterEmptyLive(context: Context): Boolean {
        if (LiveRoomUtils.isInMatchingRoom()) {
            // 大乱斗房间判断自己是否在相亲房的相亲位(公麦判断为视频)
            val videoRoom = LiveRoomUtils.getThreeVideoRoom()
            // When the member presents a non-audio room, it counts only once a male, a female or
            // an audio live member is present. E.g. presenting alone gives false.
            if (videoRoom?.isAudioBlindDate == false && videoRoom.presenterId
                == ExtCurrentMember.mine(
                    context
                ).id
            ) {
                // 自己主持时，有嘉宾才返回true
                if (videoRoom.male != null || videoRoom.female != null || !videoRoom.audio_live_members.isNullOrEmpty()) {
                    Logger2.d(TAG, "inVideoPresenterEmptyLive :: return true!")
                    return true
                }
            } else { // 老逻辑
                // Every other case, including an audio blind date or a null room, uses the same
                // seat-or-unvisible rule as inVideoBlindDate.
                val videoRoomMember =
                    videoRoom?.inVideoRoom(ExtCurrentMember.mine(context)?.id)
                if (videoRoomMember != null || videoRoom?.unvisible == true) {
                    Logger2.d(TAG, "inVideoPresenterEmptyLive :: return true!")
                    return true
                }
            }
        }
        Logger2.d(TAG, "inVideoPresenterEmptyLive :: return false!")
        return false
    }

    /**
     * Any running instance counts. For BaseLiveRoomActivity there is a fallback that looks for a
     * seven room on the found activity.
     */
    @JvmStatic
    fun isActivityShowing(activityClazz: Class<out Activity?>): Boolean {
        // 相亲房处理
        return if (findRunningActivity(activityClazz) != null) true else {
            val result =
                if (activityClazz.simpleName == BaseLiveRoomActivity::class.java.simpleName) {
                    val videoRoomActivity = findRunningActivity(
                        BaseLiveRoomActivity::class.java
                    )
                    videoRoomActivity?.getSevenRoom() != null
                } else false
            result
        }
    }

    /**
     * Reads AppDelegate.isAppVisible on every access.
     */
    @JvmStatic
    val isAppVisible: Boolean
        get() {
            val isVisible = AppDelegate.isAppVisible
            Logger2.d(TAG, "isAppVisible :: return $isVisible!")
            return isVisible
        }

    @JvmStatic
    fun isAppVisibleFor(context: Context?): Boolean {
        // A null context is treated as not visible.
        if (context == null) {
            return false
        }
        val isVisible = AppDelegate.isAppVisible
        Logger2.d(TAG, "isAppVisible :: return $isVisible!")
        return isVisible
    }

    /**
     * Applies the general rule only while the app is visible, then the setter flags without the
     * keyboard check.
     */
    fun isForbidDialogInApp(context: Context): Boolean {
        // E.g. with the app in the background, isForbiddenDialog is true but visibility is false,
        // so the result comes from isForbidCommonDialog alone.
        if (isForbiddenDialog(context) && isAppVisibleFor(context)) {
            return true
        }

        return isForbidCommonDialog(context, false)
    }
    // endregion

}
