package lib.core.base.network.callback

import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback for endpoints that wrap their data in ResponseBaseBean: [onSuccess] gets the
 * data when the HTTP call succeeded and the wrapper's code is 0; otherwise [onError] gets the
 * server's error (from the wrapper, or parsed from the error body; null if there is none).
 */
abstract class ApiCallback<T> : Callback<ResponseBaseBean<T>> {

    abstract fun onSuccess(call: Call<ResponseBaseBean<T>>, response: T?)

    abstract fun onError(call: Call<ResponseBaseBean<T>>, result: ApiResult?)

    override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSuccess) {
            onSuccess(call, body.data)
            return
        }
        val result = if (body != null) {
            ApiResult().also { it.error = body.error; it.code = body.code }
        } else {
            try {
                response.errorBody()?.string()?.let { Gson().fromJson(it, ApiResult::class.java) }
            } catch (e: Exception) {
                null
            }
        }
        onError(call, result)
    }
}
