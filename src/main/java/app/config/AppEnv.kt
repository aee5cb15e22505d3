package app.config

import build.config.BuildConfig

/** The build the app runs as. */
object AppEnv {
    /** A published (release) build: developer-only overrides stay off. */
    @JvmStatic
    val isRelease: Boolean
        get() = BuildConfig.IS_PUBLISH
}
