package shared.lib.feature.guest.module

import app.core.common.log.Logger3

/** The guest (not logged in) screens' module: where they log. */
object GuestModule {

    @JvmStatic
    fun logger(): Logger3 = Logger3

    @JvmStatic
    fun getLogger(): Logger3 = Logger3
}
