package com.app.core.uikit

import lib.common.core.uikit.UserInfoBuilder

/** The uikit module: its components log through [getLogger]. */
object UiKitModule {

    @JvmStatic
    fun getLogger(): UserInfoBuilder.Logger = UserInfoBuilder.logger
}

/** The uikit's log (the same as [UiKitModule.getLogger]). */
val logger: UserInfoBuilder.Logger
    get() = UserInfoBuilder.logger
