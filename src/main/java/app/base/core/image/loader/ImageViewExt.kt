package app.base.core.image.loader

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads [url] (a web address or a resource) into this view; [isRadius] shows it round. */
fun ImageView.loadImage(url: Any?, isRadius: Boolean = false) {
    ImageLoader.loadImage(this, url, isCircle = isRadius)
}
