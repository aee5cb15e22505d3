/*
 * Renders the guest seat of a one-to-one video room on top of VideoBaseView, switching between a
 * filled seat, an empty invite seat, and loading or rule-break overlays. Callers feed it room
 * state through showDataView or showEmptyInviteView, which cache the room, member and
 * SingleRoseListener in fields. refreshMic, switchGuestCamera and onClick then read those cached
 * values, so a data call should come first. Every child view is looked up by id from the inflated
 * binding on each access rather than held in a field. Taps on the video area go through onClick to
 * tracking and the listener, and detaching from the window clears pending handler work.
 */
package com.daltavia.ui.live.strict.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.core.base.image.loader.ImageLoader
import app.core.common.image.loader.ImageScaleType
import app.core.base.track.ActionTracker
import app.di.AppUtils
import app.core.util.Logger2
import app.lib.ui.live.love.listener.SingleRoseListener
import app.live.lovevideo.LoveVideoRoomUtils
import app.module.live.ui.strict.auth.event.LoveVideoInviteEvent
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.base.view.TextLoadingView
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.view.LoveAudioGuestView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R as DaltaviaR

/**
 * Guest seat view; it acts as its own click listener, dispatching by view id in onClick.
 */
@NBSInstrumented
class Strict1V1VideoGuestView : VideoBaseView, View.OnClickListener {
    /**
     * View.inflate with this view as the root attaches the layout and returns the root, so this
     * holds the view itself, not a separate child.
     */
    var binding: View? = null
    private var currentMember: CurrentMember? = null
    /**
     * While false, a room with auth-video info shows the avatar overlay instead of the guest
     * camera.
     */
    private var hasOpenGuestCamera: Boolean = false
    private var isRequestFreeAddFriend: Int = 0
    private var listener: SingleRoseListener? = null
    private var member: V2Member? = null
    /**
     * Last room passed to showDataView, refreshMic or showEmptyInviteView; it is null after
     * showEmptyInviteView(null).
     */
    private var videoRoom: LoveVideoRoom? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, normally the
     * main thread.
     */
    private val mHandler: Handler? = Handler()

