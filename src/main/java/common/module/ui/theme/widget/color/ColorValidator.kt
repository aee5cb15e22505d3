package common.module.ui.theme.widget.color

import android.graphics.Color
import android.util.Log

/**
 * Colour texts from the server ("#RRGGBB", "#AARRGGBB", or the same without the "#") checked and parsed; a text that
 * does not parse gives the caller's default instead of throwing.
 */
object ColorValidator {
    private const val TAG = "ColorValidator"

    @JvmStatic
    val instance: ColorValidator
        get() = this

    /** [color] with a leading "#" added when it is missing; null for an empty text. */
    @JvmStatic
    fun normalizeColor(color: String?): String? {
        val text = color?.trim()
        if (text.isNullOrEmpty()) return null
        return if (text.startsWith("#")) text else "#$text"
    }

    @JvmStatic
    fun convertColor(color: String?): String? = normalizeColor(color)

    @JvmStatic
    fun isValidColor(color: String?): Boolean {
        val text = normalizeColor(color) ?: return false
        return try {
            Color.parseColor(text)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun isValid(color: String?): Boolean = isValidColor(color)

    /** [color] parsed, or [default] when it does not parse ([tag] names the caller in the log). */
    @JvmStatic
    @JvmOverloads
    fun colorOrDefault(color: String?, default: Int, tag: String? = null): Int {
        val text = normalizeColor(color) ?: return default
        return try {
            Color.parseColor(text)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "${tag ?: ""} invalid colour: $color")
            default
        }
    }

    @JvmStatic
    fun parseColorOrDefault(color: String?, default: Int): Int = colorOrDefault(color, default)

    /** [color] parsed, or transparent. */
    @JvmStatic
    fun parseColor(color: String?): Int = colorOrDefault(color, Color.TRANSPARENT)

    /** A colour the caller knows to be valid. */
    @JvmStatic
    fun toColor(color: String): Int = colorOrDefault(color, Color.TRANSPARENT)
}
