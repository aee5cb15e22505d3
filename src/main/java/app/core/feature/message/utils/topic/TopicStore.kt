package app.core.feature.message.utils.topic

import app.network.api.ApiClient
import app.network.api.getConversationTopics
import com.daltavia.core.common.utils.lifecycle.WrapLivedata
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the suggested topics of a conversation into the chat page's topic list. */
class TopicStore {
    private var topics: WrapLivedata<List<String>>? = null

    fun bindTopics(data: WrapLivedata<List<String>>?) {
        topics = data
    }

    /** Asks for the topics of conversation [conversationId] ([topicId] "1": the dialog's opener set). */
    fun updateTopic(conversationId: String, topicId: String) {
        ApiClient.getApi().getConversationTopics(conversationId, topicId).enqueue(object : Callback<List<String>> {
            override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
                response.body()?.takeIf { response.isSuccessful }?.let { topics?.postValue(it) }
            }

            override fun onFailure(call: Call<List<String>>, t: Throwable) {}
        })
    }
}
