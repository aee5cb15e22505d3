/*
 * Builds the member's basic-info rows and lets each one be edited with a picker. setItemData fills
 * mLists with a title row, one row per entry of mAttrItems and the house row, then sets every
 * row's position to its index. itemClick sends a tapped row either to the three-column
 * living-condition picker or to initMapData with the matching options from mConfiguration.attrs.
 * The house picker combines living conditions with the provinces and cities of
 * mModuleConfiguration, and passes its choice to notifyItemInfo as member_detail parameters.
 */
package com.daltavia.ui.me

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.ItemSelectedData
import com.daltavia.ui.me.bean.UserInfoItemEntity
import com.daltavia.ui.me.view.PickerViewDialog
import app.module.framework.auth.type.AuthType
import com.app.core.permission.request.PermissionRequestScope
import app.core.realname.RealNameAuthHelper
import app.media.file.NumberUtils
import java.util.ArrayList
import java.util.HashMap

public final class BasicInfoActivity : BaseInfoActivity() {

    /** 有无房产: the living condition, with the city of the house for the first condition. */
    private val mHouseStateEntity = UserInfoItemEntity()

    /** The picker rows of the member's details: label to the key in attrs, detail and member_detail[...]. */
    private val mAttrItems = linkedMapOf("学历" to "education", "职业" to "profession", "月收入" to "salary", "婚姻状况" to "marriage")

    override fun initView() {
        title = "基本资料"
    }

    override fun setItemData() {
        val detail = member?.detail
        mLists.add(UserInfoItemEntity().apply {
            itemType = UserInfoItemEntity.TYPE_TITLE
            itemName = "基本信息"
        })
        // linkedMapOf iterates in insertion order, so the rows follow education, profession,
        // salary, marriage; any key other than the first three reads detail.marriage, so a new key
        // needs its own branch in this when.
        for ((name, key) in mAttrItems) {
            val value = when (key) {
                "education" -> detail?.education
                "profession" -> detail?.profession
                "salary" -> detail?.salary
                else -> detail?.marriage
            }
            mLists.add(UserInfoItemEntity().apply {
                itemName = name
                onePostParams = "member_detail[$key]"
                content = value
                // Both fields start from the same detail value, so a missing detail leaves both
                // null.
                oneDefaultData = value
            })
        }
        mHouseStateEntity.itemName = "有无房产"
        mHouseStateEntity.onePostParams = "member_detail[living_condition]"
        mHouseStateEntity.oneDefaultData = detail?.living_condition
        // With house_city "A" and living_condition "B" the row shows "A B"; with only a condition
        // it shows "B"; with neither it shows an empty string.
        mHouseStateEntity.content = listOfNotNull(detail?.house_city, detail?.living_condition).joinToString(" ")
        mLists.add(mHouseStateEntity)
        // Positions are set after every row is added, so each position equals the row's index in
        // mLists, which onItemInfoUpdated and notifyItemInfo compare against.
        mLists.forEachIndexed { index, entity -> entity.position = index }
    }

    override fun itemClick(position: Int) {
        // An out-of-range position is ignored.
        val entity = mLists.getOrNull(position) ?: return
        // The house row is found by identity, not by its fields.
        if (entity === mHouseStateEntity) {
            showHouseStatePicker()
            return
        }
        val attrs = mConfiguration?.attrs
        // The title row has no post parameter and falls to else; it returns here like any row
        // whose attrs list is null.
        val options = when (entity.onePostParams) {
            "member_detail[education]" -> attrs?.education
            "member_detail[profession]" -> attrs?.profession
            "member_detail[salary]" -> attrs?.salary
            "member_detail[marriage]" -> attrs?.marriage
            else -> null
        } ?: return
        // initMapData gets a new LinkedHashMap copy that keeps the iteration order of the options
        // map.
        initMapData(LinkedHashMap<String?, String?>(options), entity)
    }

    override fun onItemInfoUpdated(position: Int, content: String?) {
        // The house row shows "city condition"; its picker starts at the condition next time.
        if (position == mHouseStateEntity.position) {
            // "A B" keeps "B", a lone "B" keeps "B", and an empty result becomes null.
            mHouseStateEntity.oneDefaultData = content?.substringAfterLast(' ')?.takeIf { it.isNotEmpty() }
        }
    }

    /** Provinces of the module configuration's regions, each with its cities; every name maps to its id. */
    private fun showHouseStatePicker() {
        val provinceLists = ArrayList<String>()
        val keyMap = HashMap<String, String>()
        val valueMap = HashMap<String, ArrayList<String>>()
        // Without module configuration the lists stay empty and the picker still opens.
        for (region in mModuleConfiguration?.me?.region ?: arrayListOf()) {
            val name = region.name ?: continue
            provinceLists.add(name)
            // keyMap is keyed by name, so a later province or city with the same name overwrites
            // the earlier id.
            region.id?.let { keyMap[name] = it }
            val cities = ArrayList<String>()
            region.childen?.forEach { city ->
                val cityName = city.name ?: return@forEach
                cities.add(cityName)
                city.id?.let { keyMap[cityName] = it }
            }
            // A region without cities (a municipality) is its own city.
            if (cities.isEmpty()) cities.add(name)
            valueMap[name] = cities
        }
        showLivingConditionPicker(provinceLists, keyMap, valueMap)
    }

