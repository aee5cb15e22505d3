package lib.base.core.uikit.emoji.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.core.base.image.loader.ImageLoader

/** Loads an emoji picture (png or gif url or file path) into an emoji view. */
object EmojiImageLoader {

    @JvmStatic
    fun loadImage(context: Context?, view: ImageView?, url: String?) {
        if (context == null || view == null || url.isNullOrEmpty()) return
        ImageLoader.loadImage(view, url)
    }

    /** Told the decoded picture of a [loadBitmap] call. */
    interface BitmapCallback<T> {
        fun onSuccess(bitmap: T)
    }

    /** Decodes the emoji picture [url] and hands it to [callback]; a picture that fails to load is not told. */
    @JvmStatic
    fun loadBitmap(context: Context?, url: String?, callback: BitmapCallback<Bitmap>) {
        if (context == null || url.isNullOrEmpty()) return
        ImageLoader.loadBitmap(context, url) { bitmap -> bitmap?.let { callback.onSuccess(it) } }
    }
}
