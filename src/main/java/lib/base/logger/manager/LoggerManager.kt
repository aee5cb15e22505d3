package lib.base.logger.manager

import app.common.feature.log.LogManager

/** The app's logger under the name the uikit views use (the one LogManager hands out). */
object LoggerManager {

    @JvmStatic
    fun getLogger(): LogManager.Logger = LogManager.getLogger()
}
