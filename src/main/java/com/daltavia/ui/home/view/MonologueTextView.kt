/*
 * Shows a text wrapped in quotation marks, capped at two lines, with both quote marks colored
 * yellow. setTextContent stores the quoted text and raises a flag; the next draw, once layout and
 * lineCount are known, rebuilds the text as a span and clears the flag.
 */
package com.daltavia.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.core.common.log.Logger3

class MonologueTextView : AppCompatTextView {

    private val TAG = MonologueTextView::class.java.simpleName
    private var isSetContent = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun draw(canvas: Canvas) {
        if(isSetContent){
            Logger3.i(TAG, "draw   realText = $text \n line = $lineCount")

            var realText: CharSequence = text

            // Past two lines the text is cut three characters before the end of the second line
            // and closed with an ellipsis and quote, so the last character stays the closing
            // quote; e.g. a second line ending at index 40 keeps indices 0 to 36.
            if(lineCount > 2){
                val endPos = layout.getLineEnd(1)
                realText = (text.subSequence(0, endPos - 3).toString() + "… ”")
            }
            val yellowColor: Int = Color.parseColor("#F7B500")
            val spannableString = SpannableString(realText)

            spannableString.setSpan(ForegroundColorSpan(yellowColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(yellowColor), realText.length - 1, realText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setText(spannableString)
            // Cleared right after setText so the redraw that setText triggers does not rebuild the
            // text again.
            isSetContent = false

            Logger3.i(TAG, "draw after  realText = $text \n line = $lineCount")
        }

        super.draw(canvas)
    }

    /**
     * 设置 TextView 的内容：在首尾加上黄色双引号
     *
     */
    fun setTextContent(sc: CharSequence?) {
        isSetContent = true

        // A null argument is written as the word null by the string template.
        super.setText("“ ${sc} ”", TextView.BufferType.NORMAL)
    }
}
