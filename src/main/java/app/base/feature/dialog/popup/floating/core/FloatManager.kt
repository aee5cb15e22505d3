package app.base.feature.dialog.popup.floating.core

import android.os.SystemClock

/**
 * Remembers when each kind of floating window was last shown, so a new one can keep its distance
 * from the last ([isShownWithin]).
 */
class FloatManager private constructor() {
    private val shownAt = HashMap<FloatType, Long>()

    @Synchronized
    fun markShown(type: FloatType) {
        shownAt[type] = SystemClock.elapsedRealtime()
    }

    /** Whether a window of [type] was shown in the last [millis] milliseconds. */
    @Synchronized
    fun isShownWithin(type: FloatType, millis: Long): Boolean {
        val at = shownAt[type] ?: return false
        return SystemClock.elapsedRealtime() - at < millis
    }

    companion object {
        private val instance = FloatManager()

        @JvmStatic fun getInstance(): FloatManager = instance
    }
}
