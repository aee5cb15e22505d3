/*
 * Dismisses the given picker dialog on confirm; all other picker callbacks fall back to the
 * adapter's defaults.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.ui.me.view.PickerViewDialog

class EducationDismissCallback(private val dialog: PickerViewDialog) : StrictAuthEditInfoViewModel.PickerCallbackAdapter() {

    override fun onConfirm() {
        dialog.dismiss()
    }
}
