package shared.lib.feature.guest.module

import app.core.common.log.Logger3
import app.core.common.ui.navigation.ClickTracker

/** The guest (not logged in) screens' module: where they log, and what their taps on things that need an account do. */
object GuestModule {

    @JvmStatic
    fun logger(): Logger3 = Logger3

    @JvmStatic
    fun getLogger(): Logger3 = Logger3

    /** A guest's tap on something that needs an account leads to registering. */
    object DialogCallback {
        @JvmStatic
        fun handleClick() = ClickTracker.startRegister()
    }
}
