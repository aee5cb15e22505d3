/*
 * Dismisses the picker passed in on confirm; the remaining callbacks are inherited from the
 * adapter unchanged.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.ui.me.view.PickerViewDialog

class HometownDismissCallback(private val dialog: PickerViewDialog) : StrictAuthEditInfoViewModel.PickerCallbackAdapter() {

    override fun onConfirm() {
        dialog.dismiss()
    }
}
