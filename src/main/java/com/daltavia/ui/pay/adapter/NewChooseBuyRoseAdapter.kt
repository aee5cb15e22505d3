/*
 * Shows rose purchase products as selectable cards and reports the chosen product to an
 * ItemSelectListener. On the first bind the adapter selects mDefaultPosition, which is also the
 * only row that can show the recommended badge. After that, a tap stores the new index through
 * selectPosition and rebinds every row, so only one card looks selected. selectedPosition drives
 * both the selected look and the colour of each title tag, and the listener's notifyClick flag
 * stays true until any card has been tapped.
 */
package com.daltavia.ui.pay.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.abtest.AbTestManager
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.daltavia.ui.pay.bean.Product
import java.util.ArrayList
import me.daltavia.databinding.DaltaviaItemChooseRoseBinding

/**
 * 选择购买玫瑰的适配器
 */
class NewChooseBuyRoseAdapter(
    val products: ArrayList<Product>,
    private var mDefaultPosition: Int = 0,
    private var recommendPosition: Int = 0,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 首次绑定时选中默认项
    private var isFirstBind = true
    /**
     * Callers can read the current choice here, but writing it directly skips the listener, unlike
     * selectPosition.
     */
    var selectedPosition = 0 // 当前选择项下标，预选
    private var notifyClick = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as NewChooseBuyRoseHolder, position)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    private fun bindHolder(holder: NewChooseBuyRoseHolder, position: Int) {
        // Selecting on first bind rather than at construction lets a listener installed afterwards
        // through setSelectListener still receive the default product, and the flag makes this
        // happen once per adapter.
        if (isFirstBind) {
            isFirstBind = false
            selectPosition(mDefaultPosition)
        }

        //推荐角标显示. mDefaultPosition为推荐项索引
        if (mDefaultPosition == position && (AbTestManager.isInGroup("106cd2cd0c", "B") || AbTestManager.isInGroup("106cd2cd0c", "C")) && recommendPosition > 0) {
            // All three conditions are needed: this is the default row, the user is in group B or
            // C of that test, and recommendPosition is above 0. For example, with
            // recommendPosition 0 no row shows the badge.
            holder.binding.tvRecommended?.visibility = View.VISIBLE
        } else {
            holder.binding.tvRecommended?.visibility = View.GONE
        }
        holder.binding.apply {
            //选中态处理
            isSelected = position == selectedPosition
            model = products[position]
            // 玫瑰点击处理
            roseItemRootLayout.setOnClickListener {
                notifyClick = false // 点击的时候就不用获取数据了
                selectPosition(position)
                notifyDataSetChanged() // 不notify的话每次点任何一个玫瑰其他项选中状态都不变
            }

            // 标签
            if (!TextUtils2.isEmptyText(products[position].title)) {
                // Tag styling is recomputed on every bind because selection can move: the selected
                // row gets white text on the checked background, and the others get a fixed colour
                // on the unchecked one.
                tvFirstCharge.text = products[position].title
                tvFirstCharge?.visibility = View.VISIBLE
                if (position == selectedPosition) {
                    tvFirstCharge?.setTextColor(Color.WHITE)
                    tvFirstCharge?.setBackgroundResource(R.drawable.shape_check_title_bg)
                } else {
                    tvFirstCharge?.setTextColor(Color.parseColor("#FFFA5C66"))
                    tvFirstCharge?.setBackgroundResource(R.drawable.shape_no_check_title_bg)
                }
            } else {
                tvFirstCharge?.visibility = View.GONE
            }
        }
        holder.binding.executePendingBindings()
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): NewChooseBuyRoseHolder {
        val binding: DaltaviaItemChooseRoseBinding =
            DaltaviaItemChooseRoseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewChooseBuyRoseHolder(binding)
    }

    class NewChooseBuyRoseHolder(val binding: DaltaviaItemChooseRoseBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ItemSelectListener {
        fun onItemSelected(product: Product, notifyClick: Boolean)
    }

    private var selectListener: ItemSelectListener? = null

    fun setSelectListener(selectListener: ItemSelectListener?) {
        this.selectListener = selectListener
    }

    /**
     * Stores the index and, when the list has items, hands that product and the current
     * notifyClick to the listener. The index must lie within products. It does not refresh any
     * rows, so callers other than the click handler have to notify the adapter themselves.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        if (products.isNotEmpty()) {
            selectListener?.onItemSelected(products[position], notifyClick)
        }
    }
}
