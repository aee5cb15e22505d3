package app.core.module.teenmode.presenter

import app.common.arch.mvp.presenter.MvpPresenter
import app.common.arch.mvp.view.MvpView

/** The presenter type of the teen-mode bind-phone screen (see [BindPhonePresenter]). */
open class BasePresenter : MvpPresenter<MvpView>()
