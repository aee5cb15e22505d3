/*
 * Keeps hint-card rows in the message list up to date for a conversation screen. When the host's
 * conversation data emits, the shadow first checks that the screen is not a system UI and that
 * both the conversation and its id exist, then hands them to HintCardData. In onCreate,
 * HintCardData gets a fresh MutableLiveData. Every bean posted to it replaces the adapter row with
 * the same msgId.
 */
package com.daltavia.ui.message.detail.msglist.hintcard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import app.common.feature.log.LogManager
import app.core.feature.message.utils.MessageUtils
import app.common.message.im.util.card.hint.HintCardData

class HintCardShadow(host: BaseMessageUI, private val mAdapter: MessageAdapter) :
    BaseShadow<BaseMessageUI>(host) {

    private val TAG = HintCardShadow::class.java.simpleName
    private val hintCardData = HintCardData()

    /**
     * Scans the rows in order and replaces only the first whose msgId equals the bean's, then
     * redraws that position. When nothing matches, the list stays unchanged. A bean with a null
     * message or msgId matches the first row whose msgId is also null.
     */
    private fun changeHintCard(bean: MessageUIBean) {
        LogManager.getLogger().i(TAG, "changeHintCard :: ...")

        mAdapter.messages.forEachIndexed { index, info ->
            if (info.mMessage?.msgId == bean.mMessage?.msgId) {
                mAdapter.messages[index] = bean
                mAdapter.notifyItemChanged(index)

                LogManager.getLogger().i(TAG, "changeHintCard :: update success... index = $index")
                return
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        getHost().mViewModel?.mConversationLiveData?.observeWithVersion(
            true,
            getHost()
        ) { conversationBean ->

            LogManager.getLogger().i(TAG, "mConversationLiveData observerSticky :: ")

            if (MessageUtils.isSystemUi(getHost())) {
                LogManager.getLogger()
                    .i(TAG, "mConversationLiveData observerSticky :: is system ui...")
                return@observeWithVersion
            }

            val conversation = conversationBean.mConversation
            if (conversation == null) {
                LogManager.getLogger().f(
                    TAG,
                    "mConversationLiveData observerSticky :: conversation is null..",
                    true
                )
                return@observeWithVersion
            }

            // The id comes from the host, not from the emitted conversation. A null or blank id
            // stops the update.
            val id = MessageUtils.getConversationId(getHost())
            if (id.isNullOrBlank()) {
                LogManager.getLogger().f(TAG, "mConversationLiveData observerSticky :: id is null..", true)
                return@observeWithVersion
            }

            hintCardData.updateHintCard(id, conversation)
        }

        hintCardData.setHintCardLiveData(MutableLiveData())
        hintCardData.getHintCardLiveData()?.observe(getHost()) {
            changeHintCard(it)
        }

    }

}
