/*
 * Builds and shows an image popup that invites the user to share, either on app exit or on leaving
 * a live room, from settings read out of the stored configuration model. The factories return null
 * when the configured image URL is missing. showWithCheck then decides whether to show; in
 * live-room mode it keeps a per-day exit counter in preferences and shows only on exits listed in
 * the configured frequency. Tapping the image logs a click and either shares a web page built from
 * the current member's invite data or requests share data and shares that. Closing cancels the
 * dialog, logs the cancel and calls the exit listener.
 */
package com.daltavia.ui.share

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.AppExitShareModel.ExitShareType
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.share.bean.ShareFriendsData
import com.daltavia.ui.share.bean.ShareFriendsResponse
import app.common.base.config.AppConfig
import app.core.base.sensors.SensorsTracker
import app.core.feature.config.cache.AppConfigCache
import app.module.share.wechat.ShareBuilder
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.util.AppUtils
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.Date

class ShareInviteDialog private constructor(
    act: Activity,
    private val imgUrl: String,
    private val h5Title: String? = null,
    private val h5Description: String? = null,
    private val h5Img: String? = null,
    private val mode: Int = MODE_APP_EXIT,
    private val shareType: ExitShareType = ExitShareType.H5,
    private val clickListener: ExitListener? = null
) : AlertDialog(act) {
    /**
     * Held weakly so the dialog does not keep the activity alive; both share paths return silently
     * when it is gone or no longer alive.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(act)

    companion object {
        private val TAG = ShareInviteDialog::class.java.simpleName
        // The mode picks the analytics label, the tap action and the gating in showWithCheck.
        private const val MODE_APP_EXIT = 0
        private const val MODE_LIVE_ROOM = 1

        @JvmStatic
        fun newAppExitShareDialog(context: Activity, listener: ExitListener?): ShareInviteDialog? {
            AppMethodBeat.i(300311)
            val exitShare = PrefUtils.getConfigurationModel(context)?.configurationAdded?.more_configs?.app_exit
            if (exitShare == null || TextUtils.isEmpty(exitShare.img_url)) {
                AppMethodBeat.o(300311)
                return null
            }
            val exxitShareDialog = ShareInviteDialog(
                context,
                exitShare.img_url!!,
                exitShare.share_title,
                exitShare.share_description,
                exitShare.share_img,
                MODE_APP_EXIT,
                exitShare.share_type,
                listener
            )
            AppMethodBeat.o(300311)
            return exxitShareDialog
        }

        @JvmStatic
        fun newOnLiveRoomExitDialog(context: Activity): ShareInviteDialog? {
            AppMethodBeat.i(300312)
            val shareModel = PrefUtils.getConfigurationModel(context)?.configurationAdded?.more_configs?.video_live_exit
            if (shareModel == null || TextUtils.isEmpty(shareModel.img_url) || AppConfig.isRestricted()) {
                AppMethodBeat.o(300312)
                return null
            }
            val shareLiveRoom = ShareInviteDialog(
                context, shareModel.img_url!!, shareModel.share_title, shareModel.share_description, shareModel.share_img,
                MODE_LIVE_ROOM
            )
            AppMethodBeat.o(300312)
            return shareLiveRoom
        }

        // Returns the number of the current exit today: the stored count + 1 if the stored
        // timestamp is today, else 1 after resetting the stored count to 0 and the timestamp to
        // now. Example: a stored count of 2 from today gives 3, and any count from yesterday gives
        // 1. On the today path it only reads, so the caller must persist the result.
        private fun computeNextExitCount(context: Context): Int {
            AppMethodBeat.i(300310)
            val count = PrefUtils.getIntDefault(context, "video_room_exit_count_daily", 0)
            val timeStamp = PrefUtils.getLongDefault(context, "video_room_exit_count_daily_timestamp", 0L)
            // The daily counter starts over when the last stored exit was not today
            val next = if (DateUtils.isToday(Date(timeStamp))) {
                count + 1
            } else {
                PrefUtils.saveInt("video_room_exit_count_daily", 0)
                PrefUtils.saveLong("video_room_exit_count_daily_timestamp", System.currentTimeMillis())
                1
            }
            AppMethodBeat.o(300310)
            return next
        }

        // Stores the count with the current time, which also marks the counter as today's for the
        // next computeNextExitCount.
        private fun persistExitCount(count: Int) {
            AppMethodBeat.i(300313)
            PrefUtils.saveInt("video_room_exit_count_daily", count)
            PrefUtils.saveLong("video_room_exit_count_daily_timestamp", System.currentTimeMillis())
            AppMethodBeat.o(300313)
        }
    }

    interface ExitListener {
        fun onExit()
    }

    /**
     * Forwards the share_data of the fetched response to the same builder that requested it.
     */
    class ShareDataCallback(private val shareBuilder: ShareBuilder) : ShareBuilder.ShareDataListener {

        override fun onShareResponse(shareFriendsResponse: ShareFriendsResponse) {
            AppMethodBeat.i(300315)
            shareBuilder.share(shareFriendsResponse.share_data)
            AppMethodBeat.o(300315)
        }

    }

    /**
     * Returns the live-room label for MODE_LIVE_ROOM and the app-exit label for any other mode;
     * every tracked event uses it as the popup type.
     */
    private fun getMPopupType(): String {
        return if (mode == MODE_LIVE_ROOM) "直播间退出分享弹窗" else "APP退出分享弹窗"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(300331)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_dialog_share_invite)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Keeps the dialog at 260dp unless the width read here is no more than 260dp plus 24dp on
        // each side; in that case it uses 80% of that width. Example at 3 px per dp: 780 + 144 =
        // 924, so a width of 900 gives 720.
        val phoneWidth = DensityUtils.publishDialog(context)
        var dialogWidth = DensityUtils.dpToPx(260f)
        if (phoneWidth <= DensityUtils.dpToPx(24f) * 2 + dialogWidth) {
            dialogWidth = (phoneWidth * 0.8f).toInt()
        }
        window?.attributes?.apply {
            width = dialogWidth
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // With an empty URL this returns before any listener is set, so the image, the close
        // button and the cancel listener stay unwired.
        if (TextUtils.isEmpty(imgUrl)) {
            AppMethodBeat.o(300331)
            return
        }
        // The aspect ratio is set from the loaded bitmap before the bitmap is shown, so the view
        // matches the image: a null bitmap gives "1:1", and a 600x800 bitmap gives "600:800". The
        // cast uses as?, so the ratio is skipped when the layout params are not ConstraintLayout
        // ones.
        ImageLoader.getInstance().postBitmapCallback(context, imgUrl, ImageLoader.ImageCallback { bitmap ->
            AppMethodBeat.i(300316)
            findViewById<ImageView>(me.daltavia.R.id.shareInviteIv).apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                    "${bitmap?.width ?: 1}:${bitmap?.height ?: 1}"
            }.setImageBitmap(bitmap)
            AppMethodBeat.o(300316)
        })
        findViewById<ImageView>(me.daltavia.R.id.shareInviteIv).setOnClickListener {
            AppMethodBeat.i(300317)
            SensorsTracker.trackerInstance.apply {
                trackEvent(
                    "common_popup_click", SensorsModel.build()
                        .common_popup_type(getMPopupType())
                        .common_popup_position("center")
                        .common_popup_button_content("分享领取")
                        .title(getPageTitle())
                )
            }
            // Live-room mode always opens the web-page share. App-exit mode follows shareType, and
            // any other type shares nothing but still dismisses.
            if (mode == MODE_LIVE_ROOM) {
                goWebView()
            } else if (mode == MODE_APP_EXIT) {
                when (shareType) {
                    ExitShareType.H5 -> goWebView()
                    ExitShareType.SHARE -> goWeChatShare()
                    else -> {
                    }
                }
            }
            // dismiss, unlike the close button's cancel, does not fire the cancel listener, so
            // onExit is not called after a share tap.
            dismiss()
            AppMethodBeat.o(300317)
        }
        findViewById<ImageView>(me.daltavia.R.id.shareInviteCloseBtn).setOnClickListener {
            AppMethodBeat.i(300318)
            // Goes through the overridden cancel, which logs the cancel click and also triggers
            // the cancel listener below.
            cancel()
            AppMethodBeat.o(300318)
        }
        // Back presses reach cancel() too, so onExit runs for any cancel, not only the close
        // button.
        setOnCancelListener {
            AppMethodBeat.i(300319)
            clickListener?.onExit()
            AppMethodBeat.o(300319)
        }
        AppMethodBeat.o(300331)
    }

    override fun show() {
        AppMethodBeat.i(300332)
        // The expose event is logged after super.show, once per call, including calls made from
        // showWithCheck.
        super.show()
        SensorsTracker.trackerInstance.apply {
            trackEvent(
                "common_popup_expose", SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type(getMPopupType())
                    .common_popup_expose_refer_event(getReferEvent())
                    .title(getPageTitle())
            )
        }
        AppMethodBeat.o(300332)
    }

    override fun cancel() {
        AppMethodBeat.i(300326)
        // Each cancel, whichever way it starts, logs one click event with the cancel label.
        super.cancel()
        SensorsTracker.trackerInstance.apply {
            trackEvent(
                "common_popup_click", SensorsModel.build()
                    .common_popup_type(getMPopupType())
                    .common_popup_position("center")
                    .common_popup_button_content("取消")
                    .title(getPageTitle())
            )
        }
        AppMethodBeat.o(300326)
    }

    private fun goWeChatShare() {
        AppMethodBeat.i(300327)
        val act = activityRef.get() ?: kotlin.run {
            AppMethodBeat.o(300327)
            return
        }
        if (!ActivityUtils.isActivityAlive(act)) {
            AppMethodBeat.o(300327)
            return
        }
        // The builder runs without its own dialog and with the OTHER scene. The data request hands
        // its result to ShareDataCallback, which shares it through this same builder.
        val share = ShareBuilder(act)
        share.setShowDialog(false)
        share.setScene(ShareBuilder.Scene.OTHER)
        share.requestShareData(false, ShareDataCallback(share))
        AppMethodBeat.o(300327)
    }

    private fun goWebView() {
        AppMethodBeat.i(300328)
        val act = activityRef.get() ?: kotlin.run {
            AppMethodBeat.o(300328)
            return
        }
        if (!ActivityUtils.isActivityAlive(act)) {
            AppMethodBeat.o(300328)
            return
        }
        // Skips sharing when the current member has no id, because the link carries that member's
        // invite code.
        val mine = ExtCurrentMember.mine(context)
        if (TextUtils.isEmpty(mine.id)) {
            AppMethodBeat.o(300328)
            return
        }
        // The link is the base URL plus the H5 path plus a fixed page. The invite code goes in
        // raw, while the avatar URL and nickname are encoded with the one-argument
        // URLEncoder.encode, which uses the platform default charset.
        val shareUrl =
            AppConfigCache.getBaseUrl() + AppConfigCache.current.getH5Path() + "/common/active/weixin/shouquan/index.html?inviteCode=" +
                    mine.invite_code + "&headimgurl=" + URLEncoder.encode(mine.avatar_url) + "&nickname=" +
                    URLEncoder.encode(mine.nickname)
        val shareData = ShareFriendsData()
        val share = ShareBuilder(act)
        share.setShowDialog(false)
        shareData.webpage_url = shareUrl
        // The title falls back to a fixed text when h5Title is empty; the description is set only
        // when one is given.
        shareData.title = if (TextUtils.isEmpty(h5Title)) "找对象，上示例交友" else h5Title
        if (!TextUtils.isEmpty(h5Description)) {
            shareData.description = h5Description
        }
        shareData.share_type = ShareFriendsData.ShareType.WEBPAGE
        // With an h5Img URL the share uses that image; otherwise it decodes the launcher icon and
        // shares through shareBitmap.
        if (!TextUtils.isEmpty(h5Img)) {
            shareData.image_url = h5Img
            share.share(shareData)
        } else {
            shareData.image_bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.resources, R.drawable.mi_ic_launcher)
            share.shareBitmap(shareData)
        }
        AppMethodBeat.o(300328)
    }

    /**
     * A restricted config suppresses both modes. Apart from that, app-exit mode always shows,
     * since the factory already checked its config.
     */
    fun showWithCheck() {
        AppMethodBeat.i(300333)
        if (AppConfig.isRestricted()) {
            AppMethodBeat.o(300333)
            return
        }
        if (mode == MODE_LIVE_ROOM) {
            // The counter is advanced and saved before any config check, so every call in
            // live-room mode counts as an exit even when nothing is shown.
            val nextExitCount = computeNextExitCount(context)
            val shareModel = PrefUtils.getConfigurationModel(context)?.configurationAdded?.more_configs?.video_live_exit
            persistExitCount(nextExitCount)
            if (shareModel == null || TextUtils.isEmpty(shareModel.img_url)) {
                AppMethodBeat.o(300333)
                return
            }
            // When AppUtils.isInRegisterLimitDays reports true for after_register, the popup is
            // skipped and only a log line is written.
            if (AppUtils.isInRegisterLimitDays(context, shareModel.after_register)) {
                Logger2.log(
                    TAG, "show : mode = $mode : register < ${shareModel.after_register}"
                )
                AppMethodBeat.o(300333)
                return
            }
            // Shows only when frequency lists today's exit number. Example: frequency [1, 3] shows
            // on the first and third exits of the day, and a null frequency never shows.
            if (shareModel.frequency?.contains(nextExitCount) == true) {
                show()
            } else {
                Logger2.log(
                    TAG,
                    "show : mode = $mode : exit $nextExitCount not in ${shareModel.frequency?.joinToString()}"
                )
            }
        } else if (mode == MODE_APP_EXIT) {
            show()
        } else {
            show()
        }
        AppMethodBeat.o(300333)
    }
}
