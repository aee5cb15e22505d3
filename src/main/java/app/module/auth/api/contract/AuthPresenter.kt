package app.module.auth.api.contract

import app.module.auth.api.model.type.AuthServiceType
import app.module.framework.auth.type.AuthType

/**
 * Runs a real-name / face authentication for an [AuthView]: asks the server for the verification
 * order of [AuthServiceType] and hands it to the verification provider's SDK.
 */
interface AuthPresenter {
    /** Starts with the name and ID card number the member typed (scene RP_BIO_ONLY). */
    fun startAuth(scene: AuthType, serviceType: AuthServiceType, realName: String, idCardNo: String, source: Int)

    /** Starts (again) a scene that needs no typed data. */
    fun retryAuth(scene: AuthType, serviceType: AuthServiceType, source: Int)

    /** The member gave up; [byBack] when through the back key. */
    fun cancel(byBack: Boolean = false)
}
