package app.main.utils

import android.widget.TextView

/** The width a TextView's text takes when drawn in one line, its padding included (px). */
object TextWidthHelper {
    @JvmStatic
    fun measureWidth(textView: TextView): Int =
        textView.paint.measureText(textView.text?.toString().orEmpty()).toInt() +
            textView.paddingLeft + textView.paddingRight
}
