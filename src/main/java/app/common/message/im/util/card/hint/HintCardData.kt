package app.common.message.im.util.card.hint

import androidx.lifecycle.MutableLiveData
import app.common.feature.message.bean.Conversation
import com.daltavia.ui.message.bean.MessageUIBean
import lib.shared.feature.message.data.loader.MessageLoader
import lib.shared.feature.message.util.MessageBeanFactory

/**
 * The hint card of a chat: when the conversation changes, the conversation's hint-card message
 * (from the history MessageLoader keeps) is made into its row again with the new conversation and
 * posted, so the list can replace the row of the same message. A row made before the live data is
 * set is posted when it is set.
 */
class HintCardData {

    private var hintCardLiveData: MutableLiveData<MessageUIBean>? = null
    private var pending: MessageUIBean? = null

    fun setHintCardLiveData(data: MutableLiveData<MessageUIBean>?) {
        hintCardLiveData = data
        val row = pending ?: return
        if (data != null) {
            pending = null
            data.postValue(row)
        }
    }

    fun getHintCardLiveData(): MutableLiveData<MessageUIBean>? = hintCardLiveData

    fun updateHintCard(conversationId: String, conversation: Conversation) {
        val message = MessageLoader.cachedMessages(conversationId).firstOrNull { it.getHintCard() != null } ?: return
        val row = MessageBeanFactory.create(message, conversation)
        val data = hintCardLiveData
        if (data == null) pending = row else data.postValue(row)
    }
}