    companion object {
        const val TAG = "Strict1V1VideoGuestView"
    }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(281886)
        init(context)
        AppMethodBeat.o(281886)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(281887)
        init(context)
        AppMethodBeat.o(281887)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(281894)
        binding = View.inflate(context, R.layout.l_view_strict_1v1_video_guest_item, this)
        binding?.findViewById<ImageView>(DaltaviaR.id.imgLoadingBg)?.setOnClickListener(this)
        // Resolved once at construction; isMe and isMePresenter compare later ids against this
        // snapshot.
        currentMember = ExtCurrentMember.mine(context)
        // Tapping the invite button on an empty seat posts an invite event
        binding?.findViewById<ImageView>(DaltaviaR.id.love_video_invite_bt)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(281884)
                EventBusManager.getEventBus().post(LoveVideoInviteEvent())
                AppMethodBeat.o(281884)
            }
        })
        AppMethodBeat.o(281894)
    }

    private fun isMe(): Boolean {
        AppMethodBeat.i(281895)
        // Kotlin == on the two nullable ids is a null-aware equals, not a reference check.
        val result = currentMember?.id == member?.id
        AppMethodBeat.o(281895)
        return result
    }

    private fun isMePresenter(): Boolean {
        AppMethodBeat.i(281896)
        // The presenter id from the cached room must be non-empty by TextUtils2 and equal the
        // current member's id; the lookup runs twice, once per check.
        val result = !TextUtils2.isEmptyText(videoRoom?.let { LoveVideoRoomUtils.getPresenterId(it) }) &&
                videoRoom?.let { LoveVideoRoomUtils.getPresenterId(it) } == currentMember?.id
        AppMethodBeat.o(281896)
        return result
    }

    private fun resetBackgroundMask() {
        AppMethodBeat.i(281901)
        val layout = binding?.findViewById<RelativeLayout>(DaltaviaR.id.audienceView)
        if (layout != null) {
            if (cdnMode) {
                liveMember
            }
            // Whatever the mode, the audience layer ends up with the transparent background.
            layout.setBackgroundResource(R.drawable.mi_shape_transparent_bg)
        }
        AppMethodBeat.o(281901)
    }

    private fun updateAvatarViews() {
        AppMethodBeat.i(281911)
        // Overlay rule: the room carries auth-video info and the guest camera is not open, e.g.
        // info present plus switchGuestCamera(false) shows it, while switchGuestCamera(true) hides
        // it.
        if (videoRoom?.let { LoveVideoRoomUtils.getAuthVideoInfo(it) } != null && !hasOpenGuestCamera) {
            binding?.findViewById<FrameLayout>(DaltaviaR.id.fl_auth_video)?.visibility = View.VISIBLE
            val member = this.member
            if (member != null) {
                ImageLoader.loadImage(
                    binding?.findViewById<ImageView>(DaltaviaR.id.iv_auth_video_avatar),
                    member.avatar_url,
                    isCircle = true
                )
                // The same avatar URL is drawn a second time, blurred with radius 142 and
                // center-cropped, as the overlay backdrop.
                ImageLoader.loadImage(
                    binding?.findViewById<ImageView>(DaltaviaR.id.iv_auth_video_bg),
                    member.avatar_url,
                    blurRadius = 142.0f,
                    scaleType = ImageScaleType.CENTER_CROP
                )
            }
        } else {
            // Both images are cleared as well as hidden, so a previous guest's avatar cannot show
            // again when the overlay returns.
            binding?.findViewById<ImageView>(DaltaviaR.id.iv_auth_video_avatar)?.setImageDrawable(null)
            binding?.findViewById<ImageView>(DaltaviaR.id.iv_auth_video_bg)?.setImageBitmap(null)
            binding?.findViewById<FrameLayout>(DaltaviaR.id.fl_auth_video)?.visibility = View.GONE
        }
        AppMethodBeat.o(281911)
    }

    override fun clearVideoViews() {
        AppMethodBeat.i(281890)
        // The base class clears the video surfaces first; the mask reset then restores the
        // transparent background.
        super.clearVideoViews()
        resetBackgroundMask()
        AppMethodBeat.o(281890)
    }

    fun destroy() {
        AppMethodBeat.i(281891)
        // Drops every callback and message on both the view's own handler, which may be null when
        // not attached, and mHandler.
        handler?.removeCallbacksAndMessages(null)
        mHandler?.removeCallbacksAndMessages(null)
        AppMethodBeat.o(281891)
    }

    override fun getVideoLayout(): LinearLayout? {
        AppMethodBeat.i(281892)
        val layout = binding?.findViewById<LinearLayout>(DaltaviaR.id.videoLayout)
        AppMethodBeat.o(281892)
        return layout
    }

    /**
     * Hides both loading layers that showLoading turns on, then resets the mask.
     */
    override fun hideLoading() {
        AppMethodBeat.i(281893)
        binding?.findViewById<ImageView>(DaltaviaR.id.imgLoadingBg)?.visibility = View.GONE
        binding?.findViewById<TextLoadingView>(DaltaviaR.id.textLoadingView)?.visibility = View.GONE
        resetBackgroundMask()
        AppMethodBeat.o(281893)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The tracking enter/exit calls bracket the when, and the view click is reported last,
        // after dispatch.
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(281897)
        // Only ids listed here act; a tap on the loading background, which also uses this
        // listener, matches no branch.
        when (view.id) {
            DaltaviaR.id.btn_free_add_friend -> {
                listener?.onClickOpenGiftView(member, false)
            }
            DaltaviaR.id.fl_auth_video -> {
                AppUtils.jumpToReportCenter(context, member, "2", videoRoom?.room_id)
            }
            DaltaviaR.id.videoLayout -> {
                ActionTracker.trackEvent(ActionTracker.EventName.VIDEO_VIEW_CLICK_GUEST.value)
                ActionEventTracker.trackAction(ActionType.VIDEO_FRAME_CLICK.value)
                listener?.onClickOpenGiftView(member, false)
            }
        }
        AppMethodBeat.o(281897)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    public override fun onDetachedFromWindow() {
        AppMethodBeat.i(281898)
        super.onDetachedFromWindow()
        // Detach resets the request flag and then runs destroy, so no queued handler work survives
        // the view leaving the window.
        isRequestFreeAddFriend = 0
        destroy()
        AppMethodBeat.o(281898)
    }

    fun refreshMic(videoRoom: LoveVideoRoom?, type: String?) {
        AppMethodBeat.i(281899)
        // Exits early on a null room, closing the method trace first so its enter and exit calls
        // stay paired.
        if (videoRoom == null) {
            AppMethodBeat.o(281899)
            return
        }
        this.videoRoom = videoRoom
        // Uses the member cached by showDataView; after showEmptyInviteView the id passed is null.
        binding?.findViewById<ImageView>(DaltaviaR.id.micImg)?.setImageResource(
            if (LoveVideoRoomUtils.isMemberMicOpen(videoRoom, member?.id)) R.drawable.icon_float_video_open_mic
            else R.drawable.icon_float_video_close_mic
        )
        AppMethodBeat.o(281899)
    }

    override fun refreshVideo(videoOn: Boolean, liveMember: LiveMember, agoraManager: IRtcService) {
        AppMethodBeat.i(281900)
        // Base refresh runs first, so the transparent mask is applied after any background it
        // sets.
        super.refreshVideo(videoOn, liveMember, agoraManager)
        resetBackgroundMask()
        AppMethodBeat.o(281900)
    }

    override fun setBreakRule(visible: Boolean) {
        AppMethodBeat.i(281902)
        if (visible) {
            binding?.findViewById<ImageView>(DaltaviaR.id.breakRuleLocalIv)?.visibility = View.VISIBLE
        } else {
            binding?.findViewById<ImageView>(DaltaviaR.id.breakRuleLocalIv)?.visibility = View.GONE
        }
        AppMethodBeat.o(281902)
    }

    fun setTextLoadingView(visibility: Int) {
        AppMethodBeat.i(281903)
        binding?.findViewById<TextLoadingView>(DaltaviaR.id.textLoadingView)?.visibility = visibility
        AppMethodBeat.o(281903)
    }

    /**
     * An empty name only changes visibility and keeps the previous nickname text.
     */
    fun showBottomInfo(visibility: Int, name: String = "") {
        AppMethodBeat.i(281905)
        binding?.findViewById<TextView>(DaltaviaR.id.bottomNickname)?.visibility = visibility
        if (visibility == View.VISIBLE && !TextUtils2.isEmptyText(name)) {
            binding?.findViewById<TextView>(DaltaviaR.id.bottomNickname)?.text = name
        }
        AppMethodBeat.o(281905)
    }

    fun showDataView(videoRoom: LoveVideoRoom?, member: V2Member?, canInvite: Boolean, listener: SingleRoseListener) {
        AppMethodBeat.i(281906)
        // A null room leaves the listener, room, member and every view untouched.
        if (videoRoom == null) {
            isRequestFreeAddFriend = 0
            AppMethodBeat.o(281906)
            return
        }
        this.listener = listener
        this.videoRoom = videoRoom
        this.member = member
        // Turns the seat into its filled state: bottom bar shown, invite button hidden, video area
        // clickable.
        binding?.findViewById<RelativeLayout>(DaltaviaR.id.bottomLayout)?.visibility = View.VISIBLE
        binding?.findViewById<ImageView>(DaltaviaR.id.love_video_invite_bt)?.visibility = View.GONE
        binding?.findViewById<LinearLayout>(DaltaviaR.id.videoLayout)?.isEnabled = true
        binding?.findViewById<ImageView>(DaltaviaR.id.micImg)?.setImageResource(
            if (LoveVideoRoomUtils.isMemberMicOpen(videoRoom, member?.id)) R.drawable.icon_float_video_open_mic
            else R.drawable.icon_float_video_close_mic
        )
        resetBackgroundMask()
        binding?.findViewById<LinearLayout>(DaltaviaR.id.videoLayout)?.setOnClickListener(this)
        // Audio rooms show LoveAudioGuestView bound to the member and listener and hide the video
        // panel; other rooms do the reverse.
        if (LoveVideoRoomUtils.isAudioRoom(videoRoom)) {
            binding?.findViewById<LoveAudioGuestView>(DaltaviaR.id.audio_view)?.visibility = View.VISIBLE
            binding?.findViewById<LoveAudioGuestView>(DaltaviaR.id.audio_view)?.setView(context, member, videoRoom, listener)
            binding?.findViewById<RelativeLayout>(DaltaviaR.id.video_view)?.visibility = View.GONE
        } else {
            binding?.findViewById<LoveAudioGuestView>(DaltaviaR.id.audio_view)?.visibility = View.GONE
            binding?.findViewById<RelativeLayout>(DaltaviaR.id.video_view)?.visibility = View.VISIBLE
        }
        binding?.findViewById<ImageView>(DaltaviaR.id.micImg)?.visibility = View.VISIBLE
        // Runs last, once the room and member fields are set, because the overlay reads both.
        updateAvatarViews()
        AppMethodBeat.o(281906)
    }

    fun showEmptyInviteView(videoRoom: LoveVideoRoom?, canInvite: Boolean, listener: SingleRoseListener?) {
        AppMethodBeat.i(281907)
        Logger2.d(TAG, "1v1_private -> showEmptyInviteView ::")
        this.videoRoom = videoRoom
        this.listener = listener
        member = null
        // Also clears the liveMember inherited from VideoBaseView, so both member references reset
        // together.
        liveMember = null
        isRequestFreeAddFriend = 0
        binding?.findViewById<RelativeLayout>(DaltaviaR.id.bottomLayout)?.visibility = View.GONE
        binding?.findViewById<LinearLayout>(DaltaviaR.id.videoLayout)?.isEnabled = false
        binding?.findViewById<ImageView>(DaltaviaR.id.localNoNameAuthIv)?.visibility = View.GONE
        resetBackgroundMask()
        binding?.findViewById<RelativeLayout>(DaltaviaR.id.video_view)?.visibility = View.GONE
        if (videoRoom != null && LoveVideoRoomUtils.isAudioRoom(videoRoom)) {
            binding?.findViewById<LoveAudioGuestView>(DaltaviaR.id.audio_view)?.visibility = View.VISIBLE
            binding?.findViewById<LoveAudioGuestView>(DaltaviaR.id.audio_view)?.setEmptyView(videoRoom)
        } else {
            // Example for a non-audio or null room: with canInvite true, a non-private room gives
            // 8 (View.GONE) and a private room gives 0 (View.VISIBLE).
            binding?.findViewById<LoveAudioGuestView>(DaltaviaR.id.audio_view)?.visibility = View.GONE
            // The invite button only shows in a private room when inviting is allowed
            binding?.findViewById<ImageView>(DaltaviaR.id.love_video_invite_bt)?.visibility =
                if (!canInvite || videoRoom == null || !videoRoom.is_private) 8 else 0
        }
        // Clears the auth-video overlay directly instead of calling updateAvatarViews, whose check
        // could still show it for a room with auth-video info.
        binding?.findViewById<ImageView>(DaltaviaR.id.iv_auth_video_avatar)?.setImageDrawable(null)
        binding?.findViewById<ImageView>(DaltaviaR.id.iv_auth_video_bg)?.setImageBitmap(null)
        binding?.findViewById<FrameLayout>(DaltaviaR.id.fl_auth_video)?.visibility = View.GONE
        binding?.findViewById<ImageView>(DaltaviaR.id.micImg)?.visibility = View.GONE
        binding?.findViewById<TextView>(DaltaviaR.id.bottomNickname)?.visibility = View.GONE
        AppMethodBeat.o(281907)
    }

    override fun showLoading() {
        AppMethodBeat.i(281908)
        binding?.findViewById<ImageView>(DaltaviaR.id.imgLoadingBg)?.visibility = View.VISIBLE
        binding?.findViewById<TextLoadingView>(DaltaviaR.id.textLoadingView)?.setVisibilityWithClearBg()
        AppMethodBeat.o(281908)
    }

    /**
     * Stores the flag before recomputing the overlay, since updateAvatarViews reads the field.
     */
    fun switchGuestCamera(hasOpenGuestCamera: Boolean) {
        AppMethodBeat.i(281910)
        this.hasOpenGuestCamera = hasOpenGuestCamera
        updateAvatarViews()
        AppMethodBeat.o(281910)
    }

    fun showLoading(tip: String?) {
        AppMethodBeat.i(281909)
        // Runs the plain showLoading first so the text view is made visible before its tip text is
        // set.
        showLoading()
        binding?.findViewById<TextLoadingView>(DaltaviaR.id.textLoadingView)?.setLoadingText(tip)
        AppMethodBeat.o(281909)
    }

    override fun showLoading(member: V2Member?) {
    }
}
