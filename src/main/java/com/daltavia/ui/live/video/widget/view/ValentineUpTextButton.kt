/*
 * A horizontal layout that inflates a promotional button made of an image, a text bubble and a
 * close icon, and shows the bubble at most once per day. setView loads the image and reads a
 * per-date counter from preferences. On the first showing it fills the text, plays a slide
 * animation, and six seconds later a scale animation whose end hides the bubble and reveals the
 * close icon. Later calls on the same day go straight to that end state.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.DateUtils
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.daltavia.model.config.ActivityConfig
import me.daltavia.R.id as ViewIds

class ValentineUpTextButton : LinearLayout {

    private val TAG = ValentineUpTextButton::class.java.simpleName
    /**
     * Holds the inflated root. setView dereferences it with !!, which relies on init having run,
     * and both constructors call it.
     */
    private var view: View? = null
    private var mHandler: Handler? = Handler()
    /**
     * Number of bubble showings for the current date, read from preferences and written back in
     * setView.
     */
    private var mTextShowCount: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {

        // Passing this as the root attaches the layout's children to this view, so the later
        // findViewById calls find them.
        view = View.inflate(context, R.layout.daltavia_layout_vertine_up_text_button, this)
        findViewById<ImageView>(ViewIds.iv_valentine_uptext_close).setOnClickListener {
            // Hides the whole button, not only the bubble.
            visibility = View.GONE
        }

    }

    /**
     * Started by the delayed runnable in setView; its end leaves only the image and the close icon
     * showing.
     */
    private fun startScaleAnimation() {
        val rl = findViewById<RelativeLayout>(ViewIds.rl_uptext_context)
        val operatingAnim = AnimationUtils.loadAnimation(rl.context, R.anim.daltavia_valentine_scale_anim)
        operatingAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Logger2.d(TAG, "startAnimation :: onAnimationStart ::")
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                Logger2.d(TAG, "startAnimation :: onAnimationEnd ::")
                clearAnimation()
                //动画结束时 ，隐藏点击区域，只展现关闭按钮
                val rl = findViewById<RelativeLayout>(ViewIds.rl_uptext_context)
                // INVISIBLE keeps the bubble's space in the layout, so the image does not shift
                // when it disappears.
                rl.visibility = View.INVISIBLE
                findViewById<ImageView>(ViewIds.iv_valentine_uptext_close).visibility = View.VISIBLE
            }

        })
        // Clearing first drops any animation still running on the bubble before the new one
        // starts.
        rl.clearAnimation()
        rl.startAnimation(operatingAnim)

    }


    private fun startwingAnimation() {
        val rl = findViewById<RelativeLayout>(ViewIds.rl_uptext_context)
        val operatingAnim = AnimationUtils.loadAnimation(rl.context, R.anim.daltavia_share_button_trans_anim)
        operatingAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Logger2.d(TAG, "startAnimation :: onAnimationStart ::")
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                Logger2.d(TAG, "startAnimation :: onAnimationEnd ::")
                clearAnimation()
            }

        })
        rl.clearAnimation()
        rl.startAnimation(operatingAnim)

    }

    fun setView(mContext: Context, activityConfig: ActivityConfig, member_id: String) {

        ImageLoader.getInstance().load(
            mContext,
            view!!.findViewById<ImageView>(ViewIds.iv_valentine_uptext_jump),
            activityConfig.video_live
        )

        // The key includes the current date, so the count starts over each day; a missing key
        // reads as 0, meaning the first showing today.
        mTextShowCount = PrefUtils.getIntDefault(context, "${DateUtils.getCurrentDate()}_valentine_text_showed_count", 0)

        if (mTextShowCount == 0) {

            findViewById<TextView>(ViewIds.tv_valentine_uptext).text = activityConfig.video_live_desc

            findViewById<RelativeLayout>(ViewIds.rl_uptext_context).visibility = View.VISIBLE

            findViewById<ImageView>(ViewIds.iv_valentine_uptext_close).visibility = View.GONE

            startwingAnimation()

            // Runs 1000 * 6 = 6000 ms after the slide animation starts.
            mHandler!!.postDelayed({
                startScaleAnimation()
            }, 1000 * 6)

            // Saved with a commit right away, so another setView on the same day takes the else
            // branch.
            mTextShowCount++

            PrefUtils.saveIntCommit(context, "${DateUtils.getCurrentDate()}_valentine_text_showed_count", mTextShowCount)
        } else {
            // Same end state that the scale animation's onAnimationEnd leaves.
            findViewById<RelativeLayout>(ViewIds.rl_uptext_context).visibility = View.INVISIBLE
            findViewById<ImageView>(ViewIds.iv_valentine_uptext_close).visibility = View.VISIBLE
        }

        findViewById<ImageView>(ViewIds.iv_valentine_uptext_jump).setOnClickListener {
            // append the inviter id as a query parameter
            val gift = when {
                // Chooses the separator by whether the link already has a query. For example,
                // "page?a=1" becomes "page?a=1&inviter_id=42", and "page" becomes
                // "page?inviter_id=42". A null link gives "?" here, and nothing opens on the next
                // line.
                activityConfig.video_live_jump?.contains("?") == true -> "&"
                else -> "?"
            }
            activityConfig.video_live_jump?.let { PageRouter.openPage(mContext, "$it${gift}inviter_id=$member_id") }
        }
    }


}
