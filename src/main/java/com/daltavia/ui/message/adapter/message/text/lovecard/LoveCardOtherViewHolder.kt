/*
 * Binds an incoming love card message row like the outgoing one, but without a delivery status:
 * bindData sets the gift description from GiftDescripBinder and the timestamp from DateTimeBinder.
 */
package com.daltavia.ui.message.adapter.message.text.lovecard

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.special.lovecard.GiftDescripBinder
import me.daltavia.databinding.UiLayoutItemLoveCardOtherBinding

class LoveCardOtherViewHolder(private val mBinding: UiLayoutItemLoveCardOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG: String = LoveCardOtherViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        // As in the other holders, a null or non-MessageUIBean item makes this cast throw.
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().info(TAG, "bind ::")
        val bean = data
        GiftDescripBinder.bindDescription(mBinding.tvRealGiftDescrip)
        DateTimeBinder.bindDateTime(mBinding.includeDateTime, bean)
    }
}
