package app.core.feature.message.util

import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DateUtils

/**
 * The conversations in which the call-gift hint was shown today: kept per day in the app's
 * store, so the count starts again from zero each day.
 */
object TodayChatCount {

    private const val KEY_DAY = "today_chat_count_day"
    private const val KEY_IDS = "today_chat_count_ids"

    private fun today(): Set<String> {
        val prefs = AppContextProvider.getPrefs()
        if (prefs.getString(KEY_DAY) != DateUtils.getToday()) return emptySet()
        return prefs.getString(KEY_IDS).orEmpty().split(',').filter { it.isNotEmpty() }.toSet()
    }

    /** Whether conversation [conId] was already counted today. */
    @JvmStatic
    fun hasChat(conId: String?): Boolean = conId != null && conId in today()

    /** How many conversations were counted today. */
    @JvmStatic
    fun chatCount(): Int = today().size

    /** Counts conversation [conId] for today (once). */
    @JvmStatic
    fun addChat(conId: String?) {
        if (conId.isNullOrEmpty()) return
        val prefs = AppContextProvider.getPrefs()
        prefs.putString(KEY_DAY, DateUtils.getToday())
        prefs.putString(KEY_IDS, (today() + conId).joinToString(","))
    }
}
