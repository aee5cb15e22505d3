package app.core.feature.live.common.permission

/** The things a screen asks to do that a running live room may forbid (see ModuleStarter). */
enum class PermissionScene {
    GOTO_LIVE,
    CREATE_LIVE,
    USE_MIC,
    LIVE_LOVE
}
