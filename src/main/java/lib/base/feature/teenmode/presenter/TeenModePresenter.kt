package lib.base.feature.teenmode.presenter

import app.common.arch.mvp.presenter.MvpPresenter
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.V2Member
import lib.base.feature.teenmode.view.TeenModeView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requests of the teen-mode screens: opening, closing and changing the teen-mode password, and the
 * phone captcha that closes it when the password is forgotten. Each answer goes to the attached
 * view; a failed one shows the server's error text.
 */
class TeenModePresenter(
    private val api: TeenModeApi = ApiFactory.instance.create(TeenModeApi::class.java),
) : MvpPresenter<TeenModeView>() {

    fun changeTeenModeStatus(password: String, status: String, type: String) =
        request(api.changeTeenModeStatus(password, status, type)) { view?.onOpenSuccess(it) }

    /** The original password is checked before a new one is set; success moves on like an open. */
    fun verifyOriginalPassword(password: String) =
        request(api.verifyPassword(password)) { view?.onOpenSuccess(it) }

    fun modifyPassword(originalPassword: String, password: String) =
        request(api.modifyPassword(originalPassword, password)) { view?.onOpenSuccess(it) }

    fun getMineInfo() = request(api.getMineInfo()) { view?.getMineInfoSuccess(it) }

    fun sendCaptcha(phone: String?) =
        request(api.sendCaptcha(phone, "teen_mode"), { view?.sendCaptchaFail() }) { view?.sendCaptchaSuccess() }

    fun validCaptcha(captcha: String?, oneKeyToken: String?) =
        request(api.validateCaptcha(captcha, oneKeyToken)) { view?.validCaptchaSuccess() }

    fun switchTeenMode(status: String, type: String, memberId: String?) =
        request(api.switchTeenMode(status, type, memberId)) { view?.closeTeenModeSuccess() }

    private fun <T> request(call: Call<T>, onFail: () -> Unit = {}, onSuccess: (T?) -> Unit) {
        view?.showLoading()
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val v = view ?: return
                v.dismissLoading()
                if (response.isSuccessful) {
                    onSuccess(response.body())
                } else {
                    v.showError(ApiClient.parseError(response)?.error)
                    onFail()
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                val v = view ?: return
                v.dismissLoading()
                v.showError(t.message)
                onFail()
            }
        })
    }
}
