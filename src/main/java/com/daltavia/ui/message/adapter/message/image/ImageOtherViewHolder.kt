/*
 * View holder for image messages from the other side. It binds only the image, the long-press
 * handling and the date-time row, with no send status or read guide.
 */
package com.daltavia.ui.message.adapter.message.image

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import me.daltavia.databinding.UiLayoutItemImageOtherBinding

class ImageOtherViewHolder(private val mBinding: UiLayoutItemImageOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = ImageOtherViewHolder::class.java.simpleName

    /**
     * The cast throws for any value that is not a MessageUIBean, null included.
     */
    override fun bind(data: Any?) = bindMessage(data as MessageUIBean)

    fun bindMessage(bean: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        ImageHelper.bindImage(mBinding.ivImage, bean)
        LongClickHelper.bind(mBinding.ivImage, bean)
        DateTimeBinder.bind(mBinding.includeDateTime, bean)
    }
}
