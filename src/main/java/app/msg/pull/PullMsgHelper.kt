package app.msg.pull

import app.core.message.chat.repository.PullMsgRepository

/** The message pulls of the member's session. */
class PullMsgHelper private constructor() {

    /** Drops the pulls not yet finished (see PullMsgRepository). */
    fun clear() = PullMsgRepository.release()

    companion object {
        @JvmField
        val instance = PullMsgHelper()
    }
}
