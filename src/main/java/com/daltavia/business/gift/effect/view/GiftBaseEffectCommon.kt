/*
 * Extends the base effect with a dim background when the gift asks for one, a reusable runnable
 * that stops the effect, and drawable loading that depends on the SDK version.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet

abstract class GiftBaseEffectCommon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GiftBaseEffect(context, attrs, defStyle) {

    companion object {
        const val DURATION: Long = 5
    }

    private val TAG = "GiftBaseEffectFace"
    val stopRunnable = Runnable { stopEffect() }

    @Suppress("DEPRECATION")
    fun getDrawable(resId: Int): Drawable? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getDrawable(resId)
        } else resources.getDrawable(resId)
    }

    override fun showEffect() {
        super.showEffect()

        // A null data or gift counts as false and leaves the background unchanged; the dim colour
        // is not reset here on stop.
        if (mData?.gift?.needDarkBackground() == true) {
            setBackgroundColor(Color.parseColor("#55000000"))
        }
    }
}
