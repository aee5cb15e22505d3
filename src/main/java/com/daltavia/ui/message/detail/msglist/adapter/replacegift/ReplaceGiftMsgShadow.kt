/*
 * Claims a ReplaceGift in two steps while the host is between onCreate and onDestroy. An incoming
 * ReplaceGiftMsgEvent drives getGift, which requests the gift through ReplaceGiftManager. On a
 * result, it posts a lock update for the message and builds a ReceiveMedalGiftDialog. Pressing the
 * dialog button calls receiveGift, which dismisses the dialog and, for show_type 1, posts a dress
 * refresh.
 */
package com.daltavia.ui.message.detail.msglist.adapter.replacegift

import androidx.lifecycle.LifecycleOwner
import com.daltavia.ui.abtest.medal.dialog.ReceiveMedalGiftDialog
import com.daltavia.ui.message.bean.GetGiftResult
import com.daltavia.ui.message.bean.ReplaceGift
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.detail.msglist.MsgListShadowEvent
import com.daltavia.ui.message.detail.msglist.dressup.DressUpShadowEvent
import lib.common.core.event.bus.EventBusHelper
import lib.common.message.data.repo.gift.replace.manager.ReplaceGiftManager
import app.common.feature.message.helper.ConversationSync
import app.common.feature.log.LogManager
import lib.common.message.net.callback.ResultCallback
import org.greenrobot.eventbus.Subscribe

/**
 * 装饰类，处理 ReplaceGift 消息的领取逻辑。
 */
class ReplaceGiftMsgShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {
    private val TAG = ReplaceGiftMsgShadow::class.java.simpleName

    // 领取礼物的数据接口
    private val replaceGiftManager = ReplaceGiftManager()

    /**
     * 点击弹窗按钮后领取礼物
     */
    private fun receiveGift(gift: ReplaceGift, msgId: String?, dialog: ReceiveMedalGiftDialog) {
        // Only handleResult is overridden here, so no step in this class reacts to a failed claim.
        replaceGiftManager.receiveGift(
            host,
            gift,
            msgId,
            object : ResultCallback<String> {
                // 领取勋章礼物的数据回调
                override fun handleResult(t: String) {
                    // The dialog stays open until the manager calls back, so the user sees it
                    // until the claim returns.
                    dialog.dismiss()
                    // Only show_type 1 refreshes the dress-up state; a show_type 2 claim just
                    // closes the dialog.
                    if (gift.show_type == 1) {
                        LogManager.getLogger().i(TAG, "dressUp :: ")
                        DressUpShadowEvent.create("refresh_dress").post()
                    }
                }
            }
        )
    }

    /**
     * 领取礼物，成功后显示弹窗
     */
    private fun getGift(gift: ReplaceGift?, msgId: String?) {
        LogManager.getLogger().i(TAG, "getGift :: msgId = $msgId")
        // For a null gift, nothing is requested and no dialog appears; the conversation is
        // resynced instead.
        if (gift == null) {
            LogManager.getLogger().f(TAG, "getGift :: msgId = $msgId", true)
            ConversationSync.sync()
            return
        }
        // Any null along this chain yields a null conversation, which is passed to the manager as
        // is.
        val mConversation = host.mViewModel?.conversationLiveData()?.value?.mConversation
        // 点击领取的回调处理
        val getGiftCallback = object : ResultCallback<GetGiftResult> {
            override fun handleResult(t: GetGiftResult) {
                // 按消息 id 更新锁定状态
                MsgListShadowEvent.create("change_lock_by_msg_id")
                    .setMsgId(msgId)
                    .post()
                LogManager.getLogger().i(TAG, "getGift result :: t = ${gift.show_type}")
                // 勋章装扮弹窗
                val dialog = ReceiveMedalGiftDialog(host)
                dialog.setTitleText("恭喜你获得${gift.title}")
                // With attraction_score 5 and days 7, the texts read 吸引力+5 and 有效期7天.
                dialog.setAttention("吸引力+${t.attraction_score}")
                dialog.setDesctip("有效期${t.days}天，\n开始个性装扮")
                dialog.setButtonName("立即装扮")
                if (gift.show_type == 1) {
                    dialog.setImageUrl(gift.receive_bg_url)
                    // The listener captures the dialog so receiveGift can dismiss it after the
                    // claim.
                    dialog.listener = object : ReceiveMedalGiftDialog.ReceiveClickListener {
                        override fun onReceiveClick() {
                            receiveGift(gift, msgId, dialog)
                        }
                    }
                    dialog.show()
                } else if (gift.show_type == 2) {
                    dialog.setImageUrl(gift.home_bg_url)
                    dialog.listener = object : ReceiveMedalGiftDialog.ReceiveClickListener {
                        override fun onReceiveClick() {
                            receiveGift(gift, msgId, dialog)
                        }
                    }
                    dialog.show()
                }
            }
        }

        replaceGiftManager.getGift(host, gift, msgId, mConversation, getGiftCallback)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registering here and unregistering in onDestroy limits delivery to this lifecycle
        // window.
        EventBusHelper.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
    }

    /**
     * Every ReplaceGiftMsgEvent is handled, whatever its mAction.
     */
    @Subscribe
    fun onReceive(event: ReplaceGiftMsgEvent) {
        LogManager.getLogger().i(TAG, "onReceive :: ")
        getGift(event.mReplaceGift, event.mMsgId)
    }
}
