package com.app.base.core

import app.common.feature.log.LogManager

/** The live room kit's entry to the app's services; here its logger. */
object CoreKit {

    @JvmStatic
    fun logger(): LogManager.Logger = LogManager.getLogger()
}
