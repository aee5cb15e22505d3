/*
 * Closes the given picker dialog on confirm; the adapter's defaults cover the other callbacks.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.ui.me.view.PickerViewDialog

class HouseDismissCallback(private val dialog: PickerViewDialog) : StrictAuthEditInfoViewModel.PickerCallbackAdapter() {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
