/*
 * A TextView used as a checkbox whose checked state shows only through its background drawable.
 * Each constructor paints the background from isChecked, which is still false then, so a new view
 * shows the unchecked drawable. Later changes go through setIsCheck, which stores the flag and
 * then repaints.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

class CustomCheckBox : TextView {

    /**
     * Assigning this directly changes the flag but leaves the background as it was; setIsCheck
     * also repaints.
     */
    var isChecked: Boolean = false

    var mListener: CheckedChangeListener? = null

    constructor(context: Context?) : super(context) {
        AppMethodBeat.i(
            298606
        )
        setView()
        initLisenter()
        setView()
        AppMethodBeat.o(298606)
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        AppMethodBeat.i(298607)
        setView()
        initLisenter()
        setView()
        AppMethodBeat.o(298607)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(298608)
        setView()
        initLisenter()
        setView()
        AppMethodBeat.o(298608)
    }

    private fun initLisenter() {
    }

    /**
     * Picks one of two drawables from isChecked; it is called from each constructor and from
     * setIsCheck.
     */
    private fun setView() {
        AppMethodBeat.i(298612)
        if (isChecked) {
            setBackgroundResource(R.drawable.ic_quick_follow_checkbox_t)
        } else {
            setBackgroundResource(R.drawable.ic_quick_follow_checkbox_f)
        }
        AppMethodBeat.o(298612)
    }


    fun setIsCheck(isChecked: Boolean) {
        AppMethodBeat.i(298611)
        this.isChecked = isChecked
        setView()
        AppMethodBeat.o(298611)
    }

    interface CheckedChangeListener


}
