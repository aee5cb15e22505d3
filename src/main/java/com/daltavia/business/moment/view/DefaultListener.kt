/*
 * Logs each gesture GestureDetector reports and turns some into card actions: a long press and a
 * confirmed single tap go to GestureCallback, while a double tap plays a one-shot SVGA effect
 * inside the relative container at the tap point. Each double tap creates its own effect view,
 * adds it to relative, and removes it again from the effect's finished or error callback. When
 * view is set, it is used only to translate tap coordinates into relative's space.
 */
package com.daltavia.business.moment.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.modules.business.moment.MomentAnalytics
import shared.module.core.utils.density.DensityUtil
import com.opensource.svgaplayer.SVGACallback
import com.daltavia.core.uikit.view.UiKitSVGAImageView

/**
 * 默认手势处理监听器
 */
class DefaultListener constructor(
    var view: View?,
    var relative: FrameLayout?,
    var lister: GestureCallback?,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(e: MotionEvent) {
        MomentAnalytics.logger.e(javaClass.simpleName, "onLongPress: ")
        lister?.onLongClick()
        super.onLongPress(e)
    }

    /**
     * Returning true reports the DOWN as handled, which a touch listener can pass back so that the
     * rest of the gesture keeps arriving.
     */
    override fun onDown(e: MotionEvent): Boolean {
        MomentAnalytics.logger.e(javaClass.simpleName, "onDown: ")
        return true
    }

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return super.onFling(event1, event2, velocityX, velocityY)
    }

    override fun onScroll(
        event1: MotionEvent?,
        event2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return super.onScroll(event1, event2, distanceX, distanceY)
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        MomentAnalytics.logger.e(javaClass.simpleName, "onDoubleTap: ")
        // Tap coordinates are local to the view that received the events; a null event places the
        // effect from that view's origin.
        val x = e?.x ?: 0f
        val y = e?.y ?: 0f
        relative?.let {
            it.visibility = View.VISIBLE
            val size = DensityUtil.dpToPx(170f)
            val params = FrameLayout.LayoutParams(size, size)
            view?.let {
                val location = IntArray(2)
                view?.getLocationOnScreen(location)
                val screenLocation = IntArray(2)
                relative?.getLocationOnScreen(screenLocation)
                // The two screen positions convert the tap into relative's coordinates before the
                // fixed offsets shift the square up and left; e.g. view at screen y 300, relative
                // at 100 and a tap at y 50 give a top margin of 250 minus
                // DensityUtil.dpToPx(120f).
                params.leftMargin =
                    (location[0] - screenLocation[0] + x - DensityUtil.dpToPx(75f)).toInt()
                params.topMargin =
                    (location[1] - screenLocation[1] + y - DensityUtil.dpToPx(120f)).toInt()
            } ?: let {
                // Without view, the tap coordinates are taken as already relative to the
                // container.
                params.leftMargin = (x - DensityUtil.dpToPx(75f)).toInt()
                params.topMargin = (y - DensityUtil.dpToPx(120f)).toInt()
                val location = IntArray(2)
                relative?.getLocationOnScreen(location)
            }

            // A new effect view per double tap; it stays null when relative has no context.
            var effectView: UiKitSVGAImageView? = relative?.context?.let {
                UiKitSVGAImageView(it)
            }
            // Reported before the animation loads, so it fires even if showEffect later fails.
            lister?.onDoubleLikeShown()
            effectView?.layoutParams = params
            effectView?.showEffect("moment_double_like_love.svga", object : UiKitSVGAImageView.EffectCallback {
                override fun onSuccess(svgImageView: UiKitSVGAImageView) {
                    svgImageView.callback = object : SVGACallback {
                        override fun onPause() {

                        }

                        // Hides the view once the animation ends and detaches it from the
                        // container.
                        override fun onFinished() {
                            effectView?.visibility = View.GONE
                            effectView?.let { view -> relative?.removeView(view) }
                            // Clearing the captured variable keeps a later callback from removing
                            // the same view again.
                            effectView = null
                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }

                    }
                }

                // A failed load removes the view like a finished animation, but without hiding it
                // first.
                override fun onError() {
                    effectView?.let { view -> relative?.removeView(view) }
                    effectView = null
                }

            })
            relative?.addView(effectView)
        }

        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        MomentAnalytics.logger.e(javaClass.simpleName, "onDoubleTapEvent: ")
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        MomentAnalytics.logger.e(javaClass.simpleName, "onSingleTapConfirmed: ")
        lister?.onSingleClick(e)
        // Reached only after the detector has ruled out a second tap.
        return false;
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        MomentAnalytics.logger.e(javaClass.simpleName, "onSingleTapUp: ")
        return super.onSingleTapUp(e)
    }

    interface GestureCallback {
        fun onLongClick()

        /**
         * onDoubleLikeShown and onAction have empty defaults, so implementers must supply only
         * onLongClick and onSingleClick.
         */
        fun onDoubleLikeShown() {}

        /** The card's extra action (its operation menu), for callbacks that offer one. */
        fun onAction() {}

        fun onSingleClick(event: MotionEvent?)
    }

    interface ActionCallback {
        fun onAction()
    }
}
