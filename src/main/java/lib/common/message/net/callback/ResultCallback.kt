package lib.common.message.net.callback

/** Gets the result of a chat page request once it succeeded. */
interface ResultCallback<T> {
    fun handleResult(t: T)
}
