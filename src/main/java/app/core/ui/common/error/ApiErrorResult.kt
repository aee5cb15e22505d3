package app.core.ui.common.error

import com.daltavia.model.net.ApiResult

/** A request that the server answered with an error: its [result] as a Throwable for error LiveData. */
class ApiErrorResult(val result: ApiResult?) : Exception(result?.error) {

    /** The same error as parsed by ApiClient (the core API's result bean). */
    constructor(result: com.daltavia.core.common.api.ApiResult?) :
        this(result?.let { ApiResult(it.code, it.error) })
}
