/*
 * Shows one banner image loaded from a data bean's image URL and slides it between a dimmed,
 * shifted position and its normal spot. A tap in the normal spot reports a click to the analytics
 * tracker and opens the bean's skip URL. setViewShow must come first: it stores the bean and the
 * isGoldmatch flag, which the click handler and the event choice both read. It then calls
 * moveToShow and reports exposure. moveToHint and moveToShow each replace the image's click
 * listener, so a tap on the dimmed image only brings it back.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.video.bean.VideoBannerModel.DataBean
import kotlinx.android.synthetic.main.yidui_layout_valentine_view.view.*

class ValentineButton : LinearLayout {

    // Root returned by inflate; setViewShow dereferences it with !!, which relies on both
    // constructors calling init.
    private var view: View? = null
    private var mData: DataBean? = null
    private val TAG = ValentineButton::class.java.simpleName
    // Selects the floating_window_operation event path for exposure and clicks; stays false until
    // setViewShow sets it.
    private var isGoldmatch: Boolean = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    // Exposure event used when isGoldmatch is false; it attaches the current skip_url, so mData
    // must already be set.
    private fun SensorsReport() {
        val tracker = SensorsTracker
        tracker.trackEvent("AppBannerView", SensorsModel.build().banner_operation_type("曝光").title(tracker.getTrackTitle())
                .banner_skip(mData?.skip_url).common_popup_type("消息页banner").title(tracker.getTrackTitle()))
    }

    private fun init() {
        view = inflate(context, R.layout.daltavia_layout_valentine_view, this)
    }

    private fun startAnimation() {
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.daltavia_share_button_trans_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                Logger2.d(TAG, "startAnimation :: onAnimationEnd ::")
                this@ValentineButton.clearAnimation()
            }
            override fun onAnimationStart(animation: Animation?) {
                Logger2.d(TAG, "startAnimation :: onAnimationStart ::")
            }
        })
        // Clearing first makes a repeated call restart the animation instead of stacking on a
        // running one.
        this.clearAnimation()
        startAnimation(animation)
    }

    // Shared by exposure (called with "曝光" from setViewShow) and clicks (called with "点击" from
    // moveToShow); only this path sets an operation type.
    fun goldmatchSensors(operation: String) {
        val tracker: SensorsTracker = SensorsTracker
        tracker.trackEvent("floating_window_operation", SensorsModel.build().title(tracker.getTrackTitle())
                .floating_window_operation_type(operation).banner_skip(mData?.skip_url)
                .floating_window_type("消息页banner"))
    }

    fun moveToHint() {
        iv_valentine_jump.alpha = 0.3f
        // x() animates the absolute x position within the parent, not an offset, so the image ends
        // at x = 100 whatever its layout position.
        iv_valentine_jump.animate().x(100f).y(0f).setDuration(500).start()
        iv_valentine_jump.setOnClickListener {
            moveToShow()
        }
    }

    fun moveToShow() {
        iv_valentine_jump.alpha = 1f
        iv_valentine_jump.animate().x(0f).y(0f).setDuration(500).start()
        iv_valentine_jump.setOnClickListener {
            if (isGoldmatch) {
                goldmatchSensors("点击")
            } else {
                // Unlike goldmatchSensors, this click event carries no operation type.
                val tracker: SensorsTracker = SensorsTracker
                tracker.trackEvent("floating_window_operation", SensorsModel.build().title(tracker.getTrackTitle())
                        .banner_skip(mData?.skip_url)
                        .floating_window_type("消息页banner"))
            }
            // Tracking above runs on every tap, but navigation only happens when skip_url is
            // non-null.
            mData?.skip_url?.let {
                PageRouter.openSkipUrl(this.context, it, 0)
            }
        }
    }

    // mContext is used only for image loading.
    fun setViewShow(mContext: Context, data: DataBean, isGoldmatch: Boolean = false) {
        this.isGoldmatch = isGoldmatch
        ImageLoader.getInstance().loadUrl(mContext, view!!.iv_valentine_jump, data.img_url)
        this.visibility = View.VISIBLE
        // Assigned before moveToShow and the exposure report so the event sent right away carries
        // this bean's skip_url.
        mData = data
        moveToShow()
        if (isGoldmatch) {
            goldmatchSensors("曝光")
        } else {
            SensorsReport()
        }
    }
}
