/*
 * Shows a top-of-screen invitation card for a member, slides it in and out with short animations,
 * hides it on its own after a timer, and reports exposure and clicks to an analytics tracker.
 * setView fills the inflated layout, makes the view visible, arms a 20-second auto-close through
 * the Handler and CloseTimerRunnable, then may play the open animation and wires the close button
 * and swipe callbacks. Each close path that finishes ends in setVisibility(GONE), which drops
 * pending Handler work and nulls the Handler, so setAutoCloseTime must create a new one on the
 * next show. A VisibilityListener hears both the open/close state and every visibility change.
 */
package com.daltavia.ui.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.di.AppUtils
import app.core.base.sensors.SensorsTracker
import app.base.feature.dialog.popup.floating.core.FloatManager
import app.base.feature.dialog.popup.floating.core.FloatType
import app.media.file.TextUtils2
import app.base.framework.utils.ViewUtils
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.MainActivity
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.getSourceId
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.TopNotificationActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.LiveVideoSvgView
import me.daltavia.R
import com.obrovan.yueai.R as AppR

open class BaseTopNotificationView : LinearLayout {
    var mView: View? = null
    val TAG = BaseTopNotificationView::class.java.simpleName
    /**
     * Posts the auto-close and the delayed hide; set to null whenever the view stops being
     * visible, and recreated by setAutoCloseTime.
     */
    var mHandler: Handler? = Handler()
    /**
     * A single runnable instance, so removeCallbacks in setAutoCloseTime can cancel the earlier
     * timer before posting again.
     */
    private val closeTimerRunnable = CloseTimerRunnable(this)
    /**
     * Height plus margin is the vertical distance the card travels when sliding off or onto the
     * top edge.
     */
    private var layoutHeight = resources.getDimensionPixelSize(AppR.dimen.layout_height_85dp)
    private var margin = resources.getDimensionPixelSize(AppR.dimen.margin_width_7dp)
    private var listener: VisibilityListener? = null
    /**
     * Only BLIND_DATE_RECOMMEND_SEVEN_ANGEL changes rendering: it hides the age and location row
     * in setView.
     */
    private var model = TopNotificationActivity.DisplayMode.DEFAULT
    private var slideOutAnim: Animation? = null
    var videoRoom: VideoRoom? = null
    var videoRoomMsg: VideoRoomMsg? = null
    private var vibrator: Vibrator? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Runs on every setView call; the close button's click listener is replaced each time rather
     * than added again.
     */
    private fun initListener() {
        val closeButton = findViewById<TextView>(R.id.closeButton)
        // Tapping close slides the card up and records a click event whose button text is the
        // ignore label.
        closeButton.setOnClickListener {
            startCloseAnimation()
            //神策
            sensorsStat("inviting_popup_click", "忽略")
        }
        val contentLayout = findViewById<CustomTouchRelativeLayout>(R.id.contentLayout)
        contentLayout.setOnTouchEventListener(object : CustomTouchRelativeLayout.OnTouchEventListener {
            // A plain swipe closes upward like the close button, while left and right swipes slide
            // the card out sideways instead.
            override fun onSwipe(velocityX: Float, velocityY: Float) {
                startCloseAnimation()
            }

            override fun onSwipeLeft() {
                leftRightMove(AppR.anim.daltavia_slide_out_left)
            }

            override fun onSwipeRight() {
                leftRightMove(AppR.anim.daltavia_slide_out_right)
            }
        })
    }

    /**
     * 左右移动
     */
    private fun leftRightMove(resId: Int) {
        // Sideways exit: loads the given slide-out animation, and when it ends the content becomes
        // invisible and this view GONE, which also clears the handler through setVisibility.
        // Unlike startTranslateAnimation, it does not call onStateChanged.
        slideOutAnim = AnimationUtils.loadAnimation(context, resId)
        val contentLayout = findViewById<CustomTouchRelativeLayout>(R.id.contentLayout)
        slideOutAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                contentLayout.visibility = View.INVISIBLE
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        // Clearing first cancels any open or close animation still running, so the new one starts
        // from the current position.
        contentLayout.clearAnimation()
        contentLayout.startAnimation(slideOutAnim)
    }

    private fun playLottieAnim() {
        // 播放 SVGA 动画
        val livingLottieAnim = findViewById<LiveVideoSvgView>(R.id.lottieLiving)
        // The ?. skips playback if findViewById finds no such view.
        livingLottieAnim?.setSvg("top_view_live.svga")
    }

