/*
 * Shows week-task rewards in a RecyclerView, each row a WeekTaskRewardItemView built in code.
 * Binding writes the reward's name into the row and passes its status, amount and category to the
 * view. A row click reports the reward and its position to the optional listener.
 */
package com.daltavia.ui.pay.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.bean.WeekTaskReward
import com.daltavia.ui.pay.widget.WeekTaskRewardItemView
import me.daltavia.R

class WeekTaskRewardListAdapter(var rewards: List<WeekTaskReward>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnRewardClickListener? = null

    interface OnRewardClickListener {
        fun onRewardClicked(reward: WeekTaskReward?, position: Int?)
    }

    fun bindHolder(holder: SevenTaskGiftListHolder, position: Int) {
        AppMethodBeat.i(299698)

        // A null list gives a null reward, and then the row's name and status are left untouched.
        val reward = rewards?.get(position)
        reward?.let {
            (holder.root as WeekTaskRewardItemView).let { itemView ->
                itemView.findViewById<TextView>(R.id.tv_day).text = it.name
                itemView.setReardItemStatus(it.status, it.amount, it.category)
            }
        }
        // The click listener is set even when reward is null, so the listener must accept a null
        // reward. The position is the one captured at bind time.
        holder.root.setOnClickListener {
            listener?.onRewardClicked(reward, position)
        }

        AppMethodBeat.o(299698)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): SevenTaskGiftListHolder {
        AppMethodBeat.i(299700)
        val itemView  = WeekTaskRewardItemView(parent.context)
        val holder = SevenTaskGiftListHolder(itemView)
        AppMethodBeat.o(299700)
        return holder
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(299696)
        // A null list counts as empty, so no rows are bound.
        val i = rewards?.size?: 0
        AppMethodBeat.o(299696)
        return i
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(299697)
        // The cast holds because onCreateViewHolder only creates SevenTaskGiftListHolder.
        bindHolder(holder as SevenTaskGiftListHolder, position)
        AppMethodBeat.o(299697)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(299699)
        val holder = createHolder(parent, viewType)
        AppMethodBeat.o(299699)
        return holder
    }

    class SevenTaskGiftListHolder(val root: View) :
        RecyclerView.ViewHolder(root)
}
