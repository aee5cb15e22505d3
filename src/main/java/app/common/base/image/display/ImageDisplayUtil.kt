package app.common.base.image.display

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Shows images in views through the app's image loader. */
object ImageDisplayUtil {

    /** Loads [url] into [view] with [placeholder] until it arrives, cropped to a circle when [circle]. */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Int, circle: Boolean) {
        ImageLoader.loadImage(view, url, placeholder, circle)
    }
}
