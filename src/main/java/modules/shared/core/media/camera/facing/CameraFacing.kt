package modules.shared.core.media.camera.facing

/** Which camera a preview opens: the one facing the user or the one on the back. */
enum class CameraFacing {
    FRONT,
    BACK
}
