package app.common.live.support

import app.common.feature.log.LogManager

/** The live rooms' logger: the app's one logger (LogManager's). */
object LogHelper {

    @JvmField
    val logger: LogManager.Logger = LogManager.getLogger()
}
