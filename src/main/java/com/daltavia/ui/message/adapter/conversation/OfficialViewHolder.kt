/*
 * Binds an official-account conversation row. It shows the official certificate for the other
 * side's member, then installs a click handler that either returns to a room or opens the chat
 * page, and records the click in both cases.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.showOfficialCert
import app.modules.feature.message.util.trackData
import app.modules.feature.message.util.trackItemClick
import app.modules.feature.message.util.backToRoom
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.ConversationUIBean
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import app.util.ConfigManager
import app.util.PageRouter
import me.daltavia.databinding.UiLayoutItemConversationOfficialBinding

/**
 * 官方号的 ViewHolder
 */
class OfficialViewHolder(

        var mBinding: UiLayoutItemConversationOfficialBinding,

        var openRoomFlag: Boolean,

        var source : String?

) : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG: String = OfficialViewHolder::class.java.simpleName

    /**
     * Read at click time rather than at bind time, so changing openRoomFlag after bind still
     * changes where the next tap goes.
     */
    fun isOpenRoom() = openRoomFlag

    fun bind(data: ConversationUIBean) {
        LogManager.instance().i(TAG, "bind :: ")
        ChatRouter.showOfficialCert(configuration = ConfigManager.getConfiguration(), certImageView = mBinding.ivCert, memberId = data.mConversation?.otherSideMember()?.member_id)
        mBinding.root.setOnClickListener {
            // The room branch takes its id from the conversation object and can pass null when
            // mConversation is null. The chat branch uses the bean's own mConversationId.
            if (isOpenRoom()) {
                ChatRouter.backToRoom(
                    context = mBinding.root.context,
                    roomId = data.mConversation?.getConversationId(),
                    isGameMode = true,
                    enterTitle = source,
                )
            } else {
                PageRouter.openChatPage(data.mConversationId, false)
            }
            // Runs after either branch. hasUnread is true only for a positive count: 3 gives true
            // and 0 gives false.
            ChatRouter.trackItemClick(data = ChatRouter.trackData(data = data.mConversation), hasUnread = data.mUnreadCount > 0)
        }
    }
}
