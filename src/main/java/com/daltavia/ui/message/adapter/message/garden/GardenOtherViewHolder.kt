/*
 * Row holder for a garden message received from the other side. It only hands the row's hyperlink
 * to GardenHelper and binds no send status.
 */
package com.daltavia.ui.message.adapter.message.garden

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import shared.core.message.ui.adapter.holder.BindableHolder
import me.daltavia.databinding.UiLayoutItemGardenOtherBinding

class GardenOtherViewHolder(private val mBinding: UiLayoutItemGardenOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder<MessageUIBean> {

    private val TAG = GardenOtherViewHolder::class.java.simpleName

    override fun bind(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")

        GardenHelper.setGarden(mBinding.includeLayout, data.mHyperLink)
    }
}
