/*
 * Opens a single-column picker for one education form item. The picker shows the values of
 * stringMap, and a parallel list keeps the map's keys at the same indices. Handling of the user's
 * pick is passed to EducationSelectListener. That listener gets this object, so it can reach the
 * item, the member, the view model and the config.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import android.view.View
import androidx.fragment.app.Fragment
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.PickerViewDialog
import app.live.strict.auth.item.EditItem as FormItem

class EducationItemClickListener(
    val viewModel: StrictAuthEditInfoViewModel,
    val fragment: Fragment,
    val stringMap: Map<String, String>,
    val item: FormItem,
    val member: V2Member,
    val config: ConfigurationModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val dialog = PickerViewDialog(context)
        dialog.setClickCallbackListener(EducationDismissCallback(dialog))
        val data = ArrayList<String>()
        val labels = ArrayList<String>()
        // One pass over the map fills both lists, so picker position i always pairs with key i;
        // for example, {"2" to "X"} gives data ["X"] and labels ["2"].
        for ((k, v) in stringMap) {
            data.add(v)
            labels.add(k)
        }
        dialog.setSelectData(item.value)
        dialog.setData(data)
        dialog.show()
        // The keys list becomes the listener's codes and the displayed values become its labels.
        dialog.setSelectedItemListener(EducationSelectListener(
                this,
                dialog,
                labels,
                data
        ))
    }
}
