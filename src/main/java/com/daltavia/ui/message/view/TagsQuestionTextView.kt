/*
 * Acts as a two-state toggle chip. The constructor starts it unselected, and changeState flips
 * between the two constants. Each setter writes the inherited currentState and swaps the
 * background and text colour together, so the state and the look always change as one.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TagsQuestionTextView : StateTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(299190)
        setUnSelected()
        AppMethodBeat.o(299190)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context) : this(context, null, 0)

    /**
     * When currentState holds neither constant, for example null or 0 assigned from outside, the
     * call changes nothing.
     */
    fun changeState() {
        AppMethodBeat.i(299193)
        when {
            currentState == UNSELECTED -> setSelected()
            currentState == SELECTED -> setUnSelected()
        }
        AppMethodBeat.o(299193)
    }

    /**
     * This no-argument overload does not touch View's own selected flag, so state_selected
     * selectors do not react to it.
     */
    fun setSelected() {
        AppMethodBeat.i(299194)
        currentState = SELECTED
        setBackgroundResource(R.drawable.bg_f7b500_circle)
        setTextColor(Color.WHITE)
        AppMethodBeat.o(299194)
    }

    fun setUnSelected() {
        AppMethodBeat.i(299195)
        currentState = UNSELECTED
        setBackgroundResource(R.drawable.bg_ffffff_circle)
        setTextColor(Color.BLACK)
        AppMethodBeat.o(299195)
    }

    /**
     * The values only need to differ, because changeState compares currentState against them
     * directly.
     */
    companion object {
        const val UNSELECTED = 1
        const val SELECTED = 2
    }
}
