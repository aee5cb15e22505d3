package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getConversationKey
import app.modules.feature.message.util.onConversationClick
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.activity.BlindDateRecordActivity
import com.daltavia.ui.message.bean.ConversationUIBean
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import me.daltavia.databinding.UiLayoutItemConversationVideoRecordBinding

/**
 * video 会话Item
 */
class VideoRecordViewHolder(
    var mBinding: UiLayoutItemConversationVideoRecordBinding
) :
    RecyclerView.ViewHolder(mBinding.root) {


    private val logTag: String = VideoRecordViewHolder::class.java.simpleName

    fun bind(data: ConversationUIBean) {

        LogManager.getLogger().i(logTag, "bind :: ")

        // The data is captured at bind time, so a click uses whatever bean was bound last.
        mBinding.root.setOnClickListener {
            val root = mBinding.root
            val context = root.context
            val intent = Intent(context, BlindDateRecordActivity::class.java)
            // The title comes from mName, unlike TopViewHolder, which reads the other side's
            // nickname.
            intent.putExtra("conversation_title", data.mName)
            mBinding.root.context.startActivity(intent)
            // The unread flag is taken from the bean's count, not from the conversation itself.
            ChatRouter.onConversationClick(
                ChatRouter.getConversationKey(data.mConversation),
                data.mUnreadCount > 0
            )
        }
    }
}
