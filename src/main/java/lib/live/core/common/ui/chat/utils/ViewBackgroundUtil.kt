package lib.live.core.common.ui.chat.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import common.module.ui.theme.widget.color.ColorValidator

/** Backgrounds drawn for chat rows. */
object ViewBackgroundUtil {

    /**
     * Gives [view] a rounded ([radiusDp]) gradient from [startColor] to [endColor], top to bottom
     * (left to right when [horizontal]). A color that cannot be read is drawn transparent.
     */
    @JvmStatic
    fun setGradientBackground(view: View?, radiusDp: Float, startColor: String?, endColor: String?, horizontal: Boolean) {
        view ?: return
        val orientation = if (horizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        val drawable = GradientDrawable(orientation, intArrayOf(parse(startColor), parse(endColor)))
        drawable.cornerRadius = radiusDp * view.resources.displayMetrics.density
        view.background = drawable
    }

    private fun parse(color: String?): Int =
        if (ColorValidator.isValidColor(color)) Color.parseColor(ColorValidator.convertColor(color)) else Color.TRANSPARENT
}
