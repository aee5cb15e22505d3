package app.relation.config

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback split three ways: [onSuccess] with the body of a successful response,
 * [onError] with an unsuccessful response, [onFailure] when the call itself failed.
 */
abstract class ApiCallback<T> : Callback<T> {

    open fun onSuccess(data: T?) {}

    open fun onError(response: Response<*>) {}

    open fun onFailure(throwable: Throwable?) {}

    /** Any answer of the server, successful or not, after [onSuccess] or [onError]. */
    open fun onResponse(response: Response<*>?) {}

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) onSuccess(response.body()) else onError(response)
        onResponse(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) = onFailure(t)
}
