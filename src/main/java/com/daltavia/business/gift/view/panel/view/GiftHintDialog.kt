package com.daltavia.business.gift.view.panel.view

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.core.base.storage.prefs.AppContextProvider

/**
 * Asks the user to confirm spending roses on a gift. Its box "don't ask again" is handed to
 * [callback] with the confirmation; a key stored true means the question is not asked any more.
 */
class GiftHintDialog(activity: Activity, private val callback: GiftHintCallback) : Dialog(activity) {

    interface GiftHintCallback {
        /** The user confirmed; [isBoolean] whether they ticked "don't ask again". */
        fun onNegative(isBoolean: Boolean)
    }

    private val message = TextView(activity)
    private val noMoreAsk = CheckBox(activity)
    private val confirm = Button(activity)
    private val cancel = Button(activity)

    init {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        noMoreAsk.setText(com.daltavia.business.gift.view.panel.R.string.gift_hint_dialog_no_more)
        confirm.setText(android.R.string.ok)
        cancel.setText(android.R.string.cancel)
        layout.addView(message)
        layout.addView(noMoreAsk)
        layout.addView(confirm)
        layout.addView(cancel)
        setContentView(layout)
        confirm.setOnClickListener {
            dismiss()
            callback.onNegative(noMoreAsk.isChecked)
        }
        cancel.setOnClickListener { dismiss() }
    }

    /**
     * Shows [msg] (with the "don't ask again" box when [showCheck]) unless the user chose not to be
     * asked under [key]; false when it did not show.
     */
    fun showSpendRosesDialog(msg: String, showCheck: Boolean, key: String): Boolean {
        if (AppContextProvider.getPrefs().getBoolean(key)) {
            return false
        }
        message.text = msg
        noMoreAsk.visibility = if (showCheck) android.view.View.VISIBLE else android.view.View.GONE
        show()
        return true
    }

    companion object {
        const val HINT_KEY = "gift_spend_roses_no_more_ask"
    }
}
