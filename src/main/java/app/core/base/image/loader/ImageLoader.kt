/*
 * Most view entry points in this object only rename or merge their flags and pass them to
 * loadImage, which builds one Glide request: a chain of transforms (scale, then blur, then circle
 * or rounded corners), the placeholder, the cache strategy and the cross-fade. The bitmap entry
 * points go through fetchBitmap, which hands the result to a callback instead of a view. Only
 * display, given a positive size, builds its own request. The liveness check in alive guards both
 * paths.
 */
package app.core.base.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.core.common.image.loader.ImageScaleType
import app.shared.core.image.loader.ImageCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import lib.shared.common.image.loader.BitmapCallback
import java.security.MessageDigest

/**
 * Loads images into views and bitmaps through Glide. An url may be a string (http url or file
 * path), a File, an Uri or a drawable resource id; a placeholder of 0 or less means none. Radii
 * are in pixels. Views whose context is already destroyed are left alone.
 */
object ImageLoader {

    /** Loads into an ImageView; the one entry point that the other view loaders share. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        view: ImageView?,
        url: Any?,
        placeholder: Int = 0,
        isCircle: Boolean = false,
        radius: Number = 0,
        p6: Any? = null,
        p7: Any? = null,
        p8: Any? = null,
        blurRadius: Number = 0,
        circle: Boolean = false,
        circleCrop: Boolean = false,
        cornerRadius: Number = 0,
        corner: Number = 0,
        scaleType: ImageScaleType? = null,
        defaultDrawableId: Int = 0,
        isCrossFade: Boolean = true,
        borderWidth: Number = 0,
        cacheStrategy: ImageCacheStrategy? = null,
        isGif: Boolean = false,
    ) {
        view ?: return
        // Glide.with would reject a destroyed activity, so the load is dropped before a request is
        // built.
        if (!alive(view.context)) return
        // The three radius names are aliases and the largest one wins: radius 8, cornerRadius 12
        // and corner 0 round the corners by 12 px.
        val corners = maxOf(radius.toInt(), cornerRadius.toInt(), corner.toInt())
        // defaultDrawableId is used only when placeholder is not positive; if both are 0, no
        // placeholder or error image is set.
        val ph = if (placeholder > 0) placeholder else defaultDrawableId
        // asGif has to come before load, and it changes the builder's type, which is why the
        // request is kept as a wildcard builder.
        val request: RequestBuilder<*> =
            if (isGif) Glide.with(view).asGif().load(url) else Glide.with(view).load(url)
        val transforms = ArrayList<Transformation<Bitmap>>()
        // An explicit scale type replaces the implicit CenterCrop, which is otherwise added only
        // when a circle or corners follow, so the shape is cut from an image that already fills
        // the view.
        when (scaleType) {
            ImageScaleType.FIT_CENTER -> transforms.add(FitCenter())
            ImageScaleType.CENTER_INSIDE -> transforms.add(CenterInside())
            ImageScaleType.CENTER_CROP -> transforms.add(CenterCrop())
            else -> if (isCircle || circle || circleCrop || corners > 0) transforms.add(CenterCrop())
        }
        // A sixth positional number is the blur radius too.
        val blur = maxOf(blurRadius.toInt(), (p6 as? Number)?.toInt() ?: 0)
        // Blur runs after the crop and before the shape mask, so the circle or corner edges stay
        // sharp.
        if (blur > 0) transforms.add(BlurTransformation(blur))
        // A circle wins over corners: when both are asked for, only CircleCrop is applied.
        if (isCircle || circle || circleCrop) transforms.add(CircleCrop())
        else if (corners > 0) transforms.add(RoundedCorners(corners))
        var r = request
        // Glide applies several transformations together, in this list's order.
        if (transforms.isNotEmpty()) r = r.transform(*transforms.toTypedArray())
        // The same drawable also stands in for a failed load.
        if (ph > 0) r = r.placeholder(ph).error(ph)
        r = applyCache(r, cacheStrategy)
        // Cross-fade options exist only for Drawable builders, so GIF builders skip them and the
        // cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        if (isCrossFade && !isGif) r = (r as RequestBuilder<Drawable>).transition(DrawableTransitionOptions.withCrossFade())
        r.into(view)
    }

    /**
     * Any of isCircle, circle, loadCircle or round gives a circle; the largest of the five radius
     * names wins; loadSquare forces CENTER_CROP; cacheStrategy overrides cacheType.
     */
    @JvmStatic
    @JvmOverloads
    fun load(
        view: ImageView?,
        url: Any?,
        placeholder: Int = 0,
        isCircle: Boolean = false,
        radius: Number = 0,
        circle: Boolean = false,
        loadCircle: Boolean = false,
        round: Boolean = false,
        avatar: Boolean = false,
        loadSquare: Boolean = false,
        roundRadius: Number = 0,
        corners: Number = 0,
        corner: Number = 0,
        cornerRadius: Number = 0,
        blur: Number = 0,
        cacheType: ImageCacheStrategy? = null,
        cacheStrategy: ImageCacheStrategy? = null,
        isGif: Boolean = false,
    ) = loadImage(
        view, url, placeholder,
        isCircle = isCircle || circle || loadCircle || round,
        radius = maxOf(radius.toInt(), roundRadius.toInt(), corners.toInt(), corner.toInt(), cornerRadius.toInt()),
        blurRadius = blur,
        scaleType = if (loadSquare) ImageScaleType.CENTER_CROP else null,
        cacheStrategy = cacheStrategy ?: cacheType,
        isGif = isGif,
    )

