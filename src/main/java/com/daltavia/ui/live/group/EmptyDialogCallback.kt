/*
 * Implements the no-title dialog listener with both button callbacks left empty.
 */
package com.daltavia.ui.live.group

import com.daltavia.ui.base.view.CustomNoTitleDialog.NoTitleDialogListener

class EmptyDialogCallback: NoTitleDialogListener {
    override fun onPositiveClick() {
    }

    override fun onNegativeClick() {
    }
}
