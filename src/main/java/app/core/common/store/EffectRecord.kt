package app.core.common.store

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Remembers which gifts' low price effect was shown today: each gift's effect shows once a day. */
object EffectRecord {
    private val shownDay = HashMap<String, String>()

    /** True the first time a day for [giftId] (and records it), false after that. */
    @Synchronized
    fun shouldShow(giftId: String): Boolean {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (shownDay[giftId] == today) return false
        shownDay[giftId] = today
        return true
    }
}
