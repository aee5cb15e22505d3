/*
 * Adds a nullable integer state slot to an AppCompat text view for subclasses to track a visual
 * state. It applies no appearance of its own.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.matrix.trace.core.AppMethodBeat

open class StateTextView : AppCompatTextView {

    /**
     * Null until a subclass assigns it.
     */
    var currentState: Int? = null

    /**
     * The context!! means a null context throws before the view is built.
     */
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(299178)
        AppMethodBeat.o(299178)
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context?) : this(context, null, 0)
}
