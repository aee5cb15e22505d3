/*
 * Sends audience or guest comments through the repository on the ViewModel's scope and publishes
 * each non-null result to a shared flow that the UI collects. Each call launches its own
 * coroutine, so results are emitted in completion order, not call order.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.feature.log.LogManager
import com.module.live.core.room.guide.comment.bean.CommentResultBean
import com.module.live.core.room.guide.comment.repo.CommentRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LiveCommentViewModel(private val mRepo: CommentRepository) : ViewModel() {

    private val TAG: String = LiveCommentViewModel::class.java.simpleName
    /**
     * With replay = 1, a collector that subscribes late still gets the latest result; DROP_OLDEST
     * lets tryEmit always succeed by replacing an older result instead of suspending.
     */
    private val commentResults = MutableSharedFlow<CommentResultBean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun commentByAudience(presenterId: String, commentId: Int?, upRankId: Int?, time: List<String>?) {
        viewModelScope.launch {
            val result = mRepo.commentByAudience(presenterId, commentId, upRankId, time)
            LogManager.getLogger().i(TAG, "commentByAudience :: result = $result")
            // A null result is only logged; nothing is emitted.
            result?.let { commentResults.tryEmit(it) }
        }
    }

    fun commentByGuest(presenterId: String, inviteId: String, commentId: Int, reason: String) {
        viewModelScope.launch {
            val result = mRepo.commentByGuest(presenterId, inviteId, commentId, reason)
            LogManager.getLogger().i(TAG, "commentByGuest :: result = $result")
            result?.let { commentResults.tryEmit(it) }
        }
    }

    /**
     * The return type is Flow, so callers collect through this type and cannot emit.
     */
    fun observeComments(): Flow<CommentResultBean> = commentResults
}
