/*
 * A two-button dialog whose chained setters store click listeners. show() checks that the context
 * is usable, shows the dialog, then wires both buttons. Each button dismisses the dialog before
 * calling its stored listener. Any exception during showing is logged and swallowed.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.core.common.utils.ActivityStateUtils
import app.core.common.log.Logger3
import com.daltavia.core.uikit.view.stateview.StateButton
import me.daltavia.R

class ImproveInfoDialog : BaseDialog {
    constructor(context: Context) : super(context)

    private var mBtnNegativeListener: View.OnClickListener? = null
    private var mBtnPositiveListener: View.OnClickListener? = null
    private var mCancelable: Boolean = true
    private var mCancelableTouchOutside: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_improve_info
    }

    override fun initDataAndView() {}

    override fun setUiBeforShow() {}

    /**
     * Runs after super.show(), when the content views exist. The lambdas read the listener fields
     * at click time, so listeners set after show() are still used.
     */
    private fun setView() {
        findViewById<StateButton>(R.id.bt_negative)?.setOnClickListener {
            dismiss()
            mBtnNegativeListener?.onClick(it)
        }

        findViewById<TextView>(R.id.bt_positive)?.setOnClickListener {
            dismiss()
            mBtnPositiveListener?.onClick(it)
        }
    }

    /**
     * Returns this so calls can be chained before show().
     */
    fun setOnClickNegativeListener(listener: View.OnClickListener): ImproveInfoDialog {
        this.mBtnNegativeListener = listener
        return this
    }

    fun setOnClickPositiveListener(listener: View.OnClickListener): ImproveInfoDialog {
        this.mBtnPositiveListener = listener
        return this
    }

    override fun show() {
        try {
            // An invalid context makes show() return silently, and nothing is displayed.
            if (!ActivityStateUtils.isContextValid(context)) {
                return
            }

            super.show()

            setView()

            // Only non-default values are applied; true is left to the dialog's existing setting.
            if (!mCancelable) {
                this.setCancelable(mCancelable)
            }

            if (!mCancelableTouchOutside) {
                this.setCanceledOnTouchOutside(mCancelableTouchOutside)
            }
        }catch (e: Exception) {
            // The failure is logged, not rethrown, so callers get no signal that the dialog did
            // not appear.
            Logger3.error(ImproveInfoDialog::class.java.simpleName, e.message)
        }
    }
}
