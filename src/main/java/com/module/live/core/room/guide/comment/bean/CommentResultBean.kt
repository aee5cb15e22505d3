package com.module.live.core.room.guide.comment.bean

import app.core.common.model.bean.BaseBean

/** The server's answer to a comment on a presenter: [code] 0 when taken, [message] to show the user. */
class CommentResultBean(
    var code: Int = 0,
    var message: String? = null,
) : BaseBean()
