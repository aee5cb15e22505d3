/*
 * Binds the heart-beat entry row: it shows an unread badge and, on click, opens
 * HeartBeatListFragment. That list opens either in a live-message dialog or through DialogLauncher
 * with a toolbar, after which the click is reported and an EventUnreadCount is posted for the
 * conversation. The click zeroes the bean's count but leaves the badge view untouched, so the
 * badge changes only when bind runs again.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getTrackName
import app.modules.feature.message.util.trackClick
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import base.core.common.navigation.ConversationDialogConfig
import base.core.common.navigation.DialogLauncher
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.v2.event.EventUnreadCount
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import com.daltavia.ui.message.heart.HeartBeatListFragment
import me.daltavia.databinding.UiLayoutItemConversationChatmatchBinding

class ChatMatchViewHolder(private var mBinding: UiLayoutItemConversationChatmatchBinding, val useDialog: Boolean, val source: String?) : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG = ChatMatchViewHolder::class.java.simpleName


    fun bind(data: ConversationUIBean) {
        LogManager.getInstance().i(TAG, "bind :: ")
        val unRead = data.mUnreadCount

        mBinding.run {
            // The text is set even for zero, because the badge is then hidden; 3 shows "3", while
            // 0 shows nothing.
            tvUnread.text = unRead.toString()
            if (unRead > 0) {
                tvUnread.visibility = View.VISIBLE
            } else {
                tvUnread.visibility = View.GONE
            }
            root.setOnClickListener {
                // remember the unread state before it is cleared, for the click tracking below
                val hasUnread = data.mUnreadCount > 0
                // Zeroing the bean means a later rebind of this same bean hides the badge.
                data.mUnreadCount = 0
                val bundle = FriendsConversationFragment.createBundle(source, useDialog)
                if (useDialog) {
                    LiveMessageDialogFragment.showLiveMessageDialog(
                            (it.context as FragmentActivity).supportFragmentManager, HeartBeatListFragment::class.java, "HeartBeatListFragment", bundle)
                } else {
                    // Outside a dialog the list opens with a toolbar config, unlike the plain
                    // DialogLauncher.open used for the liked list.
                    DialogLauncher.openWithConfig(it.context, HeartBeatListFragment::class.java, bundle, ConversationDialogConfig(useToolBar = true))
                }
                ChatRouter.trackClick(ChatRouter.getTrackName(data.mConversation), hasUnread)
                // Only the conversation id is set on the event; no count is filled in here.
                val eventUnreadCount = EventUnreadCount().apply {
                    conversationId = data.mConversationId
                }
                EventBusManager.post(eventUnreadCount)
            }
        }
    }
}
