package app.module.auth.api.model.type

/** Which provider verifies the member's face. */
enum class AuthServiceType(val value: String) {
    WEBANK("webank");

    companion object {
        /** The provider named [value]; WeBank when none or an unknown one is named. */
        @JvmStatic
        fun from(value: String?): AuthServiceType = values().firstOrNull { it.value == value } ?: WEBANK
    }
}
