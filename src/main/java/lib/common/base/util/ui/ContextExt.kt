package lib.common.base.util.ui

import android.content.Context
import app.media.file.ActivityUtils

/** Whether this context can still show things: an activity that is neither finishing nor destroyed, or any other context. */
fun Context.isContextAlive(): Boolean = ActivityUtils.isContextAlive(this)
