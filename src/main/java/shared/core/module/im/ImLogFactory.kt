package shared.core.module.im

import app.core.common.log.Logger3

/** The IM module's logger. */
object ImLogFactory {
    @JvmStatic
    fun getLogger(): Logger3 = Logger3
}
