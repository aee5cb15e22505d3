package com.daltavia.feature.moment.module

import app.common.feature.log.LogManager

/** The app's logger, under the name the modules import it by. */
val logger: LogManager.Logger
    get() = LogManager.getLogger()

/** The same logger, as the share handlers call it. */
fun logger(): LogManager.Logger = LogManager.getLogger()
