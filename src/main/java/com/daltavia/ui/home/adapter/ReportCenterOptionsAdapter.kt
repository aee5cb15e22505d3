/*
 * Shows a single-choice list of ReportOption rows. bindOption sets each row's text, picks its icon
 * from that text and marks the icon and row as selected from isChecked. A tap first reports the
 * position to the callback, then clears isChecked on every other option and redraws all rows
 * through setOptions.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.wallet.model.ReportOption

class ReportCenterOptionsAdapter(mContext: Context, options: List<ReportOption>, callBack: OptionSelectListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext
    /**
     * Holds the caller's list itself, so flags cleared on a tap also change the caller's
     * ReportOption objects.
     */
    private var options = options
    private var listener = callBack

    interface OptionSelectListener {
        fun onOptionSelected(position: Int)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindOption((holder as OptionsViewHolder), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateHolder(parent, viewType)
    }

    fun bindOption(holder: OptionsViewHolder, position: Int) {
        holder.optionText.text = options[position].option
        // isChecked must be set on every option, because a null value throws NullPointerException
        // here.
        holder.avatar.isSelected = options[position].isChecked!!
        holder.layout.isSelected = options[position].isChecked!!
        // Text that matches none of the three cases leaves the icon unchanged, which can be an
        // icon left by an earlier row in a recycled view.
        when (holder.optionText.text) {
            "投诉" -> {
                holder.avatar.setImageResource(R.drawable.icon_comment_dialog_complaint)
            }
            "不满意" -> {
                holder.avatar.setImageResource(R.drawable.icon_comment_dialog_no_satisfaction)
            }
            "满意" -> {
                holder.avatar.setImageResource(R.drawable.icon_comment_dialog_satisfaction)
            }
        }

        holder.layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Runs before the other flags are cleared, so the callback still sees the previous
                // state; the tapped option's own flag is not changed here.
                listener.onOptionSelected(position)
                // Uncheck all other options
                for (i in 0 until options.size){
                    if (i != position){
                        options[i].isChecked = false
                    }
                }
                // Passes the same list back so that notifyDataSetChanged rebinds every row.
                setOptions(options)
            }
        })
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val v = LayoutInflater.from(context)
                .inflate(2131427843, parent, false)
        return OptionsViewHolder(v)
    }

    fun setOptions(optionsList: List<ReportOption>) {
        this.options = optionsList
        notifyDataSetChanged()
    }
}
