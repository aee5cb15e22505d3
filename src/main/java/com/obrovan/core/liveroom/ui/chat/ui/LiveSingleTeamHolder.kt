/*
 * Binds one single-team chat-room message into a holder that has two alternative blocks, an
 * upgrade block and an expiry block. showUpgradeSingleTeamMsg hides both and then shows exactly
 * one: the "UPDATE_GOLDEN_SINGLE_TEAM" type gets text, an avatar and two tap targets, and every
 * other type gets the expiry text and a pay button. Every tap target posts the same
 * EventUpgradeSingleTeam on the default EventBus, so subscribers to that event handle the tap.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveDynamicMsgSingleTeamItemBinding
import com.obrovan.core.liveroom.repo.bean.SingleTeamChatRoomMsg
import com.obrovan.core.liveroom.ui.chat.event.EventUpgradeSingleTeam

import app.core.base.image.loader.ImageLoader
import lib.live.base.ui.chat.message.listener.ChatClickListener

import org.greenrobot.eventbus.EventBus

/**
 * description：黄金单身团升级提醒消息
 */
class LiveSingleTeamHolder(item: LiveDynamicMsgSingleTeamItemBinding) :
    RecyclerView.ViewHolder(item.root) {

    val binding = item

    fun showUpgradeSingleTeamMsg(msg: SingleTeamChatRoomMsg, listener: ChatClickListener?) {
        // Both blocks are hidden first because a recycled holder may still show the block from its
        // previous message, and without this both could be visible.
        binding.upgradeRoot.visibility = View.GONE
        binding.layoutExpire.visibility = View.GONE

        when (msg.msgType) {
            "UPDATE_GOLDEN_SINGLE_TEAM" -> {
                binding.upgradeRoot.visibility = View.VISIBLE
                binding.tvContent.text = msg.content
                //加载头像
                ImageLoader.load(
                    binding.ivPresenterHeader,
                    msg.avatarUrl,
                    R.drawable.daltavia_img_avatar_bg,
                    true
                )
                // The whole block and its button post the identical event, so a tap anywhere in
                // the block acts like the button.
                binding.upgradeRoot.setOnClickListener {
                    EventBus.getDefault().post(EventUpgradeSingleTeam(2))
                }
                binding.btnUpgradeSingleTeam.setOnClickListener {
                    EventBus.getDefault().post(EventUpgradeSingleTeam(2))
                }
            }
            else -> {
                binding.layoutExpire.visibility = View.VISIBLE
                binding.tvContentExpire.text = msg.content

                binding.singleTeamPay.setOnClickListener {
                    EventBus.getDefault().post(EventUpgradeSingleTeam(2))
                }
            }
        }
    }

}
