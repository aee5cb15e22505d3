/*
 * An AppCompatEditText that moves a collapsed caret to the end of the text whenever the selection
 * changes; its constructors add nothing beyond the superclass and the trace markers.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.tencent.matrix.trace.core.AppMethodBeat

class CustomEditText : AppCompatEditText {


    constructor(context: Context) : super(context) {
        AppMethodBeat.i(298613)
        AppMethodBeat.o(298613)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        AppMethodBeat.i(298618)
        super.onSelectionChanged(selStart, selEnd)
        // 光标始终保持在文本末尾
        if (selStart == selEnd) {
            // With null or empty text the caret goes to position 0.
            setSelection(this.text?.length ?: 0)
        }
        AppMethodBeat.o(298618)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        AppMethodBeat.i(298614)
        AppMethodBeat.o(298614)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(298615)
        AppMethodBeat.o(298615)
    }


}
