package app.core.shared

import java.util.Locale

/** Play times as the video pages show them. */
object TimeFormatUtils {
    /** [millis] as "mm:ss", or "h:mm:ss" from one hour on; a negative time counts as 0. */
    @JvmStatic
    fun format(millis: Long): String {
        val totalSeconds = if (millis < 0) 0L else millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
