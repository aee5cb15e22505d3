package lib.core.auth.login.onekey

/** The answer of the carrier for a one-key request: its number token, or the failure [code]. */
interface PermissionListener {
    fun fail(code: Int?)

    fun success(securityNum: String)
}
