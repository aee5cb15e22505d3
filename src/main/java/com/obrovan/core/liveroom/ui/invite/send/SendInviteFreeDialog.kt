/*
 * Holds two callbacks that its buttons call, if set, when tapped; with none set, a tap just closes
 * the dialog.
 */
package com.obrovan.core.liveroom.ui.invite.send

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks how a mic invite goes out: paid (the positive button) or free (the negative one). */
class SendInviteFreeDialog : DialogFragment() {

    /**
     * Null until a setter runs; the click lambdas read these at tap time, so setting them after
     * the dialog is built still takes effect.
     */
    private var onPositive: (() -> Unit)? = null
    private var onNegative: (() -> Unit)? = null

    fun setOnPositiveBtnClick(action: () -> Unit) {
        onPositive = action
    }

    fun setOnNegativeBtnClick(action: () -> Unit) {
        onNegative = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("邀请上麦")
            .setPositiveButton("付费邀请") { _, _ -> onPositive?.invoke() }
            .setNegativeButton("免费邀请") { _, _ -> onNegative?.invoke() }
            .create()
}
