package lib.shared.common.utils.display

import android.content.res.Resources

/**
 * This many dp in pixels on the current screen, rounded to the nearest pixel.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
