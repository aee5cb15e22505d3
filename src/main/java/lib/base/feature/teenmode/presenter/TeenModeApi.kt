package lib.base.feature.teenmode.presenter

import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The teen-mode (youth protection) endpoints of the member API. */
interface TeenModeApi {
    /** Opens or closes teen mode ([status] "open"/"close") with [password]; [type] says which step asks. */
    @FormUrlEncoded
    @POST("v3/members/teen_mode")
    fun changeTeenModeStatus(
        @Field("password") password: String?,
        @Field("status") status: String?,
        @Field("type") type: String?,
    ): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/members/teen_mode/verify_password")
    fun verifyPassword(@Field("password") password: String?): Call<ApiResult>

    @FormUrlEncoded
    @POST("v3/members/teen_mode/password")
    fun modifyPassword(@Field("old_password") oldPassword: String?, @Field("password") password: String?): Call<ApiResult>

    /** Closes or opens teen mode of [memberId] without the password (after a phone captcha). */
    @FormUrlEncoded
    @POST("v3/members/teen_mode/switch")
    fun switchTeenMode(
        @Field("status") status: String?,
        @Field("type") type: String?,
        @Field("member_id") memberId: String?,
    ): Call<ApiResult>

    @GET("v3/members/mine")
    fun getMineInfo(): Call<V2Member>

    @FormUrlEncoded
    @POST("v3/captcha/phone")
    fun sendCaptcha(@Field("phone") phone: String?, @Field("action") action: String?): Call<ApiResult>

    /** Checks [captcha] sent to the member's phone; [oneKeyToken] is the one-key login's number token, if any. */
    @FormUrlEncoded
    @POST("v3/captcha/phone/validate")
    fun validateCaptcha(@Field("captcha") captcha: String?, @Field("one_key_token") oneKeyToken: String?): Call<ApiResult>
}
