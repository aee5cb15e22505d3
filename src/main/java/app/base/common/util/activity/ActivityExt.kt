package app.base.common.util.activity

import android.content.Context
import app.base.core.common.utils.ActivityStateUtils

/** Whether this context is alive and the app is in the foreground. */
fun Context?.isForeground(): Boolean = ActivityStateUtils.isForeground(this)
