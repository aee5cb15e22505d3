package app.core.media.faceunity.data.config

/** The beauty (effect) SDK this build carries: its version is the key of the per-version downloads in the module configuration. */
object FaceunityUtil {

    private const val SDK_VERSION = "4.3.1"

    @JvmStatic
    fun getVersion(): String = SDK_VERSION
}
