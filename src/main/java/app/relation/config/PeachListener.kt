package app.relation.config

import retrofit2.Response

/**
 * Told how a relation/peach-room request ended. Callers override the callbacks they take: the
 * parsed body ([onResponse] with the result, or [onSuccess]), the raw response, a failed response
 * ([onError] with it) or a network failure ([onFail] / [onError] with the throwable).
 */
interface PeachListener<T> {
    fun onResponse(result: T?) {}

    fun onResponse(response: Response<*>) {}

    fun onSuccess(t: T?) {}

    fun onError(response: Response<T>) {}

    fun onError(t: Throwable?) {}

    fun onFail(error: Throwable?) {}
}
