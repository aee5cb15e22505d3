/*
 * Shows a bottom dialog where the user picks an age from lists grouped by birth decade. initView
 * first calls initData, which fills ageRangeMap, turns each decade into a range of ages in
 * resultMap, and wraps the non-empty ranges as AgeRangeBean rows in dataList. It then marks the
 * age passed in the "choiceAge" argument and attaches AgeRangeAdapter to the RecyclerView. A tap
 * moves the single selection, reports the age through callback and closes the dialog 500 ms later.
 */
package com.daltavia.ui.login.dialog

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.login.adapter.AgeChooseAdapter
import com.daltavia.ui.login.adapter.AgeRangeAdapter
import com.daltavia.ui.login.bean.AgeChooseBean
import com.daltavia.ui.login.bean.AgeRangeBean
import com.daltavia.ui.login.view.BaseInfoBlockListView
import common.modules.base.utils.thread.MainThreadHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import me.daltavia.R

class AgeBottomFragment : BaseBottomRegisterDialog() {

    private val ageRangeMap = LinkedHashMap<Int, Int>()
    private val resultMap = LinkedHashMap<Int, MutableList<Int>>()
    private val dataList = ArrayList<AgeRangeBean>()
    private var adapter: AgeRangeAdapter? = null
    private var selectAgeRange = 0
    private var selectAge: AgeChooseBean? = null
    var callback: BaseInfoBlockListView.IndexCallback? = null

    // Oldest age of someone born in the given decade group
    private fun getMax(currentYear: Int, ageGroup: Int): Int {
        val max: Int = if (ageGroup == 0) {
            currentYear - 2000
        } else {
            // The group must already be a key in ageRangeMap, so initAgeGroup has to run before
            // this is called.
            currentYear - ageRangeMap[ageGroup]!!
        }
        return max
    }

    // Youngest age of someone born in the given decade group; the 2000s group starts at 18
    private fun getMin(currentYear: Int, ageGroup: Int): Int {
        val min: Int = if (ageGroup == 0) {
            18
        } else {
            // Each decade spans ten ages ending at the max. If the year is 2024, group 9 gives max
            // 34 and min 25, so ages 25 to 34.
            getMax(currentYear, ageGroup) - 10 + 1
        }
        return min
    }

    /**
     * Keys are the decade digit, with 0 standing for 2000. The map keeps insertion order, so the
     * rows run from youngest to oldest.
     */
    private fun initAgeGroup(): LinkedHashMap<Int, Int> {
        ageRangeMap[0] = 2000
        ageRangeMap[9] = 1990
        ageRangeMap[8] = 1980
        ageRangeMap[7] = 1970
        ageRangeMap[6] = 1960
        ageRangeMap[5] = 1950
        ageRangeMap[4] = 1940
        return ageRangeMap
    }

    private fun initData() {
        initAgeGroup()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for ((group, _) in ageRangeMap) {
            val min = getMin(currentYear, group)
            val max = getMax(currentYear, group)
            val list = ArrayList<Int>()
            for (i in min..max) {
                // Ages above 75 are not offered
                if (i <= 75) {
                    list.add(i)
                }
            }
            resultMap[group] = list
        }
        for ((group, list) in resultMap) {
            if (list.isNotEmpty()) {
                // The label joins the key with the suffix, so group 9 gives "90后".
                val rangeDate = AgeRangeBean("${group}0后")
                for (age in list) {
                    val chooseBean = AgeChooseBean("$age")
                    rangeDate.ages.add(chooseBean)
                }
                dataList.add(rangeDate)
            }
        }
    }

    override fun initView() {
        initData()
        mView?.let {
            // A missing argument gives 0, which matches no age, so nothing is preselected.
            val choiceAge = arguments?.getInt("choiceAge") ?: 0
            dataList.forEachIndexed { index, ageRangeBean ->
                ageRangeBean.ages.forEach { bean ->
                    if (bean.age == "$choiceAge") {
                        bean.select = true
                        selectAge = bean
                        // This stores the position in dataList, not the decade key, because it is
                        // used as the scroll position.
                        selectAgeRange = index
                    }
                }
            }
            val linearLayoutManager = LinearLayoutManager(
                it.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            it.findViewById<RecyclerView>(R.id.rv_age_list)?.layoutManager = linearLayoutManager
            adapter = AgeRangeAdapter(dataList)
            adapter?.setListener(object : AgeChooseAdapter.OnItemClickListener {
                override fun onItemClick(groupIndex: Int, childrenIndex: Int) {
                    // The old bean is cleared before the new one is set, so only one age stays
                    // selected.
                    selectAge?.select = false
                    selectAge = dataList[groupIndex].ages[childrenIndex]
                    selectAge?.select = true
                    adapter?.notifyDataSetChanged()
                    // The age text is turned back into an Int. A null selection reports 0.
                    callback?.onIndexSelected(selectAge?.age?.toInt() ?: 0)
                    MainThreadHelper.postDelayed(500L) {
                        dismiss()
                    }
                }
            })
            it.findViewById<RecyclerView>(R.id.rv_age_list)?.adapter = adapter
            // The list scrolls only when the selected row's index is above 2.
            if (selectAgeRange > 2) {
                linearLayoutManager.scrollToPosition(selectAgeRange)
            }
            it.findViewById<ImageView>(R.id.age_close)?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = 2131427553

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
