package app.common.media.download.resource.type.model.bean

/**
 * The downloadable resource packs, each stored and versioned under its key: [category] is what the
 * server calls the pack, [dirName] the folder it unzips into, [spKey] the preference that keeps the
 * version installed.
 */
enum class DownloadResType(private val key: String, val dirName: String, val spKey: String) {
    VELTA_TIX("veltatix", "veltatix_libs", "veltatix_res_version");

    /** The version the app's configuration asks for (0 until a configuration sets one). */
    var configVersion: Int = 0

    val category: String get() = key

    fun getKey(): String = key

    companion object {
        /** The beauty/effect library pack whose download progress is reported. */
        @JvmStatic
        fun getVeltaTixResType(): DownloadResType = VELTA_TIX

        /** True when [category] names the beauty/effect library pack (native libraries, verified after unzipping). */
        @JvmStatic
        fun isVeltaTixType(category: String?): Boolean = category == VELTA_TIX.key
    }
}
