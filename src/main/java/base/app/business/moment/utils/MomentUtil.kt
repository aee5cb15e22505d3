package base.app.business.moment.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Moment helpers for local media. */
object MomentUtil {

    /** The picture at [path] on the device, or null when it is missing or not a picture. */
    @JvmStatic
    fun loadBitmap(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        return BitmapFactory.decodeFile(path)
    }
}
