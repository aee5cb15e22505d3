package app.core.im.message.manager

import app.network.api.ApiClient
import com.daltavia.ui.message.bean.QuestCard
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The quest cards ("interesting questions") a chat offers: bound to a conversation, it loads the
 * conversation's cards from the server and hands them out one at a time; "换一换" moves to the
 * next card, going round to the first after the last. Answers are sent for the bound conversation
 * ([getAttachmentId]).
 */
class QuestCardSubjectManager {

    private val cards = ArrayList<QuestCard>()
    private var index = 0
    private var conversationId: String? = null

    /** Binds the chat [conversationId] and loads its cards; a blank id loads none. */
    fun bindConversation(conversationId: String?) {
        this.conversationId = conversationId
        if (conversationId.isNullOrBlank()) return
        ApiClient.getApi().getQuestCards(conversationId)
            .enqueue(object : Callback<List<QuestCard>> {
                override fun onResponse(call: Call<List<QuestCard>>, response: Response<List<QuestCard>>) {
                    if (response.isSuccessful && this@QuestCardSubjectManager.conversationId == conversationId) {
                        setCards(response.body().orEmpty())
                    }
                }

                override fun onFailure(call: Call<List<QuestCard>>, t: Throwable) {}
            })
    }

    /** Replaces the cards offered, starting again at the first. */
    fun setCards(list: List<QuestCard>) {
        synchronized(cards) {
            cards.clear()
            cards.addAll(list)
            index = 0
        }
    }

    /** The card shown now, null before any card is loaded. */
    fun currentQuestCard(): QuestCard? = synchronized(cards) { cards.getOrNull(index) }

    /** Moves to the next card (round to the first after the last) and answers it; null with no cards. */
    fun nextQuestCard(): QuestCard? = synchronized(cards) {
        if (cards.isEmpty()) return null
        index = (index + 1) % cards.size
        cards[index]
    }

    /** The conversation the cards belong to (the answers' attachment). */
    fun getAttachmentId(): String? = conversationId
}
