/*
 * Shows a single-choice list of Option entries, with exactly one row drawn as selected at a time.
 * onCreateViewHolder and onBindViewHolder pass their work to createItemViewHolder and bindItem.
 * bindItem styles each row by comparing its position with the shared selectedPosition field. A tap
 * styles the row as selected, reports the Option's value to listener, stores the position and
 * rebinds every row so the old selection goes back to normal. Both lateinit fields, context and
 * list, must be set before the RecyclerView asks for a count or a view.
 */
package com.daltavia.ui.login.adpter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.Option

class EducationRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first row is drawn as selected before any tap, but listener is never
     * told about that initial choice.
     */
    private var selectedPosition = 0

    lateinit var context: Context
    lateinit var list: ArrayList<Option>
    /**
     * When null, taps still move the highlight; only the callback is skipped.
     */
    var listener: OnItemSelectedListener? = null

    class EducationViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        lateinit var itemLayout: LinearLayout
        lateinit var textView: TextView

        init {
            AppMethodBeat.i(288528)
            itemLayout = item.findViewById(me.daltavia.R.id.item_layout)
            textView = item.findViewById(me.daltavia.R.id.text)
            AppMethodBeat.o(288528)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(288533)
        val size = list.size
        AppMethodBeat.o(288533)
        return size
    }

    fun bindItem(holder: EducationViewHolder, position: Int) {
        AppMethodBeat.i(288535)
        holder.textView.text = list[position].text
        // The lambda keeps the position it was bound with; notifyDataSetChanged rebinds the rows,
        // so each bind sets a fresh listener.
        holder.itemLayout.setOnClickListener {
            holder.itemLayout.setBackgroundResource(R.drawable.baseinfo_education_select_shape)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.orange_color))
            holder.textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            listener?.onItemSelected(list[position].value)
            selectedPosition = position
            // For example, with row 0 selected and row 2 tapped, selectedPosition becomes 2, and
            // the rebind draws row 0 normal and row 2 selected.
            notifyDataSetChanged()
        }
        // Both branches set background, colour and typeface, because a recycled holder keeps the
        // styling of whatever row it showed before.
        if (selectedPosition == position) {
            holder.itemLayout.setBackgroundResource(R.drawable.baseinfo_education_select_shape)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.orange_color))
            holder.textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.baseinfo_education_normal_shape)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        AppMethodBeat.o(288535)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): EducationViewHolder {
        AppMethodBeat.i(288537)
        val view = LayoutInflater.from(context).inflate(2131428708, parent, false)
        val educationViewHolder = EducationViewHolder(view)
        AppMethodBeat.o(288537)
        return educationViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(288534)
        // The cast holds because onCreateViewHolder only ever returns EducationViewHolder.
        bindItem(holder as EducationViewHolder, position)
        AppMethodBeat.o(288534)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(288536)
        val viewHolder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(288536)
        return viewHolder
    }

    interface OnItemSelectedListener {
        fun onItemSelected(education: Int)
    }
}
