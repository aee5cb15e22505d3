package lib.core.effect.svga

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

        @JvmStatic
        fun resolvePath(name: String?): String = AssetPaths.resolvePath(name)

        /** A member brand's svga animation, by its name. */
        @JvmStatic
        fun resolve(name: String?): String = AssetPaths.getSvgaPath(name)

        @JvmStatic
        fun getSvgaPath(name: String?): String = AssetPaths.getSvgaPath(name)

        @JvmStatic
        fun getFilePath(name: String?): String = AssetPaths.resolvePath(name)
    }
}
