/*
 * Binds a recent-visitor conversation row. It shows the formatted visitor text taken from the
 * conversation's polymerize data, or clears the text when there is none. It also sets a row click
 * that records the tracking page and source, posts an ActionEvent carrying the bean's name, and
 * then opens the chat. Each bind replaces the click listener, so a recycled holder always acts on
 * the bean it was last bound to.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getChatId
import app.modules.feature.message.util.openChat
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.bean.ConversationUIBean

import app.core.base.utils.text.StringUtils
import app.core.base.track.ActionTracker
import app.core.base.track.SourceTracker
import app.media.common.CommonUtils2
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter

import me.daltavia.databinding.UiLayoutItemConversationRecentVisitorBinding

/**
 * 最近访客会话 holder
 */
class RecentVisitorViewHolder(mBinding: UiLayoutItemConversationRecentVisitorBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private var binding = mBinding
    private val tag = RecentVisitorViewHolder::class.java.simpleName
    fun bind(bean: ConversationUIBean) {
        LogManager.getLogger().i(tag, "bind :: ")
        // A missing conversation, polymerize object or field all collapse to "", which sends the
        // row to the clearing branch below.
        val recentVisitorShow = bean.mConversation?.polymerize?.recent_visitor_show ?: ""
        // The name view is cleared when the text is empty, so a recycled row does not show the
        // previous conversation's visitor text.
        if (!StringUtils.isEmpty(recentVisitorShow)) {
            binding.run {
                tvName.text = CommonUtils2.format(recentVisitorShow)
            }
        } else {
            binding.tvName.text = ""
        }
        binding.root.setOnClickListener {
            ActionTracker.trackPage(ActionTracker.PageName.RECENTLY_VISITOR)
            // Page, source and sub-source are all recorded before openChat is called at the end of
            // this listener.
            SourceTracker.setSource(SourceTracker.SourceType.RECENTLY_VISITOR.value())
            SourceTracker.setSubSource(SourceTracker.SourceType.OTHER.value())
            // The event is posted before the chat is opened and carries only the fixed action
            // value and the row's display name.
            EventBusManager.post(ActionEvent().apply {
                mAction = 3
                mNickName = bean.mName
            })
            // The second argument is true only when the bean has at least one unread message: an
            // mUnreadCount of 0 gives false, and 3 gives true.
            ChatRouter.openChat(ChatRouter.getChatId(bean.mConversation), bean.mUnreadCount > 0)
        }
    }
}
