package app.core.uikit.view.configure.manager

/**
 * Tells where a configured image lives by its key: a web address (kept in memory once loaded),
 * a file of the app's assets, or a file on the device.
 */
object PathChecker {

    private val ASSET_PREFIXES = listOf("file:///android_asset/", "asset://")

    /** A web image: http or https. */
    @JvmStatic
    fun isMemoryKey(key: String): Boolean = key.startsWith("http://") || key.startsWith("https://")

    /** An image of the app's assets. */
    @JvmStatic
    fun isAssetKey(key: String): Boolean = ASSET_PREFIXES.any { key.startsWith(it) }

    /** An image file on the device: an absolute path or a file address outside the assets. */
    @JvmStatic
    fun isDiskKey(key: String): Boolean = !isAssetKey(key) && (key.startsWith("/") || key.startsWith("file://"))

    /** The asset path of an asset key. */
    internal fun assetPath(key: String): String = ASSET_PREFIXES.first { key.startsWith(it) }.let { key.removePrefix(it) }

    /** The file path of a disk key. */
    internal fun filePath(key: String): String = key.removePrefix("file://")
}