    /** Loads a bitmap for [url] and hands it (or null on failure) to the callback. */
    @JvmStatic
    @JvmOverloads
    fun load(
        context: Context?,
        url: Any?,
        width: Int = 0,
        height: Int = 0,
        circle: Boolean = false,
        callback: BitmapCallback? = null,
    ) = loadBitmap(context, url, width, height, circle, callback = callback)

    /**
     * The first non-null of callback, bitmapCallback and target receives the bitmap through all
     * four of its callback methods, each with the same bitmap or null; circleAvatar is an alias
     * for circle.
     */
    @JvmStatic
    @JvmOverloads
    fun loadBitmap(
        context: Context?,
        url: Any?,
        width: Int = 0,
        height: Int = 0,
        circle: Boolean = false,
        p6: Any? = null,
        p7: Any? = null,
        p8: Any? = null,
        callback: BitmapCallback? = null,
        circleAvatar: Boolean = false,
        bitmapCallback: BitmapCallback? = null,
        corners: Int = 0,
        target: BitmapCallback? = null,
    ) {
        val cb = callback ?: bitmapCallback ?: target
        fetchBitmap(context, url, width, height, circle || circleAvatar, corners) { bitmap ->
            cb?.onBitmapLoaded(bitmap)
            cb?.onLoaded(bitmap)
            cb?.onBitmap(bitmap)
            cb?.onResult(bitmap)
        }
    }

    /** Loads a bitmap for [url] and hands it (or null on failure) to [bitmapCallback]. */
    @JvmStatic
    fun loadBitmap(context: Context?, url: Any?, corners: Int = 0, bitmapCallback: (Bitmap?) -> Unit) =
        fetchBitmap(context, url, 0, 0, false, corners, bitmapCallback)

