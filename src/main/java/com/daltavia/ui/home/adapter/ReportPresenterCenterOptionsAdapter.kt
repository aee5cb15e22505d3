/*
 * Displays a list of ReportOption rows as checkable text items, with the RecyclerView overrides
 * delegating to createOptionViewHolder and bindOption. A tap reports the row's position through
 * OptionSelectListener. It then clears isChecked on every other option in the shared list and
 * redraws all rows through setOptions.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.wallet.model.ReportOption

class ReportPresenterCenterOptionsAdapter(
    var mContext: Context,
    @set:JvmName("replaceOptions") var options: List<ReportOption>,
    var callBack: OptionSelectListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun bindOption(holder: OptionsPresenterViewHolder, position: Int) {
        holder.optionText.text = options[position].option
        // isChecked is nullable in the model, and the !! makes a null value throw
        // NullPointerException while binding.
        holder.optionText.isChecked = options[position].isChecked!!
        holder.optionText.setOnClickListener {
            callBack.onOptionSelected(position)
            //选中单项，重置其他项
            for (index in 0 until options.size) {
                if (index != position) {
                    options[index].isChecked = false
                }
            }
            setOptions(options)
        }
    }

    fun createOptionViewHolder(parent: ViewGroup, viewType: Int): OptionsPresenterViewHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(2131427840, parent, false)
        return OptionsPresenterViewHolder(view)
    }

    fun setOptions(options: List<ReportOption>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindOption(holder as OptionsPresenterViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createOptionViewHolder(parent, viewType)
    }


    interface OptionSelectListener {
        fun onOptionSelected(position: Int)
    }
}
