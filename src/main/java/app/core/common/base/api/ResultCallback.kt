package app.core.common.base.api

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A callback for endpoints that answer a [ResponseBaseBean]: a successful bean gives its data, a
 * bean with an error code (or an HTTP error) gives the error, a failed call its cause.
 */
abstract class ResultCallback<T> : Callback<ResponseBaseBean<T>> {

    abstract fun onRequestSuccess(call: Call<ResponseBaseBean<T>>, body: T?)

    abstract fun onRequestError(call: Call<ResponseBaseBean<T>>, error: ApiResult?)

    abstract fun onRequestFailure(call: Call<ResponseBaseBean<T>>, t: Throwable)

    override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSuccess) {
            onRequestSuccess(call, body.data)
        } else {
            onRequestError(call, ApiResult().apply { error = body?.error ?: response.message() })
        }
    }

    override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
        onRequestFailure(call, t)
    }
}
