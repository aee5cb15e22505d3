/*
 * Builds a bottom-sheet dialog where the user picks an age from a grid grouped by birth decade.
 * When the view is created, the preset age is read from the arguments. initData then turns a table
 * of decade base years into per-group age lists, and flattens those into a list of header, age,
 * placeholder and divider cells. initRecyclerView lays that list on a six-column grid and hands it
 * to the adapter together with the dialog and callback, and the cells' selected flags and scroll
 * target both come from selectAge.
 */
package com.daltavia.ui.login.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.login.adapter.AgeChoiceAdapter
import com.daltavia.ui.login.bean.AgeNormalModel
import com.daltavia.ui.login.bean.AgePlaceholderModel
import com.daltavia.ui.login.bean.AgeRangeModel
import com.daltavia.ui.login.bean.AgeSplitModel
import com.daltavia.ui.login.bean.BaseAgeModel
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import me.daltavia.R

@NBSInstrumented
class AgeChoiceDialog : BaseBottomDialogFragment(), View.OnClickListener {
    private lateinit var rootView: View
    /**
     * Maps the digit shown in a group header to that group's base birth year; insertion order 0,
     * 9, 8 down to 4 fixes the order of groups on screen.
     */
    private lateinit var ageRangeMap: LinkedHashMap<Int, Int>
    /**
     * Ages per group, keyed like ageRangeMap; a list may be empty.
     */
    private lateinit var resultMap: LinkedHashMap<Int, List<Int>>
    private var selectAge = 0
    /**
     * Size of dataList just after the selected cell was added; stays -1 when no cell matches
     * selectAge.
     */
    private var selectPosition = -1
    private var dataList: MutableList<BaseAgeModel>? = null
    private var ageChoiceCallback: AgeChoiceCallback? = null

    companion object {
        private const val BUNDLE_KEY_AGE = "bundle_key_age"

        @JvmStatic
        fun newInstance(age: Int, callback: AgeChoiceCallback?): AgeChoiceDialog {
            val agaChoiceDialog = AgeChoiceDialog()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_AGE, age)
            agaChoiceDialog.arguments = bundle
            // The callback is kept in a field on the instance, not in the arguments bundle.
            agaChoiceDialog.setAgeChoiceCallback(callback)
            agaChoiceDialog.setFixedHeight(DensityUtils.dp2px(478F))
            return agaChoiceDialog
        }
    }

    /**
     * Oldest age in a group is the year minus the group's base year: with year - 2000 = 24, key 0
     * gives 24 and key 9 gives 34. The !! holds because callers pass only keys present in
     * ageRangeMap.
     */
    private fun getMax(year: Int, target: Int): Int {
        return if (target == 0) {
            year - 2000
        } else {
            year - ageRangeMap[target]!!
        }
    }

    /**
     * Key 0 starts at 18; every other group spans ten ages ending at getMax, so key 9 with max 34
     * gives 25..34.
     */
    private fun getMin(year: Int, target: Int): Int {
        return if (target == 0) {
            18
        } else (getMax(year, target) - 10 + 1)
    }

    private fun initAgeGroup(): LinkedHashMap<Int, Int> {
        ageRangeMap = LinkedHashMap()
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
        val year = Calendar.getInstance()[Calendar.YEAR]
        resultMap = LinkedHashMap()
        for ((key, value) in ageRangeMap.entries) {
            val min = getMin(year, key)
            val max = getMax(year, key)
            val mutableList: MutableList<Int> = ArrayList()
            for (i in min..max) {
                // Ages above 75 are dropped, so key 4 with range 75..84 keeps only 75, and a range
                // lying wholly above 75 leaves the group empty.
                if (i <= 75) {
                    mutableList.add(i)
                }
            }
            resultMap[key] = mutableList
        }
        dataList = ArrayList()

        // renderData
        for ((key, list) in resultMap.entries) {
            // Empty groups get no header, cells or divider.
            if (list.isEmpty()) continue
            dataList?.add(
                AgeRangeModel(
                    "${key}0后"
                )
            )
            // 只有一行 点
            if (1 <= list.size && 5 >= list.size) {
                // Header plus up to five ages plus placeholders fills exactly one six-span row.
                for (position in list) {
                    dataList?.add(
                        AgeNormalModel(position, position == selectAge)
                    )
                    if (position == selectAge) {
                        selectPosition = dataList?.size ?: 0
                    }
                }
                val index = 5 - list.size
                repeat(index) {
                    dataList?.add(AgePlaceholderModel())
                }
            }
            // 有多行 点
            if (6 <= list.size) {
                for (position in 0..4) {
                    dataList?.add(
                        AgeNormalModel(list[position], list[position] == selectAge)
                    )
                    if (list[position] == selectAge) {
                        selectPosition = dataList?.size ?: 0
                    }
                }
                // A placeholder sits under the header so the second row starts at the age column.
                dataList?.add(AgePlaceholderModel())
                for (position in 5..list.lastIndex) {
                    // Before every fifth age after the first overflow row (index 10, 15, ...) a
                    // placeholder opens a new row in the header column.
                    if (position > 5 && position % 5 == 0) {
                        dataList?.add(AgePlaceholderModel())
                    }
                    dataList?.add(
                        AgeNormalModel(list[position], list[position] == selectAge)
                    )
                    if (list[position] == selectAge) {
                        selectPosition = dataList?.size ?: 0
                    }
                }
                // Pads the last row to five age cells: a list of 7 leaves 2 on the last row and
                // adds 3 placeholders, while a list of 10 adds none.
                val index = (5 - list.size % 5) % 5
                repeat(index) {
                    dataList?.add(AgePlaceholderModel())
                }
            }
            // A divider cell spanning all six columns closes each group.
            dataList?.add(AgeSplitModel())
        }
    }

    private fun initRecyclerView() {
        // Six spans: one for the header column, five for ages.
        val layoutManager = GridLayoutManager(mActivity, 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (dataList?.get(position) is AgeSplitModel) 6 else 1
            }
        }
        (rootView.findViewById<RecyclerView>(R.id.rv_age_list).layoutParams as LinearLayout.LayoutParams).also {
            it.topMargin = DensityUtils.dp2px(8F)
        }
        rootView.findViewById<RecyclerView>(R.id.rv_age_list).layoutManager =
            layoutManager
        val adapter =
            AgeChoiceAdapter(mActivity, dataList)
        rootView.findViewById<RecyclerView>(R.id.rv_age_list).adapter = adapter
        adapter.setDialogListener(this, ageChoiceCallback)
        // recyclerView定位
        if (selectAge > (resultMap[6]?.get(0) ?: 0)) {
            layoutManager.scrollToPosition(selectPosition)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_age_choice, container, false)
        rootView.findViewById<TextView>(R.id.tv_title).text = "选择年龄"
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        // Defaults to 0, which matches no age since the smallest listed age is 18, so nothing
        // starts selected.
        selectAge = arguments?.getInt(BUNDLE_KEY_AGE, 0) ?: 0
        // selectAge must be set first because initData marks cells from it; initRecyclerView then
        // reads the dataList and resultMap built here.
        initData()
        initRecyclerView()
        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    fun setAgeChoiceCallback(ageChoiceCallback: AgeChoiceCallback?) {
        this.ageChoiceCallback = ageChoiceCallback
    }

    interface AgeChoiceCallback {
        /**
         * Receives the dialog and the chosen age; in this class the callback is only passed on to
         * the adapter.
         */
        fun onAgeSelected(dialogFragment: AgeChoiceDialog?, age: Int)
    }

}
