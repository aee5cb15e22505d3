package core.module.common.account.auth

import com.google.gson.annotations.SerializedName

/**
 * A member's real-name (zhima) verification state. Callers only ask whether it passed; a state
 * the server sends that is not listed here reads as null, i.e. not passed.
 */
enum class VerifyStatus {
    @SerializedName(value = "pass", alternate = ["PASS"])
    PASS
}
