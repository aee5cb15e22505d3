/*
 * Binds a plain text message sent by the current user. bind casts the adapter item to
 * MessageUIBean and delegates to bindMessage. That method renders the content through TextHelper
 * and styles the bubble. It then updates, in this order, the send status, the call icon, the read
 * guide, long-click handling and the timestamp. Unlike the receiver-side holder, it resets the
 * background and text color to defaults when the bean supplies none.
 */
package com.daltavia.ui.message.adapter.message.text.normal

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.adapter.message.ReadGuideHelper
import com.daltavia.ui.message.adapter.message.text.Love1v1Helper
import com.daltavia.ui.message.adapter.message.text.TextHelper
import com.daltavia.ui.message.bean.MessageUIBean
import app.di.AppContext
import app.common.feature.log.LogManager
import lib.shared.feature.message.adapter.helper.BubbleStyleHelper
import app.common.feature.message.adapter.helper.DateTimeBinder
import app.common.feature.message.adapter.helper.MessageStatusHelper
import app.base.module.message.adapter.holder.BindableHolder
import me.daltavia.databinding.UiLayoutItemTextMeBinding

/**
 * 表达文本(我发送的消息)
 */
class TextMeViewHolder(private val binding: UiLayoutItemTextMeBinding) :
    RecyclerView.ViewHolder(binding.root),
    BindableHolder {

    private val tag: String = TextMeViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindMessage(data as MessageUIBean)
    }

    fun bindMessage(bean: MessageUIBean) {
        LogManager.getLogger()
            .i(
                tag,
                "bind :: id = ${bean.mMessage?.msgId},lock = ${bean.mMessage?.lock},content = ${bean.mText?.content}"
            )
        val context = binding.root.context
        val tvContent = binding.tvContent
        // show_type falls back to 0 when the text is missing, and the same fallback is passed to
        // Love1v1Helper, so both calls see one type.
        TextHelper.setTextViewHTML(
            tvContent,
            bean.mText?.content,
            false,
            bean.mText?.show_type ?: 0,
            bean.mConversation,
            context
        )
        // The run branch fires only when mBubbleBgMe is null; it sets the default background, so a
        // reused view does not keep another item's custom bubble.
        bean.mBubbleBgMe?.let {
            BubbleStyleHelper.setBubbleBackground(tvContent, it)
        } ?: run {
            // default bubble background
            tvContent.setBackgroundResource(R.drawable.ic_self_msg_nine)
        }
        bean.mBubbleTextColorMe?.let {
            BubbleStyleHelper.setBubbleTextColor(tvContent, it)
        } ?: run {
            // default text color
            ContextCompat.getColor(
                AppContext.getApplication(),
                R.color.conversation_msg_item_text_black
            ).let {
                tvContent.setTextColor(it)
            }
        }

        MessageStatusHelper.updateStatus(
            bean.mConversation,
            bean.mMessage,
            binding.includeStatus
        )

        // true marks the sender side for the call icon; TextOtherViewHolder passes false.
        Love1v1Helper.bindCallIcon(context, true, tvContent, bean.mText?.show_type ?: 0, bean.mConversation)

        ReadGuideHelper.updateGuideVisibility(
            binding.includeReadGuide,
            bean.mShowReadGuide
        )

        LongClickHelper.bind(tvContent, bean)

        DateTimeBinder.bindDateTime(
            binding.includeDateTime,
            bean
        )
    }
}
