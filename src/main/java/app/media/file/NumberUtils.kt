package app.media.file

/**
 * Reads numbers and flags from text the server or the user gave: surrounding blanks are ignored, a
 * decimal counts by its whole part ("3.7" is 3 as an Int), and anything unreadable gives the
 * default instead of an exception.
 */
object NumberUtils {

    /** [value] as an Int: a Number by its whole part, text parsed as above; else [default]. */
    @JvmStatic
    @JvmOverloads
    fun parseInt(value: Any?, default: Int = 0): Int = when (value) {
        null -> default
        is Number -> value.toInt()
        else -> {
            val text = value.toString().trim()
            text.toIntOrNull() ?: text.toDoubleOrNull()?.takeIf { !it.isNaN() && !it.isInfinite() }?.toInt() ?: default
        }
    }

    @JvmStatic
    @JvmOverloads
    fun toInt(value: Any?, default: Int = 0): Int = parseInt(value, default)

    @JvmStatic
    @JvmOverloads
    fun parseLong(value: Any?, default: Long = 0L): Long = when (value) {
        null -> default
        is Number -> value.toLong()
        else -> {
            val text = value.toString().trim()
            text.toLongOrNull() ?: text.toDoubleOrNull()?.takeIf { !it.isNaN() && !it.isInfinite() }?.toLong() ?: default
        }
    }

    /** [value] as a Double; [default] when it is no number. */
    @JvmStatic
    @JvmOverloads
    fun parseDouble(value: Any?, default: Double = 0.0): Double = when (value) {
        null -> default
        is Number -> value.toDouble()
        else -> value.toString().trim().toDoubleOrNull() ?: default
    }

    /** "1"/"true" (any case) is true, "0"/"false" is false, anything else is [default]. */
    @JvmStatic
    fun parseBoolean(value: String?, default: Boolean): Boolean = when (value?.trim()?.lowercase()) {
        "1", "true" -> true
        "0", "false" -> false
        else -> default
    }
}
