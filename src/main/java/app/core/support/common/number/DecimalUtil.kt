package app.core.support.common.number

object DecimalUtil {
    /** [text] as a number, 0 when it is empty or not a number. */
    @JvmStatic
    fun parseFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f
}
