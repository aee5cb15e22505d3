/*
 * Blurs the image through a RenderEffect, which exists only from Android 12 (API 31); on older
 * versions the image draws sharp whatever the radius. Each radius change is clamped and applied at
 * once.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image shown blurred (a background behind cards); the radius is in pixels, 0 shows it sharp. */
class UiKitBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var blurRadius: Float = DEFAULT_RADIUS
        set(value) {
            // Negative radii clamp to zero: -5f is stored as 0f and shows the image sharp.
            field = value.coerceAtLeast(0f)
            applyBlur()
        }

    init {
        scaleType = ScaleType.CENTER_CROP
        applyBlur()
    }

    private fun applyBlur() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setRenderEffect(if (blurRadius > 0f) RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP) else null)
        }
    }

    companion object {
        const val DEFAULT_RADIUS = 25f
    }
}
