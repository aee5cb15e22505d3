package app.module.im.callback

/** The answer to a chat room request: [onSuccess] with its result, [onFailed] with the IM's code, or [onException]. */
interface ChatRoomCallback<T> {
    fun onSuccess(result: T?) {}

    fun onFailed(code: Int) {}

    fun onException(t: Throwable?) {}
}
