package lib.common.base.media.image

import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads [url] into [view] (nothing without a view); [placeholder] shows meanwhile, [isCircle] crops it round. */
fun loadImage(view: ImageView?, url: String?, placeholder: Int = 0, isCircle: Boolean = false) {
    if (placeholder == 0 && !isCircle) ImageLoader.load(view, url)
    else ImageLoader.loadImage(view, url, placeholder, isCircle)
}
