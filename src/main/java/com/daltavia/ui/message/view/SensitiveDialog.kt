/*
 * Shows a two-button dialog whose body text comes from setContent and reports which button closed
 * it through listener. initDataAndView wires both buttons. Each handler calls the listener first
 * and dismisses second, so the dialog is still showing while the callback runs.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.core.uikit.view.stateview.StateButton
import me.daltavia.R

class SensitiveDialog(baseContext: Context) : BaseDialog(baseContext) {
    /**
     * Receives true from bt_negative and false from bt_positive. When it is null, either button
     * only dismisses.
     */
    var listener: ((aboutButtonClick: Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = 2131427616


    override fun initDataAndView() {
        AppMethodBeat.i(299176)
        findViewById<StateButton>(R.id.bt_negative)?.setOnClickListener {
            AppMethodBeat.i(299173)
            listener?.invoke(true)
            dismiss()
            AppMethodBeat.o(299173)
        }

        findViewById<StateButton>(R.id.bt_positive)?.setOnClickListener {
            AppMethodBeat.i(299174)
            listener?.invoke(false)
            dismiss()
            AppMethodBeat.o(299174)
        }
        AppMethodBeat.o(299176)
    }

    override fun setUiBeforShow() {

    }

    /**
     * The safe call means the text is dropped without error when tv_content is not found, for
     * example before the layout is set.
     */
    fun setContent(content: String) {
        AppMethodBeat.i(299177)
        findViewById<TextView>(R.id.tv_content)?.text = content
        AppMethodBeat.o(299177)
    }

}
