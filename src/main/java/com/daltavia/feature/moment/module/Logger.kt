package com.daltavia.feature.moment.module

import app.common.feature.log.LogManager

/** The app's logger, under the name the modules import it by. */
val logger: LogManager.Logger
    get() = LogManager.getLogger()
