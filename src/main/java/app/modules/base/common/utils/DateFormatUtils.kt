package app.modules.base.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as text: days as "yyyy-MM-dd", durations as "mm:ss" or "HH:mm:ss". */
object DateFormatUtils {

    private const val DAY = "yyyy-MM-dd"

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun today(): String = format(Date(), DAY)

    @JvmStatic
    fun getToday(): String = today()

    @JvmStatic
    fun getCurrentDate(): String = today()

    /** Whether [day] ("yyyy-MM-dd") is today. */
    @JvmStatic
    fun isToday(day: String?): Boolean = day == today()

    /** [millis] as "mm:ss", or "HH:mm:ss" from one hour on; negative values count as 0. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val total = (millis / 1000).coerceAtLeast(0)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }

    @JvmStatic
    fun formatDuration(millis: Int): String = formatDuration(millis.toLong())
}
