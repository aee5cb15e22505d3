/*
 * Publishes two flows for a chat-match screen: the first conversation id from the repository's
 * chat-match stream, and a nine-slot avatar array. init starts collecting on the main dispatcher
 * and runs one avatar refresh on IO. makeChatMatch sends a match request after a fixed delay.
 */
package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.PopupGuard
import app.core.feature.message.repo.MsgRepo
import app.live.core.room.repo.UserRepo
import com.daltavia.model.ext.ExtCurrentMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChatMatchViewModel(private val msgRepo: MsgRepo, private val userRepo: UserRepo) : ViewModel() {

    private val currentMember = ExtCurrentMember.mine(PopupGuard.getAppContext())

    /**
     * Without replay or buffer, ids emitted while nothing collects are dropped. A null result or
     * an empty id list emits null.
     */
    private val mutableConversationIds = MutableSharedFlow<String?>()
    val conversationIds = mutableConversationIds.asSharedFlow()

    private val mutableAvatarUrls = MutableStateFlow(arrayOf<String>())
    /**
     * Starts as an empty array until the first refreshAvatars finishes.
     */
    val avatarUrls = mutableAvatarUrls.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            msgRepo.observeChatMatch().collect {
                mutableConversationIds.emit(it?.conversationids?.firstOrNull())
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            refreshAvatars()
        }
    }

    // Eight distinct random preset avatars, followed by the current member's own avatar
    suspend fun refreshAvatars() {
        val femaleUrls = arrayOf("2131165721", "2131165732", "2131165742", "2131165753", "2131165761", "2131165762", "2131165763", "2131165764", "2131165765", "2131165722", "2131165723", "2131165724", "2131165725", "2131165726", "2131165727", "2131165728", "2131165729", "2131165730", "2131165731", "2131165733", "2131165734", "2131165735", "2131165736")
        val maleUrls = arrayOf("2131165737", "2131165738", "2131165739", "2131165740", "2131165741", "2131165743", "2131165744", "2131165745", "2131165746", "2131165747", "2131165748", "2131165749", "2131165750", "2131165751", "2131165752", "2131165754", "2131165755", "2131165756", "2131165757", "2131165758", "2131165759", "2131165760")
        // A sex of 0 picks the first list; any other value picks the second.
        val urls = if (currentMember.sex == 0) femaleUrls else maleUrls
        val entry = mutableSetOf<Int>()
        val range = 0 until urls.size
        // Redrawing until the set holds 8 distinct indices only ends because both lists have at
        // least 8 entries (23 and 22).
        while (entry.size < 8) {
            entry.add(range.random())
        }
        var index = 0
        // mutableSetOf keeps insertion order, so slots 0 through 7 follow the order of the draws.
        val strArr = Array(9) { "" }
        entry.forEach {
            strArr[index++] = urls[it]
        }
        // A null avatar becomes an empty string, so slot 8 is always filled.
        strArr[8] = currentMember.avatar_url ?: ""
        mutableAvatarUrls.emit(strArr)
    }

    fun makeChatMatch(matchType: Int, matchCount: Int) {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the ViewModel during the 3-second wait cancels
            // the request. Each call launches its own request.
            delay(3_000)
            msgRepo.requestChatMatch(matchType, matchCount)
        }
    }
}
