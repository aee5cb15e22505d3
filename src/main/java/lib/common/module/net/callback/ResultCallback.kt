package lib.common.module.net.callback

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A callback for endpoints that answer a [ResponseBaseBean]: a successful bean gives its data ([onSuccess]), a bean
 * with an error code or an HTTP error gives the error ([onError]), a call that did not get through its cause ([onFail]).
 */
abstract class ResultCallback<T> : Callback<ResponseBaseBean<T>> {

    abstract fun onSuccess(call: Call<ResponseBaseBean<T>>, result: T?)

    abstract fun onError(call: Call<ResponseBaseBean<T>>, result: ApiResult?)

    abstract fun onFail(call: Call<ResponseBaseBean<T>>, t: Throwable)

    override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSuccess) {
            onSuccess(call, body.data)
        } else {
            onError(call, ApiResult().apply { error = body?.error ?: response.message() })
        }
    }

    override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
        onFail(call, t)
    }
}
