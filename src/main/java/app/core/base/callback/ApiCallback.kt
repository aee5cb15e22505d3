package app.core.base.callback

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.core.common.code.ApiCode
import com.daltavia.model.net.ApiResult
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback that hands every outcome to [onIResult]: the body with [ApiCode.SUCCESS_CODE] on success;
 * otherwise the server's error result (parsed from the error body) with its code, or the HTTP
 * status when there is none. When [onIResult] returns true for a failure, the error is shown as a
 * toast. Nothing is reported once the context's activity is finishing.
 */
/** The code a success is reported with: the one its callers compare with. */
private val SUCCESS_CODE = ApiCode.SUCCESS_CODE.code

/** The code of a call that did not reach the server (network error, timeout). */
private const val FAILURE_CODE = 100000

abstract class ApiCallback<T>(private val context: Context?) : Callback<T> {

    abstract fun onIResult(body: T?, result: ApiResult?, code: Int): Boolean

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!isValid()) return
        if (response.isSuccessful) {
            onIResult(response.body(), null, SUCCESS_CODE)
            return
        }
        val result = try {
            response.errorBody()?.string()?.let { Gson().fromJson(it, ApiResult::class.java) }
        } catch (e: Exception) {
            null
        }
        val code = if (result != null && result.code != 0) result.code else response.code()
        if (onIResult(null, result, code)) {
            showError(result?.error?.takeIf { it.isNotEmpty() } ?: "请求失败: ${response.code()}")
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (!isValid()) return
        val text = if (t.message.isNullOrEmpty()) "请求失败" else "请求失败: ${t.message}"
        val result = ApiResult()
        result.error = text
        result.code = FAILURE_CODE
        if (onIResult(null, result, FAILURE_CODE)) showError(text)
    }

    private fun isValid(): Boolean {
        val activity = context as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun showError(text: String) {
        context ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
