/*
 * Renders one guest seat of a love-video room as a tile half the screen wide, with video area,
 * loading overlay, mic icon and a bottom info bar. Callers fill the seat with showDataView when a
 * guest sits there, or turn it into an empty slot with showEmptyInviteView; refreshMic later swaps
 * only the mic icon. These calls keep the room, member and SingleRoseListener in fields, which
 * onClick and the invite dialog read on later taps. Audio rooms replace the video container with a
 * LoveAudioGuestView. Detaching from the window resets the add-friend flag and drops pending
 * handler work.
 */
package com.daltavia.ui.live.love_video.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.live.base.view.TextLoadingView
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.view.dialog.LoveVideoMemberListDialog
import com.daltavia.ui.live.video.widget.view.SingleGiftButton
import com.daltavia.ui.live.video.widget.view.VideoAddFriendButton
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import app.di.AppUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.media.file.ActivityUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.track.ActionTracker.EventName
import app.core.base.sensors.page.PageTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.live.lovevideo.LoveVideoRoomUtils
import app.lib.ui.live.love.listener.SingleRoseListener
import lib.core.biz.live.widget.tools.WidthProvider
import me.daltavia.R.id as RId

@NBSInstrumented
class LoveVideoGuestView : VideoBaseView, View.OnClickListener {
    private val TAG = LoveVideoGuestView::class.java.simpleName
    /**
     * Created without a looper argument, so it posts to the thread that built the view; destroy
     * empties its queue.
     */
    private val mHandler: Handler = Handler()

    /**
     * View.inflate with this as root returns this view, so binding is the view itself and every
     * lookup below searches its inflated children.
     */
    var binding: View? = null

    /**
     * Set by showDataView and refreshMic only for a non-null room, but by showEmptyInviteView even
     * when null; onClick reads room_id and recom_id from it.
     */
    private var videoRoom: LoveVideoRoom? = null
    /**
     * Null while the seat is empty; isMe compares it with currentMember.
     */
    private var member: V2Member? = null
    private var currentMember: CurrentMember? = null
    private var listener: SingleRoseListener? = null
    /**
     * Set back to 0 on detach, on a null room in showDataView and in showEmptyInviteView.
     */
    private var isRequestFreeAddFriend = 0

    /**
     * Both constructors run init, so the view is inflated and sized the same whether built in code
     * or from XML.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(277943)
        init(context)
        AppMethodBeat.o(277943)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(277944)
        init(context)
        AppMethodBeat.o(277944)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(277951)
        binding = View.inflate(context, R.layout.daltavia_view_love_video_guest, this)

        // WidthProvider's width is tried first; a zero falls back to the saved screen width, and
        // if that is also zero the tile keeps its layout size.
        var width: Int = WidthProvider.get(context).width
        val metrics = resources.displayMetrics
        if (width == 0) width = PrefUtils.getScreenWidth(context)
        if (width != 0) {
            val lp = binding?.findViewById<RelativeLayout>(RId.audienceView)?.layoutParams
            // A width of 1080 gives 540; toInt truncates, so 1081 also gives 540.
            val params_width = (width / 2f).toInt()
            //宽高比 9:14
            val params_height = (params_width / 0.6428571428571429).toInt()
            // If audienceView is absent lp is null and the sizing is skipped without error.
            lp?.width = params_width
            lp?.height = params_height
            Logger2.d(TAG, "init :: width = $width, params width = $params_width, params height = $params_height")
        }

        binding?.findViewById<ImageView>(RId.imgLoadingBg)?.setOnClickListener(this)
        // Read once here; isMe and isMePresenter compare ids against this value.
        currentMember = ExtCurrentMember.mine(context)

        binding?.findViewById<ImageView>(RId.love_video_invite_bt)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(277937)
                // The dialog opens only while the activity behind context is alive, and receives
                // whatever room was last stored.
                if (ActivityUtils.isActivityAlive(context)) LoveVideoMemberListDialog.showDialog(context, videoRoom)
                AppMethodBeat.o(277937)
            }
        })
        AppMethodBeat.o(277951)
    }

    /**
     * Ids are compared with ==, so two null ids, for example no member and no current member,
     * count as a match.
     */
    private fun isMe(): Boolean {
        AppMethodBeat.i(277952)
        val result = currentMember?.id == member?.id
        AppMethodBeat.o(277952)
        return result
    }

    /**
     * The presenter id comes from LoveVideoRoomUtils; if it is empty the result is false,
     * otherwise true only when it equals the current member's id.
     */
    private fun isMePresenter(): Boolean {
        AppMethodBeat.i(277953)
        val isSpeaker = if (!TextUtils2.isEmptyText(videoRoom?.let { LoveVideoRoomUtils.getPresenterId(it) })) {
            videoRoom?.let { LoveVideoRoomUtils.getPresenterId(it) } == currentMember?.id
        } else false
        AppMethodBeat.o(277953)
        return isSpeaker
    }

