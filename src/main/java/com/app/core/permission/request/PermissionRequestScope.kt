package com.app.core.permission.request

import app.core.module.permission.PermissionManager

/**
 * The scope a permission request's block runs in (`onGranted { }`, `onDenied { }`, `onResult { }`):
 * the callbacks that PermissionManager.request(context, permissions) { ... } hands the answer to.
 */
typealias PermissionRequestScope = PermissionManager.Callbacks
