package app.common.core.widget

import lib.common.core.uikit.UserInfoBuilder

/** The list widgets' log. */
val mLog: UserInfoBuilder.Logger
    get() = UserInfoBuilder.logger
