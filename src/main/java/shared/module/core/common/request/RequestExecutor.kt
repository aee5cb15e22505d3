package shared.module.core.common.request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The handlers of [requestExecutor]: [doSuccess] gets every answer (the caller checks its status), [doFailure] a call that got none. */
class RequestHandlers<T> {
    var doSuccess: ((Call<T>, Response<T>) -> Unit)? = null
    var doFailure: ((Call<T>, Throwable) -> Unit)? = null
}

/** Enqueues the call with the handlers set in [block]. */
fun <T> Call<T>.requestExecutor(block: RequestHandlers<T>.() -> Unit) {
    val handlers = RequestHandlers<T>().apply(block)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            handlers.doSuccess?.invoke(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            handlers.doFailure?.invoke(call, t)
        }
    })
}
