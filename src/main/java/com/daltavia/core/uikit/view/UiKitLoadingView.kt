package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A loading overlay: a spinner with an optional line of text, centred over what it covers. It
 * takes the touches while shown, so the screen beneath cannot be used until it hides.
 */
class UiKitLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView: TextView = TextView(context)

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER_HORIZONTAL
        column.addView(ProgressBar(context))
        textView.visibility = View.GONE
        column.addView(textView)
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
    }

    @JvmOverloads
    fun show(text: String? = null) {
        setLoadingText(text)
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /** Shows [text] under the spinner; null or empty text hides the line. */
    fun setLoadingText(text: String?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
