package modules.shared.base.common.request

import android.widget.Toast
import app.di.AppContext
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Runs one API call whose body is a [ResponseBaseBean] and sorts its outcome for the callbacks the
 * caller set in the configure block:
 * - [onResponse] hears every HTTP answer as it is;
 * - [onSuccess] the data of an answer with HTTP 2xx and code 0;
 * - [onApiError] the server's error (HTTP error body, or a 2xx body with another code);
 * - [onError] a call that got no answer;
 * - [onFailure] either failure that has no callback of its own: the server's error, or null when
 *   the call got no answer.
 * With showToast the server's error text (or the failure) is shown as a toast when no callback
 * handles it.
 */
class RequestExecutor<T> private constructor(private val showToast: Boolean) {

    private var response: ((Call<ResponseBaseBean<T>>, Response<ResponseBaseBean<T>>) -> Unit)? = null
    private var success: ((Call<ResponseBaseBean<T>>, T?) -> Unit)? = null
    private var apiError: ((Call<ResponseBaseBean<T>>, ApiResult?) -> Unit)? = null
    private var failure: ((Call<ResponseBaseBean<T>>, ApiResult?) -> Unit)? = null
    private var error: ((Call<ResponseBaseBean<T>>, Throwable?) -> Unit)? = null

    fun onResponse(block: (Call<ResponseBaseBean<T>>, Response<ResponseBaseBean<T>>) -> Unit) {
        response = block
    }

    fun onSuccess(block: (Call<ResponseBaseBean<T>>, T?) -> Unit) {
        success = block
    }

    fun onApiError(block: (Call<ResponseBaseBean<T>>, ApiResult?) -> Unit) {
        apiError = block
    }

    fun onFailure(block: (Call<ResponseBaseBean<T>>, ApiResult?) -> Unit) {
        failure = block
    }

    fun onError(block: (Call<ResponseBaseBean<T>>, Throwable?) -> Unit) {
        error = block
    }

    /** The same as [onError]: a call that got no answer. */
    fun onException(block: (Call<ResponseBaseBean<T>>, Throwable?) -> Unit) {
        error = block
    }

    private fun start(call: Call<ResponseBaseBean<T>>) {
        call.enqueue(object : Callback<ResponseBaseBean<T>> {
            override fun onResponse(call: Call<ResponseBaseBean<T>>, answer: Response<ResponseBaseBean<T>>) {
                response?.invoke(call, answer)
                val body = answer.body()
                if (answer.isSuccessful && body != null && body.isSuccess) {
                    success?.invoke(call, body.data)
                    return
                }
                val error = if (answer.isSuccessful) fromBody(body) else parseError(answer)
                val handler = apiError ?: failure
                if (handler != null) handler(call, error) else if (response == null) toast(error?.error ?: error?.msg)
            }

            override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
                val onError = error
                val onFailure = failure
                when {
                    onError != null -> onError(call, t)
                    onFailure != null -> onFailure(call, null)
                    else -> toast("网络异常，请稍后重试")
                }
            }
        })
    }

    private fun fromBody(body: ResponseBaseBean<T>?): ApiResult? = body?.let {
        ApiResult().apply {
            code = it.code
            error = it.error
        }
    }

    private fun toast(text: String?) {
        if (showToast && !text.isNullOrEmpty()) {
            Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val gson = Gson()

        /** The server's error in the error body of [answer], or null when it holds none. */
        @JvmStatic
        fun parseError(answer: Response<*>): ApiResult? {
            val text = try {
                answer.errorBody()?.string()
            } catch (e: IOException) {
                null
            } ?: return null
            return try {
                gson.fromJson(text, ApiResult::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }

        /** Starts [call]; [configure] sets the callbacks first. */
        @JvmStatic
        fun <T> execute(call: Call<ResponseBaseBean<T>>, showToast: Boolean, configure: RequestExecutor<T>.() -> Unit) {
            RequestExecutor<T>(showToast).apply(configure).start(call)
        }

        @JvmStatic
        fun <T> enqueue(call: Call<ResponseBaseBean<T>>, showToast: Boolean = false, configure: RequestExecutor<T>.() -> Unit) =
            execute(call, showToast, configure)
    }
}

/** Starts this call with the callbacks [configure] sets ([RequestExecutor.execute]); [showToast] shows unhandled errors. */
fun <T> Call<ResponseBaseBean<T>>.enqueue(showToast: Boolean, configure: RequestExecutor<T>.() -> Unit) =
    RequestExecutor.execute(this, showToast, configure)
