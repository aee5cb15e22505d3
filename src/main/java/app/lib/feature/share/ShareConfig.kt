package app.lib.feature.share

/**
 * What a share needs of the app: its WeChat app id, the sharer's member id and invite code (every
 * mini program path carries them), the mini program's id ([userName]: the app configures none) and
 * whether the test build is running ([isDebug]; it shares the mini program's preview version).
 */
data class ShareConfig(
    val appId: String?,
    val memberId: String?,
    val inviteCode: String?,
    val userName: String?,
    val isDebug: Boolean,
) {
    val isPreview: Boolean get() = isDebug
}
