/*
 * Shows a list of exam entries, one row each, with a title, a link, a required-or-optional label
 * and a pass or fail mark. onCreateViewHolder and onBindViewHolder delegate to the open
 * createItemViewHolder and bindItem, so a subclass can change how rows are inflated or bound.
 * Clicks on a row's link text are reported by position to the registered OnItemClickListener.
 * showDefaultResult decides whether exams without a score show a fail mark or no mark.
 */
package com.daltavia.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.obrovan.yueai.R
import com.daltavia.ui.wallet.model.CupidExamCenterList
import me.daltavia.R.id

/**
 * 红娘考试中心-试测列表
 *
 * */
open class CupidExamCenterAdapter(
    private val mContext: Context?, private val items: List<CupidExamCenterList>?, private val showDefaultResult: Boolean
) : RecyclerView.Adapter<ViewHolder>() {

    inner class MyViewHolder(itemView: View) : ViewHolder(itemView) {
        val typeText: TextView = itemView.findViewById(id.tv_test_center_type)
        val urlText: TextView = itemView.findViewById(id.tv_test_center_url)
        val forceText: TextView = itemView.findViewById(id.tv_is_force)
        val hintText: TextView = itemView.findViewById(id.tv_bottom_hint)
        val resultImage: ImageView = itemView.findViewById(id.iv_test_center_result)
        val stationView: View =  itemView.findViewById(id.view_station)
    }

    /**
     * The setter is private, so a listener is registered through setItemClickListener. While it is
     * null, link clicks do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null
        private set

    /**
     * This is overwritten on every bind, so it holds the item of the most recently bound row, not
     * an item the user picked.
     */
    private var selectedItem: CupidExamCenterList? = null

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The list must be non-null; a null list throws here.
     */
    override fun getItemCount(): Int = items!!.size

    open fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(2131428742, viewGroup, false)
        return MyViewHolder(view)
    }

    open fun bindItem(myViewHolder: MyViewHolder, position: Int) {
        selectedItem = items?.get(position)
        // When is_forced() returns null the label is hidden entirely; true shows the required text
        // and false shows the optional one.
        myViewHolder.forceText.text = if (selectedItem?.is_forced() == true) "必考*(未通过将无法提现及兑换玫瑰)" else "选考"
        myViewHolder.forceText.visibility = if (selectedItem?.is_forced() != null) View.VISIBLE else View.GONE
        myViewHolder.urlText.text = selectedItem?.jinshuju_link
        myViewHolder.typeText.text = selectedItem?.title
        myViewHolder.urlText.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }

        // An exam_score of -1 marks an exam with no result. Otherwise the exam passes when
        // exam_score is at least score. For example, with score 60, an exam_score of 75 shows
        // success and 50 shows fail.
        if (selectedItem!!.exam_score != -1) {
            myViewHolder.resultImage.visibility = View.VISIBLE
            if(selectedItem!!.score <= selectedItem!!.exam_score){
                myViewHolder.resultImage.setBackgroundResource(R.drawable.mm_test_success)
            } else {
                myViewHolder.resultImage.setBackgroundResource(R.drawable.mm_test_fail)
            }
        } else {
            if (showDefaultResult) {
                myViewHolder.resultImage.visibility = View.VISIBLE
                myViewHolder.resultImage.setBackgroundResource(R.drawable.mm_test_fail)
            } else {
                myViewHolder.resultImage.visibility = View.GONE
            }
        }

        // The spacer view is shown only above the first row.
        if (position == 0){
            myViewHolder.stationView.visibility = View.VISIBLE
        } else {
            myViewHolder.stationView.visibility = View.GONE
        }

        if (position == items!!.size - 1) {
            myViewHolder.hintText.visibility = View.GONE
        } else {
            myViewHolder.hintText.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns the MyViewHolder built by
        // createItemViewHolder.
        bindItem(holder as MyViewHolder, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        return createItemViewHolder(group, viewType)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
