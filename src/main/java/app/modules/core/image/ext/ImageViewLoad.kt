package app.modules.core.image.ext

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads [url] into this view with [placeholder] while it loads, cropped to a circle when [circle]. */
fun ImageView.load(url: String?, placeholder: Int, circle: Boolean) {
    ImageLoader.loadImage(this, url, placeholder, circle)
}
