/*
 * Forwards the start and end of a slide animation to LiveGroupMusicView's visibility callback as
 * START (0) and END (1). Repeats are ignored, and with a null callback it only logs.
 */
package com.daltavia.ui.live.group.view

import android.view.animation.Animation
import app.core.util.Logger2

class TranslateAnimationListener(private val callback: LiveGroupMusicView.MusicViewVisibilityCallback?) : Animation.AnimationListener {

    /**
     * End is the state setMusicViewVisibility waits for before it hides the view.
     */
    override fun onAnimationEnd(animation: Animation?) {
        Logger2.d(LiveGroupMusicView.TAG, "startTranslateAnimation :: onAnimationEnd ::")
        val musicViewVisibilityCallback = this.callback
        if (musicViewVisibilityCallback != null) {
            musicViewVisibilityCallback.onStateChanged(LiveGroupMusicView.MusicViewVisibilityCallback.STATE.getEnd())
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        Logger2.d(LiveGroupMusicView.TAG, "startTranslateAnimation :: onAnimationStart ::")
        val musicViewVisibilityCallback = this.callback
        if (musicViewVisibilityCallback != null) {
            musicViewVisibilityCallback.onStateChanged(LiveGroupMusicView.MusicViewVisibilityCallback.STATE.getStart())
        }
    }
}
