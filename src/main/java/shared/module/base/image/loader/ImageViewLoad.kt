package shared.module.base.image.loader

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads [url] into this view: round with [corner], else with corners of [radius] px (0: square). */
fun ImageView.load(url: String?, corner: Boolean = false, radius: Int = 0) {
    ImageLoader.load(this, url, isCircle = corner, radius = radius)
}
