package com.daltavia.ui.logout

import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.logout.bean.AuditResult
import com.daltavia.ui.me.bean.Register
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The account deletion endpoints: the pre-check of the account, and the deletion request with its reasons. */
interface LogoutApi {
    @FormUrlEncoded
    @POST("v3/members/logout/audit")
    fun auditLogout(@Field("reason") reason: String?): Call<AuditResult>

    @FormUrlEncoded
    @POST("v3/members/logout")
    fun logoutAccount(@Field("reason") reason: String?): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/captcha/phone")
    fun postCaptcha(@FieldMap params: Map<String, String?>): Call<PhoneValidateResponse?>

    @FormUrlEncoded
    @POST("v3/auth/phone")
    fun postLogin(@FieldMap params: Map<String, String>): Call<Register?>
}

private val logoutApi: LogoutApi get() = ApiFactory.instance.create(LogoutApi::class.java)

/** Checks whether the account can be deleted for [reason] (money left, open orders ...). */
fun ApiService.auditLogout(reason: String?): Call<AuditResult> = logoutApi.auditLogout(reason)

/** Asks to delete the account, for [reason]. */
fun ApiService.logoutAccount(reason: String?): Call<ApiResult> = logoutApi.logoutAccount(reason)

fun ApiService.postLogout(reason: String?): Call<ApiResult> = logoutApi.logoutAccount(reason)

/** Sends a captcha to the phone in [params] (phone, timestamp and their sign). */
fun ApiService.postCaptcha(params: Map<String, String?>): Call<PhoneValidateResponse?> = logoutApi.postCaptcha(params)

/** Signs in with the phone and the captcha sent to it ([params]: phone, captcha). */
fun ApiService.postLogin(params: Map<String, String>): Call<Register?> = logoutApi.postLogin(params)
