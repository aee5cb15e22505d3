/*
 * Base for activities that show a panel sliding up from the bottom. A subclass supplies the panel
 * through getBaseLayout and calls startEnterAnimation. The first call to finish or onBackPressed
 * does not close the activity; it plays a 200 ms slide-down, and the listener calls the same
 * method again. Because startedExitAnimation is now true, that second call goes to the framework.
 * setNeedExitAnimation(false) skips the slide so both calls close the activity at once.
 */
package com.daltavia.core.uikit.component

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AppCompatActivity

import com.tencent.matrix.trace.core.AppMethodBeat

import platform.shared.core.common.display.DisplayUtils
import app.core.util.Logger2

abstract class UiKitBottomSheetActivity : AppCompatActivity() {
    private val TAG = UiKitBottomSheetActivity::class.java.simpleName

    /**
     * When false, finish and onBackPressed go straight to the superclass.
     */
    private var needExitAnimation: Boolean = true

    /**
     * Set on the first intercepted exit so that the repeat call from the animation listener
     * actually closes the activity.
     */
    private var startedExitAnimation: Boolean = false

    /**
     * May return null, and then the enter and exit animations do nothing.
     */
    abstract fun getBaseLayout(): View?

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Stops any animation still attached to the panel once the activity is destroyed.
        getBaseLayout()?.clearAnimation()
    }

    fun setBaseLayoutParams() {
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun setNeedExitAnimation(needAnim: Boolean) {
        needExitAnimation = needAnim
    }

    fun startEnterAnimation() {
        getBaseLayout()?.let { baseLayout ->
            baseLayout.visibility = View.VISIBLE
            // Uses the panel's measured height, falling back to the screen height while it reads 0
            // because layout has not run. For example, 800 slides the panel from 800 px below down
            // to its place.
            var fromYDelta = baseLayout.height
            if (fromYDelta <= 0) {
                fromYDelta = DisplayUtils.getScreenHeight()
            }
            Logger2.getLogger().i(TAG, "startEnterAnimation :: fromYDelta = $fromYDelta")
            val translateAnim = TranslateAnimation(0f, 0f, fromYDelta * 1f, 0f)
            translateAnim.duration = 200
            baseLayout.startAnimation(translateAnim)
        }
    }

    /**
     * exitType 1 replays onBackPressed when the slide ends, and any other value replays finish.
     */
    private fun startExitAnimation(exitType: Int): Boolean {
        getBaseLayout()?.let { baseLayout ->
            var toYDelta = baseLayout.height
            if (toYDelta <= 0) {
                toYDelta = DisplayUtils.getScreenHeight()
            }
            Logger2.getLogger().i(TAG, "startExitAnimation :: toYDelta = $toYDelta")
            // Mirrors the enter slide and moves the panel down by its own height, or by the screen
            // height when that is 0.
            val translateAnim = TranslateAnimation(0f, 0f, 0f, toYDelta * 1f)
            translateAnim.duration = 200
            translateAnim.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(anim: Animation) {
                    AppMethodBeat.i(258969)
                    Logger2.getLogger().i(TAG, "startExitAnimation :: AnimationListener -> onAnimationStart ::")
                    AppMethodBeat.o(258969)
                }

                override fun onAnimationEnd(anim: Animation) {
                    AppMethodBeat.i(258967)
                    Logger2.getLogger().i(TAG, "startExitAnimation :: AnimationListener -> onAnimationEnd ::")
                    // Hidden before exiting so the panel does not jump back into place once the
                    // animation ends.
                    baseLayout.visibility = View.GONE
                    when (exitType) {
                        1 -> onBackPressed()
                        else -> finish()
                    }
                    AppMethodBeat.o(258967)
                }

                override fun onAnimationRepeat(anim: Animation) {
                    AppMethodBeat.i(258968)
                    Logger2.getLogger().i(TAG, "startExitAnimation :: AnimationListener -> onAnimationRepeat ::")
                    AppMethodBeat.o(258968)
                }
            })
            baseLayout.startAnimation(translateAnim)
        }
        // Returns true whether or not a layout exists, so the caller marks the exit as started
        // either way.
        return true
    }

    override fun finish() {
        Logger2.getLogger().i(TAG, "finish :: startedExitAnimation = $startedExitAnimation")
        when {
            // A call made while the slide is running also reaches this branch and closes the
            // activity without waiting.
            !needExitAnimation || startedExitAnimation -> super.finish()
            else -> startedExitAnimation = startExitAnimation(0)
        }
    }

    override fun onBackPressed() {
        Logger2.getLogger().i(TAG, "onBackPressed :: startedExitAnimation = $startedExitAnimation")
        when {
            !needExitAnimation || startedExitAnimation -> super.onBackPressed()
            else -> startedExitAnimation = startExitAnimation(1)
        }
    }
}
