/*
 * Keeps a three-column picker consistent. The choice in the first column decides whether columns
 * one and two hold provinces and their cities or a single placeholder entry. Picking a province
 * reloads its cities.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import com.daltavia.ui.me.view.PickerViewDialog

class HouseBindSelectListener(
    private val dialog: PickerViewDialog,
    private val provinces: ArrayList<String>,
    private val cityMap: HashMap<String, ArrayList<String>>) : PickerViewDialog.TwoSelectListener {

    override fun onOneSelected(name: String?, index: Int) {
        // Any first-column index other than 0 collapses both dependent columns to a one-entry
        // list; index 0 with no provinces leaves the columns unchanged.
        if (index != 0) {
            val list = arrayListOf<String>("不选")
            dialog.notifyItem(1, list)
            dialog.notifyItem(2, list)
        } else if (provinces.isNotEmpty()) {
            dialog.notifyItem(1, provinces)
            dialog.notifyItem(2, cityMap[provinces[0]] ?: arrayListOf())
        }
    }

    override fun onTwoSelected(name: String, index: Int) {
        dialog.notifyItem(2, cityMap[name])
    }

}
