/*
 * Adds a member to the blacklist or removes one through a Retrofit service that ApiFactory builds,
 * and reports the outcome through RequestCallback2. onStart runs before the request is queued,
 * then onSuccess or onError, and onComplete comes last on the success, HTTP-error and failure
 * paths alike. Non-2xx responses also pass through ApiClient.handleErrorResponse.
 */
package app.base.ui.member.action

import android.content.Context
import app.base.callback.RequestCallback2
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** Changes how I stand to another member (blacklist); [callback] follows the request. */
class V2MemberActionHelper(private val context: Context) {

    enum class ActionType { BLACK, REMOVE_BLACK }

    /**
     * black sends the member id as a form field, while removeBlack puts it in the url path.
     */
    interface Service {
        @FormUrlEncoded
        @POST("v3/members/blacklist")
        fun black(@Field("member_id") memberId: String?): Call<ApiResult>

        @DELETE("v3/members/blacklist/{member_id}")
        fun removeBlack(@Path("member_id") memberId: String?): Call<ApiResult>
    }

    /**
     * callback may be null, and every report is then skipped; onStart runs on the caller's thread
     * before enqueue.
     */
    fun doAction(type: ActionType, memberId: String?, callback: RequestCallback2<ApiResult>?) {
        callback?.onStart()
        val service = ApiFactory.instance.create(Service::class.java)
        val call = when (type) {
            ActionType.BLACK -> service.black(memberId)
            ActionType.REMOVE_BLACK -> service.removeBlack(memberId)
        }
        call.enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                // A 2xx response can still have no body, so onSuccess may get null.
                if (response.isSuccessful) {
                    callback?.onSuccess(response.body())
                } else {
                    // The error message is read from the response before handleErrorResponse is
                    // given it.
                    val message = ApiClient.getErrorMessage(context, response)
                    ApiClient.handleErrorResponse(context, response)
                    callback?.onError(message)
                }
                callback?.onComplete()
            }

            // Reached when no response arrives, such as a network error; no response exists, so
            // only the throwable feeds the message.
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                callback?.onError(ApiClient.getErrorMessage(context, null, t))
                callback?.onComplete()
            }
        })
    }
}
