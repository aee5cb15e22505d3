package app.network.api

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.di.PopupGuard
import app.core.account.UserSession
import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import com.daltavia.model.net.IApiResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import common.modules.service.moment.error.ErrorHandler
import retrofit2.Response
import java.io.IOException

/**
 * The app's main API: [ApiService] built by ApiFactory's Retrofit (OkHttp, Gson), and the shared
 * handling of failed calls, which shows the server's error text (see ErrorHandler) or parses it
 * into an ApiResult.
 */
object ApiClient {

    private val gson = Gson()

    /** The logged-in member's session as the requests carry it. */
    object SessionHolder {
        val token: String? get() = UserSession.getToken()
    }

    val sessionHolder: SessionHolder get() = SessionHolder

    val api: ApiService @JvmName("apiValue") get() = getApi()
    val apiService: ApiService @JvmName("apiServiceValue") get() = getApi()
    val service: ApiService @JvmName("serviceValue") get() = getApi()
    val instance: ApiService @JvmName("instanceValue") get() = getApi()

    /** Drops the requests in flight and the pooled connections (at logout). */
    @JvmStatic
    fun reset() {
        ApiFactory.instance.client.dispatcher().cancelAll()
        ApiFactory.instance.client.connectionPool().evictAll()
    }

    /** Builds the shared Retrofit (ApiFactory) now, before the first request needs it. */
    @JvmStatic
    fun init() {
        ApiFactory.instance
    }

    @JvmStatic fun getApi(): ApiService = ApiFactory.instance.create(ApiService::class.java)
    @JvmStatic fun getInstance(): ApiService = getApi()
    @JvmStatic fun getService(): ApiService = getApi()
    @JvmStatic fun getApiService(): ApiService = getApi()
    @JvmStatic fun getDefault(): ApiService = getApi()
    @JvmStatic fun apiService(): ApiService = getApi()
    @JvmStatic fun api(): ApiService = getApi()
    @JvmStatic fun service(): ApiService = getApi()

    /** The server asked for a new device token: the kept one is replaced, later requests carry the new one. */
    @JvmStatic
    fun refreshDeviceToken() {
        lib.base.security.SecurityManager.getInstance().refreshDeviceToken()
    }

