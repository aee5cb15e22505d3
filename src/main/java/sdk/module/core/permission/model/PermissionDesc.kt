package sdk.module.core.permission.model

/** Why the app asks for [permission]: the title and text shown while the system asks, with an icon. */
data class PermissionDesc(
    val permission: String,
    val title: String?,
    val content: String?,
    val iconUrl: String? = null
)
