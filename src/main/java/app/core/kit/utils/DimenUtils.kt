package app.core.kit.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels with the display's density. */
object DimenUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
