/*
 * Shows gift broadcast banners one at a time: each slides in, stays up, slides out, and then the
 * next queued one is shown. setView inflates the binding on first use, appends the bean to
 * messages and starts the enter animation only when the queue was empty. startEnterAnimation fills
 * the views for the head through setData and then chains startExitAnimation. When the exit
 * animation ends, the head is removed and the next banner starts if one is waiting. setData picks
 * one of three layouts and gives the jump button a different action in each.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obrovan.yueai.R
import com.daltavia.event.EventBusManager
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.ui.gift.bean.EventOpenGiftView
import com.daltavia.ui.gift.bean.EventOpenLuckieBox
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.base.ui.live.gift.panel.event.EventOpenGiftTab
import app.media.file.TextUtils2 as TextHelper
import app.core.util.Logger2
import app.util.PageRouter
import me.daltavia.databinding.DaltaviaViewMsgSidebarLuckyboxBinding
import java.util.LinkedList

class LuckyBoxGiftCrossView : ConstraintLayout {

    companion object {
        const val TAG = "LuckyBoxGiftCrossView"
    }

    /**
     * Stays null until the first setView call, and every access is null-safe, so earlier calls
     * change no views.
     */
    private var binding: DaltaviaViewMsgSidebarLuckyboxBinding? = null

    // Pending broadcasts; the head is the one currently shown
    private var messages: LinkedList<BlindBoxImBean> = LinkedList()
    /**
     * Each setView call overwrites these fields, so clickLotteriesType uses the room of the latest
     * call, not always the room of the banner on screen.
     */
    private var room_id: String? = null
    private var room_type: String? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
    }

    /**
     * is_rotary is checked before blindBox, so a bean with both flags set gets the rotary layout.
     * A null bean falls through to the lucky-box layout.
     */
    private fun setData(customMsg: BlindBoxImBean?) {
        if (customMsg?.is_rotary == true) {
            binding?.imageBg?.visibility = View.VISIBLE
            binding?.viewBg?.visibility = View.GONE
            binding?.ivLuckybox?.visibility = View.GONE
            if (TextHelper.isEmptyText(customMsg.button_title)) {
                binding?.btnJump?.visibility = View.GONE
            } else {
                binding?.btnJump?.visibility = View.VISIBLE
                binding?.btnJump?.text = customMsg.button_title
            }
            // Only the rotary layout shows a remote background image. The other two hide imageBg
            // and tint viewBg with a drawable instead.
            ImageLoader.loadImage(binding?.imageBg, customMsg.bg_image)
            binding?.tvSendGiftMsg?.visibility = View.VISIBLE
            // Empty content clears the text view.
            if (!TextHelper.isEmptyText(customMsg.content)) {
                binding?.tvSendGiftMsg?.text = Html.fromHtml(customMsg.content)
            } else {
                binding?.tvSendGiftMsg?.text = ""
            }
            // The listener is replaced on every setData call, so the button always acts on the
            // bean currently shown.
            binding?.btnJump?.setOnClickListener {
                clickLotteriesType(customMsg)
                SensorsTracker.trackBroadcastClick(
                    customMsg?.sensors_content,
                    "center",
                    customMsg?.button_title, null
                )
            }
        } else if (customMsg?.blindBox == true) {
            binding?.imageBg?.visibility = View.GONE
            binding?.viewBg?.visibility = View.VISIBLE
            binding?.ivLuckybox?.visibility = View.VISIBLE
            binding?.btnJump?.visibility = View.VISIBLE
            binding?.viewBg?.setBackgroundResource(R.drawable.shape_live_rose_blind_box_dustred_bg)
            binding?.ivLuckybox?.setImageResource(R.drawable.blind_box_icon)
            binding?.btnJump?.text = context?.resources?.getString(R.string.btn_jump2blind_box_show)
            binding?.tvSendGiftMsg?.visibility = View.VISIBLE
            binding?.tvSendGiftMsg?.text = customMsg.content
            binding?.btnJump?.setOnClickListener {
                EventBusManager.post(EventOpenGiftTab(null))
                EventBusManager.getEventBus().post(EventOpenGiftView())
            }
        } else {
            binding?.imageBg?.visibility = View.GONE
            binding?.viewBg?.visibility = View.VISIBLE
            binding?.ivLuckybox?.visibility = View.VISIBLE
            binding?.viewBg?.setBackgroundResource(R.drawable.shape_live_rose_effect_bg_dustred)
            binding?.ivLuckybox?.setImageResource(R.drawable.ic_luckybox_side)
            binding?.btnJump?.text = context?.resources?.getString(R.string.btn_jump2luckybox_show)
            binding?.btnJump?.visibility = View.VISIBLE
            binding?.tvSendGiftMsg?.visibility = View.VISIBLE
            binding?.tvSendGiftMsg?.text = customMsg?.content
            binding?.btnJump?.setOnClickListener {
                EventBusManager.getEventBus().post(EventOpenLuckieBox())
                SensorsTracker.trackClick(SensorsTracker.getCurrentPage(), "幸运宝箱中奖飘屏_立即开启")
            }
        }
    }

    /**
     * Type 1 opens the web page at h5_url under the "url" extra. Type 2 posts the gift tab and
     * gift view events. Type 3 routes to the purchase page with a source built from room_type, so
     * room_type "2" gives "click_send_gift%2". Any other value does nothing.
     */
    fun clickLotteriesType(bean: BlindBoxImBean) {
        when (bean.lotteries_type) {
            1 -> {
                context?.startActivity(
                    Intent(context, QuickPayWebViewActivity::class.java)
                        .putExtra(
                            "url",
                            bean.h5_url
                        )
                )
            }
            2 -> {
                EventBusManager.post(EventOpenGiftTab(null))
                EventBusManager.getEventBus().post(EventOpenGiftView())
            }
            3 -> {
                PageRouter.buyRoseWithCount(
                    context,
                    "click_send_gift%$room_type",
                    room_id,
                    0
                )
            }
        }
    }

    /**
     * Runs only for the head of the queue. setView calls it when the queue has just gone from
     * empty to one, and the exit end calls it after removing the finished banner.
     */
    private fun startEnterAnimation() {
        if (messages[0] == null) {
            return
        }
        Logger2.info(TAG, "startEnterAnimation::")
        val customMsg: BlindBoxImBean = messages[0]
        setData(customMsg)
        // The previous exit left this view GONE, so it must be shown again before the animation
        // starts.
        visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(
            context,
            R.anim.live_rose_effect_left_in_mini
        )
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // baseLayout is INVISIBLE after an earlier exit, so it is made visible when the
                // slide-in begins.
                binding?.baseLayout?.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // The exit starts as soon as the enter ends. The time the banner stays up comes
                // from the exit's start offset, not from any delay here.
                startExitAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding?.baseLayout?.startAnimation(anim)
    }

    private fun startExitAnimation() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.mi_right_out)
        // The 6000 ms offset holds the banner still, then the 400 ms slide-out runs, so each
        // banner lasts its enter time plus about 6.4 s.
        anim.startOffset = 6000L
        anim.duration = 400
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger2.d(TAG, "startExitAnimation -> onAnimationStart ::")
            }

            override fun onAnimationEnd(animation: Animation) {
                Logger2.d(TAG, "startExitAnimation -> onAnimationEnd ::")
                binding?.baseLayout?.visibility = INVISIBLE
                binding?.tvSendGiftMsg?.visibility = View.GONE
                visibility = View.GONE
                // The head is removed only here, so it stays in the queue for its whole display.
                // This is what lets setView's size check tell whether a banner is on screen.
                messages.removeAt(0)
                // Show the next queued broadcast, if any
                if (messages.isNotEmpty()) {
                    startEnterAnimation()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding?.baseLayout?.startAnimation(anim)
    }

    /**
     * A null bean is dropped before any state changes, so the room fields keep their old values.
     */
    fun setView(bean: BlindBoxImBean?, room_id: String?, room_type: String?) {
        if (bean == null) {
            return
        }
        this.room_type = room_type
        this.room_id = room_id
        // The layout is inflated into this view once, and later calls reuse the same binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.daltavia_view_msg_sidebar_luckybox,
                this,
                true
            )
        }
        visibility = VISIBLE
        // For example, when two beans arrive quickly, the first brings the size to 1 and starts at
        // once. The second brings it to 2 and waits until the first one's exit removes it.
        messages.addLast(bean)
        Logger2.info(TAG, "setView:: is_rotary=" + bean.is_rotary + ", blindBox=" + bean.blindBox)
        // Only start animating when nothing else is being shown
        if (messages.size == 1) {
            startEnterAnimation()
        }
        // Exposure is tracked when the bean arrives, even if it is queued behind others and shown
        // later.
        if (bean.is_rotary) {
            SensorsTracker.trackBroadcastExpose(
                bean.sensors_content,
                "center",
                bean.button_title
            )
        } else if (bean.blindBox) {
            SensorsTracker.trackBroadcastExpose(
                bean.broadcast_type,
                "center",
                context?.resources?.getString(R.string.btn_jump2blind_box_show)
            )
        } else {
            SensorsTracker.trackExpose("幸运宝箱中奖飘屏", "", room_id, room_type)
        }
    }
}
