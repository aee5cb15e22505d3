/*
 * Stretches a header view when the user drags down while the app bar is fully expanded, and
 * springs it back when the gesture ends. Direct touch moves and touch-type nested pre-scrolls feed
 * a downward distance into mTotalDy. setTouchScrollLength maps that distance through a saturating
 * curve to a new height and a matching width for the scale view, and recovery animates it back to
 * its resting size. Vertical offset stays disabled until the view is back at rest, so the app bar
 * cannot scroll while stretched. An offset listener, registered on first layout, records the app
 * bar offset, limits how far it may collapse and clears the toolbar margins.
 */
package com.daltavia.view.common.behavior

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.daltavia.ui.member_detail.view.DoubleButtonView
import app.core.common.log.Logger3
import shared.module.core.utils.density.DensityUtil
import kotlin.math.pow

class MemberDetailBehavior : AppBarLayout.Behavior {

    private var mActivity : Activity? = null
    private val TAG: String

    private var mTargetScaleView: View? = null
    private var mCheckVisibleView: ViewPager? = null
    private var mScrollHolderView: View? = null
    private var mAppBarLayout: AppBarLayout? = null
    private var mToolBar: Toolbar? = null
    private var mToolBarParams: CollapsingToolbarLayout.LayoutParams? = null
    private var mFollowButton : DoubleButtonView? = null

    private var mScreenHeight = 0
    private var mTargetScaleViewHeight = 0
    private var mTargetScaleViewWidth = 0
    /**
     * Latest verticalOffset from the listener; 0 means fully expanded, and stretching from nested
     * scrolls is applied only then.
     */
    internal var mAppBarScrollY = 0

    private var mIsAppBarEnableScroll = true

    /**
     * Downward drag in pixels; positive values stretch the view, and recovery or a negative drag
     * resets it to 0.
     */
    private var mTotalDy = 0f
    /**
     * Caps the extra height as a fraction of the resting height: the curve term stays below
     * mMaxDragRate times the resting height, e.g. under 160px for a 320px view.
     */
    private var mMaxDragRate = 0.5
    /**
     * Damping applied to finger travel before the curve, so 400px of drag counts as 200.
     */
    private var mDragRate = 0.5f
    private var mAnimatorTime = 300L

    private var mScaleViewLayoutParams: FrameLayout.LayoutParams? = null
    private var mScrollHolderViewLayoutParams: ViewGroup.LayoutParams? = null

    private var mAppBarOriginHeight = 0
    private var mValueAnimator: ValueAnimator? = null
    /**
     * True while the recovery animation has not reached the resting height; onTouchEvent hands
     * moves straight to super during that time.
     */
    private var mIsAnimate = false

