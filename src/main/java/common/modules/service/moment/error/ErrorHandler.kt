package common.modules.service.moment.error

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Turns a failed API call into the text shown to the user and shows it. An error response's body
 * is the server's JSON error (`error`, `errmsg`, `msg` or `toast`, the first non-empty one); a
 * failure (no response) is shown as "prefix: reason".
 */
object ErrorHandler {

    private const val TAG = "ErrorHandler"
    private const val DEFAULT_PREFIX = "请求失败"

    /** The server's message in a JSON error body, or null when [body] has none. */
    @JvmStatic
    fun parseErrorBody(body: String?): String? {
        if (body.isNullOrBlank()) return null
        return try {
            val json = JSONObject(body)
            listOf("error", "errmsg", "msg", "toast")
                .map { json.optString(it) }
                .firstOrNull { it.isNotEmpty() && it != "null" }
        } catch (e: JSONException) {
            null
        }
    }

    /** The text for an unsuccessful [response]: the server's message, else "请求失败(code)" (the body is peeked, so later readers see it too). */
    @JvmStatic
    fun getErrorMessage(context: Context?, response: Response<*>?): String {
        if (response == null) return DEFAULT_PREFIX
        val body = try {
            response.errorBody()?.source()?.peek()?.readUtf8()
        } catch (e: IOException) {
            null
        }
        return parseErrorBody(body) ?: "$DEFAULT_PREFIX(${response.code()})"
    }

    /** The text for a failed call: "[prefix]: reason" (prefix "请求失败" when empty). */
    @JvmStatic
    fun getErrorMessage(context: Context?, t: Throwable?, prefix: String?): String {
        val head = if (prefix.isNullOrEmpty()) DEFAULT_PREFIX else prefix.trimEnd(':', '：')
        val reason = t?.message ?: t?.javaClass?.simpleName
        return if (reason.isNullOrEmpty()) head else "$head: $reason"
    }

    @JvmStatic
    fun getErrorMessage(context: Context?, prefix: String?, t: Throwable?): String = getErrorMessage(context, t, prefix)

    @JvmStatic fun errorMessage(context: Context?, response: Response<*>?) = getErrorMessage(context, response)
    @JvmStatic fun getErrorBody(context: Context?, response: Response<*>?) = getErrorMessage(context, response)
    @JvmStatic fun getResponseError(context: Context?, response: Response<*>?) = getErrorMessage(context, response)

    /** Shows the message of an unsuccessful [response]. */
    @JvmStatic
    fun handleErrorResponse(context: Context?, response: Response<*>?) {
        show(context, getErrorMessage(context, response))
    }

    @JvmStatic fun handleResponseError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun handleResponse(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun handleError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun handle(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun showResponseError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)

    /** Shows the text of a failed call. */
    @JvmStatic
    fun handleFailure(context: Context?, t: Throwable?, prefix: String?) {
        Log.w(TAG, "request failed", t)
        show(context, getErrorMessage(context, t, prefix))
    }

    @JvmStatic fun handleFailure(context: Context?, t: Throwable?) = handleFailure(context, t, null)
    @JvmStatic fun handleFailure(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, t, prefix)
    @JvmStatic fun handleError(context: Context?, t: Throwable?, prefix: String?) = handleFailure(context, t, prefix)
    @JvmStatic fun handle(context: Context?, t: Throwable?, prefix: String?) = handleFailure(context, t, prefix)
    @JvmStatic fun handleException(context: Context?, t: Throwable?, prefix: String?) = handleFailure(context, t, prefix)
    @JvmStatic fun showError(context: Context?, t: Throwable?, prefix: String?) = handleFailure(context, t, prefix)

    /**
     * Shows the server's message carried by a parsed result object (its `error`, `errmsg`, `msg`
     * or `toast` field), if it has one.
     */
    @JvmStatic
    fun handleError(context: Context?, result: Any?) {
        if (result == null || result is Response<*> || result is Throwable) return
        val text = listOf("error", "errmsg", "msg", "toast").firstNotNullOfOrNull { name ->
            try {
                val field = result.javaClass.getDeclaredField(name)
                field.isAccessible = true
                (field.get(result) as? String)?.takeIf { it.isNotEmpty() }
            } catch (e: ReflectiveOperationException) {
                null
            }
        }
        if (text != null) show(context, text)
    }

    private fun show(context: Context?, text: String) {
        val c = context?.applicationContext ?: context ?: return
        val toast = Runnable { Toast.makeText(c, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}
