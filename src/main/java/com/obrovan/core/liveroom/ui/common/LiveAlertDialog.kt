/*
 * Alert dialog on BaseLiveDialog whose button labels and click callbacks are set through chained
 * calls. Each setter passes the label to the base class and keeps the lambda. When the base
 * reports a button click, the override runs the base handling first, then the stored lambda if
 * present.
 */
package com.obrovan.core.liveroom.ui.common

import com.tencent.matrix.trace.core.AppMethodBeat

class LiveAlertDialog : BaseLiveDialog() {
    private var mOnPositiveClick: (() -> Unit)? = null
    private var mOnNegativeClick: (() -> Unit)? = null

    override fun onDestroyView() {
        AppMethodBeat.i(60901);
        super.onDestroyView()
        AppMethodBeat.o(60901);
    }

    override fun onNegativeBtnClick() {
        AppMethodBeat.i(60902);
        super.onNegativeBtnClick()
        mOnNegativeClick?.invoke();
        AppMethodBeat.o(60902);
    }

    override fun onPositiveBtnClick() {
        AppMethodBeat.i(60903);
        super.onPositiveBtnClick()
        mOnPositiveClick?.invoke();
        AppMethodBeat.o(60903);
    }

    /**
     * Returns this for chaining, and omitting onClick or passing null clears any callback set
     * earlier for this button.
     */
    fun setNegativeButton(text: CharSequence, onClick: (() -> Unit)? = null):LiveAlertDialog {
        AppMethodBeat.i(60905);
        setNegativeText(text);
        mOnNegativeClick = onClick;
        AppMethodBeat.o(60905);
        return this
    }

    fun setPositiveButton(text: CharSequence, onClick: (() -> Unit)? = null):LiveAlertDialog {
        AppMethodBeat.i(60907);
        setPositiveText(text);
        mOnPositiveClick = onClick;
        AppMethodBeat.o(60907);
        return this
    }
}
