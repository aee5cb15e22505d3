package com.module.live.core.room.guide.comment.repo

import app.network.api.ApiClient
import com.module.live.core.room.guide.comment.bean.CommentResultBean
import retrofit2.Response

/** Turns the server's answer to a comment into the result the room shows. */
class CommentMapper {

    /**
     * A successful answer is its body; a refused one carries the server's error (code and text)
     * when its body reads as one, else the HTTP status. Null only for a successful answer without
     * a body.
     */
    fun map(response: Response<CommentResultBean>): CommentResultBean? {
        if (response.isSuccessful) {
            return response.body()
        }
        val error = ApiClient.parseError(response)
        val text = listOf(error?.error, error?.errmsg, error?.msg).firstOrNull { !it.isNullOrEmpty() }
        return CommentResultBean(
            code = error?.code?.takeIf { it != 0 } ?: response.code(),
            message = text ?: ApiClient.getErrorMessage(response.code()),
        )
    }

    /** A request that did not reach the server. */
    fun mapFailure(t: Throwable): CommentResultBean = CommentResultBean(code = -1, message = "请求失败")
}
