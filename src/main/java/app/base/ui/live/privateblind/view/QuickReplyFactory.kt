/*
 * Builds the quick-reply chips in code. createView and createReplyView return exactly the chip
 * that create builds.
 */
package app.base.ui.live.privateblind.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/** The chips of the room's quick replies (the welcome lines offered above the input). */
object QuickReplyFactory {

    /** A rounded chip showing [text], spaced for a horizontal row. */
    @JvmStatic
    fun create(context: Context, text: String?): TextView {
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels by screen density and truncates the result. At density 2.75, 12 dp
        // gives 33 px and 15 dp gives 41 px (41.25 cut down).
        fun dp(v: Int) = (v * density).toInt()
        return TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setSingleLine()
            setPadding(dp(12), dp(6), dp(12), dp(6))
            background = GradientDrawable().apply {
                cornerRadius = dp(15).toFloat()
                // The colour is in #AARRGGBB order: white with alpha 0x33, about 20% opacity.
                setColor(Color.parseColor("#33FFFFFF"))
            }
            // The 8 dp end margin spaces the chips in a horizontal row. These are LinearLayout
            // params, so the margin applies when the parent is a LinearLayout.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply { marginEnd = dp(8) }
        }
    }

    @JvmStatic
    fun createView(context: Context, text: String?): TextView = create(context, text)

    @JvmStatic
    fun createReplyView(context: Context, text: String?): TextView = create(context, text)
}
