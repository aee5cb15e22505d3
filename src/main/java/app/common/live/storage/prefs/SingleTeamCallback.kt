package app.common.live.storage.prefs

import app.core.base.storage.prefs.AppContextProvider
import java.util.Calendar

/**
 * Counts how often something happened within a daily period that starts at a given hour and
 * minute (the boost card's guide shown once a day, ...), kept in the app's preferences under the
 * caller's key. A count from an earlier period reads as 0.
 */
class SingleTeamCallback private constructor() {

    /** Whether [key] was counted [max] times or more in the period that began at [hour]:[minute]. */
    fun hasReachedCount(key: String, max: Int, hour: Int, minute: Int): Boolean = getCount(key, hour, minute) >= max

    fun getCount(key: String, hour: Int, minute: Int): Int {
        val store = AppContextProvider.getInstance()
        if (store.getLong(periodKey(key), 0L) != periodStart(hour, minute)) return 0
        return store.getInt(key, 0)
    }

    fun addCount(key: String, hour: Int, minute: Int) {
        val store = AppContextProvider.getInstance()
        val count = getCount(key, hour, minute) + 1
        store.putLong(periodKey(key), periodStart(hour, minute))
        store.putInt(key, count)
    }

    fun resetCount(key: String, hour: Int, minute: Int) {
        val store = AppContextProvider.getInstance()
        store.putLong(periodKey(key), periodStart(hour, minute))
        store.putInt(key, 0)
    }

    private fun periodKey(key: String) = key + "_period"

    /** The start of the current period: today at [hour]:[minute], or yesterday's if that is still ahead. */
    private fun periodStart(hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        val start = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (start.after(now)) start.add(Calendar.DAY_OF_MONTH, -1)
        return start.timeInMillis
    }

    companion object {
        @JvmStatic
        val instance: SingleTeamCallback = SingleTeamCallback()
    }
}
