/*
 * Shows a top banner for one gift message: it inflates its layout into itself, fills in the sender
 * and receiver avatars, the names, the gift icon and a count, then slides in from the top. A
 * handler posts a hide task six seconds after each show. That task only starts the slide-out
 * animation, and the slide-out's end listener sets the view GONE and reports onDismiss to the
 * callback passed to the latest showMsg. init must run before showMsg because show and the
 * listeners dereference the animations it loads, and both constructors call it.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.GiftConsumeRecord

import app.core.ui.live.view.callback.FloatViewCallback
import app.util.ImageLoader

import me.daltavia.R as DaltaviaR

class TopGiftFloatView : RelativeLayout {
    private val TAG: String
    private var callback: FloatViewCallback? = null
    private var hideViewRunnable: Runnable? = null
    /**
     * Created with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that builds the view, and the delayed hide task runs on that thread.
     */
    private val mHandler: Handler
    private var slideInAnim: Animation? = null
    private var slideOutAnim: Animation? = null
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(271074)
        this.TAG = TopGiftFloatView::class.java.simpleName
        this.mHandler = Handler()
        init()
        AppMethodBeat.o(271074)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(271075)
        this.TAG = TopGiftFloatView::class.java.simpleName
        this.mHandler = Handler()
        init()
        AppMethodBeat.o(271075)
    }

    /**
     * Turns a filled-in string resource into styled text, so HTML tags in the template and in the
     * inserted nickname are rendered rather than shown literally.
     */
    private fun fromHtml(content: String): CharSequence {
        AppMethodBeat.i(271078)
        // The one-argument overload is used only below API 24, where the flags form does not exist.
        val fromHtml: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(content)
        AppMethodBeat.o(271078)
        return fromHtml
    }

    /**
     * Restarts the banner from the slide-in state and rearms the auto-hide timer; only showMsg
     * calls it, after the fields are filled.
     */
    private fun show() {
        AppMethodBeat.i(271080)
        val slideOut = this.slideOutAnim
        // Both animations are reset so each starts from its beginning, even when an earlier
        // slide-in or slide-out was still in progress.
        slideOut!!.reset()
        val slideIn = this.slideInAnim
        slideIn!!.reset()
        startAnimation(this.slideInAnim)
        setVisibility(View.VISIBLE)
        // Slide the view out again after six seconds
        val runnable = this.hideViewRunnable
        if (runnable != null) {
            // Removing the pending task before posting restarts the countdown instead of stacking
            // hides: messages at 0 s and 4 s give one hide at 10 s, not one at 6 s.
            this.mHandler.removeCallbacks(runnable)
            this.mHandler.postDelayed(runnable, 6000L)
        }
        AppMethodBeat.o(271080)
    }

    /**
     * Both constructors call this, so the layout, the two animations and the hide path exist
     * before any showMsg reaches show.
     */
    fun init() {
        AppMethodBeat.i(271079)
        // Inflating with this view as root attaches the layout as children and returns this view,
        // so view.findViewById in showMsg searches the banner's own layout.
        this.view = View.inflate(context, 2131428779, this)
        this.slideInAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_slide_in_top)
        this.slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_slide_out_top)
        // Like TopGuardAngelFloatView, this view starts hidden until a message arrives.
        setVisibility(View.GONE)
        // The hide task and both listeners are created together, only while no hide task exists
        // yet.
        if (this.hideViewRunnable == null) {
            this.hideViewRunnable = object : Runnable {
                @Transient
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(271067)
                    // Starting the slide-out is all the task does; hiding and the dismiss callback
                    // follow from the slide-out listener's onAnimationEnd.
                    this@TopGiftFloatView.startAnimation(this@TopGiftFloatView.slideOutAnim)
                    AppMethodBeat.o(271067)
                    runnableInspect?.sufRunMethod()
                }
            }
            val slideOut = this.slideOutAnim
            slideOut!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    AppMethodBeat.i(271068)
                    // The view leaves layout only after the slide-out finishes, so
                    // the animation stays visible.
                    this@TopGiftFloatView.setVisibility(View.GONE)
                    // Reports to whichever callback the latest showMsg stored; a null callback is
                    // skipped.
                    this@TopGiftFloatView.callback?.onDismiss(this@TopGiftFloatView)
                    AppMethodBeat.o(271068)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    AppMethodBeat.i(271069)
                    AppMethodBeat.o(271069)
                }

                override fun onAnimationStart(animation: Animation) {
                    AppMethodBeat.i(271070)
                    AppMethodBeat.o(271070)
                }
            })
            val slideIn = this.slideInAnim
            slideIn!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    AppMethodBeat.i(271071)
                    AppMethodBeat.o(271071)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    AppMethodBeat.i(271072)
                    AppMethodBeat.o(271072)
                }

                override fun onAnimationStart(animation: Animation) {
                    AppMethodBeat.i(271073)
                    // Set again at animation start in case a slide-out ended in
                    // between and set GONE.
                    this@TopGiftFloatView.setVisibility(View.VISIBLE)
                    AppMethodBeat.o(271073)
                }
            })
        }
        AppMethodBeat.o(271079)
    }

    /**
     * Accepts only SUPER_GIFT_TOP_TIP messages; a null message or any other type is handed
     * straight back through onDismiss without showing anything.
     */
    fun showMsg(customMsg: CustomMsg?, floatViewCallback: FloatViewCallback?) {
        AppMethodBeat.i(271081)
        // Stored before any check, so a hide still pending from an earlier message now reports to
        // this callback.
        this.callback = floatViewCallback
        if (customMsg == null || customMsg.msgType != CustomMsgType.SUPER_GIFT_TOP_TIP) {
            floatViewCallback?.onDismiss(this)
            AppMethodBeat.o(271081)
            return
        }
        val giftConsumeRecord: GiftConsumeRecord? = customMsg.giftConsumeRecord
        // The banner is filled and shown only when the record, gift, sender and target are all
        // present; if any is null the method returns with neither show nor onDismiss.
        if (giftConsumeRecord != null) {
            val gift: GiftConsumeRecord.ConsumeGift? = giftConsumeRecord.gift
            if (gift != null) {
                val member: LiveMember? = giftConsumeRecord.member
                if (member != null) {
                    val target: LiveMember? = giftConsumeRecord.target
                    if (target != null) {
                        ImageLoader.getInstance().loadCircleUrlFromView(view!!.findViewById<ImageView>(DaltaviaR.id.fromAvatar), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
                        ImageLoader.getInstance().loadCircleUrlFromView(view!!.findViewById<ImageView>(DaltaviaR.id.toAvatar), target.avatar_url, R.drawable.daltavia_img_avatar_bg)
                        val fromNickname = member.nickname
                        val toNickname = target.nickname
                        // Only the sender's nickname goes through the string template and HTML;
                        // the target's nickname at toNickName is set as plain text.
                        val fromText = context.getString(R.string.top_gift_float_text, fromNickname)
                        val fromNickNameView = view!!.findViewById<TextView>(DaltaviaR.id.fromNickName)
                        fromNickNameView.setText(fromHtml(fromText))
                        val toNickNameView = view!!.findViewById<TextView>(DaltaviaR.id.toNickName)
                        toNickNameView.setText(toNickname)
                        ImageLoader.getInstance().loadCircleUrlFromView(view!!.findViewById<ImageView>(DaltaviaR.id.gift), gift.icon_url, R.drawable.daltavia_img_avatar_bg)
                        val giftCountView = view!!.findViewById<TextView>(DaltaviaR.id.giftCount)
                        // The count is prefixed with x, so a record with count 3 displays x3.
                        giftCountView.setText("x" + giftConsumeRecord.count)
                        // Called after every field is set or its image requested, so the banner
                        // slides in carrying this message.
                        show()
                    }
                }
            }
        }
        AppMethodBeat.o(271081)
    }
}
