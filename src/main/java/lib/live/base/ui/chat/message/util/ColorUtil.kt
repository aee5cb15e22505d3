package lib.live.base.ui.chat.message.util

import android.graphics.Color

/** Colours given as text by the server ("#RRGGBB", "#AARRGGBB" or a colour name). */
object ColorUtil {

    /** True when the text names a colour that Color.parseColor reads. */
    @JvmStatic
    fun isValidColor(color: String?): Boolean {
        if (color.isNullOrBlank()) return false
        return try {
            Color.parseColor(color.trim())
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
