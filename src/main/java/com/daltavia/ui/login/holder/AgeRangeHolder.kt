/*
 * Binds one age group: a title plus a five-column grid of its ages. The grid is driven by an
 * AgeChooseAdapter built once per holder in init. bindData swaps the adapter's items and
 * selection, then redraws the whole grid. setOnAgeSelectedListener hands clicks through to the
 * adapter's listener.
 */
package com.daltavia.ui.login.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.login.adapter.AgeChooseAdapter
import com.daltavia.ui.login.bean.AgeRangeBean
import me.daltavia.R

class AgeRangeHolder(view: View) : RecyclerView.ViewHolder(view) {

    val view: View = view
    private val adapter: AgeChooseAdapter

    init {
        adapter = AgeChooseAdapter()

        val layoutManager = GridLayoutManager(this.view.context, 5)

        this.view.findViewById<RecyclerView>(R.id.age_rv).layoutManager = layoutManager
        this.view.findViewById<RecyclerView>(R.id.age_rv).adapter = adapter
    }

    fun bindData(data: AgeRangeBean, selectedPosition: Int) {
        view.findViewById<TextView>(R.id.age_title).text = data.title
        adapter.items = data.ages
        adapter.selectedPosition = selectedPosition
        // A full refresh is used because the items and the selection change together.
        adapter.notifyDataSetChanged()
    }

    fun setOnAgeSelectedListener(listener: AgeChooseAdapter.OnItemClickListener?) {
        adapter.listener = listener
    }
}
