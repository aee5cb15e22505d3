package app.core.live.ui.business.flowcard

import java.util.Locale

/** The time left of a flow card as the room shows it: "mm:ss", or "hh:mm:ss" from an hour on. */
object TimeFormatter {

    @JvmStatic
    fun format(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        val h = s / 3600
        val m = s % 3600 / 60
        val sec = s % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, sec) else String.format(Locale.US, "%02d:%02d", m, sec)
    }

    /** The countdown of a room's red envelope, written the same way. */
    @JvmStatic
    fun formatSeconds(seconds: Long): String = format(seconds)

    /** The same time as its ("hh", "mm", "ss") parts, for a clock of three boxes. */
    @JvmStatic
    fun formatTime(seconds: Long): Triple<String, String, String> {
        val s = seconds.coerceAtLeast(0)
        return Triple(String.format(Locale.US, "%02d", s / 3600), String.format(Locale.US, "%02d", s % 3600 / 60), String.format(Locale.US, "%02d", s % 60))
    }
}
