package app.core.ui.live.widget.background

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Rounded, solid backgrounds for chat bubbles, in a colour sent by the server. */
object BackgroundUtils {

    /**
     * Gives [view] a background of [color] with corners of [radiusDp] dp; a missing or unparsable
     * colour uses [defaultColor]. With [stroke] the colour draws a 1dp border instead of a fill.
     */
    @JvmStatic
    @JvmOverloads
    fun setRoundBackground(view: View?, radiusDp: Float, color: String?, defaultColor: String, stroke: Boolean = false) {
        if (view == null) return
        val parsed = runCatching { Color.parseColor(color) }.getOrElse { Color.parseColor(defaultColor) }
        val density = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            cornerRadius = radiusDp * density
            if (stroke) setStroke(density.toInt().coerceAtLeast(1), parsed) else setColor(parsed)
        }
    }
}
