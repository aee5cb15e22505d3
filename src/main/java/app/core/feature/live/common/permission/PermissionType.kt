package app.core.feature.live.common.permission

/** The features whose use a running live room may forbid (see ModuleStarter). */
enum class PermissionType {
    USE_MIC,
    LIVE_LOVE
}
