/*
 * Shows a hint dialog naming the intimacy level that unlocks a feature, built from the level
 * passed in, with a cancel control that only dismisses it.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.core.uikit.component.UiKitBaseDialog

class FunctionLimitDialog(private val mContext: Context, private val mLevel: Int = 0) : UiKitBaseDialog(mContext, R.style.Theme_BaseDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_function_limit_hint;
    }

    override fun initDataAndView() {
        (findViewById<View>(R.id.tv_hint) as? TextView)?.text = "达成Lv.${mLevel}亲密等级可解锁"
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
    }

    override fun setUiBeforShow() {
        setDialogSize(0.8, 0.0)
    }
}
