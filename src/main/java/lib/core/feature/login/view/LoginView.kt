/*
 * Seven callbacks, one for each outcome of the presenter's three requests. Account status reports
 * success as a flag with the body. Captcha and login each split into success (2xx), error (other
 * HTTP status) and failure (no response).
 */
package lib.core.feature.login.view

import com.daltavia.ui.login.bean.AccountStatusResponseBody
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.me.bean.Register
import retrofit2.Response

/** The phone login screen's side of [lib.core.feature.login.presenter.LoginStatePresenter]. */
interface LoginView {
    fun getAccountStatus(isSuccess: Boolean, body: AccountStatusResponseBody?)
    fun getCaptchaSuccess(response: Response<PhoneValidateResponse>)
    fun getCaptchaError(response: Response<PhoneValidateResponse>)
    fun getCaptchaFailure(throwable: Throwable)
    fun loginSuccess(response: Response<Register>)
    fun loginError(response: Response<Register>)
    fun loginFailure(throwable: Throwable)
}
