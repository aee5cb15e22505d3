package app.media.base.http.ext

import lib.common.framework.util.request.RequestCallbacks
import lib.common.framework.util.request.enqueue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Enqueues the call with the data callbacks (onSuccess / onFailure / onError) set in [block]; no error toast. */
fun <T> Call<T>.enqueueData(block: RequestCallbacks<T>.() -> Unit) = enqueue(false, block)

/** The callbacks of [enqueueResponse]: the whole response, or the throwable of a call that got none. */
class ResponseCallbacks<T> {
    internal var response: ((Call<T>, Response<T>) -> Unit)? = null
    internal var failure: ((Call<T>, Throwable) -> Unit)? = null

    fun onResponse(block: (call: Call<T>, response: Response<T>) -> Unit) {
        response = block
    }

    fun onFailure(block: (call: Call<T>, t: Throwable) -> Unit) {
        failure = block
    }
}

/** Enqueues the call and hands the whole response (successful or not) to the callbacks set in [block]. */
fun <T> Call<T>.enqueueResponse(block: ResponseCallbacks<T>.() -> Unit) {
    val callbacks = ResponseCallbacks<T>().apply(block)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            callbacks.response?.invoke(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callbacks.failure?.invoke(call, t)
        }
    })
}
