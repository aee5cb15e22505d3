package app.core.feature.live.common.permission

/** The things a screen asks to do that a running live room may forbid (see ModuleStarter). */
enum class PermissionScene(val value: String) {
    GOTO_LIVE("goto_live"),
    CREATE_LIVE("create_live"),
    USE_MIC("use_mic"),
    LIVE_LOVE("live_love")
}
