/*
 * Dismisses the picker it was built with on confirm; other callbacks keep the adapter's inherited
 * behaviour.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.ui.me.view.PickerViewDialog

class BirthdayDismissCallback(private val dialog: PickerViewDialog) : StrictAuthEditInfoViewModel.PickerCallbackAdapter() {

    override fun onConfirm() {
        dialog.dismiss()
    }
}
