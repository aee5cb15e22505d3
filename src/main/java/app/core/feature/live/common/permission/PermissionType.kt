package app.core.feature.live.common.permission

/** The features whose use a running live room may forbid (see ModuleStarter). */
enum class PermissionType(val value: String) {
    USE_MIC("use_mic"),
    LIVE_LOVE("live_love")
}
