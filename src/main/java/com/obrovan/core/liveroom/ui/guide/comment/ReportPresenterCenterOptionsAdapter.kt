/*
 * Shows ReportOption entries as checkable rows, each inflated from item_presenter_report_center.
 * onCreateViewHolder inflates rows through inflateOptionHolder, and onBindViewHolder casts each
 * holder to OptionsPresenterViewHolder before bindOption sets the text and checked state. Tapping
 * the text reports the position to the OptionSelectListener, clears isChecked on all other
 * options, and calls setOptions to rebind every row. There are no per-option icons, and the click
 * target is the text view rather than a surrounding layout.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.guide.comment.bean.ReportOption
import com.tencent.matrix.trace.core.AppMethodBeat

class ReportPresenterCenterOptionsAdapter(mContext: Context, options: List<ReportOption>, callBack: OptionSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var options: List<ReportOption>
        private set
    private val context: Context
    val callBack: OptionSelectListener

    init {
        AppMethodBeat.i(61118)
        this.context = mContext
        this.options = options
        this.callBack = callBack
        AppMethodBeat.o(61118)
    }

    fun interface OptionSelectListener {
        fun onOptionSelected(position: Int)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(61119)
        val size = options.size
        AppMethodBeat.o(61119)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(61120)
        // The cast holds because inflateOptionHolder is the only source of holders here.
        bindOption(holder as OptionsPresenterViewHolder, position)
        AppMethodBeat.o(61120)
    }

    fun bindOption(holder: OptionsPresenterViewHolder, position: Int) {
        AppMethodBeat.i(61121)
        holder.optionText.text = options[position].option
        // The !! throws if an option's isChecked is null.
        holder.optionText.isChecked = options[position].isChecked!!

        // This adapter only clears the other options and never sets the tapped option's flag to
        // true. The captured position stays valid because each tap rebinds all rows.
        holder.optionText.setOnClickListener {
            this.callBack.onOptionSelected(position)
            for (i in options.indices) {
                if (i != position) {
                    options[i].isChecked = false
                }
            }
            // This reassigns the same list, so its effect is the notifyDataSetChanged redraw.
            setOptions(options)

        }
        AppMethodBeat.o(61121)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(61122)
        val holder = inflateOptionHolder(group, viewType)
        AppMethodBeat.o(61122)
        return holder
    }

    fun inflateOptionHolder(parent: ViewGroup, viewType: Int): OptionsPresenterViewHolder {
        AppMethodBeat.i(61123)
        val view = LayoutInflater.from(context).inflate(R.layout.item_presenter_report_center, parent, false)
        val holder = OptionsPresenterViewHolder(view)
        AppMethodBeat.o(61123)
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOptions(optionsList: List<ReportOption>) {
        AppMethodBeat.i(61127)
        this.options = optionsList
        notifyDataSetChanged()
        AppMethodBeat.o(61127)
    }
}
