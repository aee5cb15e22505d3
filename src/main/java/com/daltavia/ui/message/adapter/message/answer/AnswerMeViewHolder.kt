/*
 * Binds a text-answer item: bind casts the adapter's item to MessageUIBean, and bindData writes
 * its text into tvContent, then passes the conversation and message to MessageStatusHelper for the
 * status view.
 */
package com.daltavia.ui.message.adapter.message.answer

import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiLayoutItemAnswerMeBinding

class AnswerMeViewHolder(val mBinding: UiLayoutItemAnswerMeBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = AnswerMeViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")
        with(mBinding) {
            // Null text or null content gives an empty string, so a recycled holder drops the old
            // item's words.
            val content = data.mText?.content ?: ""
            tvContent.text = content

            //消息状态
            MessageStatusHelper.bindStatus(data.mConversation, data.mMessage, includeStatus)
        }
    }
}
