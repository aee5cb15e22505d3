/*
 * A prompt banner that asks the user to join a mic session with someone they chatted with
 * recently, and that can be swiped away. setPrompt checks its input, fills in the avatars and
 * texts, then slides the view in. Tapping the go-to-mic button reports the room id, and a long
 * enough swipe plays a slide-out and reports a dismissal, both through mCallback.
 * onInterceptTouchEvent records where a touch starts and takes every gesture that is not on the
 * button. onTouchEvent then compares the current position with that start to pick a slide-out
 * direction, and canMove lets one gesture start only one slide-out.
 */
package com.daltavia.ui.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import app.core.base.sensors.SensorsTracker
import app.util.ImageLoader
import app.core.util.Logger2
import lib.base.ui.view.callback.BiCallback
import app.media.file.ActivityUtils
import app.media.file.TextUtils2

/**
 * 专属提示弹层
 */
class CustomPromptChatToMicView : ConstraintLayout {
    /**
     * 红点
     */
    var ivRedDot: ImageView? = null
    var tvAdvice: TextView? = null
    /**
     * Room id from the last accepted setPrompt; the button hands it to mCallback.
     */
    var mRoomId: String? = null
    var ivBg: ImageView? = null

    // 动画
    private var slideInAnim: Animation? = null
    private var slideOutAnim: Animation? = null
    /**
     * Its end hides the view and reports (null, true), the same result as a swipe dismissal.
     */
    private var out: Animation? = null

    /**
     * x1/y1 are set on ACTION_DOWN in onInterceptTouchEvent and x2/y2 on each MOVE or UP in
     * onTouchEvent; their differences pick the swipe direction.
     */
    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f
    var view: View? = null
    /**
     * Cleared when a slide-out starts and set again only on UP or CANCEL.
     */
    private var canMove = true
    /**
     * The second value is false for a button tap, true for a swipe dismissal, and null when
     * setPrompt refuses the prompt.
     */
    var mCallback: BiCallback<String?, Boolean?>? = null

    var IvFreeMic: ImageView? = null
    var ivMale: AppCompatImageView? = null
    var ivFemale: AppCompatImageView? = null
    var txtDesc: TextView? = null
    var btnGotoMic: TextView? = null

    companion object {
        const val TAG = "CustomPromptChatToMicView"
        /**
         * Drag threshold in the view's local MotionEvent units; a move must exceed it, so exactly
         * 80 does not dismiss.
         */
        private const val distance = 80
    }

