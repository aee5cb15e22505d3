package app.core.feature.rtc.constant

/** The pixel layout of a frame pushed to the engine. */
enum class FramePixelFormat {
    EAC_RGBA,
    EAC_NV21;

    companion object {
        @JvmField
        val NV21 = EAC_NV21

        @JvmField
        val ARGB32 = EAC_RGBA
    }
}
