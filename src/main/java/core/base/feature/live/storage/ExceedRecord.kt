package core.base.feature.live.storage

import android.content.Context
import app.di.AppContext

/**
 * How often the member-brand "time exceeded" popup was shown: [count] and the time of the last
 * show ([lastTime], epoch millis), kept in shared preferences. [save] stores the count and
 * stamps the current time.
 */
object ExceedRecord {

    private const val PREFS = "live_brand_exceed"
    private const val KEY_COUNT = "count"
    private const val KEY_LAST_TIME = "last_time"

    private val prefs by lazy {
        AppContext.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    var count: Int = prefs.getInt(KEY_COUNT, 0)

    var lastTime: Long = prefs.getLong(KEY_LAST_TIME, 0L)
        private set

    fun save() {
        lastTime = System.currentTimeMillis()
        prefs.edit().putInt(KEY_COUNT, count).putLong(KEY_LAST_TIME, lastTime).apply()
    }
}
