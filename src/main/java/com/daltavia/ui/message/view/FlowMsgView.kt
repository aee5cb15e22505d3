/*
 * Shows each string in msgs as a padded, backgrounded TextView in a vertical stack, either all at
 * once or revealed one after another with a slide-in from the left. Both showStaticView and
 * startPlay end running animators and rebuild every child from msgs and the tv* style fields, so
 * style changes apply only on the next such call. For a play, loopPlay schedules playItem for each
 * index one second apart, and playItem posts a TranslateInRunnable that runs that index's
 * AnimatorSet. isPlaying is set when a cycle is scheduled and cleared when the last item's
 * animation ends.
 */
package com.daltavia.ui.message.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.obrovan.yueai.R

class FlowMsgView : LinearLayout {
    var msgs: ArrayList<String>? = null
    var stayMills = 2000L
    var loopCounts = -1
    var tvTextColor = Color.BLACK
    var tvBgColor = Color.WHITE
    var tvAlpha = 1f
    var tvBgRes = R.drawable.shape_accept_video_free_bg
    var tvTextSize = 12f

    /**
     * True from the moment loopPlay schedules a cycle until the last item's slide-in ends; while
     * it is true, loopPlay does nothing.
     */
    internal var isPlaying = false
    /**
     * Holds one TextView per message in msgs order; index i here pairs with index i in
     * animatorSetList.
     */
    internal var textVeiwList = ArrayList<TextView>()
    private var animatorSetList = ArrayList<AnimatorSet>()
    private var currentIndex = 0

    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.orientation = VERTICAL
    }

    /**
     * Discards all earlier children, views and animator sets, then builds one view and one empty
     * AnimatorSet per message; visible decides whether the views start shown or GONE, and GONE
     * views take no room in the stack.
     */
    private fun initViewsAndAnimators(visible: Boolean) {
        this.removeAllViews()
        textVeiwList.clear()
        animatorSetList.clear()

        // A null msgs list builds nothing, so a later play has no items and loopPlay returns
        // without setting isPlaying.
        val count = msgs?.size ?: 0
        for (index in 0 until count) {
            val tv = TextView(context).apply {
                text = msgs?.get(index)
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(tvTextColor)
                textSize = tvTextSize
                // Padding and margins below are raw pixels, not dp.
                setPadding(10, 2, 10, 2)
                this.setBackgroundResource(tvBgRes)
                alpha = tvAlpha
                includeFontPadding = false
            }

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            layoutParams.bottomMargin = 6
            layoutParams.topMargin = 6
            layoutParams.leftMargin = 10
            layoutParams.rightMargin = 10

            this.addView(tv, layoutParams)
            tv.visibility = if (visible) VISIBLE else GONE
            textVeiwList.add(tv)

            val animatorSet = AnimatorSet()
            animatorSetList.add(animatorSet)
        }
    }

    /**
     * The check on an empty list means a null or empty msgs starts nothing and leaves isPlaying
     * false.
     */
    private fun loopPlay() {
        if (isPlaying || textVeiwList.isEmpty()) {
            return
        }

        isPlaying = true
        // Each item starts one second after the previous one
        for (i in 0 until textVeiwList.size) {
            // With 3 messages, the items start at 0, 1000 and 2000 ms.
            postDelayed(object : Runnable {
                override fun run() {
                    playItem(i)
                }
            }, i * 1000L)
        }
    }

    // Slides the item in from the left; the end of the last item finishes the play cycle
    inner class TranslateInRunnable(
        val flowView: FlowMsgView,
        val textView: TextView,
        val animatorSet: AnimatorSet,
        val index: Int
    ) : Runnable {
        /**
         * The width is read when this runs; if it is still 0, the animator goes from 0 to 0 and
         * shows no movement.
         */
        override fun run() {
            val textViewLeftInAnimator = ObjectAnimator.ofFloat(
                textView,
                "translationX",
                -textView.width.toFloat(),
                0f
            )

            textViewLeftInAnimator.duration = 300

            animatorSet.addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // Only the last index clears the flag; with 3 items, that is the end of index
                    // 2.
                    if (index  == flowView.textVeiwList.size - 1) {
                        isPlaying = false
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }

            })

            animatorSet.playSequentially(textViewLeftInAnimator)
            animatorSet.start()
        }
    }

    /**
     * An index outside either list is ignored, which covers a delayed call that runs after a
     * rebuild has shrunk the lists.
     */
    private fun playItem(index: Int) {
        if (index < 0 || index >= textVeiwList.size) {
            return
        }

        if (index < 0 || index >= animatorSetList.size) {
            return
        }

        val textView = textVeiwList[index]
        val animatorSet = animatorSetList[index]

        // A set that is already running for this index is left alone.
        if (animatorSet.isRunning) {
            return
        }

        // The view is shown now, and the slide-in starts on a later pass through the view's
        // message queue.
        textView.visibility = View.VISIBLE
        post(TranslateInRunnable(this, textView, animatorSet, index))
    }

    fun showStaticView() {
        stopPlay()
        initViewsAndAnimators(true)
    }

    fun startPlay() {
        stopPlay()
        initViewsAndAnimators(false)
        loopPlay()
    }

    /**
     * end() moves each running set to its final values and calls its end listeners, so ending the
     * last item also clears isPlaying.
     */
    fun stopPlay() {
        animatorSetList.forEach {
            it.end()
        }
    }
}
