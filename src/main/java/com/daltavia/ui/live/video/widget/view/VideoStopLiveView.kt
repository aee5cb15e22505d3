/*
 * Builds the overlay shown when a video live broadcast ends, in one of two forms: a viewer-facing
 * page with the host's avatar, name and two recommended room cards, or a host-side summary with
 * earnings figures and links to task web pages. Content is inflated lazily into the view itself,
 * and whichever of init or initMatchmaker runs first decides which layout it holds from then on.
 * Callers show the regular page with showStopLiveView and then fill cards with setRemindVideoRoom.
 * The host page is shown with showStopMatchmaker and filled with setMatchMakerView. Click handlers
 * route to member detail, web pages or room entry, and each one also sends a tracking event.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.core.message.chat.tracking.event.ChatEventTracking
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.core.feature.config.cache.AppConfigCache
import app.core.module.live.widget.listener.ActivityFinishListener
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.util.PageRouter
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import java.math.RoundingMode
import java.text.DecimalFormat

class VideoStopLiveView : LinearLayout {

    /**
     * Root returned by inflation. Once non-null, neither init method inflates again, so only one
     * of the two layouts is ever attached to this view.
     */
    private var mView: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun gotoDetailWebviewActivity(context: Context?, url: String) {
        PageRouter.gotoWebView(context, url)
    }

    /**
     * Inflates the regular end-page layout. It does nothing if the host layout was already
     * inflated, so lookups of regular-page ids then find nothing and their null-safe calls are
     * skipped.
     */
    private fun init() {
        if (mView == null) {
            mView = View.inflate(context, R.layout.daltavia_video_live_stop, this)
        }
    }

    /**
     * Only hides the view. The inflated children and their listeners stay in place and are reused
     * by the next show call.
     */
    fun hideStopLiveView() {
        visibility = View.GONE
    }

    fun initMatchmaker() {
        if (mView == null) {
            mView = View.inflate(context, R.layout.daltavia_dialog_live_stop_layout, this)
        }
    }

    /**
     * Reads ids from the host layout with non-null lookups, so call it after showStopMatchmaker
     * has inflated that layout.
     */
    fun setMatchMakerView(context: Context?, data: LiveblindDataMission) {
        findViewById<ConstraintLayout>(R.id.layout_live_match).visibility = View.VISIBLE
        val videoDurationValue = data.finish?.video_duration_value?.toFloat() ?: 0f
        // Divides the duration by 36, then multiplies by 10 and by 0.001, which is a division by
        // 3600 overall. For example, 5400 gives 150, then 1500, then 1.5, displayed as "1.50".
        val average = videoDurationValue / 36f
        val matchCount = average * 10 * 0.001
        // RoundingMode.DOWN truncates instead of rounding, so 1.999 shows as "1.99".
        val decimalFormat = DecimalFormat("######0.00").apply {
            roundingMode = RoundingMode.DOWN
        }
        findViewById<TextView>(R.id.text_match_count).text = if (TextUtils2.isEmptyText(decimalFormat.format(matchCount))) "0" else decimalFormat.format(matchCount)

        // Scales income by 0.01 and shows one decimal, truncated. For example, 1234 gives 12.34,
        // displayed as "12.3". A missing value shows "0.0".
        val accountValue = (data.finish?.income_value ?: 0L) * 0.01
        val decimalFormatRose = DecimalFormat("######0.0").apply {
            roundingMode = RoundingMode.DOWN
        }
        findViewById<TextView>(R.id.text_like_count).text = if (TextUtils2.isEmptyText(decimalFormatRose.format(accountValue))) "0" else decimalFormatRose.format(accountValue)
        findViewById<TextView>(R.id.text_audience_count).text = if (TextUtils2.isEmptyText(data.finish?.pay_connect_value)) "0" else data.finish?.pay_connect_value
        // A guest count that TextUtils2 treats as empty shows "0". Any other value is converted
        // with toInt before display.
        findViewById<TextView>(R.id.text_add_count).text = if (TextUtils2.isEmptyObject(data.finish?.guest_count)) "0" else (data.finish?.guest_count?.toInt()).toString()
        findViewById<TextView>(R.id.expire_num).text = "今日有${data.will_expire ?: 0}个金牌团员即将到期"
    }

    // Fills recommended room card 1 or 2; tapping it enters that room when shown inside a live room activity.
    fun setRemindVideoRoom(context: Context?, videoIndex: Int, user: V2Member, status: LiveStatus) {
        // An index of 1 selects the first card. Any other value, including 0 or 3, selects the
        // second.
        val videoView = if (videoIndex == 1) findViewById<View>(R.id.close_view_video1) else findViewById<View>(R.id.close_view_video2)
        videoView?.findViewById<TextView>(R.id.widget_live_activity)?.visibility = View.GONE
        ImageLoader.getInstance().loadUrlWithPlaceholder(context, videoView?.findViewById<ImageView>(R.id.bg), user.avatar_url, R.drawable.mi_shape_bg_live_video_grey)
        videoView?.findViewById<TextView>(R.id.tv_desc)?.text = user.nickname
        videoView?.findViewById<TextView>(R.id.tv_age)?.text = user.age.toString() + "岁"
        videoView?.findViewById<TextView>(R.id.tv_location)?.text = user.location

        // The passed context must be a BaseLiveRoomActivity for anything to happen on tap.
        // Resources and preferences use the view's own context instead. The scene id is stored
        // under the mic-scene key before the event is recorded.
        videoView?.setOnClickListener {
            if (context is BaseLiveRoomActivity) {
                LiveRoomLauncher.enterRoomByStatusExt(context, status, VideoRoomExt.build().setFromType(this.context.resources.getString(R.string.system_invite)).setRecomId(status.recom_id))
                ChatListTracking.ChatAvatarTracker.track(ChatListTracking.ChatAvatarTrackerType.STOPLIVE_RECOMMEND.value)
                SensorsTracker.trackEvent(SensorsTracker.pageName, "推荐相亲房间")
                PrefUtils.saveMapEntry(this.context, "pref_key_save_apply_mic_scene", status.scene_id, ChatEventTracking.EventType.RECOMMEND_VIDEO_ROOM_CLOSE)
                ChatEventTracking.Recorder.getInstance().record(ChatEventTracking.EventType.RECOMMEND_VIDEO_ROOM_CLOSE)
            }
        }
    }

    /**
     * Calls init first, so a view already holding the host layout will not switch to this one.
     */
    fun showStopLiveView(context: Context?, room: VideoRoom?, title: String? = "") {
        init()
        findViewById<VideoBackgroundView>(R.id.video_bg)?.apply {
            setBackground(VideoBackgroundView.defaultMode, room)
        }
        visibility = View.VISIBLE
        // A clickable overlay consumes touches, so taps on the ended page do not reach the views
        // underneath it.
        isClickable = true
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.tv_live_avatar), room?.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        // For attractive guests the identity label is hidden. Otherwise one of two label strings
        // is chosen, with sex 0 getting the first.
        if (room?.member?.attractive_guest == true) {
            findViewById<TextView>(R.id.iv_live_identity).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.iv_live_identity).visibility = View.VISIBLE
            findViewById<TextView>(R.id.iv_live_identity)?.text = if (room?.member?.sex == 0) "伊对月老" else "伊对红娘"
        }
        findViewById<ImageView>(R.id.tv_live_avatar)?.setOnClickListener {
            val memberId: String? = room?.member?.member_id
            PageRouter.gotoMemberDetailWithSource(context, memberId, "page_live_video_room", room?.room_id)
        }
        findViewById<TextView>(R.id.tv_live_name)?.text = room?.member?.nickname
        // Hides the live-state label and bottom row on both recommendation cards, leaving
        // setRemindVideoRoom to fill in the avatar, name, age and location.
        findViewById<View>(R.id.close_view_video1)?.findViewById<TextView>(R.id.txt_liveState)?.visibility = View.GONE
        findViewById<View>(R.id.close_view_video1)?.findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
        findViewById<View>(R.id.close_view_video2)?.findViewById<TextView>(R.id.txt_liveState)?.visibility = View.GONE
        findViewById<View>(R.id.close_view_video2)?.findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE

        SensorsTracker.trackPageEnter("关播页面")
        // An empty or default title leaves the layout's own title text unchanged.
        if (!TextUtils2.isEmptyText(title)) {
            findViewById<TextView>(R.id.tv_live_title)?.text = title
        }
    }

    /**
     * Uses initMatchmaker, so this has effect only if the regular layout was not inflated first.
     * The close button's listener is optional, and a null listener makes that tap do nothing.
     */
    fun showStopMatchmaker(context: Context?, room: VideoRoom?, listener: ActivityFinishListener?) {
        initMatchmaker()
        visibility = View.VISIBLE
        findViewById<VideoBackgroundView>(R.id.video_matchmaker_bg)?.apply {
            setBackground(VideoBackgroundView.defaultMode, room)
        }
        SensorsTracker.trackMatchmakerPageEnter("红娘关播页")
        isClickable = true
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.image_avatar), room?.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        findViewById<TextView>(R.id.text_title).text = room?.member?.nickname
        findViewById<ImageView>(R.id.image_avatar)?.setOnClickListener {
            val memberId: String? = room?.member?.member_id
            PageRouter.gotoMemberDetailWithSource(context, memberId, "page_live_video_room", room?.room_id)
        }
        findViewById<RelativeLayout>(R.id.layout_live_day)?.setOnClickListener {
            // Appends the current time in milliseconds, so each tap builds a different URL. The
            // team-expiry link below is opened without this suffix.
            val url: String = AppConfigCache.getLiveDayTaskUrl() + System.currentTimeMillis()
            gotoDetailWebviewActivity(context, url)
            SensorsTracker.trackEvent("红娘关播页", "今日任务进度")
        }
        findViewById<RelativeLayout>(R.id.layout_live_mouth)?.setOnClickListener {
            val url: String = AppConfigCache.getMonthTaskUrl() + System.currentTimeMillis()
            gotoDetailWebviewActivity(context, url)
            SensorsTracker.trackEvent("红娘关播页", "月任务进度")
        }
        // Unlike the day and month links, this link and the team-expiry link open with the view's
        // own context rather than the passed one.
        findViewById<RelativeLayout>(R.id.layout_live_gust)?.setOnClickListener {
            val url: String = AppConfigCache.getGuestListUrl() + System.currentTimeMillis()
            gotoDetailWebviewActivity(this.context, url)
            SensorsTracker.trackEvent("红娘关播页", "我的嘉宾列表")
        }
        findViewById<RelativeLayout>(R.id.layout_team_expire)?.setOnClickListener {
            val url: String = AppConfigCache.getTeamExpireUrl()
            gotoDetailWebviewActivity(this.context, url)
            SensorsTracker.trackEvent("红娘关播页", "关播页金牌团员到期提醒")
        }
        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            listener?.finishActivity()
        }
    }
}
