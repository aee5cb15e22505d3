/*
 * Provides a base activity whose content slides up from the bottom of the screen and back down.
 * Subclasses supply the sliding view through getBaseLayout and call startEnterAnimation
 * themselves. The first call to finish or onBackPressed is intercepted and plays a 200 ms slide
 * down; the real finish or back handling runs only when that slide ends. The startedExitAnimation
 * flag sends the second call, made from the animation listener, straight to the framework, and
 * setNeedExitAnimation(false) skips the slide altogether.
 */
package com.daltavia.ui.base

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.util.Logger2
import app.media.file.DensityUtils as ScreenUtils

abstract class CustomBottomActivity : AppCompatActivity() {
    private val TAG = CustomBottomActivity::class.java.simpleName
    private var needExitAnimation = true
    /**
     * Set when an exit slide begins and never cleared, so every later finish or back call goes
     * straight through without another slide.
     */
    private var startedExitAnimation = false
    abstract fun getBaseLayout(): View?
    private fun startExitAnimation(type: Int): Boolean {
        val baseLayout = getBaseLayout()
        if (baseLayout != null) {
            var height = baseLayout.height
            // A layout that has not been measured yet reports 0, so the screen height is used
            // instead. For example, a 900 px tall layout slides 900 px down, while an unmeasured
            // one slides the full screen height.
            if (height <= 0) {
                height = ScreenUtils.getScreenHeight(this)
            }
            Logger2.d(TAG, "startExitAnimation :: toYDelta = $height")
            // Moves only along Y, from its current place down by height pixels.
            val translateAnimation = TranslateAnimation(0.0f, 0.0f, 0.0f, height * 1.0f)
            translateAnimation.duration = 200
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    AppMethodBeat.i(263633)
                    Logger2.d(TAG, "startExitAnimation :: AnimationListener -> onAnimationEnd ::")
                    // Hiding the layout stops it snapping back to its start
                    // position once the animation ends.
                    baseLayout.visibility = View.GONE
                    if (type == 1) {
                        // startedExitAnimation is already true here, so this call, like finish
                        // below, reaches the framework instead of starting another slide.
                        onBackPressed()
                    } else {
                        finish()
                    }
                    AppMethodBeat.o(263633)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    AppMethodBeat.i(263634)
                    Logger2.d(TAG, "startExitAnimation :: AnimationListener -> onAnimationRepeat ::")
                    AppMethodBeat.o(263634)
                }

                override fun onAnimationStart(animation: Animation) {
                    AppMethodBeat.i(263635)
                    Logger2.d(TAG, "startExitAnimation :: AnimationListener -> onAnimationStart ::")
                    AppMethodBeat.o(263635)
                }
            })
            baseLayout.startAnimation(translateAnimation)
        }
        return true
    }

    override fun finish() {
        Logger2.d(TAG, "finish :: startedExitAnimation = $startedExitAnimation")
        if (!needExitAnimation || startedExitAnimation) {
            super.finish()
        } else {
            // The flag is set from the return value as soon as the slide starts, long before it
            // can end, so the call replayed in onAnimationEnd passes through.
            startedExitAnimation = startExitAnimation(0)
        }
    }

    override fun onBackPressed() {
        Logger2.d(TAG, "onBackPressed :: startedExitAnimation = $startedExitAnimation")
        if (!needExitAnimation || startedExitAnimation) {
            super.onBackPressed()
        } else {
            // Same path as finish, except the replayed call at the end of the slide is
            // onBackPressed.
            startedExitAnimation = startExitAnimation(1)
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        // FEATURE_NO_TITLE must be requested before super.onCreate installs the window content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)
    }

    public override fun onDestroy() {
        super.onDestroy()
        val baseLayout = getBaseLayout()
        // Stops any slide still running on the layout when the activity is destroyed.
        baseLayout?.clearAnimation()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    fun setBaseLayoutParams() {
        val window = window
        val widthAttributes = window?.attributes
        // The window fills the screen in both directions.
        widthAttributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val heightWindow = window
        val heightAttributes = heightWindow?.attributes
        heightAttributes?.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    fun setNeedExitAnimation(needExitAnimation: Boolean) {
        this.needExitAnimation = needExitAnimation
    }

    /**
     * Mirrors the exit slide: the layout starts height pixels below its place and moves up to it
     * in 200 ms. The screen height is used when the layout has not been measured yet.
     */
    fun startEnterAnimation() {
        val baseLayout = getBaseLayout()
        if (baseLayout != null) {
            // Undoes the GONE set by a previous exit animation before sliding
            // in from the bottom.
            baseLayout.visibility = View.VISIBLE
            var height = baseLayout.height
            if (height <= 0) {
                height = ScreenUtils.getScreenHeight(this)
            }
            Logger2.d(TAG, "startEnterAnimation :: fromYDelta = $height")
            val translateAnimation = TranslateAnimation(0.0f, 0.0f, height * 1.0f, 0.0f)
            translateAnimation.duration = 200
            baseLayout.startAnimation(translateAnimation)
        }
    }
}
