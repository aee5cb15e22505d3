package lib.base.feature.teenmode.view

import app.common.arch.mvp.view.MvpView
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.V2Member

/**
 * The teen-mode screens' side of [lib.base.feature.teenmode.presenter.TeenModePresenter]: each screen
 * overrides the answers of the requests it makes; the others do nothing.
 */
interface TeenModeView : MvpView {
    fun getMineInfoSuccess(member: V2Member?) {}
    fun onOpenSuccess(result: ApiResult?) {}
    fun sendCaptchaSuccess() {}
    fun sendCaptchaFail() {}
    fun validCaptchaSuccess() {}
    fun closeTeenModeSuccess() {}
    fun showError(msg: String?)
}
