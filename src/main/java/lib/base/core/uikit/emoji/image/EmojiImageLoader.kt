package lib.base.core.uikit.emoji.image

import android.content.Context
import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads an emoji picture (png or gif url or file path) into an emoji view. */
object EmojiImageLoader {

    @JvmStatic
    fun loadImage(context: Context?, view: ImageView?, url: String?) {
        if (context == null || view == null || url.isNullOrEmpty()) return
        ImageLoader.loadImage(view, url)
    }
}
