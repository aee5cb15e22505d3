package app.core.callback

/** The course of one request: started, answered (success or error), then complete either way. */
interface RequestCallback {
    fun onStart()

    fun onSuccess(response: Any?)

    fun onError(error: String?)

    fun onComplete()
}
