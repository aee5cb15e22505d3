/*
 * View holder for image messages on the sending side. Its bind step shows the image, the send
 * status, the read guide, the long-press handling and the date-time row, all from a single
 * MessageUIBean. Both ImageHelper and LongClickHelper attach handlers to the same ivImage view.
 */
package com.daltavia.ui.message.adapter.message.image

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.adapter.message.ReadGuideHelper
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import me.daltavia.databinding.UiLayoutItemImageMeBinding

class ImageMeViewHolder(private val mBinding: UiLayoutItemImageMeBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = ImageMeViewHolder::class.java.simpleName

    /**
     * The cast throws for any value that is not a MessageUIBean, null included.
     */
    override fun bind(data: Any?) = bindMessage(data as MessageUIBean)

    fun bindMessage(bean: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        ImageHelper.bindImage(mBinding.ivImage, bean)
        // The status row reads both the conversation and the message from the bean.
        MessageStatusHelper.updateStatus(bean.mConversation, bean.mMessage, mBinding.includeStatus)
        ReadGuideHelper.updateGuideVisibility(mBinding.includeReadGuide, bean.mShowReadGuide)
        LongClickHelper.bind(mBinding.ivImage, bean)
        DateTimeBinder.bind(mBinding.includeDateTime, bean)
    }
}
