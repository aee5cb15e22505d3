/*
 * Trims the title, sends it to the repository on an io thread and, back on the main thread, hands
 * the created theme to the view or shows a failure toast. The sending field marks a request in
 * flight and is cleared on both outcomes.
 */
package app.modules.business.moment.mvp.addtheme

import app.modules.business.moment.repository.MomentRepository
import com.app.core.common.toast.MessageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Sends the title (blank titles are not sent) and hands the created theme to the page. */
class MomentAddThemePresenterImpl(
    private val view: MomentAddThemeView,
    private val repository: MomentRepository,
) : MomentAddThemePresenter {

    private var sending: Disposable? = null

    override fun submit(title: String) {
        val text = title.trim()
        // Blank titles and taps while a request is pending are dropped, so at most one add-theme
        // call runs at a time.
        if (text.isEmpty() || sending != null) {
            return
        }
        view.showLoading()
        sending = repository.addTheme(text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                sending = null
                view.hideLoading()
                if (response.isSuccessful && response.body() != null) {
                    view.showThemeList(response.body())
                } else {
                    MessageUtil.showToast("创建失败")
                }
            }, {
                sending = null
                view.hideLoading()
                MessageUtil.showToast("创建失败")
            })
    }
}
