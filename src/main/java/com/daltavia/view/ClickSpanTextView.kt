package com.daltavia.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A text whose part [setClickText] names can be tapped; the tap goes to [textClickListener]. */
class ClickSpanTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface TextClickListener {
        fun onTextClick()
    }

    var textClickListener: TextClickListener? = null

    /** Makes the first [clickText] in the text shown now tappable; a text without it stays as it is. */
    fun setClickText(clickText: String) {
        val start = text.toString().indexOf(clickText)
        if (clickText.isEmpty() || start < 0) return
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                textClickListener?.onTextClick()
            }
        }, start, start + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
        movementMethod = LinkMovementMethod.getInstance()
    }
}
