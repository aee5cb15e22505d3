package app.core.common.utils.ext

import android.content.res.Resources

/** This many dp in pixels on the device's screen. */
fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density
