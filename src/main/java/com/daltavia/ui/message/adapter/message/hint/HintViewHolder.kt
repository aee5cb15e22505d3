/*
 * Shows a system hint row: the hint text is built for the current member and rendered as HTML into
 * one text view, above the date/time header.
 */
package com.daltavia.ui.message.adapter.message.hint

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.ext.getContent
import com.daltavia.ui.message.adapter.message.text.TextHelper
import com.daltavia.ui.message.bean.MessageUIBean
import app.di.AppContext
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import me.daltavia.databinding.UiLayoutItemHintBinding

class HintViewHolder(private val mBinding: UiLayoutItemHintBinding) : RecyclerView.ViewHolder(mBinding.root),
    BindableHolder {
    override fun bind(data: Any) {
        bindBean(data as MessageUIBean)
    }

    fun bindBean(data: MessageUIBean) {
        // The content is built with the application context and the message's own member id, or an
        // empty id when there is no message. It stays null when the bean has no hint.
        val hintContent = data.mHint?.getContent(AppContext.getContext(), data.mMessage?.selfMemberId ?: "")
        val msgItemHint = mBinding.msgItemHint
        val conversation = data.mConversation
        val context = mBinding.root.context
        TextHelper.setTextViewHTML(msgItemHint, hintContent, true, 0, conversation, context)
        DateTimeBinder.bind(mBinding.includeDateTime, data)
    }
}
