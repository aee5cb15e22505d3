/*
 * Builds the content view of the paid join-team hint. initDataAndView reads the join price from
 * the app configuration and shows either a free-join text or a formatted price. It wires the two
 * buttons to CancelClickListener and ConfirmClickListener, each with a delay of 1000. The owning
 * JoinTeamCostHintDialog is kept in hintDialog so those listeners can reach its click listener and
 * dismiss it.
 */
package com.daltavia.ui.live.base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.view.BaseDialog

import app.util.ConfigManager

internal class JoinTeamCostHintContentDialog(
    val hintDialog: JoinTeamCostHintDialog,
    context: Context,
) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.join_team_cost_hint_dialog_layout

    override fun setUiBeforShow() {}

    override fun initDataAndView() {
        AppMethodBeat.i(270243)
        val configuration: V3Configuration? = ConfigManager.getConfiguration()
        val setting = configuration?.single_party_join_pay_setting
        // A missing configuration or setting gives 0, which selects the free-join text.
        val actualPrice = if (configuration != null && setting != null) {
            setting.join_party_rose
        } else {
            0
        }
        val hiddenAttrValue = if (actualPrice == 0) "免费加团" else {
            hintDialog.getString(R.string.join_team_cost_content).let {
                // The price fills the placeholder of the join_team_cost_content string; for
                // example, 50 gives that text with 50 inserted.
                java.lang.String.format(it, actualPrice)
            }
        }

        // Safe calls mean a view missing from the layout is skipped rather than failing.
        findViewById<TextView>(R.id.hidden_attr_value)?.text = hiddenAttrValue
        findViewById<View>(R.id.hidden_attr_btn1)?.setOnClickListener(
            CancelClickListener(this, 1000)
        )
        findViewById<View>(R.id.hidden_attr_btn2)?.setOnClickListener(
            ConfirmClickListener(this, 1000)
        )
        AppMethodBeat.o(270243)
    }
}
