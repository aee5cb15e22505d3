@file:JvmName("SelectorModule")

package com.luck.picture.lib

import app.core.base.log.Logger
import common.core.log.api.LoggerFactory

/**
 * Shared logger for the selector module, used by the sheet and the crop helpers.
 */
@JvmField
val logger: Logger = LoggerFactory.getLogger("core-uikit:selector")
