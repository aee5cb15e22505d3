/*
 * Lets the user pick a strict-match label and an age range, and collects both in mMatchModel.
 * Labels come from the configuration map: the adapter shows only the values, and its click
 * callback maps the chosen value back to its key. The model is created only when that map is
 * non-empty. Otherwise it stays null, and every later label or range update is skipped through the
 * safe calls. The range bar runs from 2 to 12, and its callback turns those values into ages by
 * adding 18.
 */
package com.daltavia.ui.matchmaker.open_live.match

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.business.moment.ui.fragment.BaseFragment
import com.daltavia.ui.home.view.DoubleHeadedDragonBar
import com.daltavia.ui.matchmaker.adapter.CreateLiveRoomModelAdapter
import app.media.file.DensityUtils
import common.core.feature.matchmaker.match.model.MatchModel
import app.util.ConfigManager
import me.daltavia.R

@NBSInstrumented
class StrictVideoMatchFragment : BaseFragment() {

    /**
     * Stays null when the configuration has no labels; each writer uses ?. so nothing is stored in
     * that case.
     */
    var mMatchModel : MatchModel? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       return inflater.inflate(R.layout.daltavia_label_layout,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mMatchLabels = requireView().findViewById<RecyclerView>(R.id.rl_match_labels)
        mMatchLabels.layoutManager = GridLayoutManager(view.context, 3)

        // A missing configuration or missing field falls back to an empty map, which skips the
        // label list and leaves the model null.
        val strictSelectionLabels = ConfigManager.getConfiguration()?.strict_selection_labels?: linkedMapOf();
        if(!strictSelectionLabels.isEmpty()){
            // The callback gets a label value, not a key, so it scans the map for matching values;
            // if two keys share a value, the later one in iteration order is stored.
            val mAdapter = CreateLiveRoomModelAdapter(mMatchLabels.context,strictSelectionLabels.values.toList(),0){
                    label->
                strictSelectionLabels.forEach {
                    if (label == it.value){
                        mMatchModel?.label = it.key
                    }
                }
            }

            mMatchLabels.adapter = mAdapter
            // The model starts with the first label's key, matching the key the click callback
            // later stores.
            mMatchModel = MatchModel(strictSelectionLabels.keys.first())
        }
        val mDoubleRangeBar = requireView().findViewById<DoubleHeadedDragonBar>(R.id.dhdb_age_range)
        val defaultBtnSize = DensityUtils.dp2px(16)
        mDoubleRangeBar.valuePaint.color = mDoubleRangeBar.context.resources.getColor(R.color.colorPrimary)
        mDoubleRangeBar.buttonWidth = defaultBtnSize
        mDoubleRangeBar.buttonHeight = defaultBtnSize
        mDoubleRangeBar.setButtonImg(mDoubleRangeBar.setImgSize(BitmapFactory.decodeResource(
            mDoubleRangeBar.context.resources,
            R.drawable.ic_boost_cupid_balance_lottery_count
        ),defaultBtnSize,defaultBtnSize))

        // With the offset below, the ends 2 and 12 become ages 20 and 30.
        mDoubleRangeBar.setMinValue(2)
        mDoubleRangeBar.setMaxValue(12)

        mDoubleRangeBar.setCallBack(object : DoubleHeadedDragonBar.OnRangeChangeListener {
            override fun onRangeChanged(minValue: Float, maxValue: Float) {
                mMatchModel?.run {
                    // bar values are offsets from age 18
                    minAge = (minValue + 18).toInt()
                    // toInt truncates, so a thumb at 4.7 gives age 22, not 23.
                    maxAge = (maxValue + 18).toInt()

                    // The label is rewritten inside run, so it updates only when a model exists.
                    requireView().findViewById<TextView>(R.id.tv_match_age_range).text =
                        "${minAge}-${maxAge}岁"
                }
            }

            // Only the float callback records ages; this override adds nothing beyond the default.
            override fun onIntRangeChanged(min: Int, max: Int) {
                super.onIntRangeChanged(min, max)

            }
        })
    }


    /**
     * Has nothing to reload; all data is read once in onViewCreated.
     */
    override fun getDataWithRefresh() {

    }

    companion object {
        const val TAG = "StrictVideoMatchFragment"
    }


}
