/*
 * Binds a chat message with a content text, a clickable content area and a separate loopback
 * entry, choosing text handling and tap behaviour by message type. showPeachSingleTeamMsg renders
 * the content as HTML for the two sign types and as flattened plain text for the broadcast type,
 * and sends taps to the ChatClickListener passed with each message. The logged-in member is read
 * once when the holder is created and is compared with each broadcast message's cupidId to decide
 * whether the loopback entry appears.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.databinding.LiveMsgPeachSingleTeamItemBinding
import com.obrovan.core.liveroom.repo.bean.SingleTeamPeachChatRoomMsg
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.common.listeners.NoDoubleClickListener

import app.core.account.login.LoginState
import lib.core.common.utils.text.TextFormatter
import lib.live.base.ui.chat.message.listener.ChatClickListener

/**
 * description：老铁联盟消息
 */
class LiveSingleTeamPeachHolder(item: LiveMsgPeachSingleTeamItemBinding) :
    RecyclerView.ViewHolder(item.contentLayout) {

    val binding = item
    val currentMember: BaseMemberBean? = LoginState.instance().currentMember

    fun showPeachSingleTeamMsg(msg: SingleTeamPeachChatRoomMsg, listener: ChatClickListener?) {
        //老铁联盟消息类型
        when (msg.msgType) {
            //自动签约消息
            "VIDEO_ROOM_PEACH_AUTO_SIGN" -> {
                binding.loopbackFreeText.visibility = View.GONE
                binding.contentText.text = TextFormatter.fromHtml(msg.content ?: "")
                // Clearing the listener keeps a recycled holder from reusing the sign-in notice
                // tap handler on this message.
                binding.contentLayout.setOnClickListener(null)
            }
            //签约通知消息
            "VIDEO_ROOM_PEACH_SIGN_IN_NOTICE" -> {
                binding.loopbackFreeText.visibility = View.GONE
                binding.contentText.text = TextFormatter.fromHtml(msg.content ?: "")
                // With a 1000 ms NoDoubleClickListener, repeat taps inside that window are
                // ignored, and a null targetId makes the tap do nothing.
                binding.contentLayout.setOnClickListener(object : NoDoubleClickListener(1000L) {
                    override fun onNoDoubleClick(v: View?) {
                        msg.targetId?.let {
                            listener?.onPeachNoticeClick(it, true)
                        }
                    }
                })
            }
            //广播通知消息
            "VIDEO_ROOM_PEACH_BROADCAST_NOTICE" -> {
                // Newlines are removed and the result is set as plain text, not parsed as HTML as
                // in the other two branches.
                binding.contentText.text = msg.content?.replace("\n", "")
                binding.contentLayout.setOnClickListener(null)
                //红娘本人不显示入口
                binding.loopbackFreeText.visibility =
                    if (currentMember?.member_id != msg.cupidId) View.VISIBLE else View.GONE
                binding.loopbackFreeText.setOnClickListener(object : NoDoubleClickListener(1000L) {
                    override fun onNoDoubleClick(v: View?) {
                        msg.targetId?.let {
                            listener?.onLoopbackFreeClick(it)
                        }
                    }
                })
            }
        }
    }

}
