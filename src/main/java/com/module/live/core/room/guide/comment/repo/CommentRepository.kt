package com.module.live.core.room.guide.comment.repo

import app.core.base.network.factory.ApiFactory
import com.module.live.core.room.guide.comment.bean.CommentResultBean
import kotlinx.coroutines.CancellationException

/** Sends the live room's comments on a presenter and answers what the server made of them. */
class CommentRepository(
    private val api: CommentApi = ApiFactory.create(CommentApi::class.java),
    private val mapper: CommentMapper = CommentMapper(),
) {

    suspend fun commentByAudience(presenterId: String, commentId: Int?, upRankId: Int?, time: List<String>?): CommentResultBean? =
        request { api.commentByAudience(presenterId, commentId, upRankId, time) }

    suspend fun commentByGuest(presenterId: String, inviteId: String, commentId: Int, reason: String): CommentResultBean? =
        request { api.commentByGuest(presenterId, inviteId, commentId, reason) }

    private suspend fun request(call: suspend () -> retrofit2.Response<CommentResultBean>): CommentResultBean? =
        try {
            mapper.map(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mapper.mapFailure(e)
        }
}
