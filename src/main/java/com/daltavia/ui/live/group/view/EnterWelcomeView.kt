/*
 * Plays a timed welcome for a member entering a group. showView schedules a banner with that
 * member's avatar and a welcome line, and an SVGA animation starts once the banner animation ends.
 * One Handler, created in showView and cleared in hideView, carries both the delayed start and a
 * 5-second auto-dismiss. Neither constructor inflates the layout; the first showView or hideView
 * call does. An optional listener gets onStart when the banner animation begins and onEnd when the
 * effect finishes. Whether a listener is set decides if the view ends up GONE or only INVISIBLE.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.util.Logger2
import com.opensource.svgaplayer.SVGACallback
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R

class EnterWelcomeView : RelativeLayout {
    private var view: View? = null
    /**
     * Set once, on inflation, from ExtCurrentMember.mine. Its nickname, not the entering member's,
     * is used in the welcome text.
     */
    private var currentMember: CurrentMember? = null
    private val TAG: String = EnterWelcomeView::class.java.simpleName
    /**
     * Created lazily in showView and nulled in hideView. The auto-dismiss in showLocalEffect is
     * only posted while it exists.
     */
    private var mHandler: Handler? = null
    private var listener: EnterWelcomeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * After the first call view is non-null, so later calls neither re-inflate the layout nor
     * reset visibility to GONE.
     */
    private fun init() {
        AppMethodBeat.i(276361)
        if (view == null) {
            // layout resource id
            view = View.inflate(context, 2131428832, this)
            currentMember = ExtCurrentMember.mine(context)
            visibility = View.GONE
        }
        AppMethodBeat.o(276361)
    }

    private fun showLocalEffect(avatar: String?) {
        AppMethodBeat.i(276363)
        val welcomeText =
            context.getString(com.obrovan.yueai.R.string.enter_welcome_content, currentMember?.nickname ?: "")
        Logger2.d(TAG, "showLocalEffect :: url = $avatar, content = $welcomeText")
        view!!.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatar(avatar)
        view!!.findViewById<TextView>(R.id.tv_welcome_content).text = welcomeText
        val anim = AnimationUtils.loadAnimation(context, com.obrovan.yueai.R.anim.live_enter_welcome_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(276348)
                Logger2.d(TAG, "showLocalEffect :: AnimationListener -> onAnimationStart ::")
                listener?.onStart()
                AppMethodBeat.o(276348)
            }

            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(276346)
                Logger2.d(TAG, "showLocalEffect :: AnimationListener -> onAnimationEnd ::")
                showSVGAEffect()
                AppMethodBeat.o(276346)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(276347)
                AppMethodBeat.o(276347)
            }
        })
        // Clearing first makes a banner animation that is still running restart from its
        // beginning.
        view!!.findViewById<RelativeLayout>(R.id.rl_enter_welcome_bg).clearAnimation()
        view!!.findViewById<RelativeLayout>(R.id.rl_enter_welcome_bg).startAnimation(anim)
        // 5秒后消失
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(276349)
                Logger2.d(TAG, "showLocalEffect :: Runnable -> run :: visibility = $visibility")
                // If the SVGA finish has already hidden the view, visibility is no longer VISIBLE
                // and this runnable does nothing, so onEnd is not reported again from here.
                if (visibility == View.VISIBLE) {
                    // Without a listener the view is torn down fully. With a listener, only the
                    // SVGA is stopped and the view goes INVISIBLE, which leaves the handler and
                    // its pending messages in place.
                    if (listener == null) {
                        hideView()
                    } else {
                        view?.findViewById<CustomSVGAImageView>(R.id.customSVGAImageView)
                            ?.stopEffect()
                        visibility = View.INVISIBLE
                    }
                    listener?.onEnd()
                }
                AppMethodBeat.o(276349)
            }
        }, 5000)
        AppMethodBeat.o(276363)
    }

    private fun showSVGAEffect() {
        AppMethodBeat.i(276364)
        Logger2.d(TAG, "showSVGAEffect ::")
        // The finish callback is attached only after the asset loads. On error nothing is
        // attached, so only the 5-second runnable ends the effect.
        view!!.findViewById<CustomSVGAImageView>(R.id.customSVGAImageView)
            .showEffect("enter_welcome.svga",
                object : CustomSVGAImageView.EffectCallback {
                    override fun onSuccess(svgaView: CustomSVGAImageView) {
                        AppMethodBeat.i(276352)
                        Logger2.d(TAG, "showSVGAEffect :: SVGAAnimationCallback -> onSuccess ::")
                        svgaView.setCallback(object : SVGACallback {
                            override fun onPause() {}
                            override fun onStep(frame: Int, percentage: Double) {
                            }

                            override fun onFinished() {
                                AppMethodBeat.i(276350)
                                Logger2.d(
                                    TAG,
                                    "showSVGAEffect :: SVGAAnimationCallback -> onSuccess :: SVGACallback -> onFinished ::"
                                )
                                // Same end handling as the auto-dismiss runnable, but without its
                                // visibility check.
                                if (listener == null) {
                                    hideView()
                                } else {
                                    svgaView.findViewById<CustomSVGAImageView>(R.id.customSVGAImageView)
                                        .stopEffect()
                                    visibility = View.INVISIBLE
                                }
                                listener?.onEnd()
                                AppMethodBeat.o(276350)
                            }

                            override fun onRepeat() {
                            }
                        })
                        AppMethodBeat.o(276352)

                    }

                    override fun onError(url: String?) {
                        AppMethodBeat.i(276351)
                        Logger2.d(TAG, "showSVGAEffect :: SVGAAnimationCallback -> onError ::")
                        AppMethodBeat.o(276351)

                    }

                })
        AppMethodBeat.o(276364)
    }

    fun hideView() {
        AppMethodBeat.i(276360)
        init()
        Logger2.d(TAG, "hideView :: view = $view")
        view!!.findViewById<RelativeLayout>(R.id.rl_enter_welcome_bg).clearAnimation()
        view!!.findViewById<CustomSVGAImageView>(R.id.customSVGAImageView).stopEffect()
        visibility = View.GONE
        // Passing null removes every pending delayed start and auto-dismiss. Nulling the field
        // lets the next showView create a fresh handler.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        AppMethodBeat.o(276360)
    }

    fun setEnterWelcomeViewListener(listener: EnterWelcomeListener) {
        AppMethodBeat.i(276362)
        this.listener = listener
        AppMethodBeat.o(276362)
    }

    fun showView(smallTeam: SmallTeam?, member: V2Member?) {
        AppMethodBeat.i(276365)
        if (smallTeam == null || member == null) {
            AppMethodBeat.o(276365)
            return
        }
        init()
        Logger2.d(TAG, "showView :: view = $view")
        var handlerEnterMills = 0L
        // Example: with show_effect true, the banner appears after 6000 ms. With false or null, it
        // is posted with a 0 ms delay, so it runs on a later turn of the message loop.
        if (smallTeam.show_effect == true) {
            handlerEnterMills = 6000L
        }
        Logger2.d(TAG, "showView :: handlerEnterMills = $handlerEnterMills")
        // Handler() binds to the calling thread's Looper, so showView must be called on a thread
        // that has one.
        if (mHandler == null) {
            mHandler = Handler()
        }
        // Each call posts its own start, and calls made before it fires are not merged, so
        // repeated calls replay the effect.
        mHandler!!.postDelayed({
            AppMethodBeat.i(276353)
            visibility = View.VISIBLE
            showLocalEffect(member.avatar_url)
            AppMethodBeat.o(276353)
        }, handlerEnterMills)
        AppMethodBeat.o(276365)
    }

    interface EnterWelcomeListener {
        fun onStart()
        fun onEnd()
    }
}
