package shared.modules.core.utils.context

import android.content.Context
import modules.shared.core.common.util.ContextUtils

/** Whether the context can still be used for UI (see ContextUtils.isValid). */
fun Context?.isContextValid(): Boolean = ContextUtils.isValid(this)
