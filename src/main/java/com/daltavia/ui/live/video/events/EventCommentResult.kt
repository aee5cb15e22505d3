package com.daltavia.ui.live.video.events

import com.daltavia.ui.live.video.bean.CommentResult

/** Posted when the rating of a presenter was sent; carries the server's result. */
class EventCommentResult(val commentResult: CommentResult?)
