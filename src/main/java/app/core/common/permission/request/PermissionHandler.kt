package app.core.common.permission.request

import app.core.base.permission.callback.PermissionCallback

/** A permission request's answer for [app.core.module.permission.PermissionManager.applyPermission]: override what you handle. */
abstract class PermissionHandler : PermissionCallback()
