/*
 * Binds one StrictHeartRecord per row, with avatars, nicknames and seat labels for both sides and
 * a heart when the record is matched. The type passed to the constructor decides whether each row
 * gets an action button. In the record list, the status and isMePresenter pick the button's label
 * and which callback it calls. The adapter never changes the list itself; it only passes the
 * clicked record, or the member id and row, to the caller's callbacks.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.live.pk_live.bean.StrictHeartRecord
import me.daltavia.databinding.EchocardiographyRecordItemBinding

/**
 * The pairs of a strict-selection room's heart or flash chat records, member on the left and target
 * on the right. In the record list the presenter starts a flash chat for a matched pair (status 2),
 * others invite one or send the heartbeat back; the flash chat list only shows the pairs.
 */
class EchocardiographyRecordAdapter(
    val context: Context?,
    val list: ArrayList<StrictHeartRecord>,
    val type: Int,
    val isMePresenter: Boolean = false,
    val startFlashChat: ((StrictHeartRecord?) -> Unit)? = null,
    val inviteFlashChat: ((StrictHeartRecord?) -> Unit)? = null,
    val onCancelHeartbeat: ((String?, Int) -> Unit)? = null,
) : RecyclerView.Adapter<EchocardiographyRecordAdapter.ItemHolder>() {

    /**
     * The holder keeps the generated binding so that rows can be rebound without looking up views
     * again.
     */
    class ItemHolder(val binding: EchocardiographyRecordItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = EchocardiographyRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // If the position is outside the list, the row keeps whatever it showed before.
        val item = list.getOrNull(position) ?: return
        val binding = holder.binding
        ImageLoader.loadImage(binding.imageLeft, item.member?.avatar_url, 0, circle = true)
        ImageLoader.loadImage(binding.imageRight, item.target?.avatar_url, 0, circle = true)
        binding.tvLeft.text = item.member?.nickname ?: ""
        binding.tvRight.text = item.target?.nickname ?: ""
        // Only isMale() == true gives the male label; false or a null member gives the female
        // label.
        binding.textLeftSeat.text = if (item.member?.isMale() == true) "男嘉宾" else "女嘉宾"
        binding.textRightSeat.text = if (item.target?.isMale() == true) "男嘉宾" else "女嘉宾"
        val matched = item.status == MATCHED
        // INVISIBLE keeps the heart's space so that matched and unmatched rows line up.
        binding.imageLove.visibility = if (matched) View.VISIBLE else View.INVISIBLE
        // Any type other than 0, such as the flash chat type 1, hides the button and returns
        // before setting a listener.
        if (type != RECORD_TYPE) {
            binding.textSubmit.visibility = View.GONE
            return
        }
        binding.textSubmit.visibility = View.VISIBLE
        // Branch order matters. A status 2 record shown to the presenter starts a flash chat,
        // status 2 for anyone else invites one, and any other status sends the heartbeat callback.
        when {
            matched && isMePresenter -> {
                binding.textSubmit.text = "发起闪聊"
                binding.textSubmit.setOnClickListener { startFlashChat?.invoke(item) }
            }
            matched -> {
                binding.textSubmit.text = "邀请闪聊"
                binding.textSubmit.setOnClickListener { inviteFlashChat?.invoke(item) }
            }
            else -> {
                binding.textSubmit.text = "心动"
                binding.textSubmit.setOnClickListener {
                    // bindingAdapterPosition is read at click time, so it follows later inserts
                    // and removals; it is -1 while the row is being removed.
                    onCancelHeartbeat?.invoke(item.member?.id, holder.bindingAdapterPosition)
                }
            }
        }
    }

    companion object {
        private const val RECORD_TYPE = 0
        private const val FLASH_CHAT_TYPE = 1
        /** A record whose two sides chose each other. */
        const val MATCHED = 2

        /**
         * These getters expose the private type constants to callers that build the adapter.
         */
        fun getRecordType(): Int = RECORD_TYPE

        fun getFlashChatType(): Int = FLASH_CHAT_TYPE
    }
}
