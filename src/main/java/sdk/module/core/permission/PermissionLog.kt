package sdk.module.core.permission

import app.common.feature.log.LogManager

/** The permission module's log. */
object PermissionLog {

    @JvmStatic
    fun logger(): LogManager.Logger = LogManager.getLogger()
}