    private fun fetchBitmap(
        context: Context?, url: Any?, width: Int, height: Int, circle: Boolean, corners: Int,
        done: (Bitmap?) -> Unit,
    ) {
        // With no live context, done gets null at once and no load starts.
        if (context == null || !alive(context)) {
            done(null)
            return
        }
        var r = Glide.with(context).asBitmap().load(url)
        // A circle wins over corners; corners are cut after a center crop.
        if (circle) r = r.transform(CircleCrop()) else if (corners > 0) r = r.transform(CenterCrop(), RoundedCorners(corners))
        // Without both sizes, the default CustomTarget loads the image at its original size.
        if (width > 0 && height > 0) r = r.override(width, height)
        r.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = done(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = done(null)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * A circle ignores radius; otherwise a positive radius gives rounded corners.
     */
    @JvmStatic
    @JvmOverloads
    fun loadAvatar(view: ImageView?, url: String?, radius: Int = 0, circle: Boolean = false, isCircle: Boolean = false) =
        loadImage(view, url, isCircle = circle || isCircle, radius = radius)

    /**
     * A positive size gives a square request of size×size, center-cropped and then circled, with
     * no error image or cross-fade; otherwise, or when the context is dead, it falls back to
     * loadImage, which returns early for a dead context.
     */
    @JvmStatic
    @JvmOverloads
    fun display(view: ImageView?, url: Any?, placeholder: Int = 0, isCircle: Boolean = false, size: Int = 0) {
        view ?: return
        if (size > 0 && alive(view.context)) {
            var r = Glide.with(view).load(url).override(size, size).centerCrop()
            if (placeholder > 0) r = r.placeholder(placeholder)
            if (isCircle) r = r.circleCrop()
            r.into(view)
        } else {
            loadImage(view, url, placeholder, isCircle)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadUrl(view: ImageView?, url: String?, isCircle: Boolean = false) = loadImage(view, url, isCircle = isCircle)

    @JvmStatic
    @JvmOverloads
    fun loadResource(view: ImageView?, resId: Int?, cacheStrategy: ImageCacheStrategy? = null) {
        // A null or 0 id loads nothing, so the view keeps its current image.
        if (resId == null || resId == 0) return
        loadImage(view, resId, cacheStrategy = cacheStrategy, isCrossFade = false)
    }

    /**
     * These three are plain aliases of loadResource.
     */
    @JvmStatic
    fun loadRes(view: ImageView?, resId: Int) = loadResource(view, resId)

    @JvmStatic
    fun loadImageResource(view: ImageView?, resId: Int) = loadResource(view, resId)

    @JvmStatic
    fun loadDrawable(view: ImageView?, resId: Int) = loadResource(view, resId)

    /**
     * A positive radius center-crops the image and rounds its corners.
     */
    @JvmStatic
    @JvmOverloads
    fun loadResourceImage(view: ImageView?, resId: Int, radius: Int = 0) = loadImage(view, resId, radius = radius)

    @JvmStatic
    fun loadGif(view: ImageView?, resId: Int) = loadImage(view, resId, isGif = true)

    /**
     * A positive radius turns off the circle: isCircle true with radius 10 gives 10 px corners.
     */
    @JvmStatic
    @JvmOverloads
    fun loadCircleImage(view: ImageView?, url: String?, placeholder: Int = 0, isCircle: Boolean = true, radius: Int = 0) =
        loadImage(view, url, placeholder, isCircle && radius <= 0, radius)

    @JvmStatic
    fun loadWithOptions(view: ImageView?, url: String?, placeholder: Int, isCircle: Boolean) =
        loadImage(view, url, placeholder, isCircle)

    @JvmStatic
    fun loadImageWithOptions(view: ImageView?, url: String?, placeholder: Int, isCircle: Boolean) =
        loadImage(view, url, placeholder, isCircle)

    /** Loads a drawable resource, with [placeholder] while it loads. */
    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView?, resId: Int, placeholder: Int, isCircle: Boolean, radius: Int) =
        loadImage(view, resId, placeholder, isCircle, radius)

    /**
     * MEM keeps images in memory only, DISK keeps source and transformed data on disk while
     * skipping the memory cache, and NONE uses neither; null leaves Glide's defaults.
     */
    private fun <T> applyCache(r: RequestBuilder<T>, strategy: ImageCacheStrategy?): RequestBuilder<T> = when (strategy) {
        ImageCacheStrategy.MEM -> r.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false)
        ImageCacheStrategy.DISK -> r.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
        ImageCacheStrategy.NONE -> r.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        else -> r
    }

    private fun alive(context: Context?): Boolean {
        // A context that is not an activity counts as alive if it is non-null.
        val activity = context as? android.app.Activity ?: return context != null
        return !activity.isFinishing && !activity.isDestroyed
    }

    /** Blurs by scaling the image down by [radius]/4 + 1 and drawing it back up with filtering. */
    private class BlurTransformation(private val radius: Int) : BitmapTransformation() {
        /**
         * For example, radius 10 gives factor 3: a 300×200 bitmap is shrunk to 100×66 and scaled
         * back to 300×200. Radii 1 to 3 give factor 1, so they barely blur. The output keeps the
         * input's size and ignores outWidth and outHeight.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val factor = radius / 4 + 1
            val w = maxOf(1, toTransform.width / factor)
            val h = maxOf(1, toTransform.height / factor)
            val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        /**
         * The radius is part of the key, so blurs of different strengths are cached apart.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("ImageLoader.Blur$radius".toByteArray())
        }

        /**
         * equals and hashCode follow the radius, like the disk key, so Glide's memory cache
         * matches the same blur.
         */
        override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius

        override fun hashCode() = radius + 31
    }
}
