/*
 * Gives the same tap-to-select list as the Option adapter, but each row is a map from Int to
 * String whose values supply the text. selectEducation matches the given text against every value
 * of every map to preselect a row. A tap highlights the row and redraws the list, then after 300
 * ms passes the dialog and that row's map to the callback. Further taps are locked out until the
 * callback has run.
 */
package com.daltavia.ui.login.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.login.dialog.EducationChoiceDialogMap

class EducationChoiceAdapterMap(private val context: Context, private val options: List<Map<Int, String>?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectedPosition = -1
    private var dialog: EducationChoiceDialogMap? = null
    private var listener: EducationChoiceDialogMap.EducationChoiceMapCallback? = null

    private var education: String = ""
    private var clickLocked = false // 点击锁

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createEducationViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EducationViewHolder
        bindItem(viewHolder, position)
    }

    fun createEducationViewHolder(parent: ViewGroup, viewType: Int): EducationViewHolder {
        val view = LayoutInflater.from(context).inflate(2131428079, parent, false)
        return EducationViewHolder(view)
    }

    fun bindItem(viewHolder: EducationViewHolder, position: Int) {
        val tvEducation = viewHolder.itemView.findViewById<TextView>(me.daltavia.R.id.tv_education)

        val item = options!![position]
        // Each value overwrites the text, so a map with several entries shows its last value in
        // iteration order. A null or empty map keeps whatever text the reused view already had.
        item?.forEach { (_, value) ->
            tvEducation.text = value
        }
        tvEducation.setBackgroundResource(if (selectedPosition == position) {
            R.drawable.bg_age_option_selected
        } else {
            R.drawable.bg_age_option_normal
        })
        tvEducation.setTextColor(Color.parseColor(if (selectedPosition == position) "#F7B500" else "#303030"))
        tvEducation.setOnClickListener {
            if (clickLocked) return@setOnClickListener // 锁住时忽略点击
            selectedPosition = position
            notifyDataSetChanged()
            clickLocked = true // 加锁
            it.postDelayed(Runnable {
                // The callback runs whenever a listener is set, even with no dialog, in which case
                // it gets null.
                listener?.onChoiceSelected(dialog, options!![position])
                clickLocked = false
            }, 300)
        }
    }

    fun setDialogListener(dialog: EducationChoiceDialogMap?, listener: EducationChoiceDialogMap.EducationChoiceMapCallback?) {
        this.dialog = dialog
        this.listener = listener
    }

    fun selectEducation(education: String) {
        this.education = education
        // A null list skips matching, but a null map inside the list throws through the !!; a
        // later match overwrites an earlier one.
        options?.forEachIndexed { index, element ->
            element!!.forEach { (_, value) ->
                if (this.education == value) {
                    selectedPosition = index
                }
            }
        }

    }

    class EducationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
