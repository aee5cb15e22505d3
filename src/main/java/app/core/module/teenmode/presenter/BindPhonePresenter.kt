/*
 * Wraps two form-posted member phone endpoints in a presenter that reports back to the screen.
 * sendCaptcha and bindPhone each build a Retrofit call and hand it to request, which shows
 * loading, enqueues the call, and on the answer hides loading and then either runs that method's
 * success lambda or passes an error text to showError. The API defaults to one built by
 * ApiFactory, and a caller can pass its own instead. checkPhone is a local regex check and makes
 * no request.
 */
package app.core.module.teenmode.presenter

import app.core.base.network.factory.ApiFactory
import app.core.module.teenmode.view.BindPhoneView
import app.network.api.ApiClient
import com.daltavia.ui.login.bean.PhoneValidateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Binds a phone number to the member before teen mode can be closed by captcha: checks the number,
 * sends the captcha and binds the number with it. Answers go to the attached [BindPhoneView].
 */
class BindPhonePresenter(
    private val api: BindPhoneApi = ApiFactory.instance.create(BindPhoneApi::class.java),
) : BasePresenter() {

    interface BindPhoneApi {
        @FormUrlEncoded
        @POST("v3/members/{member_id}/phone_captcha")
        fun sendCaptcha(
            @Path("member_id") memberId: String?,
            @Field("token") token: String?,
            @Field("phone") phone: String?,
        ): Call<PhoneValidateResponse>

        /**
         * Takes the same fields as sendCaptcha plus the captcha the member typed in.
         */
        @FormUrlEncoded
        @POST("v3/members/{member_id}/phone_validate")
        fun bindPhone(
            @Path("member_id") memberId: String?,
            @Field("token") token: String?,
            @Field("phone") phone: String?,
            @Field("captcha") captcha: String?,
        ): Call<PhoneValidateResponse>
    }

    /**
     * This is null when no view is attached or the attached view is not a BindPhoneView; success
     * and error callbacks are then dropped without any notice.
     */
    private val bindView: BindPhoneView? get() = view as? BindPhoneView

    /** A mainland mobile number: 11 digits starting with 1. */
    fun checkPhone(phone: String?): Boolean = phone != null && PHONE.matches(phone)

    /**
     * The API takes memberId first and token second, while this method takes token first, so the
     * order is swapped here. The body, which may be null, goes to sendCaptchaSuccess.
     */
    fun sendCaptcha(token: String, memberId: String, phone: String) =
        request(api.sendCaptcha(memberId, token, phone)) { bindView?.sendCaptchaSuccess(it) }

    /**
     * The response body is ignored; only validCaptchaSuccess is called.
     */
    fun bindPhone(token: String, memberId: String, phone: String, captcha: String) =
        request(api.bindPhone(memberId, token, phone, captcha)) { bindView?.validCaptchaSuccess() }

    private fun request(call: Call<PhoneValidateResponse>, onSuccess: (PhoneValidateResponse?) -> Unit) {
        view?.showLoading()
        call.enqueue(object : Callback<PhoneValidateResponse> {
            override fun onResponse(call: Call<PhoneValidateResponse>, response: Response<PhoneValidateResponse>) {
                // When view is null, the elvis returns here, so an answer that arrives after the
                // view detaches changes nothing.
                view?.dismissLoading() ?: return
                // Only a 2xx status counts as success. Any other status is parsed by
                // ApiClient.parseError, and its error text, or null if it can't be parsed, is
                // shown.
                if (response.isSuccessful) onSuccess(response.body())
                else bindView?.showError(ApiClient.parseError(response)?.error)
            }

            // Runs when no HTTP answer arrived at all; the throwable's message may be null.
            override fun onFailure(call: Call<PhoneValidateResponse>, t: Throwable) {
                view?.dismissLoading() ?: return
                bindView?.showError(t.message)
            }
        })
    }

    private companion object {
        /**
         * Anchored at both ends, so "13800000000" (11 digits) matches, while "1380000000" (10
         * digits) and "23800000000" (leading 2) do not.
         */
        val PHONE = Regex("^1\\d{10}$")
    }
}
