package lib.core.biz.live.check.config

/** The kinds of live use a member's restrictions can bar. */
enum class PermissionType(val value: String) {
    LIVE_LOVE("live_love"),
    USE_MIC("use_mic")
}
