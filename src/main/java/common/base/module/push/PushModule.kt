package common.base.module.push

import app.common.feature.log.LogManager

/** The push module's shared pieces: the logger its services and receivers write to. */
object PushModule {

    @JvmStatic
    fun getLogger(): LogManager.Logger = LogManager.getLogger()
}
