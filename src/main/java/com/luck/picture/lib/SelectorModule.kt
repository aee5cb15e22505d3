/*
 * Supplies the shared module logger used by the sheet and crop code.
 */
@file:JvmName("SelectorModule")

package com.luck.picture.lib

import app.common.feature.log.LogManager.Logger
import app.base.core.network.LoggerFactory

@JvmField
val logger: Logger = LoggerFactory.getLogger("core-uikit:selector")
