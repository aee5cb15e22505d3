/*
 * Lists report reasons from reportDataList as rows with a title, an icon and a container. A
 * checked entry shows its icon and container as selected and its title in the highlight colour.
 * Rows are inflated by inflateHolder and filled by bindReport. A tap only passes the row's
 * position to the listener, so the selection changes on screen only after the owner updates
 * isChecked and refreshes the adapter.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.report_center.bean.ReportCenterEntity
import me.daltavia.R

class ReportCenterAdapter(mContext: Context, private val listener: ReportItemClickListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext

    /**
     * A null list is shown as empty, and getItemCount then returns 0.
     */
    var reportDataList: ArrayList<ReportCenterEntity.ReportData>? = null

    interface ReportItemClickListener {
        fun onOptionSelected(position: Int)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val view: View = view
    }

    override fun getItemCount(): Int = reportDataList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindReport((holder as ItemViewHolder), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateHolder(parent, viewType)
    }

    fun bindReport(holder: ItemViewHolder, position: Int) {
        // A null entry gives an empty title, unselected views and the default text colour.
        val reportData = reportDataList?.get(position)
        holder.view.findViewById<CheckedTextView>(R.id.tv_option).text = reportData?.title
                ?: ""

        holder.view.findViewById<ImageView>(R.id.iv_avatar).isSelected = reportData?.isChecked
                ?: false
        holder.view.findViewById<RelativeLayout>(R.id.rv_layout).isSelected = reportData?.isChecked
                ?: false

        if (reportData?.isChecked == true) {
            holder.view.findViewById<CheckedTextView>(R.id.tv_option).setTextColor(Color.parseColor("#F7B500"))
        } else {
            holder.view.findViewById<CheckedTextView>(R.id.tv_option).setTextColor(Color.parseColor("#1D1D1D"))
        }

        // The listener is optional; while it is null, the tap is ignored.
        holder.view.findViewById<RelativeLayout>(R.id.rv_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onOptionSelected(position)
            }

        })
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflates with the constructor's context and without attaching to parent, because
        // RecyclerView attaches the row itself.
        val v = LayoutInflater.from(context)
                .inflate(2131427844, parent, false)
        return ItemViewHolder(v)
    }
}
