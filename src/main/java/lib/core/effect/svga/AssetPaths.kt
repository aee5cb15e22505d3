package lib.core.effect.svga

import app.base.common.effect.download.DownloadStatus
import app.di.AppContext
import java.io.File

/**
 * Where the downloaded effect resources (svga animations, sounds) lie: under
 * filesDir/svga_res. Each lookup gives the absolute path of an existing, non-empty file, or ""
 * when the resource has not been downloaded (callers then skip the effect). A name that is already
 * an absolute path of such a file is given back as it is.
 */
object AssetPaths {

    private const val RES_DIR = "svga_res"
    private const val SVGA = ".svga"

    @JvmField
    val instance = this

    @JvmStatic
    fun resDir(): File = File(AppContext.getContext().filesDir, RES_DIR)

    @JvmStatic
    fun resolvePath(name: String?): String {
        if (name.isNullOrBlank()) return ""
        val direct = File(name)
        if (direct.isAbsolute) return if (usable(direct)) direct.absolutePath else ""
        val file = File(resDir(), name)
        return if (usable(file)) file.absolutePath else ""
    }

    /** The path of the svga animation [name] (".svga" is added when missing). */
    @JvmStatic
    fun getSvgaPath(name: String?): String {
        if (name.isNullOrBlank()) return ""
        return resolvePath(if (name.endsWith(SVGA)) name else name + SVGA)
    }

    @JvmStatic
    fun resolveSvgaPath(name: String?): String = getSvgaPath(name)

    @JvmStatic
    fun getSvgaFilePath(name: String?): String = getSvgaPath(name)

    @JvmStatic
    fun getFilePath(name: String?): String = resolvePath(name)

    @JvmStatic
    fun getLocalPath(name: String?): String = resolvePath(name)

    @JvmStatic
    fun getResourcePath(name: String?): String = resolvePath(name)

    /** A resource named by its id and its kind's suffix (".bundle", ".svga"...). */
    @JvmStatic
    fun getResourcePath(name: String?, suffix: String): String =
        if (name.isNullOrBlank()) "" else resolvePath(if (name.endsWith(suffix)) name else name + suffix)

    @JvmStatic
    fun getAssetPath(name: String?): String = resolvePath(name)

    @JvmStatic
    fun getEffectPath(name: String?): String = resolvePath(name)

    @JvmStatic
    fun getEffectFilePath(name: String?): String = resolvePath(name)

    /** An effect named by its id: its svga animation. */
    @JvmStatic
    fun resolveEffectPath(effectId: String?): String = getSvgaPath(effectId)

    private fun usable(file: File): Boolean = file.isFile && file.length() > 0

    /**
     * The same lookups for the live rooms' effects, plus the scene the room is in (the scenes
     * have their own background music).
     */
    object EffectPathResolver {

        @Volatile
        private var scene = 0

        @JvmStatic
        fun setScene(scene: Int) {
            this.scene = scene
        }

        @JvmStatic
        fun getScene(): Int = scene

        /** The current scene's background music ("music_<scene>.mp3"), or "" if not downloaded. */
        @JvmStatic
        fun musicPath(): String = resolvePath("music_$scene.mp3")

        /** The folder the effects are downloaded to, or "" while nothing has been downloaded. */
        @JvmStatic
        fun getEffectDir(): String = resDir().let { if (it.isDirectory) it.absolutePath else "" }

        @JvmStatic
        fun resolvePath(name: String?): String = AssetPaths.resolvePath(name)

        /** A member brand's svga animation, by its name. */
        @JvmStatic
        fun resolve(name: String?): String = AssetPaths.getSvgaPath(name)

        @JvmStatic
        fun getSvgaPath(name: String?): String = AssetPaths.getSvgaPath(name)

        @JvmStatic
        fun getFilePath(name: String?): String = AssetPaths.resolvePath(name)

        @JvmField
        val instance = this

        private const val GIFT_DIR = "gift"
        private const val BUNDLE_DIR = "bundle"
        private val downloads = java.util.concurrent.ConcurrentHashMap<String, DownloadStatus>()

        @JvmStatic
        fun getPath(name: String?): String = AssetPaths.getSvgaPath(name)

        @JvmStatic
        fun getSvgaFilePath(name: String?): String = AssetPaths.getSvgaPath(name)

