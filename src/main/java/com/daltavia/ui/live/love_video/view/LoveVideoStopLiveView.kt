/*
 * Shows the summary panel that appears after a love-video session stops. `showStopLiveInfo`
 * inflates the layout once through `init`, then fills the avatar and nickname from the stop info.
 * It shows either an income breakdown or a plain connect-time row, depending on the current member
 * and the whitelist flag. It also wires the close, continue-match, invite-again and beauty-preview
 * buttons. Both match buttons go through `startMatch`, which hands control back to a running
 * `LoveVideoActivity`.
 */
package com.daltavia.ui.live.love_video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.di.PopupGuard
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.util.ImageLoader
import app.util.PageRouter
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.beauty.BeautyPriviewActivity
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.bean.LoveVideoStopInfo
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.sensors.SensorsTracker
import app.live.lovevideo.LoveVideoRoomUtils
import me.daltavia.R as DaltaviaR

class LoveVideoStopLiveView : LinearLayout {
    /**
     * Stays null until `init` inflates the layout. Once it is non-null, later `init` calls skip
     * inflating, so showing the panel again never adds a second copy of the layout.
     */
    private var mView: View? = null
    /**
     * Read only on the first `init`, so later changes to the member are not seen. It drives the
     * beauty-preview visibility and the income branch.
     */
    private var currentMember: CurrentMember? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(277971)
        AppMethodBeat.o(277971)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(277972)
        AppMethodBeat.o(277972)
    }

    /**
     * Looks up the running `LoveVideoActivity`. If there is none, or it is finishing, the click
     * does nothing.
     */
    private fun startMatch(memberId: String? = null, mode: String?) {
        AppMethodBeat.i(277979)
        val loveVideoActivity: LoveVideoActivity? = PopupGuard.findRunningActivity(LoveVideoActivity::class.java)
        if (loveVideoActivity != null && !loveVideoActivity.isFinishing) {
            loveVideoActivity.switchRoomToMatch(memberId, mode)
        }
        AppMethodBeat.o(277979)
    }

    /**
     * Safe to call more than once; only the first call inflates the layout and caches the member.
     */
    fun init() {
        AppMethodBeat.i(277976)
        if (mView == null) {
            // stop-live layout
            mView = inflate(getContext(), 2131428081, this)
            currentMember = ExtCurrentMember.mine(context)
        }
        AppMethodBeat.o(277976)
    }

    /**
     * Every argument is nullable. Each call replaces all click listeners, so the handlers always
     * capture the latest room, stop info and `onFinish`.
     */
    fun showStopLiveInfo(mContext: Context?, videoRoom: LoveVideoRoom?, loveVideoStopInfo: LoveVideoStopInfo?, onFinish: () -> Unit) {
        AppMethodBeat.i(277977)
        // Room tracking info is set before any button can be clicked, so the `trackClick` calls
        // below are recorded against this room. A null room passes null.
        SensorsTracker.setRoomInfo(videoRoom?.let { LoveVideoRoomUtils.getRoomTrackInfo(videoRoom) })
        init()
        visibility = View.VISIBLE
        // swallow clicks so they don't reach views underneath
        findViewById<RelativeLayout>(DaltaviaR.id.layout_root)?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A null room makes the `== true` check false, so the default background mode is used.
        findViewById<VideoBackgroundView>(DaltaviaR.id.stop_video_bg)?.setBackgroundMode(
            if (videoRoom?.let { LoveVideoRoomUtils.isRandomMatchRoom(it) } == true)
                VideoBackgroundView.randomMode()
            else
                VideoBackgroundView.defaultMode
        )
        // Keeps touches on the panel from passing through to the views behind it.
        isClickable = true
        ImageLoader.getInstance().loadCircleUrl(mContext, findViewById<ImageView>(DaltaviaR.id.image_avatar), loveVideoStopInfo?.target?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        findViewById<TextView>(DaltaviaR.id.text_nickname)?.let {
            it.text = loveVideoStopInfo?.target?.nickname
        }
        findViewById<ImageView>(DaltaviaR.id.image_avatar)?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(277966)
            PageRouter.gotoMemberDetailWithSource(
                mContext,
                loveVideoStopInfo?.target?.id,
                "page_love_video",
                videoRoom?.room_id
            )
            AppMethodBeat.o(277966)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<ImageView>(DaltaviaR.id.image_close).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(277967)
            SensorsTracker.trackClick("退出")
            // Dismissing the panel is left to the caller's `onFinish`; this view does not hide
            // itself.
            onFinish()
            AppMethodBeat.o(277967)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<StateTextView>(DaltaviaR.id.text_match)?.let {
            it.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(277968)
                SensorsTracker.trackClick("继续匹配")
                // Passes an empty member id, while the invite button below passes the previous
                // target's id. Both buttons reuse the room's mode.
                startMatch("", videoRoom?.mode)
                AppMethodBeat.o(277968)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<StateTextView>(DaltaviaR.id.text_invite)?.let {
            it.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(277969)
                SensorsTracker.trackClick("再次邀请")
                startMatch(loveVideoStopInfo?.target?.id, videoRoom?.mode)
                AppMethodBeat.o(277969)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<StateTextView>(DaltaviaR.id.text_beauty_preview)?.let {
            val configuration = ConfigManager.getConfiguration()
            // Both conditions must be true for the button to show. A null configuration or a null
            // member hides it, because the chain then compares null with true.
            it.visibility = if (configuration?.rtc_collect_picture_config?.one_to_one?.bytedance_processor == true && currentMember?.isFemale() == true) View.VISIBLE else View.GONE
        }
        findViewById<StateTextView>(DaltaviaR.id.text_beauty_preview)?.let {
            it.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(277970)
                BeautyPriviewActivity.startBeautyPreview(context, null)
                AppMethodBeat.o(277970)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The income layout shows when the member is a matchmaker or the whitelist flag is exactly
        // the string "true". For example, a non-matchmaker whose `is_white_list` is null or
        // "false" gets the connect-time row and the invite button instead.
        if (currentMember?.isMatchmaker != true && loveVideoStopInfo?.is_white_list != "true") {
            findViewById<LinearLayout>(DaltaviaR.id.layout_income_info)?.visibility = View.GONE
            findViewById<View>(DaltaviaR.id.view_divider)?.visibility = View.GONE
            findViewById<LinearLayout>(DaltaviaR.id.layout_connect_mic)?.visibility = View.GONE
            findViewById<StateTextView>(DaltaviaR.id.text_invite)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(DaltaviaR.id.layout_connect_mic_male)?.visibility = View.VISIBLE
            // An empty duration leaves the text as it was. Because the view is reused, a value
            // from an earlier session can stay on screen.
            if (!TextUtils2.isEmptyText(loveVideoStopInfo?.duration_video)) {
                findViewById<TextView>(DaltaviaR.id.text_mic_time_male)?.let {
                    it.text = loveVideoStopInfo?.duration_video
                }
            }
        } else {
            findViewById<LinearLayout>(DaltaviaR.id.layout_income_info)?.visibility = View.VISIBLE
            findViewById<View>(DaltaviaR.id.view_divider)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(DaltaviaR.id.layout_connect_mic)?.visibility = View.VISIBLE
            findViewById<StateTextView>(DaltaviaR.id.text_invite)?.visibility = View.GONE
            findViewById<LinearLayout>(DaltaviaR.id.layout_connect_mic_male)?.visibility = View.GONE
            // Each income field follows the same rule: an empty value keeps the previous text
            // rather than clearing it.
            if (!TextUtils2.isEmptyText(loveVideoStopInfo?.total)) {
                findViewById<TextView>(DaltaviaR.id.text_total_incomme)?.let {
                    it.text = loveVideoStopInfo?.total
                }
            }
            if (!TextUtils2.isEmptyText(loveVideoStopInfo?.connect_income)) {
                findViewById<TextView>(DaltaviaR.id.text_mic_income)?.let {
                    it.text = loveVideoStopInfo?.connect_income
                }
            }
            if (!TextUtils2.isEmptyText(loveVideoStopInfo?.gift_income)) {
                findViewById<TextView>(DaltaviaR.id.text_gift_income)?.let {
                    it.text = loveVideoStopInfo?.gift_income
                }
            }
            if (!TextUtils2.isEmptyText(loveVideoStopInfo?.duration_video)) {
                findViewById<TextView>(DaltaviaR.id.text_mic_time)?.let {
                    it.text = loveVideoStopInfo?.duration_video
                }
            }
        }
        // Applied after both branches, so the continue-match button depends only on whether this
        // was a random-match session, whatever the member's role.
        findViewById<StateTextView>(DaltaviaR.id.text_match)?.visibility = if (loveVideoStopInfo?.isRandomMatchType() == true) View.VISIBLE else View.GONE
        AppMethodBeat.o(277977)
    }
}