    /**
     * After the base class clears its video views the tile background goes back to transparent.
     */
    override fun clearVideoViews() {
        AppMethodBeat.i(277947)
        super.clearVideoViews()
        resetBackgroundMask()
        AppMethodBeat.o(277947)
    }

    /**
     * Called after every state change shown here that touches the tile: clearing views, hiding
     * loading, refreshing video, and showing the data or empty view.
     */
    private fun resetBackgroundMask() {
        AppMethodBeat.i(277958)
        binding?.findViewById<RelativeLayout>(RId.audienceView)?.run {
            if (cdnMode) {
                val mLiveMember = liveMember
            }
            setBackgroundResource(R.drawable.mi_shape_transparent_bg)
        }
        AppMethodBeat.o(277958)

    }

    /**
     * Removes queued callbacks from both the window handler returned by View.getHandler and
     * mHandler; passing null to removeCallbacksAndMessages clears every entry.
     */
    fun destroy() {
        AppMethodBeat.i(277948)
        handler?.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        AppMethodBeat.o(277948)
    }

    /**
     * Supplies the base class with the container it renders video into.
     */
    override fun getVideoLayout(): LinearLayout? {
        AppMethodBeat.i(277949)
        val layout = binding?.findViewById<LinearLayout>(RId.videoLayout)
        AppMethodBeat.o(277949)
        return layout
    }

