package app.core.base.common.utils

import android.content.Context
import app.base.core.common.utils.ActivityStateUtils

/** Whether this context can still show UI (not null, its activity not finishing or destroyed). */
fun Context?.isContextValid(): Boolean = ActivityStateUtils.isContextValid(this)
