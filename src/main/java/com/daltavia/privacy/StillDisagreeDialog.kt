/*
 * Shows a dialog with three choices (continue agreeing, view the privacy documents, or exit), each
 * reported to a StillDisagreeCallback and followed by dismiss. Like PrivacyDialog, it ignores BACK
 * and outside touches and uses the same window setup, so tapping a button is the only way out.
 */
package com.daltavia.privacy

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView

import com.daltavia.ui.base.view.BaseDialog

import me.daltavia.R

class StillDisagreeDialog(context: Context, val callback: StillDisagreeCallback) : BaseDialog(context) {
    /**
     * Each method receives this dialog, which is dismissed right after the call returns.
     */
    interface StillDisagreeCallback {
        fun onAgreeContinue(dialog: StillDisagreeDialog)
        fun onViewPrivacy(dialog: StillDisagreeDialog)
        fun onDisagreeExit(dialog: StillDisagreeDialog)
    }

    override fun getLayoutId(): Int {
        return 2131427620
    }

    override fun initDataAndView() {
        findViewById<TextView>(R.id.tv_agree_continue).setOnClickListener {
            callback.onAgreeContinue(this)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_view_privacy).setOnClickListener {
            callback.onViewPrivacy(this)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_disagree_exit).setOnClickListener {
            callback.onDisagreeExit(this)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Consumes BACK so the dialog stays up until one of the three buttons is tapped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun setUiBeforShow() {
        setDialogSize(0.8, 0.0)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Clears the same focus flags as PrivacyDialog so the window can take focus and work with
        // the input method.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
