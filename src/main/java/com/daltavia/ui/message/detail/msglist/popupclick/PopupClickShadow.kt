/*
 * Handles actions chosen from a message's popup menu, which arrive as ItemPopupActionEvent through
 * the event bus. The shadow registers in onCreate and unregisters in onDestroy, so events are
 * handled only between those calls, on the main thread. A collect action passes the emoji URL to
 * the input layout. A retreat action swaps the matching message row for a new bean of UI type 58
 * and redraws it.
 */
package com.daltavia.ui.message.detail.msglist.popupclick

import androidx.lifecycle.LifecycleOwner
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.bean.ItemPopupActionEvent
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PopupClickShadow(host: BaseMessageUI, private val mAdapter: MessageAdapter) :
    BaseShadow<BaseMessageUI>(host) {

    private val TAG = PopupClickShadow::class.java.simpleName

    private fun collectEmoji(emojiUrl: String?) {
        getHost().mBinding?.layoutInput?.addEmojiCollection(emojiUrl)
    }

    private fun retreatItem(msgId: String?) {

        this@PopupClickShadow.mAdapter.messages.forEachIndexed { index, info ->
            if (info.mMessage?.msgId == msgId) {
                // The new bean copies the text, message, conversation and sender flag from the old
                // row. Only the first row with the given msgId is replaced, and an unknown msgId
                // changes nothing.
                val retreatBean = MessageUIBean().apply {
                    mUIType = 58
                    mText = info.mText
                    mMessage = info.mMessage
                    mConversation = info.mConversation
                    mIsMeSend = info.mIsMeSend
                }

                // 刷新
                this@PopupClickShadow.mAdapter.messages[index] = retreatBean
                this@PopupClickShadow.mAdapter.notifyItemChanged(index)

                LogManager.getLogger().i(TAG, "retreatItem :: index = $index")

                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun action(event: ItemPopupActionEvent) {
        // Any type other than the two handled strings is ignored.
        when (event.mType) {
            // 收藏表情
            "type_collect" -> collectEmoji(event.mEmojiUrl)
            // 撤回消息
            "type_retreat" -> retreatItem(event.mMsgId)
            else -> {
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusHelper.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
    }

}
