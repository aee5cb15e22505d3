package lib.core.debug.log

import app.common.feature.log.LogManager

/** Debug lines of the live room, written through the app's logger. */
object LogUtils2 {

    @JvmStatic
    fun d(tag: String?, msg: String?) = LogManager.getLogger().d(tag, msg)
}