    /**
     * Animates only contentLayout, not this view, for 200 ms; the listener is told the new state
     * at once, before the animation ends. Opening shows the content when it starts; closing makes
     * it invisible and this view GONE when it ends. Example: a close moves the content from 0 to
     * -(margin + layoutHeight) pixels, which puts it fully above its top edge.
     */
    private fun startTranslateAnimation(open: Boolean, fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float) {
        Logger2.d(TAG, "startTranslateAnimation :: open = $open, fromXDelta = $fromXDelta, toXDelta = $toXDelta, fromYDelta = $fromYDelta, toYDelta = $toYDelta")
        val animation = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                Logger2.d(TAG, "startTranslateAnimation :: onAnimationEnd :: open = $open")
                if (!open) {
                    val contentLayout = findViewById<CustomTouchRelativeLayout>(R.id.contentLayout)
                    contentLayout.visibility = View.INVISIBLE
                    visibility = View.GONE
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                Logger2.d(TAG, "startTranslateAnimation :: onAnimationStart :: open = $open")
                if (open) {
                    val contentLayout = findViewById<CustomTouchRelativeLayout>(R.id.contentLayout)
                    contentLayout.visibility = View.VISIBLE
                }
            }
        })
        findViewById<CustomTouchRelativeLayout>(R.id.contentLayout).clearAnimation()
        findViewById<CustomTouchRelativeLayout>(R.id.contentLayout).startAnimation(animation)
        listener?.onStateChanged(open)
    }

    fun getNickName(nickName: String?): String {
        // Trims to five characters plus two dots: "abcdefg" gives "abcde..", "abc" stays as it is,
        // and null or empty gives an empty string.
        val length = nickName?.length ?: 0
        return if (length > 5) nickName!!.substring(0, 5) + ".." else if (length > 0) nickName!! else ""
    }

    @SuppressLint("InflateParams")
    fun initView() {
        // Inflates once and attaches the layout to this view; later calls reuse mView, so initView
        // can run before every animation.
        if (mView == null) {
            mView = View.inflate(context, 2131428906, this)
        }
        val activity = AppUtils.getTopActivity(context)
        // The extra view setup runs only when the top activity is MainActivity.
        if (activity is MainActivity) {
            ViewUtils.setupView(mView)
        }
    }

    fun sensorsStat(event: String, buttonContent: String? = "") {
        // Falls back to the room inside the message when no room was set directly; each room field
        // below tolerates a null room.
        val room = videoRoom ?: videoRoomMsg?.videoRoom
        val invite_id = videoRoomMsg?.videoInviteMsg?.invite_id
        // The two branches differ only in the recommendation and experiment keys: the click event
        // fills the popup_click fields, and any other event fills the popup_expose fields. A
        // non-empty invite id marks the popup as cupid_invite, otherwise as auto_invite.
        if ("inviting_popup_click" == event) {
            SensorsTracker.track(
                    event, SensorsModel.build()
                    .popup_type(if (!TextUtils2.isEmptyText(invite_id)) "cupid_invite" else "auto_invite")
                    .popup_position("top")
                    .button_content(buttonContent)
                    .title(SensorsTracker.title)
                    .room_type(if (room?.unvisible == true) "room_3zs" else "room_3xq")
                    .hongniang_ID(if (!TextUtils2.isEmptyText(room?.member?.member_id)) room?.member?.member_id else room?.member?.m_id)
                    .popup_click_recomid(room?.recom_id)
                    .popup_click_exp_id(room?.expId)
                    .exp_id(if (TextUtils2.isEmptyText(room?.expId)) "" else room?.expId)
                    .recom_id(if (TextUtils2.isEmptyText(room?.recom_id)) "" else room?.recom_id)
                    .same_gender_guest_id(room?.same_gender_id ?: "")
                    .guest_ID(room?.getSourceId(context))
            )
        } else {
            SensorsTracker.track(
                    event, SensorsModel.build()
                    .popup_type(if (!TextUtils2.isEmptyText(invite_id)) "cupid_invite" else "auto_invite")
                    .popup_position("top")
                    .button_content(buttonContent)
                    .title(SensorsTracker.title)
                    .room_type(if (room?.unvisible == true) "room_3zs" else "room_3xq")
                    .hongniang_ID(if (!TextUtils2.isEmptyText(room?.member?.member_id)) room?.member?.member_id else room?.member?.m_id)
                    .popup_expose_recomid(room?.recom_id)
                    .popup_expose_exp_id(room?.expId)
                    .exp_id(if (TextUtils2.isEmptyText(room?.expId)) "" else room?.expId)
                    .recom_id(if (TextUtils2.isEmptyText(room?.recom_id)) "" else room?.recom_id)
                    .same_gender_guest_id(room?.same_gender_id ?: "")
                    .guest_ID(room?.getSourceId(context))
            )
        }
    }

    fun setAutoCloseTime(delayMillis: Long) {
        Logger2.d(TAG, "setAutoCloseTime :: visibility = $visibility, delayMillis = $delayMillis")
        // Arms the timer only while visible, so calling this on a hidden view does nothing. Arming
        // again cancels the previous countdown, so the latest delay wins.
        if (visibility == View.VISIBLE) {
            // setVisibility nulls the handler on every hide, so a fresh one is made here when the
            // card is shown again.
            if (mHandler == null) {
                mHandler = Handler()
            }
            mHandler?.run {
                removeCallbacks(closeTimerRunnable)
                postDelayed(closeTimerRunnable, delayMillis)
            }
        }
    }

    fun setMode(model: TopNotificationActivity.DisplayMode) {
        this.model = model
    }

    fun setNotificationViewVisibilityListener(listener: VisibilityListener) {
        this.listener = listener
    }

    fun setView(member: LiveMember?, withAnimation: Boolean) {
        // Copies only the fields the card shows into a V2Member; a null LiveMember gives a null
        // V2Member, which leaves the avatar and texts as they were.
        setView(member?.run {
            val v2Member = V2Member()
            v2Member.nickname = nickname
            v2Member.age = age
            v2Member.avatar_url = avatar_url
            v2Member.location = location
            v2Member.current_location = current_location
            v2Member
        }, withAnimation)
    }

    @SuppressLint("SetTextI18n")
    fun setView(member: V2Member?, withAnimation: Boolean) {
        // Makes sure the layout exists before any findViewById below.
        initView()
        Logger2.d(TAG, "showView :: margin = $margin, layoutHeight = $layoutHeight, withAnimation= $withAnimation")
        // Must come before setAutoCloseTime, which ignores the call unless the view is VISIBLE.
        visibility = View.VISIBLE
        setAutoCloseTime(20 * 1000)
        member?.also {
            ImageLoader.getInstance().loadUrlWithPlaceholder(context, findViewById<ImageView>(R.id.avatarImage), it.avatar_url, AppR.drawable.mi_shape_bg_live_video_grey)
            // A null nickname is shown as an empty name.
            findViewById<TextView>(R.id.descText).text = getNickName(it.nickname)
            if (model == TopNotificationActivity.DisplayMode.BLIND_DATE_RECOMMEND_SEVEN_ANGEL) {
                findViewById<LinearLayout>(R.id.info_layout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.ageText).text = "${it.age}岁"
                val locationWithProvince = it.getLocationWithProvince()
                // The divider between age and location is hidden when there is no location text.
                findViewById<View>(R.id.devideView).visibility = if (TextUtils2.isEmptyText(locationWithProvince)) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.locationText).text = locationWithProvince
            }
        }
        // Without animation the content keeps its current visibility; startOpenAnimation only
        // slides when contentLayout is INVISIBLE.
        if (withAnimation) {
            startOpenAnimation()
        }
        initListener()
        playLottieAnim()
        // Records this float type as shown with the float manager.
        FloatManager.getInstance().markShown(FloatType.TOP_FLOAT_INVITE_DIALOG)

        //神策
        sensorsStat("inviting_popup_expose")
    }

    /**
     * Any hide, INVISIBLE or GONE, cancels all pending handler posts, including the auto-close and
     * the delayed hide, and then drops the handler. The listener hears the value before the
     * platform visibility changes.
     */
    override fun setVisibility(visibility: Int) {
        Logger2.d(TAG, "setVisibility :: visibility = $visibility")
        if (visibility != View.VISIBLE) {
            mHandler?.removeCallbacksAndMessages(null)
            mHandler = null
        }
        listener?.onVisibilityChanged(visibility)
        super.setVisibility(visibility)
    }

    fun startCloseAnimation() {
        initView()
        Logger2.d(TAG, "startCloseAnimation :: contentLayout visibility = ${findViewById<CustomTouchRelativeLayout>(R.id.contentLayout).visibility}")
        // Slides out only if the content is showing; the delayed GONE below is posted either way.
        if (findViewById<CustomTouchRelativeLayout>(R.id.contentLayout).visibility == View.VISIBLE) {
            startTranslateAnimation(false, 0F, 0F, 0F, -(margin + layoutHeight + 0f))
        }
        // Clears the auto-close timer so it cannot start a second close, then hides the whole view
        // 250 ms later, just after the 200 ms slide ends. If the handler is already null, nothing
        // is posted and the view is not hidden here.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.postDelayed({
            visibility = View.GONE
        }, 250)
    }

    fun startOpenAnimation() {
        initView()
        Logger2.d(TAG, "startOpenAnimation :: contentLayout visibility = ${findViewById<CustomTouchRelativeLayout>(R.id.contentLayout).visibility}")
        // Slides in only from hidden content, starting -(margin + layoutHeight) pixels above and
        // ending at 0.
        if (findViewById<CustomTouchRelativeLayout>(R.id.contentLayout).visibility == View.INVISIBLE) {
            startTranslateAnimation(true, 0F, 0F, -(margin + layoutHeight + 0f), 0F)
        }
    }

    /**
     * onStateChanged gets true when opening and false when closing by slide-up;
     * onVisibilityChanged gets every value passed to setVisibility.
     */
    interface VisibilityListener {
        fun onStateChanged(state: Boolean)
        fun onVisibilityChanged(visibility: Int)
    }
}
