/*
 * Shows a repeat-send button with a countdown ring and a running gift count, and hides itself
 * after a given delay unless shown again. Each showRepeatClick call adds to the count, reschedules
 * the hide on mHandler, restarts the CountDownTimer that fills the ring, and restarts the button,
 * ring and number animations. hideRepeatClick resets the count and timer and reports through
 * onHide, while taps on the button reach the listener as onRepeatClick.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.media.file.ActivityUtils
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.view.common.CustomProgressBarView
import app.common.ui.gift.number.NumberImageFactory
import me.daltavia.R

class RepeatClickView : RelativeLayout {

    /**
     * Only this constructor inflates at construction; the other two rely on showRepeatClick
     * calling init.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var repeatClickAnim: Animation? = null
    private var circleProgressAnim: Animation? = null
    private var numberAnim: Animation? = null
    private var mHandler: Handler? = null
    private var mView: View? = null
    private val TAG = RepeatClickView::class.java.simpleName
    /**
     * Running total shown as number images, summed over showRepeatClick calls since the last hide
     * or detach.
     */
    private var currentGiftCounts = 0
    private var mTimer: CountDownTimer? = null
    /**
     * Duration the current mTimer was built for; its callbacks capture that duration, so the timer
     * is reused only for the same value.
     */
    private var mTimerDuration = 0L
    private var listener: RepeatClickListener? = null

    private fun init() {
        // Inflation and animation loading happen once, but the click listener below is set again
        // on every call.
        if (mView == null) {
            mView = View.inflate(context, R.layout.daltavia_view_repeat_click, this)
            repeatClickAnim =
                AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_repeat_click)
            circleProgressAnim =
                AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_repeat_click2)
            numberAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.live_gift_count_big_small_hold
            )
        }
        //连送监听
        mView!!.findViewById<ImageView>(R.id.repeatClick)
            .setOnClickListener(object : NoDoubleClickListener(300L) {
                override fun onNoDoubleClick(v: View?) {
                    listener?.onRepeatClick()

                }
            })

        if (mHandler == null) {
            // Handler() binds to the looper of the calling thread, which is where the delayed hide
            // runs.
            mHandler = Handler()
        }
    }

    /**
     * 显示连送
     */
    fun showRepeatClick(giftCounts: Int, duration: Long) {
        // A zero count returns early, leaving the view and any pending hide unchanged.
        if (!ActivityUtils.isContextValid(context) || giftCounts == 0)
            return
        init()
        visibility = View.VISIBLE
        currentGiftCounts += giftCounts

        // Clearing first means only the newest delay counts; each call pushes the hide back to
        // duration ms from now.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.postDelayed({
            hideRepeatClick()
        }, duration)

        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).setProgress(0f)
        //进度条每30ms更新一次
        mTimer?.cancel()
        // The timer is rebuilt whenever the duration changes, so the ring matches the hide delay.
        if (mTimer == null || mTimerDuration != duration) {
            mTimerDuration = duration
            mTimer =
                object : CountDownTimer(duration - 500, 30) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Elapsed time over timer length, in whole degrees by Long division; with
                        // duration 3000 the timer spans 2500 ms, and at 1250 ms remaining this
                        // gives 360 * 1250 / 2500 = 180.
                        val nowValue =
                            (360 * (duration - 500 - millisUntilFinished) / (duration - 500)).toFloat()
                        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar)
                            .setProgress(nowValue)
                    }

                    override fun onFinish() {
                        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar)
                            .setProgress(360f)
                    }
                }
        }
        mTimer?.start()
        repeatClickAnim?.cancel()
        circleProgressAnim?.cancel()
        mView!!.findViewById<ImageView>(R.id.repeatClick).startAnimation(repeatClickAnim)
        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar)
            .startAnimation(circleProgressAnim)
        //获取数字图片
        val numberImages =
            NumberImageFactory.getNumberImages(
                currentGiftCounts,
                context,
                NumberImageFactory.NumberColor.YELLOW,
                9
            )
        //添加图片到界面
        mView!!.findViewById<LinearLayout>(R.id.layout_image_number).removeAllViews()
        for (i in numberImages.indices) {
            mView!!.findViewById<LinearLayout>(R.id.layout_image_number)
                .addView(numberImages[i])
        }
        // Cancelling before starting makes a quick repeat restart the pop animation from its
        // beginning.
        numberAnim?.cancel()
        mView!!.findViewById<LinearLayout>(R.id.layout_image_number).startAnimation(numberAnim)
    }


    fun hideRepeatClick() {
        if (!ActivityUtils.isContextValid(context) || mView == null)
            return
        // The pending hide is cleared because this method can also be called directly, not only by
        // the posted callback.
        mHandler?.removeCallbacksAndMessages(null)
        currentGiftCounts = 0
        mTimer?.cancel()
        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).setProgress(0f)
        visibility = View.GONE
        listener?.onHide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops the hide callback and the ring but, unlike hideRepeatClick, neither
        // notifies the listener nor changes visibility.
        mHandler?.removeCallbacksAndMessages(null)
        mTimer?.cancel()
        currentGiftCounts = 0
    }

    public fun setListener(repeatClickListener: RepeatClickListener?) {
        listener = repeatClickListener
    }

    interface RepeatClickListener {
        fun onRepeatClick()
        fun onHide()
    }

}
