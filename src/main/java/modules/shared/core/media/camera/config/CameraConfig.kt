package modules.shared.core.media.camera.config

/** The preview size the camera is asked for (the nearest size it supports is used) and whether it faces the user. */
data class CameraConfig @JvmOverloads constructor(
    val width: Int = 720,
    val height: Int = 1280,
    val front: Boolean = true
) {
    companion object {
        @JvmStatic
        fun defaultConfig(): CameraConfig = CameraConfig()
    }
}
