package core.module.message.conversation.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Formats a conversation's last-message time for the conversation list. */
object TimeFormatter {

    /**
     * [time] is a timestamp in seconds or milliseconds: today gives "HH:mm", yesterday "昨天",
     * this year "MM-dd", older "yyyy-MM-dd"; null when [time] is not a number.
     */
    @JvmStatic
    fun format(time: String?): String? {
        val value = time?.trim()?.toLongOrNull() ?: return null
        val millis = if (value < 100_000_000_000L) value * 1000 else value
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        val sameYear = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameYear && dayDiff == 0 -> "HH:mm"
            sameYear && dayDiff == 1 -> return "昨天"
            sameYear -> "MM-dd"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
