package lib.common.framework.util.request

import app.di.AppContext
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callbacks of one request, set in [enqueue]'s block: [onSuccess] gets the body of a
 * successful response, [onFailure] the server's error of an unsuccessful one (parsed into an
 * ApiResult), [onError] the throwable of a call that got no response.
 */
class RequestCallbacks<T> {
    internal var success: ((Call<T>, T?) -> Unit)? = null
    internal var failure: ((Call<T>, ApiResult?) -> Unit)? = null
    internal var error: ((Call<T>, Throwable?) -> Unit)? = null

    fun onSuccess(block: (call: Call<T>, body: T?) -> Unit) {
        success = block
    }

    fun onFailure(block: (call: Call<T>, result: ApiResult?) -> Unit) {
        failure = block
    }

    fun onError(block: (call: Call<T>, t: Throwable?) -> Unit) {
        error = block
    }
}

/**
 * Enqueues the call with the callbacks set in [block]. With [showError] the server's error text
 * (or the failure's) is also shown as a toast, as the app's other requests do.
 */
fun <T> Call<T>.enqueue(showError: Boolean, block: RequestCallbacks<T>.() -> Unit) {
    val callbacks = RequestCallbacks<T>().apply(block)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                callbacks.success?.invoke(call, response.body())
            } else {
                if (showError) ApiClient.handleErrorResponse(AppContext.getContext(), response)
                callbacks.failure?.invoke(call, ApiClient.parseError(response))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (showError) ApiClient.handleFailure(AppContext.getContext(), "请求失败", t)
            callbacks.error?.invoke(call, t)
        }
    })
}

/** Enqueues the call with the callbacks set in [block], showing the server's error text as a toast. */
fun <T> Call<T>.request(block: RequestCallbacks<T>.() -> Unit) = enqueue(true, block)
