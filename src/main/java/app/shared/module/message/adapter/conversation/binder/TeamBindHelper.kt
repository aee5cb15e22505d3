package app.shared.module.message.adapter.conversation.binder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Marks a row from a small team's replay: shown while the row asks for it, and cleared when the row leaves the screen. */
object TeamBindHelper {

    @JvmStatic
    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        binding.tvFromReplay.visibility = if (data.showST) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun onViewDetached(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {
        holder.itemView.findViewById<View>(me.daltavia.R.id.tv_from_replay)?.visibility = View.GONE
    }
}
