package common.base.module.push.vendor

/**
 * The push channel (vendor) a push service or receiver reports to PushManager: each vendor's
 * tokens and messages are told apart by it.
 */
enum class PermissionUtils(val channel: String) {
    GETUI("getui"),
    HUAWEI("huawei"),
    VIVO("vivo");
}
