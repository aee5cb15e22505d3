package app.media.file

import android.content.res.Resources

/** Sizes of the device the app laid out for. */
object AppLaunchInit {
    /** The screen's width in pixels. */
    @JvmStatic
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
