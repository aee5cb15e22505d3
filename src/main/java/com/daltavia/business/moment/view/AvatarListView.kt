/*
 * Shows a horizontal row of overlapping circular avatars. addItems clears the row and builds one
 * wrapper per image URL. Each wrapper is a LinearLayout whose CircleColorDrawable background shows
 * through its padding as a ring, around an ImageView filled by ImageLoader. strokeWidth,
 * strokeColor and blur are read while items are built, so they must be set before addItems to
 * affect the avatars. Items after the first get a negative start margin to overlap. REVERSE_ORDER
 * flips the layout direction so stacking runs from the right.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R

import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils

class AvatarListView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        const val POSITIVE_SEQUENCE = 0
        const val REVERSE_ORDER = 1
    }

    /**
     * Filled circle drawn behind each avatar; the oval spans the canvas width and height rather
     * than getBounds(), and one lazily created RectF is reused across draws.
     */
    class CircleColorDrawable(@ColorInt color: Int) : Drawable() {
        private val paint: Paint

        init {
            AppMethodBeat.i(254337)
            paint = Paint()
            paint.isAntiAlias = true
            paint.color = color
            AppMethodBeat.o(254337)
        }

        private val rectHolder = lazy { RectF() }
        override fun draw(canvas: Canvas) {
            AppMethodBeat.i(254338)
            val rect = rectHolder.value
            rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            canvas.drawOval(rect, paint)
            AppMethodBeat.o(254338)
        }

        override fun getOpacity(): Int {
            AppMethodBeat.i(254339)
            // Reports TRANSPARENT only at zero alpha; any other alpha counts as TRANSLUCENT since
            // the area outside the oval is never painted.
            val result = if (paint.alpha == 0) PixelFormat.TRANSPARENT else PixelFormat.TRANSLUCENT
            AppMethodBeat.o(254339)
            return result
        }

        override fun setAlpha(alpha: Int) {
            AppMethodBeat.i(254340)
            paint.alpha = alpha
            AppMethodBeat.o(254340)
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            AppMethodBeat.i(254341)
            paint.colorFilter = colorFilter
            AppMethodBeat.o(254341)
        }
    }

    /**
     * Held in dp: the resource's pixel size divided by density, e.g. 3px at density 3.0 gives 1f,
     * which addItems turns back into pixels for the ring padding.
     */
    var strokeWidth = resources.getDimension(R.dimen.moment_stroke_size_1dp) / resources.displayMetrics.density
    @ColorInt
    var strokeColor = Color.WHITE
    var blur = false

    fun addItems(avatarWidth: Int, avatarHeight: Int, overlap: Int, direction: Int, items: List<String>?) {
        AppMethodBeat.i(254347)
        // Only ever switches to RTL so items stack from the right; a later POSITIVE_SEQUENCE call
        // leaves an earlier RTL direction in place. Sizes and overlap passed here are in dp.
        if (direction == REVERSE_ORDER && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        removeAllViews()

        items?.forEachIndexed { index, avatar ->
            val layout = LinearLayout(context)
            val layoutParams =
                LayoutParams(
                    DensityUtils.dpToPx(avatarWidth.toFloat()).toInt(),
                    DensityUtils.dpToPx(avatarHeight.toFloat()).toInt()
                )
            // Every item after the first gets a negative start margin, so with overlap 8 each
            // avatar slides 8dp under its neighbour; in RTL the start side is the right.
            if (index != 0) {
                layoutParams.marginStart = -DensityUtils.dpToPx(overlap.toFloat()).toInt()
            }
            layout.layoutParams = layoutParams
            // Padding equal to the stroke width leaves that many pixels of the colored circle
            // visible around the image, forming the ring.
            layout.let {
                it.gravity = Gravity.CENTER
                it.background = CircleColorDrawable(strokeColor)
                val px = DensityUtils.dpToPx(strokeWidth).toInt()
                it.setPadding(px, px, px, px)
            }

            val imageView = ImageView(context)
            // The blurred load passes blur = 40 and does not ask for circle cropping, while the
            // plain load asks for a circular image.
            if (blur) {
                ImageLoader.load(imageView, avatar, R.drawable.moment_avatar_bg, blur = 40)
            } else {
                ImageLoader.load(imageView, avatar, R.drawable.moment_avatar_bg, isCircle = true)
            }

            imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            layout.addView(imageView)

            addView(layout)
        }
        AppMethodBeat.o(254347)
    }
}
