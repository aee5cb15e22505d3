package app.base.feature.message.anim

import android.view.animation.Animation

/** An animation listener whose three callbacks do nothing, so a caller overrides only the one it needs. */
abstract class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