    /**
     * Hides both the loading background and the text loader, then resets the tile background.
     */
    override fun hideLoading() {
        AppMethodBeat.i(277950)
        binding?.findViewById<ImageView>(RId.imgLoadingBg)?.visibility = View.GONE
        binding?.findViewById<TextLoadingView>(RId.textLoadingView)?.visibility = View.GONE
        resetBackgroundMask()
        AppMethodBeat.o(277950)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(277954)
        when (view.id) {
            R.id.beautyIv -> {
                // Member detail opens only for a non-empty member id, tagged with the page name
                // and the room's room_id and recom_id.
                if (!TextUtils2.isEmptyText(member?.id)) PageRouter.openMemberDetail(context, member?.id, "page_love_video", videoRoom?.room_id, false, null, videoRoom?.recom_id)
            }
            R.id.btn_single_rose -> listener?.onClickSingleRose(member, view as? SingleRepeatClickView)
            // Both ids lead to the report centre with the current member and room id.
            R.id.textTipIv, RId.text_report -> AppUtils.jumpToReportCenter(context, member, "2", videoRoom?.room_id)
            R.id.sendGiftBtn -> {
                // The gift button and a tap on the video differ only in the events they log; both
                // open the gift view for the seated member.
                PageTracker.trackEvent(EventName.VIDEO_VIEW_GIFT_BTN_GUEST.getValue())
                ActionEventTracker.track(ActionType.VIDEO_FRAME_GIFT_BOX.getValue())
                listener?.onClickOpenGiftView(member, false)
            }
            R.id.videoLayout -> {
                PageTracker.trackEvent(EventName.VIDEO_VIEW_CLICK_GUEST.getValue())
                ActionEventTracker.track(ActionType.VIDEO_FRAME_CLICK.getValue())
                listener?.onClickOpenGiftView(member, false)
            }
        }
        AppMethodBeat.o(277954)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Clearing handlers here stops callbacks posted while attached from running once the view has
     * left the window.
     */
    override fun onDetachedFromWindow() {
        AppMethodBeat.i(277955)
        super.onDetachedFromWindow()
        isRequestFreeAddFriend = 0
        destroy()
        AppMethodBeat.o(277955)
    }

    /**
     * A null room returns at once, keeping the previous room and icon; otherwise the room is
     * stored and the on or off icon chosen for memberId.
     */
    fun refreshMic(room: LoveVideoRoom?, memberId: String?) {
        AppMethodBeat.i(277956)
        if (room == null) {
            AppMethodBeat.o(277956)
            return
        }
        videoRoom = room
        binding?.findViewById<ImageView>(RId.micImg)?.setImageResource(if (LoveVideoRoomUtils.isMicOpen(room, memberId)) R.drawable.icon_video_on_white else R.drawable.icon_video_off_white)
        AppMethodBeat.o(277956)
    }

    /**
     * The base class renders the frame first, then the tile background is reset.
     */
    override fun refreshVideo(firstFrame: Boolean, liveMember: LiveMember, mRtcService: IRtcService) {
        AppMethodBeat.i(277957)
        super.refreshVideo(firstFrame, liveMember, mRtcService)
        resetBackgroundMask()
        AppMethodBeat.o(277957)
    }

    /**
     * The local break-rule badge shows only when isLocal is true and is hidden otherwise.
     */
    override fun setBreakRule(isLocal: Boolean) {
        AppMethodBeat.i(277959)
        if (isLocal) {
            binding?.findViewById<ImageView>(RId.breakRuleLocalIv)?.visibility = View.VISIBLE
        } else {
            binding?.findViewById<ImageView>(RId.breakRuleLocalIv)?.visibility = View.GONE
        }
        AppMethodBeat.o(277959)
    }

    /**
     * Takes a raw visibility constant such as View.VISIBLE or View.GONE and applies it to the text
     * loader only.
     */
    fun setTextLoadingView(visibility: Int) {
        AppMethodBeat.i(277960)
        binding?.findViewById<TextLoadingView>(RId.textLoadingView)?.visibility = visibility
        AppMethodBeat.o(277960)
    }

    /**
     * Fills the seat for a guest. A null room returns before anything is stored or shown, so
     * listener, member and views stay as they were.
     */
    fun showDataView(room: LoveVideoRoom?, member: V2Member?, isTypeCDN: Boolean, listener: SingleRoseListener) {
        AppMethodBeat.i(277961)
        if (room == null) {
            isRequestFreeAddFriend = 0
            AppMethodBeat.o(277961)
            return
        }

        // Listener, room and member are stored before the first isMe call because isMe reads
        // this.member; moving these lower would compare against the previous guest.
        this.listener = listener
        videoRoom = room
        this.member = member

        binding?.findViewById<RelativeLayout>(RId.bottomLayout)?.visibility = View.VISIBLE
        binding?.findViewById<ImageView>(RId.love_video_invite_bt)?.visibility = View.GONE
        // On the user's own seat the info bar, gift button and report button are hidden.
        binding?.findViewById<RelativeLayout>(RId.bottomInfoLayout)?.visibility = if (isMe()) View.GONE else View.VISIBLE
        binding?.findViewById<LinearLayout>(RId.videoLayout)?.isEnabled = true

        if (isMe()) {
            // The user's own seat gets an add-friend button with an empty id and no callback.
            binding?.findViewById<VideoAddFriendButton>(RId.bottomAddFriend)?.showView("", false, null, "love_video")
            binding?.findViewById<LinearLayout>(RId.layout_single_rose)?.visibility = View.GONE
        } else {
            binding?.findViewById<TextView>(RId.bottomNickname)?.apply {
                //限制名字5个字
                var name = member?.nickname
                // "Alexander" (9 characters) shows as "Alexa.."; names of five characters or fewer
                // are shown unchanged, and a null member or empty name shows blank.
                if (member == null || TextUtils2.isEmptyText(name)) {
                    name = ""
                } else {
                    val nameLength = member.nickname?.length ?: 0
                    name = if (nameLength > 5) member.nickname?.substring(0, 5) + ".." else member.nickname
                }
                text = name
            }
            val age = member?.age
            var location = member?.location
            binding?.findViewById<TextView>(RId.bottomBaseInfo)?.apply {
                // A null or zero age yields an empty string; 25 yields "25岁".
                val ageStr: String = if (age != null && age != 0) "${age}岁" else ""
                if (!TextUtils2.isEmptyText(location)) {
                    //限制地区3个字
                    val locationLength = location?.length ?: 0
                    // "Guangzhou" becomes "Gua.."; three characters or fewer stay as they are.
                    location = if (locationLength > 3) location?.substring(0, 3) + ".." else location
                }
                val locationStr = if (TextUtils2.isEmptyText(location)) "" else " 丨 $location"
                // Age 25 with "Guangzhou" shows "25岁 丨 Gua.."; with no age it starts with the
                // separator " 丨 Gua..".
                text = "${ageStr}$locationStr"
            }

            ImageLoader.loadCircleImage(binding?.findViewById<ImageView>(RId.circleAvatar), member?.avatar_url, R.drawable.daltavia_img_avatar_bg, true)
            binding?.findViewById<RelativeLayout>(RId.bottomInfoLayout)?.setOnClickListener(this)
            // AddFriendCallback routes an add-friend tap to the gift view for this member through
            // the same listener.
            binding?.findViewById<VideoAddFriendButton>(RId.bottomAddFriend)?.showView(member?.id, false, AddFriendCallback(listener, member), "love_video")
            binding?.findViewById<LinearLayout>(RId.layout_single_rose)?.visibility = View.VISIBLE
        }

        // Uses the seated member's id, where refreshMic takes the id as an argument.
        binding?.findViewById<ImageView>(RId.micImg)?.setImageResource(if (LoveVideoRoomUtils.isMicOpen(room, member?.id)) R.drawable.icon_video_on_white else R.drawable.icon_video_off_white)
        resetBackgroundMask()
        binding?.findViewById<ImageView>(RId.sendGiftBtn)?.visibility = if (isMe()) View.GONE else View.VISIBLE
        binding?.findViewById<StateTextView>(RId.text_report)?.visibility = if (isMe()) View.GONE else View.VISIBLE
        // Click listeners are set on each call, so every refresh replaces the previous ones with
        // this view.
        binding?.findViewById<LinearLayout>(RId.videoLayout)?.setOnClickListener(this)
        binding?.findViewById<ImageView>(RId.sendGiftBtn)?.setOnClickListener(this)
        binding?.findViewById<StateTextView>(RId.text_report)?.setOnClickListener(this)

        // The repeat listener captures this call's listener and member parameters rather than the
        // fields, and looks the rose button up again at each click.
        binding?.findViewById<SingleRepeatClickView>(RId.btn_single_rose)?.setListener(object : SingleRepeatClickView.RepeatClickListener {
            override fun onRepeatClick() {
                AppMethodBeat.i(277942)
                listener.onClickSingleRose(member, binding?.findViewById<SingleRepeatClickView>(RId.btn_single_rose))
                AppMethodBeat.o(277942)
            }
        })

        // Audio rooms show and fill the audio view and hide the video container; other rooms do
        // the reverse.
        if (LoveVideoRoomUtils.isAudioRoom(room)) {
            binding?.findViewById<LoveAudioGuestView>(RId.audio_view)?.visibility = View.VISIBLE
            binding?.findViewById<LoveAudioGuestView>(RId.audio_view)?.setView(context, member, room, listener)
            binding?.findViewById<RelativeLayout>(RId.video_view)?.visibility = View.GONE
        } else {
            binding?.findViewById<LoveAudioGuestView>(RId.audio_view)?.visibility = View.GONE
            binding?.findViewById<RelativeLayout>(RId.video_view)?.visibility = View.VISIBLE
        }

        AppMethodBeat.o(277961)
    }

    /**
     * Turns the seat into an empty slot: member and liveMember are cleared, the tile stops taking
     * clicks, and the bottom bar, gift, rose and video container are hidden.
     */
    fun showEmptyInviteView(room: LoveVideoRoom?, showInviteBtn: Boolean, listener: SingleRoseListener?) {
        AppMethodBeat.i(277962)
        Logger2.d(TAG, "1v1_private -> showEmptyInviteView ::")
        videoRoom = room
        this.listener = listener
        member = null
        liveMember = null
        isRequestFreeAddFriend = 0
        binding?.findViewById<RelativeLayout>(RId.bottomLayout)?.visibility = View.GONE
        binding?.findViewById<LinearLayout>(RId.videoLayout)?.isEnabled = false
        binding?.findViewById<ImageView>(RId.localNoNameAuthIv)?.visibility = View.GONE
        resetBackgroundMask()
        binding?.findViewById<ImageView>(RId.sendGiftBtn)?.visibility = View.GONE
        binding?.findViewById<SingleGiftButton>(RId.singleRoseBtn)?.visibility = View.GONE
        binding?.findViewById<RelativeLayout>(RId.video_view)?.visibility = View.GONE

        //显示一对一语音话题
        if (room != null && LoveVideoRoomUtils.isAudioRoom(room)) {
            binding?.findViewById<LoveAudioGuestView>(RId.audio_view)?.visibility = View.VISIBLE
            binding?.findViewById<LoveAudioGuestView>(RId.audio_view)?.setEmptyView(room)
        } else {
            binding?.findViewById<LoveAudioGuestView>(RId.audio_view)?.visibility = View.GONE
            // The invite button shows only when showInviteBtn is true, the room is non-null and
            // is_private is exactly true; a null is_private hides it.
            binding?.findViewById<ImageView>(RId.love_video_invite_bt)?.visibility = if (showInviteBtn && room != null && room.is_private == true) View.VISIBLE else View.GONE
        }
        AppMethodBeat.o(277962)
    }

    /**
     * Shows the loading background and makes the text loader visible through its own method.
     */
    override fun showLoading() {
        AppMethodBeat.i(277963)
        binding?.findViewById<ImageView>(RId.imgLoadingBg)?.visibility = View.VISIBLE
        binding?.findViewById<TextLoadingView>(RId.textLoadingView)?.run { setVisibilityWithClearBg() }
        AppMethodBeat.o(277963)
    }

    /**
     * Runs the plain showLoading first, then sets the text, so the text is applied to an already
     * visible loader.
     */
    fun showLoading(text: String?) {
        AppMethodBeat.i(277964)
        showLoading()
        binding?.findViewById<TextLoadingView>(RId.textLoadingView)?.setLoadingText(text)
        AppMethodBeat.o(277964)
    }

    override fun showLoading(member: V2Member?) {
    }
}