    /** Starts bio-only real-name authentication once the requested permissions are granted. */
    private fun realNameAuthPermissionCallback(authFlag: Boolean): PermissionRequestScope.() -> Unit = {
        AppMethodBeat.i(289824)
        onGranted {
            // Each AppMethodBeat.i is closed by an o with the same id on the same path.
            AppMethodBeat.i(289823)
            RealNameAuthHelper.startRealNameAuth(this@BasicInfoActivity, AuthType.RP_BIO_ONLY, authFlag)
            AppMethodBeat.o(289823)
        }
        AppMethodBeat.o(289824)
    }

    /**
     * Shows the living-condition picker: the first column holds the living conditions,
     * the second and third the provinces and their cities.
     */
    private val showLivingConditionPicker: (ArrayList<String>, HashMap<String, String>, HashMap<String, ArrayList<String>>) -> Unit =
        { provinceLists, keyMap, valueMap ->
            AppMethodBeat.i(289840)
            val livingCondition = mConfiguration?.attrs?.living_condition
            if (livingCondition != null) {
                // Keys and values are copied in the same iteration order, so index i of the shown
                // values matches key i that is posted.
                val keyHouseData = ArrayList<String>()
                keyHouseData.addAll(livingCondition.keys.toList())
                val valueHouseData = ArrayList<String>()
                valueHouseData.addAll(livingCondition.values.toList())
                // The row's stored condition text is handed to the dialog as the current
                // selection.
                mPickerViewDialog?.setSelectData(mHouseStateEntity.oneDefaultData)
                // The third column starts with the first province's cities, and is empty when
                // there is no province or that province has no entry in valueMap.
                val value = provinceLists.firstOrNull()?.let { valueMap[it] } ?: ArrayList<String>()
                mPickerViewDialog?.setData(valueHouseData, provinceLists, value)
                mPickerViewDialog?.show()
                mPickerViewDialog?.setTwoSelectListener(object : PickerViewDialog.TwoSelectListener {

                    override fun onOneSelected(content: String?, position: Int) {
                        AppMethodBeat.i(289836)
                        // Only the first living condition goes with a house city: it restores the
                        // provinces and the first province's cities, while any other condition
                        // fills columns two and three with the single "不选" entry.
                        if (position == 0) {
                            mPickerViewDialog?.notifyItem(1, provinceLists)
                            mPickerViewDialog?.notifyItem(2, valueMap[provinceLists[0]])
                        } else {
                            val notSelected = ArrayList<String>()
                            notSelected.add("不选")
                            mPickerViewDialog?.notifyItem(1, notSelected)
                            mPickerViewDialog?.notifyItem(2, notSelected)
                        }
                        AppMethodBeat.o(289836)
                    }

                    override fun onTwoSelected(content: String, position: Int) {
                        AppMethodBeat.i(289837)
                        // The third column follows the chosen province's city list.
                        mPickerViewDialog?.notifyItem(2, valueMap[content])
                        AppMethodBeat.o(289837)
                    }
                })
                mPickerViewDialog?.setSelectedItemListener(object : PickerViewDialog.SelectedItemListener {

                    override fun onItemsSelected(oneItem: ItemSelectedData, twoItem: ItemSelectedData, threeItem: ItemSelectedData) {
                        AppMethodBeat.i(289838)
                        val params = HashMap<String?, Int?>()
                        var text: String? = ""
                        // Three cases: "not selected" posts condition 0 with city id -1 and empty
                        // text; the first condition posts its key and the chosen city's id; any
                        // other condition posts its key with city id -1.
                        if (oneItem.content == mPickerViewDialog?.getNotSelectText()) {
                            params[mHouseStateEntity.onePostParams ?: ""] = 0
                            params["member_detail[house_city_id]"] = -1
                        } else if (oneItem.position == 0) {
                            // oneItem.position is 0 on this branch, so this is always the first
                            // key.
                            val houseKey = keyHouseData[oneItem.position]
                            // Fall back to the province when no city was chosen
                            val cityName = if (threeItem.content == mPickerViewDialog?.getNotSelectText()) {
                                twoItem.content
                            } else {
                                threeItem.content
                            }
                            text = cityName + " " + oneItem.content
                            // The id is found by name; an id string such as "12.0" is parsed as a
                            // double and truncated to 12, and no match leaves house_city_id out of
                            // params.
                            val matched = keyMap.filter { it.key == cityName }
                            for (entry in matched) {
                                params["member_detail[house_city_id]"] = NumberUtils.parseDouble(entry.value).toInt()
                            }
                            // The condition key string is parsed to the int posted under
                            // member_detail[living_condition].
                            params[mHouseStateEntity.onePostParams ?: ""] = NumberUtils.parseInt(houseKey)
                        } else {
                            val houseKey = keyHouseData[oneItem.position]
                            text = oneItem.content
                            params[mHouseStateEntity.onePostParams ?: ""] = NumberUtils.parseInt(houseKey)
                            params["member_detail[house_city_id]"] = -1
                        }
                        // The text is "city condition" for the first condition, so
                        // onItemInfoUpdated later takes the part after the last space.
                        notifyItemInfo(mHouseStateEntity.position, text, params, null)
                        AppMethodBeat.o(289838)
                    }
                })
            }
            AppMethodBeat.o(289840)
        }
}
