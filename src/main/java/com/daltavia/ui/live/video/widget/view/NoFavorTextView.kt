/*
 * A LinearLayout that stays hidden until setView receives non-empty text. It then shows that text,
 * plays a one-shot scale animation and hides itself again when the animation ends. showView and
 * hideView share the view's visibility and its current animation. A new message that arrives
 * during a running animation restarts the animation from the beginning.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.TextUtils2
import app.core.util.Logger2
import me.daltavia.R.id

class NoFavorTextView : LinearLayout {
    private var view: View? = null
    private val TAG = NoFavorTextView::class.java.simpleName

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(287167)
        init()
        AppMethodBeat.o(287167)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(287168)
        init()
        AppMethodBeat.o(287168)
    }

    private fun init() {
        AppMethodBeat.i(287172)
        // The layout is inflated into this, and the view starts GONE so nothing shows before the
        // first message.
        view = View.inflate(context, R.layout.view_video_no_favor, this)
        visibility = View.GONE
        AppMethodBeat.o(287172)
    }

    private fun showView() {
        AppMethodBeat.i(287174)
        visibility = VISIBLE
        val anim = AnimationUtils.loadAnimation(context, R.anim.daltavia_no_favor_scale_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(287166)
                Logger2.d(TAG, "NoFavorTextView -> showView :: onAnimationStart ::")
                AppMethodBeat.o(287166)
            }

            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(287165)
                Logger2.d(TAG, "NoFavorTextView -> showView :: onAnimationEnd ::")
                hideView()
                AppMethodBeat.o(287165)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // The old animation's listener is detached before clearAnimation. If clearing fires its
        // end callback, it therefore cannot call hideView and hide the message that is about to be
        // shown.
        animation?.setAnimationListener(null)
        clearAnimation()
        startAnimation(anim)
        Logger2.d(TAG, "NoFavorTextView -> showView :: startAnimation ::")
        AppMethodBeat.o(287174)
    }

    /**
     * This is public, so callers can dismiss early; it is also reached from onAnimationEnd, and
     * setting GONE twice is harmless.
     */
    fun hideView() {
        AppMethodBeat.i(287171)
        Logger2.d(TAG, "NoFavorTextView -> hideView ::")
        clearAnimation()
        visibility = GONE
        AppMethodBeat.o(287171)
    }

    fun setView(content: String?) {
        AppMethodBeat.i(287173)
        Logger2.d(TAG, "NoFavorTextView -> setView :: content = $content")
        // Null or empty content returns without touching the text or the visibility, so a message
        // that is already showing keeps playing.
        if (TextUtils2.isEmptyText(content)) {
            AppMethodBeat.o(287173)
            return
        }
        val textView = view!!.findViewById<TextView>(me.daltavia.R.id.contentText)
        textView.text = content
        showView()
        AppMethodBeat.o(287173)
    }
}
