package app.main.core.permission

/** A permission a feature asks for, as the system names it. */
interface PermissionItem {
    val permission: String
}
