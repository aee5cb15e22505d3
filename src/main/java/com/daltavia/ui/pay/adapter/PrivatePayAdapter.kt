/*
 * Renders one selectable product row inside a UiKitBaseStrategyAdapter and tracks which row is
 * selected. A row click stores its position in mSelectPosition. The observer on that property
 * passes the product at that position to the listener, then redraws every row through the host
 * adapter, so the highlight follows the new selection.
 */
package com.daltavia.ui.pay.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.core.uikit.view.recycleview.adapter.UikitBindingViewHolder
import com.daltavia.ui.pay.bean.Product
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import me.daltavia.databinding.LayoutItemPrivatePayBinding

class PrivatePayAdapter(
    private val listener: NewChooseBuyRoseAdapter.ItemSelectListener,
    private val adapter: UiKitBaseStrategyAdapter
) : UiKitBaseStrategyAdapter.ItemStrategy<UikitBindingViewHolder<LayoutItemPrivatePayBinding>, Product> {

    /**
     * This flag is passed to the listener with each selection. It starts true and a row click sets
     * it false just before the position changes, so assignments made before any click report true.
     */
    private var notifyEnabled = true
    /**
     * Starts at 0, so the first row is highlighted before anything is chosen.
     */
    var mSelectPosition: Int by selectPositionObserver()

    // Every change of the selected position is reported to the listener
    private fun selectPositionObserver() = object : ObservableProperty<Int>(0) {
        // Runs on every assignment, even when the new value equals the old one, so clicking the
        // row that is already selected still notifies the listener and redraws.
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            AppMethodBeat.i(299669)
            onSelectPositionChanged(newValue)
            AppMethodBeat.o(299669)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(holder: UikitBindingViewHolder<LayoutItemPrivatePayBinding>, data: Product, position: Int) {
        AppMethodBeat.i(299679)
        holder.mBinding?.tvTitle?.text = "${data.sku_count}玫瑰"
        holder.mBinding?.tvPrice?.text = "${data.price}元"
        holder.mBinding?.tvInfo?.text = data.badge

        if (position == mSelectPosition) {
            holder.mBinding?.root?.setBackgroundResource(R.drawable.bg_shape_private_select)
            holder.mBinding?.tvInfo?.setBackgroundResource(R.drawable.bg_private_bottom_select)
            holder.mBinding?.tvInfo?.setTextColor(Color.parseColor("#A25F00"))
        } else {
            holder.mBinding?.root?.setBackgroundResource(R.drawable.bg_shape_private_normal)
            holder.mBinding?.tvInfo?.setBackgroundResource(R.drawable.bg_private_bottom_normal)
            holder.mBinding?.tvInfo?.setTextColor(Color.parseColor("#666666"))
        }

        holder.mBinding?.root?.setOnClickListener {
            notifyEnabled = false
            mSelectPosition = position
        }
        AppMethodBeat.o(299679)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifySelected(position: Int) {
        AppMethodBeat.i(299682)
        // The position must index the host adapter's data list and that item must be a Product,
        // otherwise get or the cast throws.
        listener.onItemSelected(adapter.getDataList().get(position) as Product, notifyEnabled)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(299682)
    }

    private fun onSelectPositionChanged(position: Int) {
        AppMethodBeat.i(299673)
        notifySelected(position)
        AppMethodBeat.o(299673)
    }
}