    private var mIsHasNaviBar = false
    private var mScaleRootView: RelativeLayout? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        TAG = MemberDetailBehavior::class.java.name
    }

    constructor() : super() {
        TAG = MemberDetailBehavior::class.java.name
    }

    /**
     * Captures resting sizes and the scroll range; onLayoutChild reruns this on each layout while
     * the resting height is still 0, and it reads mActivity, so setActivity must come first.
     */
    private fun init() {
        mScreenHeight = DensityUtil.getScreenHeight(mActivity)
        mTargetScaleViewHeight = mTargetScaleView?.height ?: 0
        mTargetScaleViewWidth = mTargetScaleView?.width ?: 0
        mAppBarOriginHeight = mAppBarLayout?.totalScrollRange ?: 0
    }

    /**
     * Runs only after a downward stretch; it animates from the current layout height, or from the
     * resting height if params are missing. Each frame keeps the aspect ratio: going from 400 to
     * 320 with a 720 width, frame 360 gives 720*360/320 = 810. When a frame lands on the resting
     * height, mIsAnimate clears and offset is re-enabled.
     */
    private fun recovery() {
        if (mTotalDy > 0) {
            mTotalDy = 0f
            mValueAnimator =
                ValueAnimator.ofInt(mScaleViewLayoutParams?.height ?: mTargetScaleViewHeight, mTargetScaleViewHeight)
                    .setDuration(mAnimatorTime)
            if (mValueAnimator != null) {
                mValueAnimator!!.addUpdateListener { animation ->
                    val animatorHeight = animation.animatedValue as Int
                    setScaleViewSize(
                        animatorHeight,
                        mTargetScaleViewWidth * animatorHeight / mTargetScaleViewHeight
                    )
                    mIsAnimate = animatorHeight != mTargetScaleViewHeight
                    if (!mIsAnimate){
                        setAppBarLayoutScrollEnable()
                    }
                }
            }
            if (mValueAnimator != null) {
                mValueAnimator!!.start()
            }
        }
    }

    /**
     * Offset is enabled only when the scale view is exactly at its resting height; if params
     * cannot be obtained as FrameLayout params, offset stays disabled.
     */
    private fun setAppBarLayoutScrollEnable(){
        if (mScaleViewLayoutParams == null) {
            mScaleViewLayoutParams = mTargetScaleView?.layoutParams as? FrameLayout.LayoutParams
        }
        isVerticalOffsetEnabled =
            mScaleViewLayoutParams != null && mScaleViewLayoutParams?.height == mTargetScaleViewHeight
        Logger3.log(TAG, "setAppBarLayoutScrollEnable:: isVerticalOffsetEnabled -> $isVerticalOffsetEnabled")
    }

    /**
     * Limit = scroll range - screen height + toolbar + button + status bar, with the status bar
     * counted twice when there is a navigation bar. Example: range 2500, screen 2000, bars
     * 150+150, status 60 gives 860, and once the offset reaches -860 it is set to -859. A limit of
     * 0 or less makes the holder view take up the shortfall, and the limit becomes 0.
     */
    private fun setNoMomentAppBarLayoutScroll(behavior: AppBarLayout.Behavior, appBarY: Int) {
        if (mCheckVisibleView?.visibility == View.VISIBLE) return
        var totalHeight = (mAppBarLayout?.totalScrollRange ?: 0) - mScreenHeight + mToolBar!!.height +
                mFollowButton!!.height + if (!mIsHasNaviBar) DensityUtil.getStatusBarHeight(mActivity) else DensityUtil.getStatusBarHeight(mActivity) * 2
        if (totalHeight <= 0) {
            setScrollHolderViewHeight(totalHeight)
            totalHeight = 0
        }
        val isNoMomentAppBarLayoutScroll = Math.abs(appBarY) >= totalHeight
        if (isNoMomentAppBarLayoutScroll && appBarY != 0) {
            behavior.setTopAndBottomOffset(-totalHeight + 1)
            mIsAppBarEnableScroll = false
        } else {
            mIsAppBarEnableScroll = true
        }
    }

    /**
     * Params are cached on first use; if the view's params are not FrameLayout params, the cast
     * yields null and resizing does nothing. Reassigning layoutParams requests a relayout.
     */
    private fun setScaleViewSize(aimHeight: Int, aimWidth: Int) {
        if (mScaleViewLayoutParams == null) {
            mScaleViewLayoutParams = mTargetScaleView?.layoutParams as? FrameLayout.LayoutParams
        }
        mScaleViewLayoutParams?.height = aimHeight
        mScaleViewLayoutParams?.width = aimWidth
        mTargetScaleView?.layoutParams = mScaleViewLayoutParams
    }

    /**
     * Applies at most once, because the params stay cached afterwards, and only after init has
     * seen a non-zero scroll range. The caller passes a non-positive value, so negating it gives
     * the holder a positive height, which is also added to mAppBarOriginHeight.
     */
    private fun setScrollHolderViewHeight(holdViewHeight: Int) {
        if (mAppBarOriginHeight != 0 && mScrollHolderViewLayoutParams == null) {
            mScrollHolderViewLayoutParams = mScrollHolderView?.layoutParams as? ViewGroup.LayoutParams
            mScrollHolderViewLayoutParams?.height = -holdViewHeight
            mAppBarOriginHeight += -holdViewHeight
            mScrollHolderView?.layoutParams = mScrollHolderViewLayoutParams
            mScrollHolderView?.visibility = View.VISIBLE
        }
    }

    /**
     * Called on every offset change; does nothing while mCheckVisibleView is visible.
     */
    private fun setTooBarMargin() {
        if (mCheckVisibleView?.visibility == View.VISIBLE) return
        if (mToolBarParams == null) {
            mToolBarParams = mToolBar?.layoutParams as? CollapsingToolbarLayout.LayoutParams
        }
        mToolBarParams?.setMargins(0, 0, 0, 0)
        mToolBar?.layoutParams = mToolBarParams
    }

    /**
     * A negative distance snaps back to the resting size. The first positive distance seen before
     * a measured height falls back to 320dp and the screen width.
     */
    private fun setTouchScrollLength(totalMove: Float) {
        if (totalMove < 0) {
            mTotalDy = 0f
            setScaleViewSize(mTargetScaleViewHeight, mTargetScaleViewWidth)
        } else {
            if (mTargetScaleViewHeight == 0) {
                mTargetScaleViewHeight = if ((mTargetScaleView?.height ?: 0) == 0) {
                    (DensityUtil.dip2px(320f))
                } else {
                    mTargetScaleView!!.height
                }
                mTargetScaleViewWidth =
                    if ((mTargetScaleView?.width ?: 0) == 0) DensityUtil.getScreenWidth(mActivity) else mTargetScaleView!!.width
            }
            val maxScale = mMaxDragRate
            val screenHeight = mTargetScaleViewHeight
            // Drag curve: threshold is the larger of half the screen height and the scale view's
            // resting height; 0 is replaced by 1 below so the exponent never
            // divides by zero.
            val threshold = maxOf(mScreenHeight / 2, screenHeight).toDouble()
            // Example: resting 320, screen 2000 gives threshold 1000; a 400px drag gives 200,
            // scale = 0.5*320*(1-100^-0.2) ≈ 96.3, so the height becomes ≈ 416 and a 720 width
            // becomes 936.
            val currentDragPercent = totalMove.toDouble() * mDragRate
            val scale = maxScale * screenHeight * (1 - 100.0.pow(-currentDragPercent / (if (threshold == 0.0) 1.0 else threshold)))
            // The smaller of the curve and the damped drag is used, so small drags follow the
            // finger more closely and large ones level off.
            val aimHeight = minOf(scale, currentDragPercent) + mTargetScaleViewHeight
            if (mTargetScaleViewHeight != 0) {
                setScaleViewSize(aimHeight.toInt(), mTargetScaleViewWidth * aimHeight.toInt() / mTargetScaleViewHeight)
            }
        }
    }

    /**
     * The first layout adopts the child as the app bar and attaches the offset listener; later
     * layouts retry init until a height is known.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: AppBarLayout, layoutDirection: Int): Boolean {
        if (mAppBarLayout == null) {
            mAppBarLayout = child
            mAppBarLayout?.addOnOffsetChangedListener(mOffsetLisenter)
            Logger3.log(TAG, "mParentView -> $mScaleRootView")
        }
        if (mTargetScaleViewHeight == 0) {
            init()
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onNestedFling(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            velocityX: Float,
            velocityY: Float,
            consumed: Boolean
    ): Boolean {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    /**
     * Only touch-driven pre-scrolls while fully expanded add to the stretch; dy is negative when
     * pulling down, hence -dy. Fling-driven scrolls are ignored here.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type)
        Logger3.log(TAG, "onNestedPreScroll ：： dy -> $dy consumed -> $consumed type -> $type")
        if (type == ViewCompat.TYPE_TOUCH) {
            if (Math.abs(mAppBarScrollY) == 0) {
                mTotalDy += -dy
                setTouchScrollLength(mTotalDy)
                setAppBarLayoutScrollEnable()
            }
        }
    }

    override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        Logger3.log(TAG, "onNestedScroll:: dyConsumed -> $dyConsumed dyUnconsumed -> $dyUnconsumed")
    }

    /**
     * Accepts every nested scroll start without consulting super, so pre-scroll and stop callbacks
     * follow for any axis.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        Logger3.log(TAG, "onStartNestedScroll")
        return true
    }

    /**
     * recovery itself still requires mTotalDy > 0.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
        if (mScaleViewLayoutParams?.height != mTargetScaleViewHeight) {
            recovery()
        }
    }

    private var firstMoveY = 0f
    private var mDownY = 0f

    /**
     * Handles drags that start on the app bar itself, measuring the stretch from the down point
     * instead of accumulating deltas.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (firstMoveY == 0f) {
                    firstMoveY = ev.y
                }
                if (mIsAnimate) {
                    return super.onTouchEvent(parent, child, ev)
                }
                // While the bar is collapsed by more than 1px, the down point follows the finger,
                // so the stretch starts from zero once the bar is expanded again.
                if (Math.abs(mAppBarScrollY) > 1) {
                    mDownY = ev.y
                } else {
                    // 首次 MOVE 事件时，以该位置作为按下位置
                    if (firstMoveY == ev.y && mDownY != ev.y) {
                        mDownY = firstMoveY
                    }
                    // Replaces mTotalDy with the distance from the down point rather than adding
                    // to it.
                    mTotalDy = ev.y - mDownY
                    setTouchScrollLength(mTotalDy)
                }
                setAppBarLayoutScrollEnable()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recovery()
                // Cleared so the next gesture captures its own first move.
                firstMoveY = 0f
            }
        }
        Logger3.log(TAG, "onTouchEvent:: mAppBarScrollY = $mAppBarScrollY" +
                "  abs(mAppBarScrollY) = ${Math.abs(mAppBarScrollY)} " +
                "moveY -> ${ev.y}   ${ev.rawY} mDownY -> $mDownY mTotalDy -> $mTotalDy")
        return super.onTouchEvent(parent, child, ev)
    }

    /**
     * Keeps mAppBarScrollY current, then applies the collapse limit and the toolbar margin reset.
     */
    private val mOffsetLisenter = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        mAppBarScrollY = verticalOffset
        setNoMomentAppBarLayoutScroll(this, mAppBarScrollY)
        setTooBarMargin()
    }

    fun setActivity(activity: Activity) {
        mActivity = activity
    }

    /**
     * The toolbar and button are dereferenced without null checks in the collapse limit, so they
     * must be non-null once offsets change while the check view is hidden.
     */
    fun setAppbarLayoutScrollTargetView(button: DoubleButtonView?, checkVisibleView: ViewPager?, toolBar: Toolbar?, hasNaviBar: Boolean) {
        mFollowButton = button
        mCheckVisibleView = checkVisibleView
        mToolBar = toolBar
        mIsHasNaviBar = hasNaviBar
    }

    fun setScaleTargetView(targetView: View?) {
        mTargetScaleView = targetView
    }

    /**
     * This view receives the extra height when the content is shorter than the screen.
     */
    fun setUnEnableScrollHoderView(view: View?) {
        mScrollHolderView = view
    }

}
