/*
 * Makes a card view that follows a horizontal finger drag, tilts in proportion to the drag
 * distance, and on release either springs back or flies off screen, reporting progress and the
 * chosen side to a CardSwipeListener. onInterceptTouchEvent records the down position and claims
 * only mostly horizontal moves; onTouchEvent then routes down, move and up to helpers that share
 * the offsets mDX, mDY and mViewTouchX, so down values must be captured before moves are applied.
 * Optional like and unlike ImageViews from createAndAddTypeView grow and fade in with the drag
 * ratio. Moves and releases are ignored until mCardExitRate milliseconds have passed since the
 * listener's last exit time.
 */
package com.daltavia.home_card

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import common.base.card.CardSwipeListener
import app.core.common.log.Logger3
import app.media.file.DensityUtils
import kotlin.math.abs
import kotlin.math.tan

/**
 * 自定义的卡片滑动样式
 */
class CustomSwipeCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val TAG = this.javaClass.simpleName

    /**
     * Opaque payloads held for callers through the getters and setters; nothing in this class
     * reads them.
     */
    private var mData: Any? = null

    private var mNextData: Any? = null

    /**
     * Side length and margin of the like and unlike badge views, converted from dp to pixels once
     * at construction.
     */
    private var TYPE_VIEW_SIZE = DensityUtils.dp2px(73)

    private var TYPE_VIEW_MARGIN = DensityUtils.dp2px(17)

    private var mLikeTypeView: View? = null

    private var mUnlikeTypeView: View? = null

    private var mListener: CardSwipeListener? = null

    /**
     * 按下事件的坐标，代表一个横向移动的值
     */
    private var mBeforeX = 0F

    /**
     * 按下事件的坐标，代表一个纵向移动的值
     */
    private var mBeforeY = 0F

    private var mViewTouchX = 0F

    private var mStartRawX = 0F

    private var mStartRawY = 0F

    private var mDX = 0F

    private var mDY = 0F

    /**
     * Horizontal overshoot added to the fly-out target; keeps the 120 default until the posted
     * calculation after layout replaces it.
     */
    private var mRotationX: Int = 120

    private var ROTATION_DEGREES: Float = 10F

    init {
        // Posted so that height is measured; for example, a height of 1000 and 10 degrees gives
        // round(1000 × tan 10°) = 176.
        post {
            // 这个旋转值是底部到正上方的一个比例
            mRotationX = kotlin.math.round(
                    height * tan(
                            Math.toRadians(ROTATION_DEGREES.toDouble())
                    )
            ).toInt()
            Logger3.f(
                    TAG,
                    "init :: height = $height, mRotationX = $mRotationX"
            )
        }
    }

    /**
     * 设置滑动卡片的移动回调监听器
     */
    fun setCustomSwipeCardViewListener(listener: CardSwipeListener) {
        mListener = listener
    }

    fun getMData() = mData

    fun setMData(data: Any?) {
        mData = data
    }

    fun getMNextData() = mNextData

    fun setMNextData(data: Any?) {
        mNextData = data
    }

    /**
     * Stores the offset between the view's x and the raw finger x, so that rawX + mDX later gives
     * the card position that keeps the finger on the same spot of the card.
     */
    private fun initValueWithTouchDown(event: MotionEvent) {

        mViewTouchX = x

        mStartRawX = event.rawX

        mStartRawY = event.rawY

        mDX = x - mStartRawX

        mDY = y - mStartRawY
    }

    /**
     * 旋转角度，代表卡片的tan移动比
     */
    fun getROTATION_DEGREES(): Float {
        return ROTATION_DEGREES
    }

    /**
     * 设置旋转角度，实时计算旋转系数
     */
    fun setROTATION_DEGREES(degrees: Float) {
        ROTATION_DEGREES = degrees
        // Zero is set at once because the result would be 0 whatever the height; other angles wait
        // for layout as in init.
        if (degrees == 0F) {
            mRotationX = 0
        } else {
            post {
                // 这个旋转值是底部到正上方的一个比例
                mRotationX = kotlin.math.round(
                        height * tan(
                                Math.toRadians(degrees.toDouble())
                        )
                ).toInt()
                Logger3.f(
                        TAG,
                        "ROTATION_DEGREES :: height = $height, mRotationX = $mRotationX"
                )
            }
        }
    }

    /**
     * @param isLike true如果是喜欢 false如果是“没电”
     */
    fun createAndAddTypeView(isLike: Boolean) {
        // The badge starts fully transparent; the layout params cast works because CardView is a
        // FrameLayout, and the cast is only valid after addView has assigned params.
        val view = ImageView(context)
        view.alpha = 0F
        addView(view)
        val params = view.layoutParams as? FrameLayout.LayoutParams
        params?.width = TYPE_VIEW_SIZE
        params?.height = TYPE_VIEW_SIZE
        params?.setMargins(
                TYPE_VIEW_MARGIN,
                TYPE_VIEW_MARGIN,
                TYPE_VIEW_MARGIN,
                TYPE_VIEW_MARGIN
        )
        // A second call with the same flag replaces the stored reference, but the earlier view
        // stays attached.
        if (isLike) {
            params?.gravity = Gravity.LEFT
            view.setImageResource(R.mipmap.home_card_like_img)
            mLikeTypeView = view
        } else {
            params?.gravity = Gravity.RIGHT
            view.setImageResource(R.mipmap.home_card_unlike_img)
            mUnlikeTypeView = view
        }
    }

    /**
     * 通知type的动画进度
     *
     * @param animateRate 这个值为负数表示左滑（不喜欢），正数表示右滑（喜欢）
     * @param isLike true代表向右（喜欢） false代表向左（没电）
     */
    private fun notifyTypeViewWithCardScroll(animateRate: Float, isLike: Boolean) {
        var view = if (isLike) {
            mLikeTypeView
        } else {
            mUnlikeTypeView
        }
        // Scale rises from 1 to 1.2 as |rate| goes from 0 to 0.5 and then holds; alpha is 0 below
        // 0.05 and otherwise 3 × |rate|, so a rate of 0.2 gives alpha 0.6; zero duration applies
        // it immediately.
        view?.animate()
                ?.scaleX(1F + 0.2F * if (abs(animateRate) * 2 > 1F) 1F else abs(animateRate * 2))
                ?.scaleY(1F + 0.2F * if (abs(animateRate) * 2 > 1F) 1F else abs(animateRate * 2))
                ?.alpha(if (abs(animateRate) < 0.05) 0F else abs(animateRate) * 3)
                ?.setDuration(0)
                ?.start()
    }

    private fun notifyViewWithTouchMove(event: MotionEvent) {

        // Zero is treated as "not yet captured", so any value missing from the down event is
        // filled in from the first move.
        if (mViewTouchX == 0F) {
            mViewTouchX = x
        }

        if (mStartRawX == 0F) {
            mStartRawX = event.rawX
            mDX = x - mStartRawX
        }

        if (mStartRawY == 0F) {
            mStartRawY = event.rawY
            mDY = y - mStartRawY
        }

        val eventX: Float = event.rawX + mDX
        val eventY: Float = event.rawY + mDY
        // The ratio divides the card's new x by the width plus twice the start x; with width 800,
        // start x 40 and eventX 220, it is 220 / 880 = 0.25, giving a rotation of 2.5 degrees at
        // 10 degrees maximum.
        val animateRate: Float = abs(eventX) / (width.toFloat() + (mViewTouchX * 2))
        val rateInS = if (animateRate > 1F) {
            1F
        } else {
            animateRate
        }
        var rotate = ROTATION_DEGREES * rateInS

        if (eventX < 0F) {
            rotate = -rotate
        }

        // Without a listener the last exit time counts as 0, so the move is always applied.
        if (System.currentTimeMillis() - (mListener?.getLastExitTime() ?: 0) > mCardExitRate) {
            animate()
                    .x(eventX)
                    .rotation(rotate)
                    .setDuration(0)
                    .start()
            // 通知type的动画进度
            notifyTypeViewWithCardScroll(
                    if (eventX < 0F) {
                        -rateInS
                    } else {
                        rateInS
                    },
                    eventX > 0F
            )
            mListener?.onCardScroll(
                    if (eventX < 0F) {
                        -rateInS
                    } else {
                        rateInS
                    },
                    eventX > 0F
            )
        }
    }

    private fun notifyViewWithTouchUp(event: MotionEvent) {
        var eventX: Float = event.rawX + mDX
        var endX = 0F
        var rotate = 0F
        var targetAlphaType = 0F
        val isLikeType = eventX > 0F

        // Integer division: with width 800, a card x under 100 in either direction snaps back to
        // the start x with no tilt.
        if (abs(eventX) < width / 8) {
            endX = mViewTouchX
            rotate = 0F
        } else {
            if (eventX < 0F) {
                rotate = -ROTATION_DEGREES
                targetAlphaType = -1F
                // Left and right targets differ because the right target also adds twice the start
                // x, matching the denominator used while dragging.
                endX = -(width + mRotationX.toFloat())
            } else {
                rotate = ROTATION_DEGREES
                targetAlphaType = 1F
                endX = width + mRotationX.toFloat() + (mViewTouchX * 2)
            }
        }

        if (System.currentTimeMillis() - (mListener?.getLastExitTime() ?: 0) > mCardExitRate) {
            // 开始动画
            startAnimateWithUp(endX, rotate)
            // A target of ±1 drives the badge to full scale with alpha 3, while 0 on a snap back
            // resets it; only the badge for the side given by the sign of eventX is touched.
            notifyTypeViewWithCardScroll(targetAlphaType, isLikeType)
            mListener?.onCardScroll(
                    targetAlphaType,
                    isLikeType
            )
        }
    }

    /**
     * Public, so callers can also fling the card from code; any target other than mViewTouchX
     * counts as an exit.
     */
    fun startAnimateWithUp(
            targetX: Float,
            targetRotate: Float,
            dur: Long = 200L
    ) {
        this.animate()
                .setInterpolator(OvershootInterpolator())
                .x(targetX)
                .rotation(targetRotate)
                .setDuration(dur)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // The listener is cleared so later zero-duration drag animations on the
                        // same animator do not report a swipe again.
                        this@CustomSwipeCardView.animate().setListener(null)
                        if (targetX != mViewTouchX) {
                            // 走到这里意味着卡片飞出，这个时候要通知数据变化
                            if (targetX < 0F) {
                                mListener?.onSwipeLeft(this@CustomSwipeCardView)
                            } else {
                                mListener?.onSwipeRight(this@CustomSwipeCardView)
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }
                })
                .start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mBeforeX = ev.x
                mBeforeY = ev.y

                // 拿到对应数值
                mViewTouchX = x
                mStartRawX = ev.rawX
                mStartRawY = ev.rawY
                mDX = x - mStartRawX
                mDY = y - mStartRawY

                // A listener that returns true here takes the whole gesture for the card from the
                // down event onward.
                if (mListener?.interceptTouch() == true) {
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are between consecutive moves rather than from the down point, so each
                // step is judged on its own direction.
                val dx = ev.x - mBeforeX
                val dy = ev.y - mBeforeY
                mBeforeX = ev.x
                mBeforeY = ev.y
                // 横向滑动时拦截事件
                val isInternalTouch = abs(dy) < abs(
                        dx
                )
                if (!isInternalTouch) {
                    // 纵向滑动时通知外部
                    mListener?.onCardScroll(
                            0F,
                            false,
                            dy
                    )
                }
                // Mostly vertical steps are left for the children and reported to the listener as
                // a plain dy with a zero ratio.
                return isInternalTouch
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                initValueWithTouchDown(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                notifyViewWithTouchMove(ev)
            }
            MotionEvent.ACTION_UP -> {
                notifyViewWithTouchUp(ev)
            }
        }
        // Cases are handled before the superclass, whose return value decides whether further
        // events arrive.
        return super.onTouchEvent(ev)
    }

    /**
     * Minimum milliseconds between card exits; the setter ignores zero and negative values, so
     * once set it cannot return to 0.
     */
    private var mCardExitRate: Long = 0L

    fun getMCardExitRate(): Long {
        return mCardExitRate
    }

    /**
     * 设置卡片飞出的频率
     */
    fun setMCardExitRate(value: Long) {
        if (value > 0L) {
            mCardExitRate = value
        }
    }

    fun getMRotationX(): Int {
        return mRotationX
    }

    /**
     * A later setROTATION_DEGREES call or the posted init calculation overwrites this value.
     */
    fun setMRotationX(value: Int) {
        mRotationX = value
    }

    /**
     * 在代码里执行不经过手势滑动的动画表现形式
     */
    fun startSwipeTypeScaleAnimate(isLikeType: Boolean) {
        // Grows the chosen badge to full size and opacity over 250 ms without moving the card.
        val view = if (isLikeType) {
            mLikeTypeView
        } else {
            mUnlikeTypeView
        }
        view?.animate()
                ?.setInterpolator(LinearInterpolator())
                ?.scaleX(1.2F)
                ?.scaleY(1.2F)
                ?.alpha(1F)
                ?.setDuration(250L)
                ?.start()
    }
}
