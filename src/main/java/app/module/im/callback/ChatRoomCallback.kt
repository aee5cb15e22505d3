package app.module.im.callback

import app.base.im.chat.callback.DataCallback

/**
 * The app's IM answer ([DataCallback]) to a chat room request, with nothing to do by default:
 * [onSuccess] with its result, [onFailed] with the IM's code, or [onException].
 */
interface ChatRoomCallback<T> : DataCallback<T> {
    override fun onSuccess(data: T?) {}
}
