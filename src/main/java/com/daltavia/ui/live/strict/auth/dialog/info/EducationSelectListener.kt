/*
 * Applies an education pick. It turns the picked position into a code and compares that code with
 * the item's stored raw code. Only when they differ does it update the item, the member's
 * education and possibly the university, and then rebuild the view model's list.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.ui.me.bean.ItemSelectedData
import com.daltavia.ui.me.view.PickerViewDialog
import app.common.feature.log.LogManager

class EducationSelectListener(
    private val clickListener: EducationItemClickListener,
    private val dialog: PickerViewDialog,
    private val codes: ArrayList<String>,
    private val labels: ArrayList<String>) :
    PickerViewDialog.SelectedItemListener {

    override fun onItemsSelected(oneItem: ItemSelectedData, twoItem: ItemSelectedData, threeItem: ItemSelectedData) {
        // The dialog's not-selected entry maps to the code "-1"; any other entry takes the code
        // found at the same position in codes.
        val data = if (oneItem.content == dialog.getNotSelectText()) "-1" else codes[oneItem.position]
        // Picking the code that is already stored changes nothing, so no rebuild and no log
        // happen.
        if (data != clickListener.item.getRawValues()[0]) {
            clickListener.item.isChanged = true
            // A cleared pick stores an empty name, while "-1" is kept as the raw value.
            val name = if ("-1" == data) "" else labels[oneItem.position]
            clickListener.item.value = name
            clickListener.item.getRawValues().set(0, data)
            clickListener.member.detail?.education = name
            // University only applies to bachelor's or master's education
            if (!name.contains("本科") && !name.contains("硕士")) {
                clickListener.member.detail?.university = ""
            }
            // The rebuild runs after all the fields change, so the rebuilt list shows the new
            // education and university.
            clickListener.viewModel.buildItemList(
                    clickListener.fragment,
                    clickListener.member,
                    clickListener.config
            )
            LogManager.get()
                    .v(
                            "StrictVideoAuthActivity",
                            "education :info : $name, raw : ${clickListener.item.getRawValues()[0]}"
                    )
        }
    }

}
