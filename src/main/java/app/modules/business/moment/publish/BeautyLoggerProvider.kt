package app.modules.business.moment.publish

import android.util.Log
import app.core.module.service.ServiceLocator

/**
 * The logger of the moment publishing and beauty-camera module: one shared instance whose lines
 * carry the module's prefix.
 */
object BeautyLoggerProvider {

    /** Logs onto android.util.Log with "beauty:" before each tag. */
    class BeautyLogger internal constructor() {
        private fun tag(tag: String?) = "beauty:" + tag.orEmpty()

        fun d(tag: String?, msg: String?) { Log.d(tag(tag), msg.orEmpty()) }
        fun i(tag: String?, msg: String?) { Log.i(tag(tag), msg.orEmpty()) }
        fun info(tag: String?, msg: String?) = i(tag, msg)
        fun w(tag: String?, msg: String?) { Log.w(tag(tag), msg.orEmpty()) }
        fun e(tag: String?, msg: String?) { Log.e(tag(tag), msg.orEmpty()) }

        /** [toFile] asked for the line to be kept in the log file as well; here it goes to Log. */
        fun f(tag: String?, msg: String?, toFile: Boolean) = i(tag, msg)
    }

    private val logger = BeautyLogger()

    @JvmStatic fun getLogger(): BeautyLogger = logger
    @JvmStatic fun logger(): BeautyLogger = logger
    @JvmStatic fun get(): BeautyLogger = logger

    /** Reports an analytics [event] of the moment publishing screens to the app's tracker. */
    @JvmStatic fun track(event: Any?) = ServiceLocator.getTracker().track(event)

    /** The same as [track], as the publish screen names it. */
    @JvmStatic fun postEvent(event: Any?) = track(event)
}
