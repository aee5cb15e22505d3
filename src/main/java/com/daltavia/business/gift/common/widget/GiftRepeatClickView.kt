/*
 * Shows a gift combo button that lets a user keep resending a gift while a ring fills up, then
 * hides itself once no new send arrives within the given duration. Each showRepeatClick call adds
 * to a running count, restarts a single delayed hide on the shared Handler, restarts the ring
 * timer and the animations, and redraws the count as number images. hideRepeatClick is reached
 * only through that delayed runnable. It resets the count, timer and ring, then tells the
 * listener. Views and animations are created lazily by init, and the binding getter throws until
 * init has run.
 */
package com.daltavia.business.gift.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.common.R
import com.daltavia.business.gift.common.databinding.GiftViewRepeatClickBinding
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener

import app.base.core.common.utils.ActivityStateUtils
import app.common.ui.gift.number.NumberImageFactory.NumberColor
import app.common.ui.gift.number.NumberImageFactory

/**
 * @Description 礼物连送窗U实现
 */
class GiftRepeatClickView : RelativeLayout {
    private val TAG = GiftRepeatClickView::class.java.simpleName
    private var _binding: GiftViewRepeatClickBinding? = null
    /**
     * Throws through !! while _binding is null; every use follows an init call, either from the
     * one-argument constructor or from showRepeatClick.
     */
    private val binding: GiftViewRepeatClickBinding
        get() {
            AppMethodBeat.i(250845)
            val value = _binding!!
            AppMethodBeat.o(250845)
            return value
        }
    private var mTimer: CountDownTimer? = null
    private var repeatClickAnim: Animation? = null
    private var circleProgressAnim: Animation? = null
    private var numberAnim: Animation? = null
    private var mHandler: Handler? = null
    /**
     * Running total drawn as number images; it grows with each show and goes back to 0 only on
     * hide.
     */
    private var currentGiftCounts = 0
    private var listener: RepeatClickListener? = null

    /**
     * onRepeatClick fires on taps of the combo button; onHidden fires after the timeout hides the
     * view.
     */
    interface RepeatClickListener {
        fun onRepeatClick()
        fun onHidden()
    }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(250840)
        init()
        AppMethodBeat.o(250840)
    }

    /**
     * Does not call init, so for this path the views are inflated on the first showRepeatClick.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(250841)
        AppMethodBeat.o(250841)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(250842)
        AppMethodBeat.o(250842)
    }

    /**
     * The null check creates the binding and animations only once, but the click listener is
     * registered again on every call, replacing the previous one.
     */
    private fun init() {
        AppMethodBeat.i(250847)
        if (_binding == null) {
            _binding = GiftViewRepeatClickBinding.inflate(LayoutInflater.from(context), this, true)
            repeatClickAnim = AnimationUtils.loadAnimation(context, R.anim.gift_anim_repeat_click)
            circleProgressAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.gift_anim_repeat_click2
            )
            numberAnim =
                AnimationUtils.loadAnimation(context, R.anim.gift_live_count_big_small_hold)
        }

        // Taps pass through NoDoubleClickListener with a 300 ms argument before reaching the
        // listener.
        binding.repeatClick.setOnClickListener(object : NoDoubleClickListener(300L) {
            override fun onNoDoubleClick(view: View) {
                AppMethodBeat.i(250836)
                listener?.onRepeatClick()
                AppMethodBeat.o(250836)
            }
        })
        if (null == mHandler) {
            mHandler = Handler()
        }
        AppMethodBeat.o(250847)
    }

    private fun hideRepeatClick() {
        AppMethodBeat.i(250846)
        // Does nothing when the hosting activity fails the ActivityStateUtils check, so the view
        // stays visible and the count keeps its value.
        if (ActivityStateUtils.isGoodActivity(context)) {
            mHandler?.removeCallbacksAndMessages(null)
            currentGiftCounts = 0
            mTimer?.cancel()
            binding.circularProgressBar.progress = 0f
            visibility = View.GONE
            listener?.onHidden()
        }
        AppMethodBeat.o(250846)
    }

    fun setListener(listener: RepeatClickListener?) {
        this.listener = listener
    }

    fun showRepeatClick(giftCount: Int, duration: Long) {
        AppMethodBeat.i(250848)
        // A zero count returns without touching the view; the AppMethodBeat.o before return keeps
        // the trace pair balanced on this exit.
        if (!ActivityStateUtils.isGoodActivity(context) || giftCount == 0) {
            AppMethodBeat.o(250848)
            return
        }
        init()
        visibility = View.VISIBLE
        // Counts add up across calls: sending 1 and then 10 before the timeout shows 11.
        currentGiftCounts += giftCount
        // Dropping pending callbacks first leaves only the newest delayed hide, so each send
        // pushes the hide back by a full duration.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.postDelayed(object : Runnable {
            @Transient
            @JvmField
            var nbsInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsInspect?.preRunMethod()
                AppMethodBeat.i(250837)
                hideRepeatClick()
                AppMethodBeat.o(250837)
                nbsInspect?.sufRunMethod()
            }

        }, duration)

        binding.circularProgressBar.progress = 0f
        mTimer?.cancel()
        // The timer is built once and keeps the duration of the first call; later calls cancel it
        // and restart it with that same length.
        if (null == mTimer) {
            // Runs 500 ms shorter than the hide delay and ticks every 30 ms, so the ring reaches
            // full before the view hides.
            mTimer = object : CountDownTimer(duration - 500, 30) {
                override fun onTick(millisUntilFinished: Long) {
                    AppMethodBeat.i(250839)
                    // Degrees swept so far, computed in Long before conversion, so the value moves
                    // in whole degrees. With duration 3000 the timer lasts 2500 ms, and at 1250 ms
                    // left the value is 360*1250/2500 = 180.
                    val progress = (360 * (duration - 500 - millisUntilFinished) / (duration - 500)).toFloat()
                    binding.circularProgressBar.progress = progress
                    AppMethodBeat.o(250839)
                }

                override fun onFinish() {
                    AppMethodBeat.i(250838)
                    // Pins the ring at a full circle, since the last tick may land short of 360.
                    binding.circularProgressBar.progress = 360f
                    AppMethodBeat.o(250838)
                }
            }
        }
        mTimer?.start()
        // Cancelling before restarting lets a quick resend replay the pulse from its start.
        repeatClickAnim?.cancel()
        circleProgressAnim?.cancel()
        binding.repeatClick.startAnimation(repeatClickAnim)
        binding.circularProgressBar.startAnimation(circleProgressAnim)

        val list = NumberImageFactory.getNumberImages(
            currentGiftCounts, context,
            NumberColor.YELLOW, 9
        )

        // Clears the old digits before adding the new set, so the layout holds only the current
        // total.
        binding.imageNumberLayout.removeAllViews()
        for (i in list.indices) {
            binding.imageNumberLayout.addView(list[i])
        }
        numberAnim?.cancel()
        binding.imageNumberLayout.startAnimation(numberAnim)
        AppMethodBeat.o(250848)
    }

}
