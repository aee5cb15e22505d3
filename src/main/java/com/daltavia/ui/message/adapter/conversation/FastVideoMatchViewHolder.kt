/*
 * Binds the fast video match row, whose only action is a click. The click navigates to the
 * /message/quick_match route through ArouterHelper and reports whether the bean had unread
 * messages.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getTrackName
import app.modules.feature.message.util.trackClick
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import app.core.module.router.ArouterHelper
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationFastVideoMatchBinding

class FastVideoMatchViewHolder(private var mBinding: UiLayoutItemConversationFastVideoMatchBinding) : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG = FastVideoMatchViewHolder::class.java.simpleName

    fun bind(data: ConversationUIBean) {
        LogManager.getInstance().i(TAG, "bind :: ")
        mBinding.root.setOnClickListener {
            ArouterHelper.build("/message/quick_match").navigate()
            // Nothing here clears the unread count, so repeated clicks report the same flag until
            // the bean changes.
            ChatRouter.trackClick(ChatRouter.getTrackName(data.mConversation), data.mUnreadCount > 0)
        }
    }
}
