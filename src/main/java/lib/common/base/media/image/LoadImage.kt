package lib.common.base.media.image

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads [url] into [view] (nothing without a view). */
fun loadImage(view: ImageView?, url: String?) {
    ImageLoader.load(view, url)
}
