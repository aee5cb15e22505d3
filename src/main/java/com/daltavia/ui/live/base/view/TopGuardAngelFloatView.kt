/*
 * Shows a top banner announcing a relationship between two members. The target's avatar, resized
 * to the avatar view's layout size, goes into a CustomAvatarWithRole; the two nicknames fill
 * styled string templates; and the member's avatar fills a circle image. The show, auto-hide and
 * dismiss path works like TopGiftFloatView's, but the hide task is posted ten seconds after each
 * show. init, run by both constructors, loads the animations that show and the listeners
 * dereference.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.os.Handler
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
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.me.bean.SweetheartMessage
import com.daltavia.view.common.CustomAvatarWithRole

import lib.core.common.utils.text.TextFormatter
import app.media.file.AvatarUrlHelper
import app.media.file.TextUtils2
import app.core.ui.live.view.callback.FloatViewCallback
import app.util.ImageLoader

import me.daltavia.R as DaltaviaR

class TopGuardAngelFloatView : RelativeLayout {
    private var callback: FloatViewCallback? = null
    private var hideViewRunnable: Runnable? = null
    private var mView: View? = null
    /**
     * No-argument Handler, so the delayed hide task runs on the Looper of the thread that built
     * the view.
     */
    private val mHandler: Handler
    private var slideInAnim: Animation? = null
    private var slideOutAnim: Animation? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(271089)
        this.mHandler = Handler()
        init()
        AppMethodBeat.o(271089)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(271090)
        this.mHandler = Handler()
        init()
        AppMethodBeat.o(271090)
    }

    /**
     * Resets both animations, starts the slide-in and rearms the ten-second hide; only showMsg
     * calls it, after the fields are filled.
     */
    private fun show() {
        AppMethodBeat.i(271094)
        val slideOut = this.slideOutAnim
        slideOut!!.reset()
        val slideIn = this.slideInAnim
        slideIn!!.reset()
        startAnimation(this.slideInAnim)
        setVisibility(View.VISIBLE)
        // Slide the view out again after ten seconds
        val runnable = this.hideViewRunnable
        if (runnable != null) {
            // Removing first keeps one pending hide: a message at 0 s and another at 7 s give a
            // single hide at 17 s.
            this.mHandler.removeCallbacks(runnable)
            this.mHandler.postDelayed(runnable, 10000L)
        }
        AppMethodBeat.o(271094)
    }

    fun init() {
        AppMethodBeat.i(271093)
        // Inflating with this view as root attaches the layout and makes mView this view, so
        // lookups in showMsg search its children.
        this.mView = View.inflate(context, 2131428780, this)
        this.slideInAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_slide_in_top)
        this.slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.daltavia_slide_out_top)
        setVisibility(View.GONE)
        if (this.hideViewRunnable == null) {
            this.hideViewRunnable = object : Runnable {
                @Transient
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(271082)
                    // The task only starts the slide-out; setting GONE and calling onDismiss wait
                    // for that animation's end.
                    this@TopGuardAngelFloatView.startAnimation(this@TopGuardAngelFloatView.slideOutAnim)
                    AppMethodBeat.o(271082)
                    runnableInspect?.sufRunMethod()
                }
            }
            val slideOut = this.slideOutAnim
            slideOut!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    AppMethodBeat.i(271083)
                    this@TopGuardAngelFloatView.setVisibility(View.GONE)
                    if (this@TopGuardAngelFloatView.callback != null) {
                        // Uses the callback stored by the latest showMsg.
                        this@TopGuardAngelFloatView.callback!!.onDismiss(this@TopGuardAngelFloatView)
                    }
                    AppMethodBeat.o(271083)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    AppMethodBeat.i(271084)
                    AppMethodBeat.o(271084)
                }

                override fun onAnimationStart(animation: Animation) {
                    AppMethodBeat.i(271085)
                    AppMethodBeat.o(271085)
                }
            })
            val slideIn = this.slideInAnim
            slideIn!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    AppMethodBeat.i(271086)
                    AppMethodBeat.o(271086)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    AppMethodBeat.i(271087)
                    AppMethodBeat.o(271087)
                }

                override fun onAnimationStart(animation: Animation) {
                    AppMethodBeat.i(271088)
                    // Forces VISIBLE when the slide-in begins. This covers a slide-out that ended
                    // and set GONE after show had made the view visible.
                    this@TopGuardAngelFloatView.setVisibility(View.VISIBLE)
                    AppMethodBeat.o(271088)
                }
            })
        }
        AppMethodBeat.o(271093)
    }

    /**
     * Rejected input here never calls onDismiss: a null message, null relation_members or an empty
     * nickname simply returns.
     */
    fun showMsg(customMsg: CustomMsg?, floatViewCallback: FloatViewCallback) {
        AppMethodBeat.i(271095)
        // Stored before the checks, so a hide already pending from an earlier message reports to
        // this callback.
        this.callback = floatViewCallback
        if (customMsg == null || customMsg.relation_members == null) {
            AppMethodBeat.o(271095)
            return
        }
        val relationMembers: SweetheartMessage = customMsg.relation_members
        val target: BaseMemberBean? = relationMembers.target
        val member: BaseMemberBean? = relationMembers.member
        val avatarUrl = target?.avatar_url
        // Width and height are the avatar ImageView's layout params, which hold pixels only for
        // fixed sizes; match_parent or wrap_content would pass -1 or -2 to getResizeUrl.
        val width = mView!!.findViewById<CustomAvatarWithRole>(DaltaviaR.id.customAvatarWithRole).view.findViewById<ImageView>(DaltaviaR.id.imgAvatar).layoutParams.width
        val height = mView!!.findViewById<CustomAvatarWithRole>(DaltaviaR.id.customAvatarWithRole).view.findViewById<ImageView>(DaltaviaR.id.imgAvatar).layoutParams.height
        val resizedAvatarUrl = AvatarUrlHelper.getResizeUrl(avatarUrl, width, height)
        // The target avatar is set before the nickname check, so an early return below leaves this
        // new avatar in the hidden banner without showing it.
        mView!!.findViewById<CustomAvatarWithRole>(DaltaviaR.id.customAvatarWithRole).setAvatar(resizedAvatarUrl)
        val targetNickname = target?.nickname
        val memberNickname: String?
        if (member != null) {
            memberNickname = member.nickname
        } else {
            memberNickname = null
        }
        // A null target or member leaves its nickname null before this check; the banner is shown
        // only when both nicknames pass.
        if (TextUtils2.isEmpty(targetNickname) || TextUtils2.isEmpty(memberNickname)) {
            AppMethodBeat.o(271095)
            return
        }
        // The target's nickname fills the fromNickName slot through top_guard_angel_float_text2,
        // while the member's fills toNickName through top_guard_angel_float_text.
        val fromText = context.getString(R.string.top_guard_angel_float_text2, targetNickname)
        val fromNickNameView = mView!!.findViewById<TextView>(DaltaviaR.id.fromNickName)
        fromNickNameView.setText(TextFormatter.fromHtml(fromText))
        val toText = context.getString(R.string.top_guard_angel_float_text, memberNickname)
        val toNickNameView = mView!!.findViewById<TextView>(DaltaviaR.id.toNickName)
        toNickNameView.setText(TextFormatter.fromHtml(toText))
        // Reads member again through customMsg.relation_members rather than the local member, and
        // loads that member's avatar into toAvatar as a circle.
        ImageLoader.getInstance().loadCircleUrlFromView(mView!!.findViewById<ImageView>(DaltaviaR.id.toAvatar), customMsg.relation_members.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        show()
        AppMethodBeat.o(271095)
    }
}
