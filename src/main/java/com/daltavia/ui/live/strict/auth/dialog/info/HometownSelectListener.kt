/*
 * Refills the picker's second column with the list mapped to the name picked in the first; a name
 * with no entry passes null.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.ui.me.view.PickerViewDialog

class HometownSelectListener(
    private val dialog: PickerViewDialog,
    private val map: HashMap<String, ArrayList<String>>) : PickerViewDialog.OneSelectListener {

    override fun onSelected(name: String?, index: Int) {
        dialog.notifyItem(1, map[name])
    }
}