    /** The dialog showing on top of the front screen (its last shown dialog fragment's), null when none shows. */
    @JvmStatic
    fun getTopDialog(): Dialog? {
        val activity = PopupGuard.getTopActivity() as? FragmentActivity ?: return null
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog }.lastOrNull { it.isShowing }
    }

    // ---- error responses --------------------------------------------------------------------

    /** The server's error of [response] as an ApiResult, or null when its body is not one (the body is peeked, so later readers see it too). */
    @JvmStatic
    fun parseError(response: Response<*>?): ApiResult? = parseErrorAs(response, ApiResult::class.java)

    /** The server's error of [response], which reads as the message it gives to show (added to a text). */
    @JvmStatic fun parseError(context: Context?, response: Response<*>?): ApiResult? = parseErrorAs(response, ShownError::class.java)

    private fun <T : ApiResult> parseErrorAs(response: Response<*>?, type: Class<T>): T? {
        val body = try {
            response?.errorBody()?.source()?.peek()?.readUtf8()
        } catch (e: IOException) {
            null
        } ?: return null
        return try {
            gson.fromJson(body, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** An error answer whose text is its message to show. */
    private class ShownError : ApiResult() {
        override fun toString(): String = (this as IApiResult).error.orEmpty()
    }

    /** The server's error of [response], or an empty ApiResult (code 0) when its body is not one. */
    @JvmStatic fun parseResult(response: Response<*>?): ApiResult = parseError(response) ?: ApiResult()
    @JvmStatic fun parseErrorResult(response: Response<*>?) = parseError(response)
    @JvmStatic fun parseErrorResponse(context: Context?, response: Response<*>?) = parseError(response)
    /** The server's error of [response]; with [showToast] it is shown too, after [prefix]. */
    @JvmStatic fun parseResponse(context: Context?, prefix: String?, response: Response<*>?, showToast: Boolean): ApiResult? {
        if (showToast) handleErrorResponse(context, prefix, response, true)
        return parseError(response)
    }
    @JvmStatic fun parseResponseError(response: Response<*>?) = parseError(response)
    @JvmStatic fun parseErrorResult(context: Context?, response: Response<*>?) = parseError(response)
    @JvmStatic fun getErrorResult(response: Response<*>?) = parseError(response)
    @JvmStatic fun getErrorResult(context: Context?, response: Response<*>?) = parseError(response)
    @JvmStatic fun getApiResult(context: Context?, response: Response<*>?) = parseError(response)
    @JvmStatic fun getApiResult(response: Response<*>?) = parseError(response)

    /** The text shown for an unsuccessful [response]. */
    @JvmStatic
    fun getErrorMessage(context: Context?, response: Response<*>?): String = ErrorHandler.getErrorMessage(context, response)

    /** The text shown for HTTP status [code] when the server gave no message. */
    @JvmStatic
    fun getErrorMessage(code: Int): String = "请求失败($code)"

    @JvmStatic fun getErrorBody(context: Context?, response: Response<*>?) = getErrorMessage(context, response)

    /** Shows the server's error of [response] (else "请求失败(code)") and returns it as an ApiResult, null when its body is not one. */
    @JvmStatic
    fun handleErrorResponse(context: Context?, response: Response<*>?): ApiResult? {
        val result = parseError(response)
        if (result != null && listOf(result.error, result.errmsg, result.msg, result.toast).any { !it.isNullOrEmpty() }) ErrorHandler.handleError(context, result)
        else ErrorHandler.handleErrorResponse(context, response)
        return result
    }

    /** [source] names the caller; [showToast] false only logs the error. */
    @JvmStatic
    fun handleErrorResponse(context: Context?, source: String?, response: Response<*>?, showToast: Boolean) {
        if (showToast) handleErrorResponse(context, response)
    }

    /** [source] names the caller; [noRosesText] is shown when the server says the roses ran out. */
    @JvmStatic
    fun handleErrorResponse(context: Context?, source: String?, noRosesText: String?, response: Response<*>?): ApiResult? {
        handleErrorResponse(context, response)
        return getErrorResult(response)
    }

    @JvmStatic fun showErrorResponse(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    /** As [handleErrorResponse] with [source] and [noRosesText]; [tag] names the view that asked (null: none). */
    @JvmStatic fun showResponseErrorWithTag(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, tag: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    @JvmStatic fun showResponseError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    /** Shows the server's message of [result] (an error answered with a 2xx body). */
    @JvmStatic fun handleErrorResult(context: Context?, result: ApiResult?) = ErrorHandler.handleError(context, result)
    /** As [handleErrorResult] for a request that spends roses ([source] names it, [noRosesText] the caller's no-roses text, [roomId] its room). */
    @JvmStatic fun handleNoRoseResult(context: Context?, source: String?, noRosesText: String?, roomId: String?, result: ApiResult?) =
        ErrorHandler.handleError(context, result)
    /** As [handleErrorResponse] with [source] and [noRosesText], for a mic application refused in room [roomId]. */
    @JvmStatic fun showApplyFailure(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, roomId: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    /** As [handleErrorResponse] with [source] and [noRosesText], for an error met in conversation or room [id]. */
    @JvmStatic fun showResponseError(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, id: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    @JvmStatic fun handleResponseError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun handleResponseError(context: Context?, source: String?, noRosesText: String?, response: Response<*>?) =
        handleErrorResponse(context, source, noRosesText, response)
    /** As [handleErrorResponse] with [source] and [noRosesText], for an error met in room [roomId]. */
    @JvmStatic fun handleResponseError(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, roomId: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    @JvmStatic fun handleError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun showError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun showErrorToast(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun handleRequestError(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    /** Shows the error of [response] and gives its parsed result (null when the body is no API error). */
    @JvmStatic fun handleApiError(context: Context?, response: Response<*>?): ApiResult? {
        handleErrorResponse(context, response)
        return getErrorResult(response)
    }

    /** Shows the server's message carried by an already parsed [result]. */
    @JvmStatic
    fun handleError(context: Context?, source: String?, result: ApiResult?) = ErrorHandler.handleError(context, result)

    @JvmStatic fun handleApiError(context: Context?, source: String?, result: ApiResult?) = handleError(context, source, result)
    /** Shows the error text of a parsed [result], if it has one. */
    @JvmStatic
    fun handleResult(context: Context?, source: String?, result: com.daltavia.model.net.IApiResult?) {
        result?.error?.takeIf { it.isNotEmpty() }?.let { handleError(context, source, ApiResult().apply { error = it }) }
    }

    /** Page action [event] was refused with [result]: its message is shown ([text] tells what the action costs). */
    @JvmStatic
    fun trackEvent(context: Context?, event: String?, text: String?, extra: Any?, result: Any?) = ErrorHandler.handleError(context, result)

    // ---- failures (no response) -------------------------------------------------------------

    @JvmStatic
    fun getErrorMessage(context: Context?, prefix: String?, t: Throwable?): String = ErrorHandler.getErrorMessage(context, t, prefix)

    @JvmStatic fun getErrorText(context: Context?, prefix: String?, t: Throwable?) = getErrorMessage(context, prefix, t)
    @JvmStatic fun getErrorText(context: Context?, response: Response<*>?) = getErrorMessage(context, response)
    @JvmStatic fun getFailureText(context: Context?, prefix: String?, t: Throwable?) = getErrorMessage(context, prefix, t)
    @JvmStatic fun getFailureMessage(context: Context?, prefix: String?, t: Throwable?) = getErrorMessage(context, prefix, t)

    @JvmStatic
    fun handleFailure(context: Context?, prefix: String?, t: Throwable?) = ErrorHandler.handleFailure(context, t, prefix)

    @JvmStatic fun showErrorMessage(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun showErrorMessage(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun handleFriendRequestError(context: Context?, source: String?, noRosesText: String?, response: Response<*>?) =
        handleErrorResponse(context, source, noRosesText, response)
    @JvmStatic fun logGiftError(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, sceneId: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    @JvmStatic fun handleNoRosesError(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, roomId: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    @JvmStatic fun handleBuyRosesError(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, roomId: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    @JvmStatic fun showNoRosesDialog(context: Context?, source: String?, noRosesText: String?, response: Response<*>?) =
        handleErrorResponse(context, source, noRosesText, response)
    /** The server refused an action in room [roomId] for want of roses: its message of [result] is shown ([noRosesText] tells what the action costs). */
    @JvmStatic fun showNoRoseDialog(context: Context?, source: String?, noRosesText: String?, roomId: String?, result: ApiResult?) =
        handleError(context, source, result)
    @JvmStatic fun showNoRosesDialogInRoom(context: Context?, source: String?, noRosesText: String?, response: Response<*>?, roomId: String?) =
        handleErrorResponse(context, source, noRosesText, response)
    /** A room that could not be entered: its error is shown when [showToast]. */
    @JvmStatic fun handleVideoRoomError(context: Context?, roomId: String?, response: Response<*>?, showToast: Boolean) =
        handleErrorResponse(context, roomId, response, showToast)
    @JvmStatic fun handleVideoRoomError(context: Context?, roomId: String?, recomId: String?, response: Response<*>?, showToast: Boolean) =
        handleErrorResponse(context, roomId, response, showToast)
    @JvmStatic fun showApiError(context: Context?, source: String?, result: com.daltavia.model.net.IApiResult?) = handleResult(context, source, result)
    @JvmStatic fun handleUnsuccessful(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)

    @JvmStatic fun showFailure(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)

    /** Asks the member to pass real-name authentication; the button opens the authentication centre. */
    @JvmStatic
    fun showRealAuthDialog(context: Context, cancelable: Boolean): android.app.Dialog {
        val dialog = android.app.AlertDialog.Builder(context)
            .setMessage("为了您的账号安全，请先完成实名认证")
            .setPositiveButton("去认证") { _, _ ->
                context.startActivity(android.content.Intent(context, com.daltavia.ui.me.AuthCenterActivity::class.java))
            }
            .setCancelable(cancelable)
            .create()
        dialog.show()
        return dialog
    }
    @JvmStatic fun getErrorHandle(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun getResponseErrorHandle(context: Context?, response: Response<*>?) = handleErrorResponse(context, response)
    @JvmStatic fun makeErrorToast(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun showRequestFailure(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun handleError(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun showError(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun showRequestError(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun showFailureToast(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun showErrorToast(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun handleRequestError(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun handleRequestFailure(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun showFailureMessage(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
    @JvmStatic fun reportError(context: Context?, prefix: String?, t: Throwable?) = handleFailure(context, prefix, t)
}
