package app.media.file

import android.content.Context
import android.util.TypedValue

/** Reads values of the current theme. */
object ThemeAttrUtils {

    /** The theme's value of [attr] (data 0 when the theme does not set it). */
    @JvmStatic
    fun resolveAttribute(context: Context, attr: Int): TypedValue {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value
    }
}
