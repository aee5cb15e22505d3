/*
 * Applies a Glide bitmap transformation: it centre-crops the image to the output size, then paints
 * it through a shader into a pooled ARGB_8888 bitmap as a rounded rectangle. For TOP or BOTTOM,
 * the opposite half is painted again as a plain rectangle, which squares those two corners; ALL
 * keeps all four rounded. The disk cache key, equals and hashCode all use radius and position, so
 * Glide caches each combination apart.
 */
package app.ui.view.widget.image.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the image to fill the view and rounds only the corners on one side (radius in pixels):
 * TOP rounds the two top corners and keeps the bottom ones square.
 */
class CornerCropTransform(context: Context, private val radius: Int, private val position: Position) : BitmapTransformation() {

    enum class Position { TOP, BOTTOM, ALL }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(cropped.width, cropped.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val w = cropped.width.toFloat()
        val h = cropped.height.toFloat()
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), r, r, paint)
        // Square off the side that keeps sharp corners.
        when (position) {
            // For example, a 200x100 image with TOP has rows 50 to 100 redrawn square, so only the
            // top corners stay round; with a radius above h/2, the rounding would reach into the
            // squared half.
            Position.TOP -> canvas.drawRect(0f, h / 2, w, h, paint)
            Position.BOTTOM -> canvas.drawRect(0f, 0f, w, h / 2, paint)
            Position.ALL -> Unit
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CornerCropTransform$radius$position".toByteArray())
    }

    override fun equals(other: Any?) = other is CornerCropTransform && other.radius == radius && other.position == position

    override fun hashCode() = radius * 31 + position.hashCode()
}
