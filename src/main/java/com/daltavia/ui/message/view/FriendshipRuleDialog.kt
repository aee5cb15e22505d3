/*
 * Shows a dialog with the intimacy rule text from IntimacyFormatter and a close icon that
 * dismisses it. The layout comes from getLayoutId, initDataAndView fills it, and setUiBeforShow
 * passes 0.8 and 0.0 to setDialogSize.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.core.uikit.component.UiKitBaseDialog
import app.core.base.utils.text.StringUtils
import app.common.feature.message.manager.IntimacyFormatter

class FriendshipRuleDialog(private val mContext: Context) : UiKitBaseDialog(mContext, R.style.Theme_BaseDialog) {

    override fun initDataAndView() {
        val ruleText = IntimacyFormatter.rule.getText()
        // When the rule text is empty, the content view keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(ruleText)) {
            findViewById<                    View>(R.id.mContent_TextView)?.let {
                (it as? TextView)?.text = ruleText
            }
        }
        findViewById<View>(R.id.mClose_ImageView)?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun setUiBeforShow() {
        setDialogSize(0.8, 0.0)
    }

    override fun getLayoutId(): Int = R.layout.daltavia_dialog_friendship_rule
}
