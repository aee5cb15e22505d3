/*
 * Binds a plain text message received from the other party. bind casts the adapter item and
 * delegates to bindMessage. That method renders the content through TextHelper and applies
 * receiver-side bubble styling when present. It then binds the call icon, long-click handling and
 * the timestamp. This holder has no send-status or read-guide include.
 */
package com.daltavia.ui.message.adapter.message.text.normal

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.adapter.message.text.Love1v1Helper
import com.daltavia.ui.message.adapter.message.text.TextHelper
import com.daltavia.ui.message.bean.MessageUIBean
import app.common.feature.log.LogManager
import lib.shared.feature.message.adapter.helper.BubbleStyleHelper
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.base.module.message.adapter.holder.BindableHolder
import me.daltavia.databinding.UiLayoutItemTextOtherBinding

/**
 * 表达文本(对方发送的消息)
 */
class TextOtherViewHolder(private val binding: UiLayoutItemTextOtherBinding) :
    RecyclerView.ViewHolder(binding.root),
    BindableHolder {

    private val tag: String = TextOtherViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindMessage(data as MessageUIBean)
    }

    fun bindMessage(bean: MessageUIBean) {
        LogManager.getLogger().i(tag, "bind ::")
        val context = binding.root.context
        val tvContent = binding.tvContent
        TextHelper.setTextViewHTML(
            tvContent,
            bean.mText?.content,
            false,
            bean.mText?.show_type ?: 0,
            bean.mConversation,
            context
        )

        // When these fields are null nothing is changed, unlike TextMeViewHolder, which falls back
        // to a default background and text color.
        bean.mBubbleBgOther?.let {
            BubbleStyleHelper.setBubbleBackground(tvContent, it)
        }
        bean.mBubbleTextColorOther?.let {
            BubbleStyleHelper.setBubbleTextColor(tvContent, it)
        }

        // false marks the receiving side for the call icon; show_type falls back to 0, as in the
        // TextHelper call above.
        Love1v1Helper.bindCallIcon(context, false, tvContent, bean.mText?.show_type ?: 0, bean.mConversation)

        LongClickHelper.bind(tvContent, bean)

        DateTimeBinder.bindDateTime(
            binding.includeDateTime,
            bean
        )
    }
}
