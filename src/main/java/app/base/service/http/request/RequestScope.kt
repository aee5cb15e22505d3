package app.base.service.http.request

import app.core.base.toast.ToastUtils
import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The handlers of one request of a [ResponseBaseBean] answer: [response] gets the data of a
 * successful answer (code 0), [error] an answer with another code or an unsuccessful HTTP status
 * (default: its error text as a toast), [failure] a call that got no answer (default: a toast).
 */
class RequestScope<T> {
    @PublishedApi internal var onResponse: ((Call<ResponseBaseBean<T>>, T) -> Unit)? = null
    @PublishedApi internal var onError: ((Call<ResponseBaseBean<T>>, ResponseBaseBean<T>?) -> Unit)? = { _, body ->
        ToastUtils.show(body?.error ?: "请求失败")
    }
    @PublishedApi internal var onFailure: ((Call<ResponseBaseBean<T>>, Throwable) -> Unit)? = { _, _ ->
        ToastUtils.show("请求失败")
    }

    fun response(block: (Call<ResponseBaseBean<T>>, T) -> Unit) {
        onResponse = block
    }

    fun error(block: (Call<ResponseBaseBean<T>>, ResponseBaseBean<T>?) -> Unit) {
        onError = block
    }

    fun failure(block: (Call<ResponseBaseBean<T>>, Throwable) -> Unit) {
        onFailure = block
    }
}

/**
 * Enqueues the call with the handlers set in [block]; the response handler runs only with data
 * (for a Unit answer, whenever the code is 0).
 */
inline fun <reified T> Call<ResponseBaseBean<T>>.executeNonNull(noinline block: RequestScope<T>.() -> Unit) {
    val scope = RequestScope<T>().apply(block)
    val isUnit = T::class == Unit::class
    enqueue(object : Callback<ResponseBaseBean<T>> {
        override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
            val body = response.body()
            if (!response.isSuccessful || body == null || !body.isSuccess) {
                scope.onError?.invoke(call, body)
                return
            }
            @Suppress("UNCHECKED_CAST")
            val data: T = body.data ?: (if (isUnit) Unit as T else null) ?: run {
                scope.onError?.invoke(call, body)
                return
            }
            scope.onResponse?.invoke(call, data)
        }

        override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
            scope.onFailure?.invoke(call, t)
        }
    })
}
