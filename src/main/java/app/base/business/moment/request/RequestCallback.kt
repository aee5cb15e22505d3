package app.base.business.moment.request

/**
 * Follows one moment request (a like, a comment like): [onStart] as it is sent, [onComplete] once
 * it ends either way, [onSuccess] with the answered item (or the unchanged one, to roll back).
 */
interface RequestCallback<in T> {
    fun onStart()

    fun onComplete()

    fun onSuccess(data: T?)
}
