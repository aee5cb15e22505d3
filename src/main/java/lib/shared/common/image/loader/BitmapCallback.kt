package lib.shared.common.image.loader

import android.graphics.Bitmap

/**
 * Receives a bitmap loaded by ImageLoader, or null when loading failed. Callers implement the one
 * of these that suits them; the loader hands the result to each.
 */
interface BitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap?) {}

    fun onLoaded(bitmap: Bitmap?) {}

    fun onBitmap(bitmap: Bitmap?) {}

    fun onResult(bitmap: Bitmap?) {}
}