        @JvmStatic
        fun getBrandSvgaPath(name: String?): String = AssetPaths.getSvgaPath(name)

        @JvmStatic
        fun getEffectPath(name: String?): String = AssetPaths.resolvePath(name)

        @JvmStatic
        fun getResourcePath(name: String?): String = AssetPaths.resolvePath(name)

        @JvmStatic
        fun getLocalPath(name: String?): String = getUrlPackageName(name)

        @JvmStatic
        fun resolveEffectPath(name: String?): String = getUrlPackageName(name)

        /**
         * The local file of a resource named by its URL (the last path segment under the effect
         * folder) or by its file name; "" until it has been downloaded.
         */
        @JvmStatic
        fun getUrlPackageName(url: String?): String {
            if (url.isNullOrBlank()) return ""
            val name = url.substringBefore('?').substringAfterLast('/')
            return AssetPaths.resolvePath(name)
        }

        /** The file in the folder [dir] whose name ends with [suffix], or "". */
        @JvmStatic
        fun resolvePath(dir: String?, suffix: String?): String {
            if (dir.isNullOrBlank()) return ""
            val folder = File(dir).let { if (it.isAbsolute) it else File(AssetPaths.resDir(), dir) }
            val match = folder.listFiles()?.filter { it.isFile && it.length() > 0 }
                ?.firstOrNull { suffix.isNullOrEmpty() || it.name.endsWith(suffix) }
            return match?.absolutePath ?: ""
        }

        /** A gift's own animation: svga_res/gift/<giftId>/<name>.svga, else the shared one. */
        @JvmStatic
        fun getGiftSvgaPath(name: String?, giftId: String?): String {
            if (name.isNullOrBlank()) return ""
            val svga = if (name.endsWith(AssetPaths.SVGA)) name else name + AssetPaths.SVGA
            if (!giftId.isNullOrBlank()) {
                val own = AssetPaths.resolvePath("$GIFT_DIR/$giftId/$svga")
                if (own.isNotEmpty()) return own
            }
            return AssetPaths.getSvgaPath(svga)
        }

        @JvmStatic
        fun getAvatarSvgaPath(name: String?, giftId: String?): String = getGiftSvgaPath(name, giftId)

        @JvmStatic
        fun getGiftEffectPath(name: String?, giftId: String?): String = getGiftSvgaPath(name, giftId)

        @JvmStatic
        fun getBrandEffectPath(name: String?): String = AssetPaths.getSvgaPath(name)

        /** The blind (lucky) box gift's animation. */
        @JvmStatic
        fun getBoxSvgaPath(): String = AssetPaths.getSvgaPath("blind_box")

        @JvmStatic
        fun getBlindBoxSvgaPath(): String = getBoxSvgaPath()

        /** RUNNING while a gift's resources are being fetched, COMPLETED once they lie on disk. */
        @JvmStatic
        fun getDownloadStatus(giftId: String?): DownloadStatus {
            if (giftId.isNullOrBlank()) return DownloadStatus.NONE
            downloads[giftId]?.let { return it }
            val dir = File(File(AssetPaths.resDir(), GIFT_DIR), giftId)
            return if (dir.isDirectory && !dir.listFiles().isNullOrEmpty()) DownloadStatus.COMPLETED else DownloadStatus.NONE
        }

        @JvmStatic
        fun getDownloadState(giftId: String?): DownloadStatus = getDownloadStatus(giftId)

        @JvmStatic
        fun setDownloadStatus(giftId: String, status: DownloadStatus) {
            if (status == DownloadStatus.RUNNING) downloads[giftId] = status else downloads.remove(giftId)
        }

        /**
         * Gives the unzipped face-effect bundle folder of a gift (svga_res/bundle/<giftId>) to
         * [callback]: (true, folder) when it lies on disk, else (false, null). Nothing here fetches
         * it; the gift resource download puts it there.
         */
        @JvmStatic
        fun loadEffectBundle(giftId: String?, unzip: Boolean, callback: (Boolean, String?) -> Unit) {
            val dir = if (giftId.isNullOrBlank()) null else File(File(AssetPaths.resDir(), BUNDLE_DIR), giftId)
            if (dir != null && dir.isDirectory && !dir.listFiles().isNullOrEmpty()) {
                callback(true, dir.absolutePath)
            } else {
                callback(false, null)
            }
        }
    }
}
