package app.core.feature.message.repo

import app.network.api.ApiClient
import app.network.api.ApiService
import app.network.api.getChatMatch
import com.daltavia.ui.message.bean.v2.ChatMatchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

/**
 * The chat-match requests, made through [api]: each answer (the conversations the match opened, or
 * null) reaches every observer.
 */
open class MsgRepo(private val api: ApiService = ApiClient.getApi()) {

    private val chatMatches = MutableSharedFlow<ChatMatchEntity?>(extraBufferCapacity = 1)

    fun observeChatMatch(): Flow<ChatMatchEntity?> = chatMatches.asSharedFlow()

    /** Asks the server for [matchCount] matches of [matchType]. */
    suspend fun requestChatMatch(matchType: Int, matchCount: Int) {
        val result = withContext(Dispatchers.IO) {
            runCatching { api.getChatMatch(matchType, matchCount).execute().body() }.getOrNull()
        }
        chatMatches.emit(result)
    }
}
