/*
 * Binds a row for a recalled message. The hint text depends on whether the current user sent the
 * message. The sender also gets a re-edit action, but only for their own recent text message.
 * Tapping that action posts the recalled text on the event bus as EventRetreatText. The adapter
 * calls bind with a MessageUIBean, and render unpacks it.
 */
package com.daltavia.ui.message.adapter.message.retreat

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.media.file.TextUtils2
import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.event.EventRetreatText
import me.daltavia.databinding.UiLayoutItemRetreatBinding

class RetreatViewHolder(val binding: UiLayoutItemRetreatBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
    val tag: String = RetreatViewHolder::class.java.simpleName

    @SuppressLint("SetTextI18n")
    fun render(bean: MessageUIBean) {
        LogManager.get().i(tag, "bind ::")
        val message = bean.mMessage
        val conversation = bean.mConversation
        LogManager.get().i(tag, "bind :: type = ${message?.msgType}, isMeSend = ${bean.mIsMeSend}")

        // mIsMeSend is nullable, and null is handled like a message from the other party. A
        // missing createdAt counts as 0, so the elapsed time is the full epoch time and the action
        // stays hidden. A message sent 100 s ago gives 100000 ≤ 240000, so the action is shown.
        if (bean.mIsMeSend == true) {
            binding.tvRetreatHint.text = "你撤回了一条消息"
            // Only a text message recalled within the last 240 seconds can be taken back for editing
            if (message?.msgType == "Text" && System.currentTimeMillis() - (message.createdAt?.time ?: 0L) <= 240000) {
                // Visibility is set in every branch because a recycled holder keeps the previous
                // row's state.
                binding.tvRetreat.visibility = View.VISIBLE
                binding.tvRetreat.setOnClickListener {
                    // The content is read from mText when the button is tapped, not when the row
                    // is bound, and empty content posts nothing.
                    val content = bean.mText?.content
                    if (!TextUtils2.isEmptyText(content)) {
                        EventBusManager.post(EventRetreatText(content))
                    }
                }
            } else {
                binding.tvRetreat.visibility = View.GONE
            }
        } else {
            binding.tvRetreat.visibility = View.GONE
            binding.tvRetreatHint.text = "对方撤回了一条消息"
        }
    }

    override fun bind(t: Any?) {
        // The cast throws if the adapter passes anything other than a MessageUIBean, including
        // null.
        render(t as MessageUIBean)
    }
}
