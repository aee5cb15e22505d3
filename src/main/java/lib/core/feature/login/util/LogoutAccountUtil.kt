/*
 * Both entry points reduce their input to one message and open a single dialog. Its positive
 * button posts the body, then shows a toast with the outcome. The dialog and each answer check
 * activity.isFinishing first, so nothing is shown and onConfirm is not called once the activity is
 * closing.
 */
package lib.core.feature.login.util

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.login.bean.CancelLogoutRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * An account that asked to be deleted cannot log in while the deletion is pending. This shows the
 * server's message and offers to cancel the deletion; cancelling sends [CancelLogoutRequestBody]
 * and, once the server agreed, tells the [Callback] so the login can go on.
 */
class LogoutAccountUtil(
    private val activity: Activity,
    private val callback: Callback?,
    private val api: CancelLogoutApi = ApiFactory.instance.create(CancelLogoutApi::class.java),
) {
    /**
     * onConfirm runs only after a 2xx answer to the cancel request, while the activity is not
     * finishing.
     */
    interface Callback {
        fun onConfirm()
    }

    interface CancelLogoutApi {
        @POST("v3/members/cancel_logout")
        fun cancelLogout(@Body body: CancelLogoutRequestBody): Call<ApiResult>
    }

    fun showLogoutByMessage(content: String?, body: CancelLogoutRequestBody) = show(content, body)

    /**
     * The result's error is preferred over its msg. A null result, or one where both are null,
     * falls back to DEFAULT_MESSAGE.
     */
    fun showLogoutByResult(result: com.daltavia.model.net.ApiResult?, body: CancelLogoutRequestBody) = show(result?.error ?: result?.msg, body)

    private fun show(message: String?, body: CancelLogoutRequestBody) {
        // Showing a dialog on a finishing activity can throw a window token error, so the dialog
        // is skipped.
        if (activity.isFinishing) return
        // The negative button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(message ?: DEFAULT_MESSAGE)
            .setNegativeButton(CANCEL, null)
            .setPositiveButton(CANCEL_LOGOUT) { _, _ -> cancelLogout(body) }
            .show()
    }

    private fun cancelLogout(body: CancelLogoutRequestBody) {
        api.cancelLogout(body).enqueue(object : retrofit2.Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                // The answer can arrive after the activity began finishing; returning here skips
                // both the toast and onConfirm.
                if (activity.isFinishing) return
                if (response.isSuccessful) {
                    Toast.makeText(activity, CANCELLED, Toast.LENGTH_SHORT).show()
                    callback?.onConfirm()
                } else {
                    // message() is the HTTP reason phrase, which can be empty, so the toast may
                    // show no text.
                    Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                // When the throwable has no message, the toast text is empty.
                if (!activity.isFinishing) Toast.makeText(activity, t.message ?: "", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private companion object {
        const val DEFAULT_MESSAGE = "该账号正在注销中，是否取消注销？"
        const val CANCEL = "取消"
        const val CANCEL_LOGOUT = "取消注销"
        const val CANCELLED = "已取消注销"
    }
}
