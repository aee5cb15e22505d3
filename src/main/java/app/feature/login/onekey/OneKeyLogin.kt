package app.feature.login.onekey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.daltavia.ui.login.NewLoginActivity
import app.core.event.bus.events.LoginStateEvent
import lib.common.core.event.bus.EventBusHelper
import lib.core.feature.login.onekey.OneKeyManagerHolder
import lib.core.feature.login.presenter.LoginStatePresenter

/**
 * The login pages' one-key (carrier number) login. This build carries no carrier login SDK, so a
 * started login always reports that no number is available (an empty [LoginStateEvent]) and the
 * login goes on with the SMS captcha page; the carrier is still read from the SIM for the terms
 * the pages show.
 */
class OneKeyLogin private constructor() {

    /** The SIM's carrier and the name and address of its login terms. */
    class OperatorInfo(val brandName: String, val clauseName: String, val clauseUrl: String)

    /**
     * Asks the carrier for the device's number; the answer comes as a [LoginStateEvent] for
     * [isPhoneLogin]'s page ([oneKey] says whether to log in right away with it).
     */
    fun startLogin(activity: Activity, isPhoneLogin: Boolean, oneKey: Boolean, retry: Boolean) {
        OneKeyManagerHolder.securityNum = null
        EventBusHelper.post(LoginStateEvent("", isPhoneLogin, false))
    }

    /** One-key login is not possible: continues with the captcha login (or phone binding). */
    fun resumeLogin(activity: Activity, isPhoneLogin: Boolean) =
        openCaptchaLogin(activity, if (isPhoneLogin) LoginStatePresenter.LoginType.PHONE_LOGIN else LoginStatePresenter.LoginType.PHONE_BIND, null)

    fun oneKeyLoginPhone(activity: Activity, phone: String?) =
        openCaptchaLogin(activity, LoginStatePresenter.LoginType.PHONE_LOGIN, phone)

    fun oneKeyLoginWx(activity: Activity, phone: String?) =
        openCaptchaLogin(activity, LoginStatePresenter.LoginType.PHONE_BIND, phone)

    private fun openCaptchaLogin(activity: Activity, type: LoginStatePresenter.LoginType, phone: String?) {
        if (activity.isFinishing) return
        activity.startActivity(
            Intent(activity, NewLoginActivity::class.java)
                .putExtra("page_wechat_bind_num", type)
                .putExtra("phone", phone)
        )
    }

    /** The carrier of the SIM, or null without one or for a carrier with no login terms. */
    fun getOperatorInfo(): OperatorInfo? = context?.let { operatorOf(simOperator(it)) }

    companion object {
        @JvmStatic
        val instance: OneKeyLogin by lazy { OneKeyLogin() }

        private var context: Context? = null

        /** Gives the one-key login the application context it reads the SIM with. */
        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }

        private fun simOperator(context: Context): String? =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperator

        /** The carrier of MCC+MNC code [code] ("46000" ...). */
        @JvmStatic
        fun operatorOf(code: String?): OperatorInfo? = when (code) {
            "46000", "46002", "46004", "46007", "46008" ->
                OperatorInfo("中国移动提供认证服务", "《中国移动认证服务条款》", "https://wap.cmpassport.com/resources/html/contract.html")
            "46001", "46006", "46009" ->
                OperatorInfo("中国联通提供认证服务", "《联通统一认证服务条款》", "https://ms.zzx9.cn/html/oauth/protocol2.html")
            "46003", "46005", "46011" ->
                OperatorInfo("中国电信提供认证服务", "《天翼账号服务与隐私协议》", "https://e.189.cn/sdk/agreement/detail.do")
            else -> null
        }
    }
}
