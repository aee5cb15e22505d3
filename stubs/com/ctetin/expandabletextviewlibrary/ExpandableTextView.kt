// Stand-in for ExpandableTextView of the expandable-textview library (com.ctetin), which no registry reachable here serves.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose content is set through [setContent]; the content is shown whole. */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    open fun setContent(content: String?) {
        text = content ?: ""
    }
}
