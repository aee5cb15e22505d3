/*
 * Lets the user pick one of three gag durations through paired rows and checkboxes, and on confirm
 * reports the pick through GagDurationCallback. Every click goes to onClick, which either selects
 * an option via setCheckBox, dismisses the dialog, or checks length and delivers it.
 */
package com.daltavia.ui.live.base.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import app.core.base.toast.ToastUtils
import me.daltavia.R

class GagDialog(context: Context?, callback: GagDurationCallback?) : AlertDialog(context), View.OnClickListener {
    /**
     * Holds the chosen duration, where 0 means nothing has been picked yet. Once an option is
     * picked it stays non-zero, since each onClick call to setCheckBox passes exactly one true
     * flag.
     */
    private var length = 0
    var callback: GagDurationCallback?

    private fun init() {
        findViewById<RelativeLayout>(R.id.positiveBtn).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_gag_time1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_gag_time2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_gag_time3).setOnClickListener(this)
        findViewById<CheckBox>(R.id.cb_gag1).setOnClickListener(this)
        findViewById<CheckBox>(R.id.cb_gag2).setOnClickListener(this)
        findViewById<CheckBox>(R.id.cb_gag3).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.negativeBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // A row and its checkbox select the same option, and setCheckBox sets all three boxes, so
        // only one stays checked.
        if ((id != null && id == R.id.layout_gag_time1) || (id != null && id == R.id.cb_gag1)) {
            setCheckBox(true, false, false)
        } else if ((id != null && id == R.id.layout_gag_time2) || (id != null && id == R.id.cb_gag2)) {
            setCheckBox(false, true, false)
        } else if ((id != null && id == R.id.layout_gag_time3) || (id != null && id == R.id.cb_gag3)) {
            setCheckBox(false, false, true)
        } else if (id != null && id == R.id.negativeBtn) {
            dismiss()
        } else if (id != null && id == R.id.positiveBtn) {
            // Confirming with no choice shows a toast and keeps the dialog open.
            if (length == 0) {
                ToastUtils.show("请选择禁言时间")
            } else {
                if (callback != null) {
                    callback!!.onDurationSelected(length)
                }
                dismiss()
            }
        }
    }

    private fun setCheckBox(fifteenMinutes: Boolean, oneDay: Boolean, threeDays: Boolean) {
        findViewById<CheckBox>(R.id.cb_gag1).isChecked = fifteenMinutes
        findViewById<CheckBox>(R.id.cb_gag2).isChecked = oneDay
        findViewById<CheckBox>(R.id.cb_gag3).isChecked = threeDays
        // The first option yields 900, the second 86400 and the third 259200.
        if (fifteenMinutes) {
            length = 15 * 60
        } else if (oneDay) {
            length = 24 * 60 * 60
        } else if (threeDays) {
            length = 3 * 24 * 60 * 60
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_dialog_gag_layout)
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // init runs after setContentView because findViewById only finds the buttons once the
        // layout is set.
        init()
    }

    interface GagDurationCallback {
        fun onDurationSelected(length: Int)
    }

    init {
        this.callback = callback
    }
}
