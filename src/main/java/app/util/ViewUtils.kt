/*
 * Groups small view helpers: text styling, colours parsed from strings with resource fallbacks,
 * duration formatting, digit parsing and list bounds checks. The colour setters reach
 * Color.parseColor only after ColorValidator accepts the string, and otherwise use a colour
 * resource. setHeightByRatio defers the real resizing to a ResizeTask posted on the view, so the
 * layout params are changed later on the view's message queue rather than during the call.
 */
package app.util

import app.core.util.Logger2
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import common.module.ui.theme.widget.color.ColorValidator
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import java.util.Locale

object ViewUtils {

    @JvmStatic
    val instance: ViewUtils get() = this

    /** Draws [view]'s text bold or plain (the tab that is chosen is bold). */
    @JvmStatic
    fun setTextBold(view: TextView, bold: Boolean) {
        view.paint.isFakeBoldText = bold
        view.invalidate()
    }

    /**
     * A null view does nothing. The default width of -1 (or any non-positive width or null) makes
     * ResizeTask use the screen width.
     */
    fun setHeightByRatio(view: View?, ratio: Float, width: Int? = -1, callback: ((Int) -> Unit)? = null) {
        view?.let {
            it.post(ResizeTask(it, width, ratio, callback))
        }
    }

    /**
     * Keeps only the digits and '-' characters, then parses what is left. For example, "-1 2a3"
     * becomes "-123" and returns -123. "1-2" and values beyond Int range fail toInt and return
     * null, as does text with no digits.
     */
    fun parseIntOrNull(input: CharSequence?): Int? {
        if (TextUtils2.isEmptyText(input)) return null

        val digits = StringBuilder()
        for (char in input!!) {
            if (char in '0'..'9' || char == '-') digits.append(char)
        }

        val digitsString = digits.toString()
        if (TextUtils2.isEmptyText(digitsString)) return null

        return try {
            digitsString.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Adds the left and right padding to the measured width of the current text. A null view gives
     * 0.
     */
    fun getTextWidthWithPadding(textView: TextView?): Int {
        var totalWidth = 0
        textView?.let {
            totalWidth += it.paddingLeft
            totalWidth += it.paddingRight
        }
        if (textView != null && textView.paint != null && textView.text != null) {
            totalWidth += textView.paint.measureText(textView.text.toString()).toInt()
        }
        return totalWidth
    }

    /**
     * Rounds to the nearest second before splitting. For example, 59,500 ms becomes 60 s and gives
     * "01:00", while 3,723,000 ms gives "01:02:03". Hours are not wrapped, and the hour field
     * appears only when hours is non-zero.
     */
    fun formatDuration(durationMills: Long): String {
        val durationSec = (durationMills / 1000.0 + 0.5).toInt()
        val seconds = durationSec % 60
        val minutes = durationSec / 60 % 60
        val hours = durationSec / 3600
        return if (hours == 0) {
            String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
        } else {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    /**
     * Returns null for a null or empty list and for any index outside 0 until size, instead of
     * throwing.
     */
    fun <T> getOrNull(list: List<T>?, index: Int): T? {
        if (list == null) return null
        if (list.isEmpty()) return null
        if (index < 0) return null
        if (index >= list.size) return null
        return list[index]
    }

    fun setBackgroundColor(view: View?, context: Context?, color: String?){
        setBackgroundColorOrRes(view, context, color)
    }

    /**
     * Does nothing when either the view or the context is null. Any colour string that
     * ColorValidator rejects gets defaultColorRes instead.
     */
    fun setBackgroundColorOrRes(view: View?, context: Context?, color: String?, defaultColorRes: Int = R.color.color_nameplate_default_bg) {
        if (view == null) return
        if (context == null) return

        if (ColorValidator.instance.isValidColor(color)) {
            view.setBackgroundColor(Color.parseColor(color))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, defaultColorRes))
        }
    }

    /**
     * The gradient runs vertically from the top of the text to a height equal to textSize. Both
     * strings go straight to Color.parseColor, which throws IllegalArgumentException on text it
     * cannot parse. As a member extension of this object, it can be called only where ViewUtils is
     * the receiver in scope.
     */
    fun TextView.setGradientColors(startColor: String, endColor: String) {
        val paint = this.paint
        val height = paint.textSize
        val shader = LinearGradient(
                0f, 0f, 0f, height,
                Color.parseColor(startColor), Color.parseColor(endColor),
                Shader.TileMode.CLAMP
        )
        paint.shader = shader
        invalidate()
    }

    fun setTextColor(view: TextView?, context: Context?, textColor: String?){
        setTextColorOrRes(view, context, textColor)
    }

    /**
     * Same rules as setBackgroundColorOrRes. The fallback is white unless another resource is
     * given.
     */
    fun setTextColorOrRes(view: TextView?, context: Context?, textColor: String?, defaultTextColorRes: Int = R.color.white) {
        if (context == null) return
        if (view == null) return

        if (ColorValidator.instance.isValidColor(textColor)) {
            view.setTextColor(Color.parseColor(textColor))
        } else {
            view.setTextColor(ContextCompat.getColor(context, defaultTextColorRes))
        }
    }

    /**
     * Maps 0–9 to their discount drawables (for example, 3 gives ic_dialog_3_discout). Any other
     * value gives -1, which is not a resource id, so callers must check for it.
     */
    fun getDiscountIconRes(city: Int): Int {
        return when(city){
            0 -> R.drawable.ic_dialog_0_discout
            1 -> R.drawable.ic_dialog_1_discout
            2 -> R.drawable.ic_dialog_2_discout
            3 -> R.drawable.ic_dialog_3_discout
            4 -> R.drawable.ic_dialog_4_discout
            5 -> R.drawable.ic_dialog_5_discout
            6 -> R.drawable.ic_dialog_6_discout
            7 -> R.drawable.ic_dialog_7_discout
            8 -> R.drawable.ic_dialog_8_discout
            9 -> R.drawable.ic_dialog_9_discout
            else -> -1
        }
    }

    class ResizeTask(
            val view: View,
            val width: Int?,
            val ratio: Float,
            val callback: ((Int) -> Unit)?
    ) : Runnable {
        override fun run() {
            val params = view.layoutParams
            // A view with no layout params yet is left untouched, and the callback is not called.
            if (params != null) {
                // The width is saved before it is overwritten, so the later comparison can tell
                // whether it changed.
                val oldWidth = params.width
                // Without a positive width the screen width is used
                val w = if (width != null && width > 0) {
                    params.width = width
                    width
                } else {
                    params.width = DensityUtils.getScreenWidth(view.context)
                    Logger2.log("ViewUtils", "screenWidht = " + params.width)
                    params.width
                }

                // The height is truncated, not rounded. For example, width 1080 with ratio 0.5625
                // gives 607. The callback receives it even when no relayout follows.
                val newHeight = (w * ratio).toInt()
                callback?.invoke(newHeight)
                // Skips the relayout when the width and height already match.
                if (params.height != newHeight || params.width != oldWidth) {
                    params.height = newHeight
                    view.layoutParams = params
                    view.requestLayout()
                    view.invalidate()
                }
            }
        }
    }

}
