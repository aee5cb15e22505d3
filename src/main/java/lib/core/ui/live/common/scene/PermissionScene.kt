package lib.core.ui.live.common.scene

/** The places where a member's live permissions are checked before going on. */
enum class PermissionScene(val value: String) {
    GOTO_LIVE("goto_live"),
    CREATE_LIVE("create_live"),
    LIVE_LOVE("live_love"),
    USE_MIC("use_mic")
}
