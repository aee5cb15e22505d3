/*
 * Shows one row per PupilAssessList, with a month header, an overall praise percentage and a
 * nested list of six task rows. Each task row gives the praise, neutral and negative counts from
 * one statistics block. bindItem stores the item in currentItem, fills the header and then calls
 * fillTaskViews. fillTaskViews writes six summary strings into the adapter-wide taskSummaries map
 * and rebuilds the holder's content layout from that map. The map and currentItem are shared by
 * all holders and reflect only the most recent bind.
 */
package com.daltavia.ui.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.wallet.model.PupilAssessList
import me.daltavia.R

class PupilAssessAdapter(private val mContext: Context, private val assessLists: List<PupilAssessList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps insertion order, and the same six keys are written on every bind. The map therefore
     * stays at six entries, and each value is replaced by the item being bound.
     */
    private val taskSummaries: MutableMap<String, String> = LinkedHashMap<String, String>(6)
    /**
     * Shared by all holders and read only inside bindItem.
     */
    private var currentItem: PupilAssessList? = null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView
        val percentView: TextView
        val contentLayout: LinearLayout

        init {
            AppMethodBeat.i(301075)
            dateView = itemView.findViewById(R.id.tv_pupil_assess_date)
            percentView = itemView.findViewById(R.id.tv_pupil_assess_good_percent)
            contentLayout = itemView.findViewById(R.id.ll_pupil_assess_content)
            AppMethodBeat.o(301075)
        }
    }

    fun fillTaskViews(holder: MyViewHolder, item: PupilAssessList) {
        AppMethodBeat.i(301081)
        // A missing statistics block falls back to 0 for each count, in every line below.
        val week: String = "好评" + (item.week?.praise ?: 0) + "个，一般" + (item.week?.neutral ?: 0) + "个，差评" + (item.week?.negative ?: 0) + '个'
        val month: String = "好评" + (item.month?.praise ?: 0) + "个，一般" + (item.month?.neutral ?: 0) + "个，差评" + (item.month?.negative ?: 0) + '个'
        val trumpcupid: String = "好评" + (item.trump_cupid?.praise ?: 0) + "个，一般" + (item.trump_cupid?.neutral ?: 0) + "个，差评" + (item.trump_cupid?.negative ?: 0) + '个'
        val month_gold: String = "好评" + (item.cupid_gold_authority?.praise
                ?: 0) + "个，一般" + (item.cupid_gold_authority?.neutral
                ?: 0) + "个，差评" + (item.cupid_gold_authority?.negative ?: 0) + '个'
        val month_silver: String = "好评" + (item.cupid_silver_authority?.praise
                ?: 0) + "个，一般" + (item.cupid_silver_authority?.neutral
                ?: 0) + "个，差评" + (item.cupid_silver_authority?.negative ?: 0) + '个'
        val month_copper: String = "好评" + (item.cupid_authority?.praise
                ?: 0) + "个，一般" + (item.cupid_authority?.neutral
                ?: 0) + "个，差评" + (item.cupid_authority?.negative ?: 0) + '个'
        // The put order sets the row order on screen. For example, praise 3, neutral 1 and
        // negative 0 give 好评3个，一般1个，差评0个.
        taskSummaries.put("7日任务", week)
        taskSummaries.put("30日任务", month)
        taskSummaries.put("王牌", trumpcupid)
        taskSummaries.put("月金牌任务", month_gold)
        taskSummaries.put("月银牌任务", month_silver)
        taskSummaries.put("月铜牌任务", month_copper)
        // drop rows left over from an earlier binding of this holder
        holder.contentLayout.removeAllViews()
        for (key in taskSummaries.keys) {
            // Inflated with no parent, so the row's root XML params are not applied. addView then
            // gives the row LinearLayout's default params.
            @SuppressLint("InflateParams") val taskView: View = View.inflate(mContext, 2131428761, null)
            val taskNameView: TextView = taskView.findViewById(R.id.tv_pupil_assess_task_type)
            val commentCountView: TextView = taskView.findViewById(R.id.tv_pupil_assess_count)
            taskNameView.setText(key)
            commentCountView.setText(taskSummaries.get(key))
            holder.contentLayout.addView(taskView)
        }
        AppMethodBeat.o(301081)
    }

    fun bindItem(viewHolder: MyViewHolder, position: Int) {
        AppMethodBeat.i(301083)
        // Throws when the position is out of range for assessLists.
        currentItem = assessLists.get(position)
        viewHolder.dateView.setText(currentItem?.month_str)
        // A total of zero shows 0% and avoids dividing by zero.
        if (currentItem != null && currentItem!!.total.toInt() == 0) {
            viewHolder.percentView.setText("好评率：0%")
        } else {
            // Multiplying by 1.0 makes the division floating-point. toInt then truncates, so 7
            // praises out of 9 give 77.7, shown as 77%.
            viewHolder.percentView.setText("好评率：" + (1.0 * currentItem!!.praise_num / currentItem!!.total * 100).toInt() + "%")
        }
        // currentItem has to be set above before this call.
        fillTaskViews(viewHolder, currentItem!!)
        AppMethodBeat.o(301083)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(301080)
        val size: Int = assessLists.size
        AppMethodBeat.o(301080)
        return size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(301082)
        bindItem(viewHolder as MyViewHolder, position)
        AppMethodBeat.o(301082)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(301084)
        val viewHolder = createAssessViewHolder(viewGroup, viewType)
        AppMethodBeat.o(301084)
        return viewHolder
    }

    fun createAssessViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        AppMethodBeat.i(301085)
        // The row layout is inflated against the parent with attachToRoot false, so the
        // RecyclerView adds it.
        val view: View = LayoutInflater.from(mContext).inflate(2131428760, viewGroup, false)
        val viewHolder = MyViewHolder(view)
        AppMethodBeat.o(301085)
        return viewHolder
    }

    init {
        AppMethodBeat.i(301079)
        AppMethodBeat.o(301079)
    }
}
