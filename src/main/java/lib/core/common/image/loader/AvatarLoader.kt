package lib.core.common.image.loader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.util.ImageLoader

/**
 * Shows the avatar at [url] in this view, [placeholder] until it is loaded (and when it cannot
 * be); [circle] crops it to a circle.
 */
fun ImageView.loadAvatar(url: String?, @DrawableRes placeholder: Int, circle: Boolean = false) {
    if (circle) {
        ImageLoader.getInstance().loadCircleUrl(context, this, url, placeholder)
    } else {
        ImageLoader.getInstance().loadImage(this, url, placeholder)
    }
}
