package core.module.base.push.model

/** The push vendor's ids of one delivered message: its message id and the task (campaign) id. */
data class PushInfo(val messageId: String, val taskId: String)
