package app.common.media.download.resource.type.model.bean

/** The downloadable resource packs, each stored and versioned under its key. */
enum class DownloadResType(private val key: String) {
    VELTA_TIX("veltatix");

    fun getKey(): String = key

    companion object {
        /** The beauty/effect library pack whose download progress is reported. */
        @JvmStatic
        fun getVeltaTixResType(): DownloadResType = VELTA_TIX
    }
}
