/*
 * Shows a mixed list of live-room chat entries in a RecyclerView, with a separate row layout and
 * holder for each kind of entry. getItemViewType maps an entry's runtime class to a small integer,
 * and onCreateViewHolder maps that integer to a binding and holder. onBindViewHolder then picks
 * the fill method from the holder's class and casts the entry back. All three must stay in step,
 * so adding a message kind needs a new number, a create branch and a bind branch. Every holder
 * receives the same click listener given at construction.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.databinding.ChatMsgFriendApplyRelationBinding
import com.obrovan.core.live.base.databinding.ItemFriendRelationMsgBinding
import com.obrovan.core.live.base.databinding.LiveDynamicMsgGiftItemBinding
import com.obrovan.core.live.base.databinding.LiveDynamicMsgItemBinding
import com.obrovan.core.live.base.databinding.LiveDynamicMsgLuckyBoxItemBinding
import com.obrovan.core.live.base.databinding.LiveDynamicMsgNoticeBinding
import com.obrovan.core.live.base.databinding.LiveDynamicMsgSingleTeamItemBinding
import com.obrovan.core.live.base.databinding.LiveDynamicMsgTipItemBinding
import com.obrovan.core.live.base.databinding.LiveMsgPeachSingleTeamItemBinding
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.GiftChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.LuckyBoxChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.ShowFriendRelationApplyChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.ShowFriendRelationChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.SingleTeamChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.SingleTeamPeachChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.TipChatRoomMsg
import app.common.feature.log.LogManager
import lib.live.base.ui.chat.message.listener.ChatClickListener

/**
 * The list is typed List<Any>, so every routing decision rests on instance checks rather than on a
 * shared base type.
 */
class LiveMessageAdapter(msgs: List<Any>, listener: ChatClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = LiveMessageAdapter::class.java.simpleName
    }

    /**
     * The list can be swapped from outside; nothing here calls a notify method, so the rows on
     * screen change only when the caller triggers an update.
     */
    var messages = msgs
    val listener = listener

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The checks run in order and the first match wins, so an entry that matches more than one
     * listed class gets the earlier number.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = messages[position]
        return if (msg is NoticeMessageHolder.NoticeBean) {
            0
        } else if (msg is GiftChatRoomMsg) {
            1
        } else if (msg is LuckyBoxChatRoomMsg) {
            2
        } else if (msg is TipChatRoomMsg) {
            3
        } else if (msg is ShowFriendRelationApplyChatRoomMsg) {
            4
        } else if (msg is ShowFriendRelationChatRoomMsg) {
            5
        } else if (msg is SingleTeamChatRoomMsg) {
            6
        } else if (msg is SingleTeamPeachChatRoomMsg) {
            7
        } else {
            // Every unmatched entry maps to 100, which reaches the else branch of
            // onCreateViewHolder and becomes a LiveMessageHolder. The bind step then casts the
            // entry to AbsChatRoomMsg, so any entry landing here must be of that class.
            100
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Logs every bind together with the entry's string form, so a busy chat logs once per row
        // shown.
        LogManager.getLogger().i(TAG, " onBindViewHolder position = " + position + "  msg = " + messages[position])
        // Dispatch is by holder class, not by view type. Each cast holds only because
        // getItemViewType routed that entry's class to this holder, and a holder that matches no
        // branch is left untouched.
        when (holder) {
            is NoticeMessageHolder -> holder.showNotice(messages[position] as NoticeMessageHolder.NoticeBean)
            is LiveGiftHolder -> holder.setGiftMsg(messages[position] as GiftChatRoomMsg, listener)
            is LiveLuckyBoxHolder -> holder.setMysteryBoxGiftMsg(messages[position] as LuckyBoxChatRoomMsg, listener)
            is LiveTipsHolder -> holder.showTipMsg(messages[position] as TipChatRoomMsg, listener)
            is LiveSingleTeamHolder -> holder.showUpgradeSingleTeamMsg(messages[position] as SingleTeamChatRoomMsg, listener)
            is LiveMessageHolder -> holder.setupItemView(messages[position] as AbsChatRoomMsg, listener)
            is ShowFriendRelationApplyChatHolder -> holder.bind(messages[position] as ShowFriendRelationApplyChatRoomMsg, listener)
            is ShowFriendRelationChatHolder -> holder.showFriendRelationMsg(messages[position] as ShowFriendRelationChatRoomMsg, listener)
            is LiveSingleTeamPeachHolder -> holder.showPeachSingleTeamMsg(messages[position] as SingleTeamPeachChatRoomMsg, listener)
            else -> {
            }
        }
    }

    /**
     * Every branch inflates with attachToParent false, because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> NoticeMessageHolder(
                    LiveDynamicMsgNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            1 -> LiveGiftHolder(
                    LiveDynamicMsgGiftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            2 -> LiveLuckyBoxHolder(
                    LiveDynamicMsgLuckyBoxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            3 -> LiveTipsHolder(
                    LiveDynamicMsgTipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            4 -> ShowFriendRelationApplyChatHolder(
                    ChatMsgFriendApplyRelationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            5 -> ShowFriendRelationChatHolder(
                    ItemFriendRelationMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            6 -> LiveSingleTeamHolder(
                    LiveDynamicMsgSingleTeamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            7 -> LiveSingleTeamPeachHolder(LiveMsgPeachSingleTeamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            else -> {
                val binding = LiveDynamicMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                // Only the fallback holder is also given the parent's context in addition to its
                // binding.
                LiveMessageHolder(binding, parent.getContext())
            }
        }
    }
}
