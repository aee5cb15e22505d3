/*
 * Shows a microphone seat item where a speaking animation plays while the mic icon is hidden for a
 * fixed 1600 ms window. Both constructors inflate the same layout into this view and keep the
 * result in mView, which each method uses for its view lookups. The two public methods follow the
 * same steps. They differ only in the final effect call: showEffect, or showEffectWithPath with no
 * callback. When isMe is false, the background text is also shown during the window. When isMe is
 * true, the separate me icon is the one hidden instead.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.base.view.CustomSVGAImageView
import me.daltavia.R
import kotlin.math.ceil

class AudienceAudioMicItemView : RelativeLayout {
    /**
     * Set by the constructors. Every lookup goes through it with safe calls, so while it is null
     * each method does nothing visible.
     */
    var mView: View? = null
    private val TAG = AudienceAudioMicItemView::class.java.simpleName

    constructor(context: Context) : super(context) {
        if (mView == null) {
            mView = inflate(context, R.layout.daltavia_item_view_audiomic, this)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (mView == null) {
            mView = inflate(context, R.layout.daltavia_item_view_audiomic, this)
        }
    }

    /**
     * 播放音频动画
     * @param effectPath 动画资源
     * @param duration 单次动画时长，单位毫秒
     */
    fun showSpeakEffect(effectPath: String? = "", duration: Long, isMe: Boolean = false) {
        val svgaSpeaking: CustomSVGAImageView? = mView?.findViewById(R.id.svga_speaking)
        // Skipped for a null or blank path, and while the speaking view is still animating, so a
        // repeated call during a running effect does not restart it. It still proceeds when the
        // speaking view is missing, since null is not equal to true.
        if (!effectPath.isNullOrBlank() && svgaSpeaking?.isAnimating != true) {
            val svgaTime = 1600L // 动画展示时长，单位毫秒
            svgaSpeaking?.stopEffect()
            svgaSpeaking?.visibility = View.VISIBLE
            if (!isMe) {
                mView?.findViewById<StateTextView>(R.id.text_audio_mic_bg)?.visibility = View.VISIBLE
                mView?.findViewById<ImageView>(R.id.image_audio_mic)?.alpha = 0f
                // Shows the icon again and hides the background after svgaTime, posted on the root
                // layout. This timing does not depend on when the animation itself finishes.
                mView?.findViewById<ConstraintLayout>(R.id.root_layout)?.postDelayed(object : Runnable {
                    override fun run() {
                        mView?.findViewById<StateTextView>(R.id.text_audio_mic_bg)?.visibility = GONE
                        mView?.findViewById<ImageView>(R.id.image_audio_mic)?.alpha = 1f
                    }
                }, svgaTime)
            } else {
                mView?.findViewById<ImageView>(R.id.image_audio_mic_me)?.alpha = 0f
                mView?.findViewById<ConstraintLayout>(R.id.root_layout)?.postDelayed(object : Runnable {
                    override fun run() {
                        mView?.findViewById<ImageView>(R.id.image_audio_mic_me)?.alpha = 1f
                    }
                }, svgaTime)
            }
            // The loop count is chosen to cover svgaTime. A duration of 500 ms gives ceil(1600 /
            // 500) = ceil(3.2) = 4 loops, and 1600 gives 1. A zero duration falls back to 1 to
            // avoid dividing by zero.
            svgaSpeaking?.setmLoops(if (duration != 0L) ceil(svgaTime.toDouble() / duration).toInt() else 1)
            svgaSpeaking?.showEffect(effectPath)
        }
    }

    /**
     * 指定path播放
     */
    fun showSpeakEffectByPath(effectPath: String? = "", duration: Long, isMe: Boolean = false) {
        val svgaSpeaking: CustomSVGAImageView? = mView?.findViewById(R.id.svga_speaking)
        if (!effectPath.isNullOrBlank() && svgaSpeaking?.isAnimating != true) {
            val svgaTime = 1600L // 动画展示时长，单位毫秒
            svgaSpeaking?.stopEffect()
            svgaSpeaking?.visibility = View.VISIBLE
            if (!isMe) {
                mView?.findViewById<StateTextView>(R.id.text_audio_mic_bg)?.visibility = View.VISIBLE
                mView?.findViewById<ImageView>(R.id.image_audio_mic)?.alpha = 0f
                mView?.findViewById<ConstraintLayout>(R.id.root_layout)?.postDelayed(object : Runnable {
                    override fun run() {
                        mView?.findViewById<StateTextView>(R.id.text_audio_mic_bg)?.visibility = GONE
                        mView?.findViewById<ImageView>(R.id.image_audio_mic)?.alpha = 1f
                    }
                }, svgaTime)
            } else {
                mView?.findViewById<ImageView>(R.id.image_audio_mic_me)?.alpha = 0f
                mView?.findViewById<ConstraintLayout>(R.id.root_layout)?.postDelayed(object : Runnable {
                    override fun run() {
                        mView?.findViewById<ImageView>(R.id.image_audio_mic_me)?.alpha = 1f
                    }
                }, svgaTime)
            }
            // Same loop rule as showSpeakEffect; only the playback call below differs.
            svgaSpeaking?.setmLoops(if (duration != 0L) ceil(svgaTime.toDouble() / duration).toInt() else 1)
            svgaSpeaking?.showEffectWithPath(effectPath, null)
        }
    }
}
