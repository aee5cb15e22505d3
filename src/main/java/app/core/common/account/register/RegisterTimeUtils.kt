package app.core.common.account.register

import app.base.core.AppContextHolder
import com.daltavia.model.ext.ExtCurrentMember

/** How long ago the signed-in member registered. */
object RegisterTimeUtils {

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /**
     * Whether the signed-in member registered less than [days] days ago; false when the
     * registration time (register_at, in seconds) is unknown.
     */
    @JvmStatic
    fun isWithinDays(days: Int): Boolean {
        val registerAt = ExtCurrentMember.mine(AppContextHolder.getAppContext()).register_at?.toString()?.toLongOrNull() ?: 0L
        if (registerAt <= 0L) return false
        return System.currentTimeMillis() - registerAt * 1000 < days * DAY_MILLIS
    }
}
