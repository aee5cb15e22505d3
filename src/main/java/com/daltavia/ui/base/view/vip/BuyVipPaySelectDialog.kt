/*
 * Shows a choice between two payment rows and keeps the pick in the public model field: 3 for the
 * wx row and 1 for the ali row. When the dialog is built, the checked image follows model. Tapping
 * a row sets model and closes the dialog, so callers read model once the dialog is gone.
 */
package com.daltavia.ui.base.view.vip

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.obrovan.yueai.R
import com.daltavia.core.uikit.component.UiKitBaseDialog
import me.daltavia.R.id

/**
 * @desc :购买vip支付方式选择dialog
 */
class BuyVipPaySelectDialog(mContext: Context, var model: Int) : UiKitBaseDialog(mContext, R.style.Theme_BaseDialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_vip_payselect
    }

    override fun setUiBeforShow() {
        setLocation(1)
        setAnimationType(5)
        setDialogSize(1.0, 0.0)
        setBackgroundColor(Color.WHITE)
    }

    override fun initDataAndView() {
        // Only 3 checks the wx row; any other value, including an unknown one, checks the ali row.
        if (model == 3) {
            findViewById<ImageView>(id.iv_dialog_pay_wx).setImageResource(R.drawable.ic_common_checkbox_checked)
            findViewById<ImageView>(id.iv_dialog_pay_ali).setImageResource(R.drawable.ic_common_checkbox)
        } else {
            findViewById<ImageView>(id.iv_dialog_pay_wx).setImageResource(R.drawable.ic_common_checkbox)
            findViewById<ImageView>(id.iv_dialog_pay_ali).setImageResource(R.drawable.ic_common_checkbox_checked)
        }
        val wxPayClick = findViewById<LinearLayout>(id.ll_dialog_pay_wx)
        wxPayClick.setOnClickListener {
            // model changes before dismiss(), so code that reads it after the dialog closes sees
            // the new value; the check images are not redrawn.
            model = 3
            dismiss()
        }
        val aliPayClick = findViewById<LinearLayout>(id.ll_dialog_pay_ali)
        aliPayClick.setOnClickListener {
            model = 1
            dismiss()
        }
    }
}
