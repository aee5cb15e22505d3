/*
 * Gift combo button. Taps on its layout are passed to a RepeatClickListener. Each showRepeatClick
 * adds to a running count shown as "xN", animates that label, restarts a ring that fills over 2.5
 * s, and reschedules hideRepeatClick for 3 s later. While calls keep arriving, each one cancels
 * the pending hide and restarts the ring, so the combo stays on screen. Once calls stop,
 * hideRepeatClick sets the count back to zero and hides the label and the ring. setView loads the
 * gift image and sizes the image and ring in dp.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.view.common.CustomProgressBarView
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import me.daltavia.R.id

class SingleRepeatClickView : RelativeLayout {
    /**
     * Running combo total shown in the label; it is set back to 0 only by hideRepeatClick.
     */
    private var currentGiftCounts: Int = 0
    /**
     * Created in init on the constructing thread's looper; it holds the delayed hide posted by
     * showRepeatClick.
     */
    private var mHandler: Handler? = null
    private var mTimer: CountDownTimer? = null
    private var mView: View? = null
    private var listener: RepeatClickListener? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        if (mView == null) {
            // layout resource of the repeat-click view
            mView = inflate(context, 2131428898, this)
        }
        mHandler = Handler()
        // The listener field is read at tap time, so a listener set later by setListener or
        // setView still receives taps.
        mView!!.findViewById<RelativeLayout>(R.id.layoutRepeatClick).setOnClickListener(object : NoDoubleClickListener(300) {
            override fun onNoDoubleClick(view: View?) {
                listener?.onRepeatClick()
            }
        })
        // The ring timer lasts 2500 ms and ticks every 30 ms; progress is in degrees swept. With
        // 1234 ms left, 360*1266/2500 is computed in Long arithmetic and truncates to 182.
        // onFinish sets 360 because the last tick need not land at zero.
        mTimer = object : CountDownTimer(2500, 30) {
            override fun onFinish() {
                mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).setProgress(360f)
            }

            override fun onTick(millisUntilFinished: Long) {
                mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).setProgress(
                    (360 * (2500 - millisUntilFinished) / 2500).toFloat())
            }
        }
    }

    /**
     * Converts dp to px, rounding to the nearest pixel: 7 dp at density 1.5 gives 10.5 + 0.5,
     * which truncates to 11.
     */
    fun dp2px(dpValue: Int): Int {
        val scale = (context?.resources?.displayMetrics)!!.density

        return (dpValue * scale + 0.5f).toInt()
    }

    fun getImageView():ImageView{
        return mView!!.findViewById<ImageView>(R.id.repeatClickImage)
    }

    fun hideRepeatClick() {
        // Does nothing when ActivityUtils reports that the context's activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(context) || mView == null) {
            return
        }
        // Passing null removes every pending callback and message on this handler, including the
        // scheduled hide.
        mHandler?.removeCallbacksAndMessages(null)
        currentGiftCounts = 0
        mTimer?.cancel()
        mView!!.findViewById<TextView>(R.id.textNumberCounts).visibility = View.GONE
        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).setProgress(0f)
        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).visibility = View.GONE
    }

    fun setListener(listener: RepeatClickListener?) {
        this.listener = listener
    }

    //礼物的Url 图片大小 连击监听
    fun setView(url: String?, size: Int, listener: RepeatClickListener?) {
        // The image is loaded only when TextUtils2 reports that the url is not empty; otherwise
        // the current image stays.
        if (!TextUtils2.isEmptyText(url)) {
            ImageLoader.getInstance().loadUrlWithPlaceholder(context, findViewById<ImageView>(R.id.repeatClickImage), url, R.drawable.daltavia_icon_default_gift)
        }
        // A size of 0 keeps the existing layout sizes. Otherwise the ring is 4 dp larger than the
        // image: size 40 gives a 40 dp image and a 44 dp ring.
        if (size != 0) {
            findViewById<ImageView>(R.id.repeatClickImage).layoutParams.width = dp2px(size)
            findViewById<ImageView>(R.id.repeatClickImage).layoutParams.height = dp2px(size)
            mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).layoutParams.width = dp2px(size + 4)
            mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).layoutParams.height = dp2px(size + 4)
        }
        this.listener = listener;
    }

    /**
     * Same as the other setView, except that the ring size comes from progressSize; it is still
     * applied only when size is nonzero.
     */
    fun setView(url: String?, size: Int, progressSize: Int, listener: RepeatClickListener?) {
        if (!TextUtils2.isEmptyText(url)) {
            ImageLoader.getInstance().loadUrlWithPlaceholder(context, findViewById<ImageView>(R.id.repeatClickImage), url, R.drawable.daltavia_icon_default_gift)
        }
        if (size != 0) {
            findViewById<ImageView>(R.id.repeatClickImage).layoutParams.width = dp2px(size)
            findViewById<ImageView>(R.id.repeatClickImage).layoutParams.height = dp2px(size)
            mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).layoutParams.width = dp2px(progressSize)
            mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).layoutParams.height = dp2px(progressSize)
        }
        this.listener = listener;
    }

    fun showRepeatClick(count: Int) {
        // A count of 0 is ignored and leaves the timers and label untouched. Other values,
        // including negative ones, are added to the total.
        if (!ActivityUtils.isActivityAlive(context) || count == 0) {
            return
        }

        // Calls with 1 and then 5 show "x1" and then "x6".
        currentGiftCounts += count
        mView!!.findViewById<TextView>(R.id.textNumberCounts).visibility = View.VISIBLE
        mView!!.findViewById<TextView>(R.id.textNumberCounts).text = "x$currentGiftCounts"

        val appearAnimation = AnimationUtils.loadAnimation(this.context, R.anim.daltavia_anim_single_repeat_click)
        appearAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Only the label hides when the animation ends; the ring keeps running until the
                // timer finishes or hideRepeatClick runs.
                mView!!.findViewById<TextView>(R.id.textNumberCounts).visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        mView!!.findViewById<TextView>(R.id.textNumberCounts).startAnimation(appearAnimation)

        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.postDelayed({
            hideRepeatClick()
        }, 3000)

        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).visibility = View.VISIBLE
        mView!!.findViewById<CustomProgressBarView>(R.id.circularProgressBar).setProgress(0f)

        // Cancelling before start makes each call restart the ring from zero.
        mTimer?.cancel()
        mTimer?.start()
    }

    interface RepeatClickListener {
        fun onRepeatClick()
    }
}
