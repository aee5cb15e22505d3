package app.common.ui.gift.number

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ImageView

/**
 * The digits of a gift count as images: one ImageView per digit, drawn in bold in [NumberColor]
 * at the given height.
 */
object NumberImageFactory {

    enum class NumberColor(val argb: Int) {
        WHITE(0xFFFFFFFF.toInt()),
        YELLOW(0xFFFFD54F.toInt())
    }

    /** One image per digit of [number] (a minus sign included), each [heightDp] dp high. */
    @JvmStatic
    fun getNumberImages(number: Int, context: Context, color: NumberColor, heightDp: Int): List<ImageView> {
        val heightPx = heightDp * context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color.argb
            textSize = heightPx
            typeface = Typeface.DEFAULT_BOLD
        }
        return number.toString().map { digit ->
            val text = digit.toString()
            val width = maxOf(1, Math.ceil(paint.measureText(text).toDouble()).toInt())
            val height = maxOf(1, Math.ceil((paint.descent() - paint.ascent()).toDouble()).toInt())
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawText(text, 0f, -paint.ascent(), paint)
            ImageView(context).apply { setImageBitmap(bitmap) }
        }
    }
}
