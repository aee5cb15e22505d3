package app.core.view

import android.widget.TextView

/** Measures a text view's text. */
object TextViewUtils {

    /** The width of [textView]'s text drawn as one unwrapped line with its paint, in pixels. */
    fun getTextWidth(textView: TextView): Int = textView.paint.measureText(textView.text?.toString().orEmpty()).toInt()
}
