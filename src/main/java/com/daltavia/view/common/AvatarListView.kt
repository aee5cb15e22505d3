/*
 * Shows a row of overlapping round avatars loaded from URLs. addItems rebuilds the child views
 * from a list, wrapping each ImageView in a LinearLayout whose oval background, drawn by
 * AvatarBackgroundDrawable in strokeColor, shows as a ring because the wrapper is padded by
 * strokeWidth. strokeWidth, strokeColor and blur are read only while addItems builds the children,
 * so they must be set before calling it.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.media.file.DensityUtils
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

class AvatarListView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var mList: List<String?>? = null
    /**
     * Held in dp and converted to pixels as the wrapper padding, so it sets the ring thickness.
     */
    var strokeWidth: Float
    @ColorInt
    var strokeColor: Int
    var blur // 是否需要模糊
            = false

    /**
     * Fills one oval in a single colour; because the host view is padded, only the rim around the
     * image stays visible.
     */
    class AvatarBackgroundDrawable(@ColorInt strokeColor: Int) : Drawable() {
        private val paint: Paint

        /**
         * Reused on every draw so no rect is allocated per frame.
         */
        private val rect by lazy() { RectF() }

        override fun draw(canvas: Canvas) {
            AppMethodBeat.i(303100)
            // Sized from the canvas, not from the drawable bounds.
            rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            canvas.drawOval(rect, paint)
            AppMethodBeat.o(303100)
        }

        override fun getOpacity(): Int {
            AppMethodBeat.i(303101)
            // Any nonzero alpha is reported as TRANSLUCENT, never OPAQUE, even for a fully opaque
            // colour.
            val opacity = if (paint.alpha == 0) PixelFormat.TRANSPARENT else PixelFormat.TRANSLUCENT
            AppMethodBeat.o(303101)
            return opacity
        }

        override fun setAlpha(alpha: Int) {
            AppMethodBeat.i(303102)
            paint.alpha = alpha
            AppMethodBeat.o(303102)
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            AppMethodBeat.i(303103)
            paint.colorFilter = colorFilter
            AppMethodBeat.o(303103)
        }

        init {
            AppMethodBeat.i(303099)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = strokeColor
            this.paint = paint
            AppMethodBeat.o(303099)
        }
    }

    /**
     * h and w are dp sizes, gap is the overlap in dp, and lastWaterline picks the stacking
     * direction.
     */
    fun addItems(h: Int, w: Int, gap: Int, lastWaterline: Int, list: List<String?>?) {
        AppMethodBeat.i(303109)
        // Layout direction 1 is right-to-left, so children are placed from the end; it is set
        // before the duplicate check and not reset here.
        if (lastWaterline == REVERSE_ORDER && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 逆序
            layoutDirection = 1
        }
        // A list equal by equals, not only by identity, skips the rebuild, so repeated calls with
        // the same URLs do not reload images.
        if (mList != null && mList == list) {
            AppMethodBeat.o(303109)
            return
        }
        mList = list
        removeAllViews()
        if (list != null) {
            for (i in list.indices) {
                val avatarUrl = list[i]
                val view = LinearLayout(context)
                val params =
                    LayoutParams(DensityUtils.dp2px(h.toFloat()).toInt(), DensityUtils.dp2px(w.toFloat()).toInt())
                // Each cell after the first gets a negative start margin that pulls it over its
                // neighbour: with gap 8, every avatar overlaps the previous one by 8dp.
                if (i != 0) {
                    params.marginStart = -DensityUtils.dp2px(gap.toFloat()).toInt()
                }
                view.layoutParams = params
                view.gravity = Gravity.CENTER
                view.background = AvatarBackgroundDrawable(strokeColor)
                val padding = DensityUtils.dp2px(strokeWidth).toInt()
                view.setPadding(padding, padding, padding, padding)
                val img = ImageView(context)
                // Both branches pass the same avatar background drawable resource; only the
                // loading mode differs.
                if (blur) {
                    ImageLoader.getInstance()
                        .loadBlurredUrl(context, img, avatarUrl, R.drawable.daltavia_img_avatar_bg)
                } else {
                    ImageLoader.getInstance()
                        .loadCircleUrl(context, img, avatarUrl, R.drawable.daltavia_img_avatar_bg)
                }
                img.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                view.addView(img)
                addView(view)
            }
        }
        AppMethodBeat.o(303109)
    }

    companion object {
        /**
         * Any value other than REVERSE_ORDER leaves the layout direction as it is.
         */
        const val POSITIVE_SEQUENCE = 0
        const val REVERSE_ORDER = 1
    }

    init {
        AppMethodBeat.i(303105)
        // The stroke defaults to the 1dp dimension resource, kept in dp because addItems passes it
        // through dp2px. The color -0x1 is opaque white.
        strokeWidth = resources.getDimension(R.dimen.stroke_size_1dp) / resources.displayMetrics.density
        strokeColor = -0x1
        AppMethodBeat.o(303105)
    }
}
