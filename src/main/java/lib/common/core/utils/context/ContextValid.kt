package lib.common.core.utils.context

import android.content.Context
import app.common.base.utils.context.isHostActivityRunning

/** Whether there is a context and the activity it belongs to is still running. */
fun Context?.isValid(): Boolean = this != null && isHostActivityRunning()
