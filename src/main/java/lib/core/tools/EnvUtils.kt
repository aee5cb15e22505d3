package lib.core.tools

import build.config.BuildConfig

/** What kind of build runs. */
object EnvUtils {
    /** True in a debug build. */
    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
