/*
 * Shows a list of ReportOption entries as selectable rows, each inflated from item_report_center.
 * onCreateViewHolder builds rows through inflateOptionHolder, and onBindViewHolder casts each
 * holder to OptionsViewHolder and fills it in bindOption. Tapping a row reports its position to
 * the OptionSelectListener, clears isChecked on every other option, and calls setOptions so that
 * all rows rebind. The adapter keeps the caller's list object rather than a copy, so flags cleared
 * here also change that list.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.guide.comment.bean.ReportOption
import com.tencent.matrix.trace.core.AppMethodBeat

class ReportCenterOptionsAdapter(mContext: Context, options: List<ReportOption>, callBack: OptionSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var options: List<ReportOption>
        private set
    private val context: Context
    val callBack: OptionSelectListener

    init {
        AppMethodBeat.i(61107)
        this.context = mContext
        this.options = options
        this.callBack = callBack
        AppMethodBeat.o(61107)
    }

    fun interface OptionSelectListener {
        fun onOptionSelected(position: Int)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(61108)
        val size = options.size
        AppMethodBeat.o(61108)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(61109)
        // The cast holds because onCreateViewHolder only ever returns OptionsViewHolder, whatever
        // the viewType.
        bindOption(holder as OptionsViewHolder, position)
        AppMethodBeat.o(61109)
    }

    fun bindOption(holder: OptionsViewHolder, position: Int) {
        AppMethodBeat.i(61110)
        holder.optionText.text = options[position].option
        // A null isChecked throws NullPointerException here. The same flag drives the selected
        // state of both the avatar and the row layout.
        holder.avatar.isSelected = options[position].isChecked!!
        holder.optionLayout.isSelected = options[position].isChecked!!
        // The row text picks one of three drawables. Text that matches none of them leaves the
        // avatar's current image in place.
        when (holder.optionText.text) {
            "投诉" -> holder.avatar.setImageResource(R.drawable.icon_comment_dialog_complaint)
            "不满意" -> holder.avatar.setImageResource(R.drawable.icon_comment_dialog_no_satisfaction)
            "满意" -> holder.avatar.setImageResource(R.drawable.icon_comment_dialog_satisfaction)
        }

        // The position is captured at bind time and stays correct because every tap ends in a full
        // rebind. This adapter never sets isChecked to true; it only clears the flags of the other
        // options.
        holder.optionLayout.setOnClickListener {
            this.callBack.onOptionSelected(position)
            for (i in options.indices) {
                if (i != position) {
                    options[i].isChecked = false
                }
            }
            // Passing the same list back only triggers notifyDataSetChanged, so every row redraws
            // with its updated flags.
            setOptions(options)
        }
        AppMethodBeat.o(61110)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(61111)
        val holder = inflateOptionHolder(group, viewType)
        AppMethodBeat.o(61111)
        return holder
    }

    fun inflateOptionHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        AppMethodBeat.i(61112)
        val view = LayoutInflater.from(context).inflate(R.layout.item_report_center, parent, false)
        val holder = OptionsViewHolder(view)
        AppMethodBeat.o(61112)
        return holder
    }

    fun setOptions(optionsList: List<ReportOption>) {
        AppMethodBeat.i(61116)
        this.options = optionsList
        notifyDataSetChanged()
        AppMethodBeat.o(61116)
    }
}
