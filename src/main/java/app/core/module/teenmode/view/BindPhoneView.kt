/*
 * The callbacks BindPhonePresenter makes: one per successful request, or showError with a server
 * or network message that may be null.
 */
package app.core.module.teenmode.view

import app.common.arch.mvp.view.MvpView
import com.daltavia.ui.login.bean.PhoneValidateResponse

/** The bind-phone screen's side of [app.core.module.teenmode.presenter.BindPhonePresenter]. */
interface BindPhoneView : MvpView {
    fun sendCaptchaSuccess(response: PhoneValidateResponse?)
    fun validCaptchaSuccess()
    fun showError(msg: String?)
}