    constructor(context: Context) : super(context) {
        canMove = true
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        canMove = true
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context, attrs, defStyle) {
        canMove = true
        init(attrs, defStyle)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // inflate attaches the layout to this view, so the lookups below find the layout's
        // widgets.
        view = inflate(context, R.layout.daltavia_view_custom_prompt_chatto_mic, this)
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_slide_in_top)
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_slide_out_top)
        IvFreeMic = view?.findViewById(R.id.iv_free_mic)
        ivMale = view?.findViewById(R.id.iv_male)
        ivFemale = view?.findViewById(R.id.iv_female)
        txtDesc = view?.findViewById(R.id.txt_desc)
        btnGotoMic = view?.findViewById(R.id.btn_goto_mic)
        ivBg = view?.findViewById(R.id.iv_bg)
        tvAdvice = view?.findViewById(R.id.tv_advice)
        ivRedDot = view?.findViewById(R.id.iv_red_dot)
        // 监听
        btnGotoMic?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Hides at once with no animation, then passes the current room id with false.
                this@CustomPromptChatToMicView.visibility = View.GONE
                Logger2.debug(TAG, "onNoDoubleClick")
                mCallback?.onCallback(mRoomId, false)
                // 神策
                SensorsTracker.trackClick("有效会话邀请连线", "center", "立即连线（免费）")
            }
        })
        slideInAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        slideOutAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // 整个view 隐藏
            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // 副动画
        out = AnimationUtils.loadAnimation(context, R.anim.abc_slide_out_top)
        out?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
                mCallback?.onCallback(null, true)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Replaces slideOutAnim with the animation for the chosen direction and gives it a fresh
     * listener, so later show() calls reset this animation.
     */
    private fun moveView(animationId: Int) {
        if (!canMove) {
            return
        }
        canMove = false
        slideOutAnim = AnimationUtils.loadAnimation(context, animationId)
        slideOutAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // 整个view 隐藏
                visibility = View.GONE
                Logger2.debug(TAG, "onNoDoubleClick")
                mCallback?.onCallback(null, true)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Stops a running slide-in so the slide-out starts from the current state.
        clearAnimation()
        startAnimation(slideOutAnim)
    }

    private fun show() {
        // Resets both animations so a reused view replays the slide-in from its first frame.
        slideOutAnim?.reset()
        slideInAnim?.reset()
        startAnimation(slideInAnim)
        visibility = VISIBLE
        // 神策
        SensorsTracker.trackExposure("有效会话邀请连线", "top")
    }

    /**
     * Cancels first and then clears the listener, so later runs of this animation object no longer
     * change visibility or call mCallback.
     */
    private fun stopAnimation(animation: Animation?) {
        if (animation != null) {
            animation.cancel()
            animation.setAnimationListener(null)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(slideInAnim)
        stopAnimation(slideOutAnim)
        stopAnimation(out)
        Logger2.debug(TAG, "onDetachedFromWindow()")
    }

    /**
     * Returns false only when the touch lies strictly inside the button, so the button keeps its
     * click. Example: a button at screen (100, 500) sized 200x80 with rawX 150 and rawY 540 gives
     * false; rawX 350 gives true. A button not yet laid out (zero size) and any other action, such
     * as CANCEL, are always intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 判断拦截按钮
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // The start point is recorded here because it is needed whether the DOWN goes to the
            // button or to this view.
            x1 = ev.x
            y1 = ev.y
        }
        if (ev != null && (ev.action == MotionEvent.ACTION_DOWN
                || ev.action == MotionEvent.ACTION_MOVE
                || ev.action == MotionEvent.ACTION_UP)) {
            // getLocationOnScreen gives screen coordinates, which match rawX/rawY and not the
            // local ev.x/ev.y.
            val location = intArrayOf(
                    0, 0)
            btnGotoMic?.getLocationOnScreen(location)
            val btnGotoMicWidth = btnGotoMic?.width ?: 0
            val btnGotoMicHeight = btnGotoMic?.height ?: 0
            return btnGotoMicWidth == 0 || btnGotoMicHeight == 0 ||
                    !(ev.rawX > location[0] && ev.rawX < location[0] +
                            btnGotoMicWidth &&
                            ev.rawY > location[1] && ev.rawY < location[1] + btnGotoMicHeight)
        }
        // 拦截
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger2.debug(TAG, "onTouchEvent :: event = $event")
        // Claiming DOWN makes the rest of the gesture come to this view.
        if (event.action == MotionEvent.ACTION_DOWN) {
            return true
        }
        var handled = false
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
            x2 = event.x
            y2 = event.y
            // 滑动超过距离时按方向移出
            if (y1 - y2 > distance) {
                moveView(R.anim.daltavia_slide_out_top)
                handled = true
            } else if (x1 - x2 > distance) {
                moveView(R.anim.daltavia_slide_out_left)
                handled = true
            } else if (x2 - x1 > distance) {
                moveView(R.anim.daltavia_slide_out_right2)
                handled = true
            }
        }
        // canMove is reset only on UP or CANCEL, so a drag that crosses the threshold on several MOVE
        // events starts the slide-out animation only once.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            canMove = true
        }
        // A gesture that does not reach the threshold falls back to the default ConstraintLayout
        // handling.
        return if (handled) true else super.onTouchEvent(event)
    }

    /**
     * 设置刷新
     */
    fun setPrompt(context: Context?, friendOnWheat: CustomMsg.FriendOnWheat?, callback: BiCallback<String?, Boolean?>) {
        // The callback is stored before the checks, so a refused prompt is still reported as
        // (null, null).
        mCallback = callback
        Logger2.debug(TAG, "nickname" + friendOnWheat?.nickname + "room_id:" + friendOnWheat?.room_id)
        // 页面不可用时回调空结果
        if (!ActivityUtils.isContextValid(context)) {
            mCallback?.onCallback(null, null)
            return
        }
        if (friendOnWheat == null || TextUtils2.isEmptyText(friendOnWheat.room_id)) {
            mCallback?.onCallback(null, null)
            return
        }
        // The current member's gender picks the slots: a female member goes in ivFemale and the
        // friend in ivMale, and the other way round otherwise.
        val member = ExtCurrentMember.mine(context)
        mRoomId = friendOnWheat.room_id
        // 判断性别
        if (member.isFemale()) {
            ImageLoader.getInstance().loadCircleUrlFromView(ivMale, friendOnWheat.avatar_url, R.drawable.daltavia_img_avatar_bg)
            ImageLoader.getInstance().loadCircleUrlFromView(ivFemale, member.avatar_url, R.drawable.daltavia_img_avatar_bg)
        } else {
            ImageLoader.getInstance().loadCircleUrlFromView(ivMale, member.avatar_url, R.drawable.daltavia_img_avatar_bg)
            ImageLoader.getInstance().loadCircleUrlFromView(ivFemale, friendOnWheat.avatar_url, R.drawable.daltavia_img_avatar_bg)
        }
        txtDesc?.text = "你和" + friendOnWheat.nickname + "最近聊过"
        tvAdvice?.text = friendOnWheat.content
        // Each accepted call replays the slide-in and logs one exposure event.
        show()
    }

    /**
     * 设置图标
     */
    fun setStatus(status: Int = 0): CustomPromptChatToMicView {
        IvFreeMic?.visibility = VISIBLE
        when (status) {
            0 -> {
                IvFreeMic?.setImageResource(R.drawable.daltavia_cust_chat_to_mic_image)
            }
            1 -> {
                IvFreeMic?.setImageResource(R.drawable.daltavia_cust_chat_to_experience)
            }
            2 -> {
                IvFreeMic?.setImageResource(R.drawable.daltavia_cust_chat_to_rose)
            }
            3 -> {
                IvFreeMic?.setImageResource(R.drawable.ic_receive_chat_to_mic_energy)
            }
        }
        return this
    }

    /**
     * 设置红点
     */
    fun showRedDot(show: Boolean) {
        // Only the dot's visibility changes; the rest of the banner is left as it is.
        ivRedDot?.visibility = if (show) {
            VISIBLE
        } else {
            GONE
        }
    }
}
