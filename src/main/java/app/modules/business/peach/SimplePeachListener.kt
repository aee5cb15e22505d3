package app.modules.business.peach

import app.relation.config.PeachListener
import retrofit2.Response

/**
 * A [PeachListener] told one thing, the end of the request: [onResult] gets the body of a
 * successful response, or null when the response failed or the request did not get through.
 */
abstract class SimplePeachListener<T> : PeachListener<T> {

    abstract fun onResult(result: T?)

    override fun onSuccess(t: T?) = onResult(t)

    override fun onError(response: Response<T>) = onResult(null)

    override fun onError(t: Throwable?) = onResult(null)
}
