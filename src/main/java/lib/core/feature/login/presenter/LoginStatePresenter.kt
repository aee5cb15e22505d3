/*
 * Wraps three Retrofit calls and hands each outcome to whichever LoginView is attached at the
 * moment the answer arrives. The callbacks read the view field when they run, not when the request
 * was made, so a request sent before attach still reaches a view attached later, and detach drops
 * answers without cancelling the calls. The api defaults to the ApiFactory instance but can be
 * passed in, for example a fake in tests.
 */
package lib.core.feature.login.presenter

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.login.bean.AccountStatusRequestBody
import com.daltavia.ui.login.bean.AccountStatusResponseBody
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.me.bean.Register
import lib.core.feature.login.view.LoginView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The phone login's requests: whether the number's account is being cancelled, the SMS captcha,
 * and logging in (or binding the phone to the WeChat account) with it. Answers go to the attached
 * [LoginView]; none arrive after [detach].
 */
class LoginStatePresenter(
    private val context: Context,
    private val api: LoginApi = ApiFactory.instance.create(LoginApi::class.java),
) {
    /**
     * The action is sent as the login request's "action" field: PHONE_LOGIN sends "login",
     * PHONE_BIND sends "bind".
     */
    enum class LoginType(val action: String) {
        PHONE_LOGIN("login"),
        PHONE_BIND("bind"),
    }

    interface LoginApi {
        @POST("v3/members/account_status")
        fun checkAccountStatus(@Body body: AccountStatusRequestBody): Call<AccountStatusResponseBody>

        @FormUrlEncoded
        @POST("v3/captcha/phone")
        fun requestCaptcha(@Field("phone") phone: String?): Call<PhoneValidateResponse>

        @FormUrlEncoded
        @POST("v3/auth/phone")
        fun login(
            @Field("action") action: String,
            @Field("phone") phone: String,
            @Field("captcha") captcha: String,
            @Field("one_key_sign") oneKeySign: String,
            @Field("wx_code") wxCode: String,
        ): Call<Register>
    }

    /**
     * Null until attach and again after detach; every callback checks it before use.
     */
    private var view: LoginView? = null

    fun attach(view: LoginView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /**
     * A non-2xx answer still calls getAccountStatus, with false and body() (Retrofit gives null
     * for error responses); a network failure gives (false, null).
     */
    fun checkAccountStatus(body: AccountStatusRequestBody) {
        api.checkAccountStatus(body).enqueue(object : Callback<AccountStatusResponseBody> {
            override fun onResponse(call: Call<AccountStatusResponseBody>, response: Response<AccountStatusResponseBody>) {
                view?.getAccountStatus(response.isSuccessful, response.body())
            }

            override fun onFailure(call: Call<AccountStatusResponseBody>, t: Throwable) {
                view?.getAccountStatus(false, null)
            }
        })
    }

    /**
     * There are three outcomes: a 2xx goes to getCaptchaSuccess, any other HTTP status to
     * getCaptchaError with the unread response, and no response to getCaptchaFailure with the
     * throwable.
     */
    fun requestCaptcha(phone: String?) {
        api.requestCaptcha(phone).enqueue(object : Callback<PhoneValidateResponse> {
            override fun onResponse(call: Call<PhoneValidateResponse>, response: Response<PhoneValidateResponse>) {
                // The view is read once, so both branches use the same reference even if detach
                // runs meanwhile.
                val v = view ?: return
                if (response.isSuccessful) v.getCaptchaSuccess(response) else v.getCaptchaError(response)
            }

            override fun onFailure(call: Call<PhoneValidateResponse>, t: Throwable) {
                view?.getCaptchaFailure(t)
            }
        })
    }

    /** Logs in with [phone] and [captcha]; [oneKeySign] tells the server about the one-key login state. */
    fun login(type: LoginType, phone: String, captcha: String, oneKeySign: String, wxCode: String) {
        // All five fields are sent on every call and none may be null here. The outcomes split as
        // for the captcha: 2xx, other status, or no answer.
        api.login(type.action, phone, captcha, oneKeySign, wxCode).enqueue(object : Callback<Register> {
            override fun onResponse(call: Call<Register>, response: Response<Register>) {
                val v = view ?: return
                if (response.isSuccessful) v.loginSuccess(response) else v.loginError(response)
            }

            override fun onFailure(call: Call<Register>, t: Throwable) {
                view?.loginFailure(t)
            }
        })
    }
}
