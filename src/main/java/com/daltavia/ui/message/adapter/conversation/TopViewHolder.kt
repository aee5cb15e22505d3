package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getConversationKey
import app.modules.feature.message.util.onConversationClick
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import com.daltavia.ui.home.CommentReplyActivity
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.message.activity.BlindDateRecordActivity
import com.daltavia.ui.message.adapter.ConversationTopViewAdapter
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.v2.event.EventUnreadCount
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import com.daltavia.ui.message.fragment.NearbyCardUI
import lib.common.core.event.bus.EventBusHelper
import base.core.common.navigation.ConversationDialogConfig
import base.core.common.navigation.DialogLauncher
import app.common.feature.log.LogManager
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import app.core.feature.message.conversation.ConversationItemCallback
import app.modules.feature.message.util.ChatRouter
import common.modules.app.message.manager.UnreadCountManager
import me.daltavia.databinding.UiLayoutItemConversationTopViewBinding

/**
 * 会话列表-TopItem
 */
class TopViewHolder(
    private var mBinding: UiLayoutItemConversationTopViewBinding,
    private val liveMode: Boolean,
    private val sourceTag: String
) : RecyclerView.ViewHolder(mBinding.root), ConversationItemCallback, IBaseLifeCyclePresenter {

    private val logTag: String = TopViewHolder::class.java.simpleName

    fun bindData(bean: ConversationUIBean) {

        LogManager.getLogger().i(logTag, "bind :: ")

        val root = mBinding.root
        val context = root.context
        // The adapter is created once per RecyclerView and reused on rebind, so later binds only
        // swap the list instead of rebuilding the grid.
        val adapterValue = mBinding.conversationTopViewRv.adapter
        val adapter =
            if (adapterValue == null) {
                LogManager.getLogger().i(logTag, "bind :: new adapter")
                ConversationTopViewAdapter(
                    context,
                    bean.topList,
                ).apply {
                    // Top entries are laid out three per row; the layout manager is set only when
                    // the adapter is first attached.
                    mBinding.conversationTopViewRv.layoutManager = GridLayoutManager(context, 3)
                    mBinding.conversationTopViewRv.adapter = this
                }
            } else {
                LogManager.getLogger().i(logTag, "bind :: set adapter")
                (adapterValue as ConversationTopViewAdapter).apply {
                    setDataList(bean.topList)
                }
            }
        // The click listener is replaced on every bind so its closures use the current context
        // rather than one from an earlier bind.
        adapter.itemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<Conversation> {
            override fun onItemClick(position: Int, data: Conversation?) {
                // Items with a null type, or a type outside these three, are ignored on click.
                data?.conversationType?.let {
                    when (it) {
                        ConversationType.BLIND_DATE_RECORD -> openBlindDateRecord(context, data)
                        ConversationType.NEARBY_CARD -> openNearbyCard(context, data)
                        ConversationType.COMMENT_REPLY -> openCommentReply(context, data)
                        else -> {

                        }
                    }
                }
            }
        })
    }

    /**
     * A null conversation still opens the record screen, with an empty title.
     */
    private fun openBlindDateRecord(context: Context, conversation: Conversation?) {
        val intent = Intent(context, BlindDateRecordActivity::class.java)
        // A missing nickname falls back to an empty string so the title extra is always a non-null
        // string.
        var nickname = conversation?.otherSideMember()?.nickname
        if (nickname == null) {
            nickname = ""
        }
        intent.putExtra("conversation_title", nickname)
        context.startActivity(intent)
        ChatRouter.onConversationClick(
            ChatRouter.getConversationKey(conversation),
            null != conversation && conversation.unreadMsgCount > 0
        )
    }

    private fun openNearbyCard(context: Context, conversation: Conversation?) {
        val args = FriendsConversationFragment.buildArguments(sourceTag, liveMode)
        if (liveMode) {
            // Live mode requires the context to be a FragmentActivity; any other context makes
            // this cast throw.
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            LiveMessageDialogFragment.show(
                fragmentManager,
                NearbyCardUI::class.java,
                "NearbyCardUI",
                args
            )
        } else {
            DialogLauncher.launch(
                mBinding.root.context,
                NearbyCardUI::class.java,
                args,
                ConversationDialogConfig(fullScreen = true)

            )
        }
        // Unread totals are refreshed and an unread event is posted only when this conversation
        // had unread messages.
        if (null != conversation && conversation.unreadMsgCount > 0) {
            UnreadCountManager.refresh()
            val eventUnreadCount = EventUnreadCount().apply {
                conversationId = conversation.conversationId
            }
            EventBusHelper.post(eventUnreadCount)
        }
        // The second argument reports whether the conversation had unread messages when it was
        // clicked.
        ChatRouter.onConversationClick(
            ChatRouter.getConversationKey(conversation),
            null != conversation && conversation.unreadMsgCount > 0
        )
    }

    /**
     * This mirrors openBlindDateRecord and differs only in the target activity.
     */
    private fun openCommentReply(context: Context, conversation: Conversation?) {
        val intent = Intent(context, CommentReplyActivity::class.java)
        var nickname = conversation?.otherSideMember()?.nickname
        if (nickname == null) {
            nickname = ""
        }

        intent.putExtra("conversation_title", nickname)
        context.startActivity(intent)
        ChatRouter.onConversationClick(
            ChatRouter.getConversationKey(conversation),
            null != conversation && conversation.unreadMsgCount > 0
        )
    }
}
