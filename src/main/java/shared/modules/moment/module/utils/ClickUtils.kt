package shared.modules.moment.module.utils

import android.os.SystemClock

/**
 * Lets a tap through only when the last tap let through was at least an interval ago, so a quick double tap does not
 * act twice. Each of the names answers true when the tap may act (and then counts it as the last one).
 */
object ClickUtils {
    private const val DEFAULT_INTERVAL = 500L
    private var lastClickAt = -1L

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun canClick(intervalMs: Long = DEFAULT_INTERVAL): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt >= 0 && now - lastClickAt < intervalMs) return false
        lastClickAt = now
        return true
    }

    @JvmStatic
    @JvmOverloads
    fun isNotFastClick(intervalMs: Long = DEFAULT_INTERVAL): Boolean = canClick(intervalMs)

    @JvmStatic
    @JvmOverloads
    fun isFastClick(intervalMs: Long = DEFAULT_INTERVAL): Boolean = canClick(intervalMs)
}
