package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

/**
 * The reply bar under a list: the text input, and an extended panel (emoji, pictures) that opens
 * below it.
 */
class ReplyInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The panel below the input while one is shown. */
    var extendLayout: View? = null

    /** Closes the extended panel and the keyboard; with [hideInput] the whole bar goes too. */
    fun hideExtendLayout(hideInput: Boolean) {
        extendLayout?.visibility = View.GONE
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
        if (hideInput) visibility = View.GONE
    }
}
