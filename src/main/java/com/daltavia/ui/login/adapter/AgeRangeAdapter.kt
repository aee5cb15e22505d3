/*
 * Shows a list of AgeRangeBean rows, each bound through an AgeRangeHolder that also receives the
 * click listener. The adapter only creates holders and passes each one its bean, its position and
 * the listener current at bind time.
 */
package com.daltavia.ui.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.login.bean.AgeRangeBean
import com.daltavia.ui.login.holder.AgeRangeHolder

class AgeRangeAdapter(data: ArrayList<AgeRangeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<AgeRangeBean>
    private var listener: AgeChooseAdapter.OnItemClickListener? = null

    init {
        // Keeps the caller's list by reference, so later changes to it appear only after a notify
        // call.
        this.items = data
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as AgeRangeHolder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): AgeRangeHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131427554, parent, false)
        return AgeRangeHolder(view)
    }

    /**
     * Only rows bound after this call get the new listener, so set it before the list is shown or
     * refresh the rows afterwards.
     */
    fun setListener(listener: AgeChooseAdapter.OnItemClickListener?) {
        this.listener = listener
    }

    fun bindHolder(holder: AgeRangeHolder, position: Int) {
        val bean = items[position]
        holder.let {
            it.bindData(bean, position)
            it.setOnAgeSelectedListener(listener)
        }
    }
}
