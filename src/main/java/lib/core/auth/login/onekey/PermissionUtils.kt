package lib.core.auth.login.onekey

import android.content.Context
import app.feature.login.onekey.OneKeyLogin
import com.daltavia.ui.me.bean.Register
import lib.core.feature.login.onekey.OneKeyManagerHolder
import retrofit2.Callback

/**
 * The one-key (carrier number) phone binding of the phone check pages. The carrier and its terms
 * come from the SIM ([OneKeyLogin]); the number token from the last one-key login. This build
 * carries no carrier login SDK ([OneKeyLogin] finds no number), so a bind asked for gets no token
 * from the carrier and fails: the pages then go on with the captcha check.
 */
class PermissionUtils private constructor() {

    /** The SIM's carrier with the name and address of its login terms, or null. */
    fun operatorsBean(): OneKeyLogin.OperatorInfo? = OneKeyLogin.instance.getOperatorInfo()

    /**
     * Binds the device's number ([securityNum], the token of the one-key login) to the member:
     * [listener] hears whether the carrier gave the number, [callback] the server's answer to the
     * bind. Without the carrier's SDK no number comes, so [listener] hears the failure and the bind
     * is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    fun requestBind(context: Context, securityNum: String?, listener: PermissionListener, callback: Callback<Register>) {
        listener.fail(null)
    }

    companion object {
        private val shared by lazy { PermissionUtils() }

        @JvmStatic
        fun getInstance(): PermissionUtils = shared

        /** The number token of the last one-key login, null while none ran. */
        @JvmStatic
        fun securityNum(): String? = OneKeyManagerHolder.securityNum
    }
}
