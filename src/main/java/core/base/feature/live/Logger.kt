package core.base.feature.live

import app.common.feature.log.LogManager

/** The live module's logger (the app's one logger). */
val logger: LogManager.Logger
    get() = LogManager.getLogger()
