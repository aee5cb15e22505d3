package app.base.core.image.loader

import android.content.res.Resources
import android.widget.ImageView
import app.core.base.image.loader.ImageLoader
import app.core.common.image.loader.ImageScaleType

/** Loads images into views through [ImageLoader] (Glide), under the names these callers use. */
object ImageUtils {

    /** [url] into [view]: [placeholder] while loading and on error, cut to a circle or rounded by [corner] px. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, url: Any?, placeholder: Int = 0, isCircle: Boolean = false, corner: Number = 0) =
        ImageLoader.loadImage(view, url, placeholder, isCircle, radius = corner)

    @JvmStatic
    @JvmOverloads
    fun load(
        view: ImageView?,
        url: Any?,
        placeholder: Int = 0,
        isCircle: Boolean = false,
        radius: Number = 0,
        roundCornerRadius: Number = 0,
        scaleType: ImageScaleType? = null,
    ) = ImageLoader.loadImage(
        view, url, placeholder, isCircle,
        radius = maxOf(radius.toInt(), roundCornerRadius.toInt()),
        scaleType = scaleType,
    )

    @JvmStatic
    fun loadUrl(view: ImageView?, url: String?) = ImageLoader.loadImage(view, url)

    @JvmStatic
    fun loadResource(view: ImageView?, resId: Int?) = ImageLoader.loadResource(view, resId)

    /** [dp] in pixels of this screen, rounded. */
    @JvmStatic
    fun dp2px(dp: Number): Int = Math.round(dp.toFloat() * Resources.getSystem().displayMetrics.density)
}
