package com.daltavia.business.common.login

import app.core.common.ui.navigation.ClickTracker

/** Where a guest's taps on member-only content lead. */
object LoginRouter {

    val loginHelper: LoginHelper = LoginHelper()

    class LoginHelper {
        /** Sends the guest to log in (the registration/login flow the guest home's button opens). */
        fun goLogin() {
            ClickTracker.startRegister()
        }
    }
}
