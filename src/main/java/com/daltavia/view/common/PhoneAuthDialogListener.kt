/*
 * Click handler for a text-hint dialog: the positive button opens the phone authentication page
 * using the stored context, and the negative button does nothing.
 */
package com.daltavia.view.common

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog

class PhoneAuthDialogListener(private val context: Context) : CustomTextHintDialog.DialogClickListener {
    /**
     * The dialog is neither dismissed nor changed here.
     */
    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
        AppMethodBeat.i(303331)
        AppMethodBeat.o(303331)
    }

    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
        AppMethodBeat.i(303332)
        CustomSingleButtonDialog.showPhoneAuthPage(context)
        AppMethodBeat.o(303332)
    }
}
