package app.base.core.common.dimen

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels of the screen. */
fun Int.dp2Px(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
