/*
 * Runs a screen where the user proves control of a phone number before the account is logged out.
 * The user first requests a captcha for an 11-digit number, which sends a signed postCaptcha
 * request. Then the user submits the number and the typed code to postLogin, and only a successful
 * response leads to logoutAccount. logoutAccount sends the reasons carried in the launching intent
 * and, on success, calls AppUtils.logout. onCreate must run first: it sets the shared context
 * field and calls initView, which reads mLogoutReasonEntity and wires the buttons that every
 * network callback later depends on.
 */
package com.daltavia.ui.logout

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.module.service.ServiceLocator
import app.core.common.model.bean.BaseBean
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import platform.core.common.analysis.event.EventMessage
import app.core.base.toast.ToastUtils
import app.di.AppUtils
import app.core.feature.login.countdown.CaptchaCountDownTimer
import app.core.util.Logger2
import app.core.security.digest.MD5
import app.network.api.ApiClient
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.logout.bean.LogoutReasonEntity
import com.daltavia.ui.me.bean.Register
import com.daltavia.view.common.Loading
import com.daltavia.view.common.YDLineLoadingView
import me.daltavia.R.id
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.regex.Pattern

@NBSInstrumented
class BindPhoneNumberActivity : AppCompatActivity(), View.OnFocusChangeListener {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Fully qualified class name, used as the tag for every Log and Logger2 call in this class.
     */
    val TAG = BindPhoneNumberActivity::class.java.name
    /**
     * Assigned to this activity in onCreate and passed to the error handlers, the countdown timer
     * and AppUtils.logout, so it is null until onCreate has run.
     */
    var context: Context? = null
    /**
     * Filled from the "logout_reason" intent extra in initView; a null value makes logoutAccount
     * send nothing.
     */
    private var mLogoutReasonEntity: LogoutReasonEntity? = null

    init {
        // Each AppMethodBeat.i in this class is matched by an AppMethodBeat.o with the same id
        // before every exit, including early returns, so a new return path needs its own o call.
        AppMethodBeat.i(289194)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(289194)
    }

    /**
     * 请求 绑定
     */
    private fun bindPhone(phone: String, captcha: String) {
        AppMethodBeat.i(289200)
        // The pattern accepts exactly 11 digits with a leading 1. For example "13800000000"
        // passes, while "23800000000" or a 10-digit number fails.
        val match = Pattern.compile("^1\\d{10}$").matcher(phone).matches()
        // The empty check runs before the pattern result is used, so an empty field shows the
        // "null number" toast rather than the "wrong number" toast, even though the empty string
        // also fails the pattern.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.mi_toast_phone_number_null)
            AppMethodBeat.o(289200)
            return
        }
        if (!match) {
            ToastUtils.showToast(R.string.mi_toast_phone_number_error)
            AppMethodBeat.o(289200)
            return
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showToast(R.string.mi_toast_captcha_null)
            AppMethodBeat.o(289200)
            return
        }
        // Shows the spinner and blocks the complete button so a second tap cannot enqueue a
        // duplicate request; both callbacks below undo this.
        findViewById<Loading>(id.verify_loading).show()
        val mTvCommplete = findViewById<TextView>(id.tv_complete)
        mTvCommplete.isClickable = false
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["captcha"] = captcha
        // Only the keys are logged, so the phone number and captcha value stay out of the log.
        Logger2.debug(TAG, "apiPostLogin :: params = ${params.keys}")
        val call = ApiClient.getApi().postLogin(params)
        call.enqueue(object : Callback<Register?> {
            override fun onFailure(call: Call<Register?>, t: Throwable) {
                AppMethodBeat.i(289185)
                Log.e(TAG, "apiPutValidate :: onFailure " + t.message)
                // A transport failure restores the spinner, the complete button and the captcha
                // button to their idle state.
                findViewById<Loading>(id.verify_loading).hide()
                findViewById<TextView>(id.tv_complete).isClickable = true
                setCaptchaBtn(true)
                AppMethodBeat.o(289185)
            }

            override fun onResponse(
                    call: Call<Register?>,
                    response: Response<Register?>) {
                AppMethodBeat.i(289186)
                findViewById<Loading>(id.verify_loading).hide()
                val mTvCommplete = findViewById<TextView>(id.tv_complete)
                mTvCommplete.isClickable = true
                if (response.isSuccessful) {
                    // Logout is requested before the body is examined, so any 2xx response
                    // triggers it whatever the body holds.
                    logoutAccount()
                    Logger2.info(TAG, "response:$response")
                    val body: BaseBean? = response.body()
                    Logger2.info(TAG, "body:" + response.body().toString())
                    // A successful response with an empty body logs null here. logoutAccount was
                    // already called above, so the logout request has been sent either way.
                    Logger2.info(TAG, "register:" + body.toString())
                } else {
                    // An HTTP 400 is treated as a wrong captcha and gets its own toast. Every
                    // other error status goes to ApiClient.handleResponseError. Both paths record
                    // the same "error_phone_login" event.
                    if (response.code() == 400) {
                        ToastUtils.showToast(R.string.mi_toast_captcha_error)
                        ServiceLocator.get(ActivityLifecycleListener::class.java)?.track(
                            EventMessage("error_phone_login"))
                    } else {
                        ApiClient.handleResponseError(context, response)
                        ServiceLocator.get(ActivityLifecycleListener::class.java)?.track(
                            EventMessage("error_phone_login"))
                    }
                }
                AppMethodBeat.o(289186)
            }
        })
        AppMethodBeat.o(289200)
    }

    /**
     * 请求验证码
     */
    private fun getVerifyCode(phone: String) {
        AppMethodBeat.i(289201)
        val match = Pattern.compile("^1\\d{10}$").matcher(phone).matches()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.mi_toast_phone_number_null)
            AppMethodBeat.o(289201)
            return
        }
        if (!match) {
            ToastUtils.showToast(R.string.mi_toast_phone_number_error)
            AppMethodBeat.o(289201)
            return
        }
        // Disables the captcha button and shows its "getting" state while the request is in
        // flight.
        setCaptchaBtn(false)
        val timeMillis = System.currentTimeMillis()
        // Seconds since the epoch as a decimal string; for example 1 234 567 ms gives "1234".
        val time = "" + timeMillis / 1000
        var sign = ""
        try {
            // The signature is the MD5 sign of phone plus timestamp with all characters sorted. If
            // the digest algorithm is missing, sign keeps its initial value and the request is
            // still sent.
            sign = MD5.getSign(stringSort(phone + time))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val params = HashMap<String, String?>()
        params["sign"] = sign
        params["timestamp"] = time
        params["phone"] = phone
        val call = ApiClient.getApi().postCaptcha(params)
        call.enqueue(object : Callback<PhoneValidateResponse?> {
            override fun onFailure(
                    call: Call<PhoneValidateResponse?>,
                    t: Throwable) {
                AppMethodBeat.i(289187)
                Log.e(TAG, "apiPutCaptcha :: onFailure " + t.message)
                setCaptchaBtn(true)
                ApiClient.handleRequestError(context, "请求失败", t)
                AppMethodBeat.o(289187)
            }

            override fun onResponse(
                call: Call<PhoneValidateResponse?>,
                response: Response<PhoneValidateResponse?>) {
                AppMethodBeat.i(289188)
                if (response.isSuccessful) {
                    Log.i(TAG, "apiPutCaptcha :: onResponse " + response.body())
                    // The comparison is null-safe, so a missing body or msg falls through to the
                    // success branch. The !! on the next line is reached only when msg equals
                    // "fail", which means the body was present.
                    if ("fail" == response.body()?.msg) {
                        ToastUtils.showToast(response.body()!!.result)
                    } else {
                        ToastUtils.showToast("验证码已发送")
                        // Starts a countdown on the captcha button with a 30 000 ms total and a 1
                        // 000 ms step, giving 30 ticks.
                        val timer = CaptchaCountDownTimer(
                            context, findViewById<TextView>(id.daltavia_btn_captcha),
                            30 * 1000.toLong(),
                            1000.toLong())
                        timer.start()
                    }
                } else {
                    Log.i(TAG, "apiPutCaptcha :: onResponse " + response.errorBody())
                    ApiClient.handleResponseError(context, response)
                }
                // Runs after both the success and error branches, so the button's clickable state,
                // text and background are reset on every response.
                setCaptchaBtn(true)
                AppMethodBeat.o(289188)
            }
        })
        AppMethodBeat.o(289201)
    }

    /**
     * 初始化view
     */
    private fun initView() {
        AppMethodBeat.i(289202)
        // The as? cast yields null when the extra is absent or of another type, which leaves
        // logoutAccount as a no-op.
        mLogoutReasonEntity = intent.getSerializableExtra("logout_reason") as? LogoutReasonEntity
        findViewById<View>(id.mi_navi_left_img)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(289189)
                    // The left navigation image closes the screen without sending any request.
                    finish()
                    AppMethodBeat.o(289189)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        val mTextView = findViewById<TextView>(id.mi_navi_title)
        mTextView.text = getString(R.string.logout_account)
        findViewById<Loading>(id.verify_loading).hide()
        findViewById<View>(id.daltavia_btn_captcha)
            .setOnClickListener { v: View? ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(289190)
                // The phone text is trimmed before validation, so surrounding spaces do not fail
                // the 11-digit pattern.
                getVerifyCode(findViewById<EditText>(id.daltavia_phone_number).text.trim().toString())
                AppMethodBeat.o(289190)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        findViewById<View>(id.tv_complete)
            .setOnClickListener { v: View? ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(289191)
                // The phone number is trimmed but the captcha text is passed as typed.
                bindPhone(
                    findViewById<EditText>(id.daltavia_phone_number).text.trim().toString(),
                    findViewById<EditText>(id.daltavia_edit_captcha).text.toString())
                AppMethodBeat.o(289191)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        AppMethodBeat.o(289202)
    }

    /**
     * 提交注销原因并注销账号
     */
    private fun logoutAccount() {
        AppMethodBeat.i(289203)
        // Without a reason entity there is nothing to submit, so no logout request is made.
        if (mLogoutReasonEntity == null) {
            AppMethodBeat.o(289203)
            return
        }
        // Joins the required and optional reasons with ";". For example must "A" and other "B"
        // give "A;B", and an empty other gives just "A". A null must_reason becomes the text
        // "null" through Kotlin's toString on a nullable value.
        val allReason: String =
            if (TextUtils.isEmpty(mLogoutReasonEntity?.other_reason)) {
                mLogoutReasonEntity?.must_reason.toString()
            } else {
                mLogoutReasonEntity?.must_reason.toString() + ";" + mLogoutReasonEntity?.other_reason
            }
        val call = ApiClient.getApi().logoutAccount(allReason)
        call.enqueue(object : Callback<ApiResult?> {
            override fun onResponse(
                call: Call<ApiResult?>?,
                response: Response<ApiResult?>?) {
                AppMethodBeat.i(289193)
                // Only a successful response performs the local logout through AppUtils.logout.
                if (response!!.isSuccessful) {
                    AppUtils.logout(context, true)
                }
                AppMethodBeat.o(289193)
            }

            override fun onFailure(
                call: Call<ApiResult?>?,
                throwable: Throwable?) {
                AppMethodBeat.i(289192)
                // Transport failures are reported through ApiClient.handleRequestError with the
                // same generic message used by the captcha request.
                ApiClient.handleRequestError(context, "请求失败", throwable)
                AppMethodBeat.o(289192)
            }
        })
        AppMethodBeat.o(289203)
    }

    /**
     * 将字符串中的字符按升序重新排列，用于生成签名
     */
    private fun stringSort(text: String): String {
        AppMethodBeat.i(289210)
        // Arrays.sort orders chars by UTF-16 code unit, so with a digit-only input such as "31213"
        // the result is "11233". Because both the client and the signer depend on this ordering,
        // changing it changes every signature.
        val charArr = text.toCharArray()
        Arrays.sort(charArr)
        // Rebuilds the string one char at a time; the inputs are short phone-plus-timestamp
        // strings.
        var sorted = ""
        for (aCharArr in charArr) {
            sorted += aCharArr
        }
        AppMethodBeat.o(289210)
        return sorted
    }

    /**
     * 设置验证码按钮
     *
     * @param clickable true可点击 false不可点击
     */
    fun setCaptchaBtn(clickable: Boolean) {
        AppMethodBeat.i(289209)
        if (clickable) {
            val mButton = findViewById<TextView>(id.daltavia_btn_captcha)
            mButton.isClickable = true
            findViewById<TextView>(id.daltavia_btn_captcha).setText(R.string.mi_button_get_captcha)
            findViewById<TextView>(id.daltavia_btn_captcha).setBackgroundResource(
                R.drawable.shape_btn_login_countdown_normal)
        } else {
            val mButton = findViewById<TextView>(id.daltavia_btn_captcha)
            mButton.isClickable = false
            findViewById<TextView>(id.daltavia_btn_captcha).setText(R.string.mi_button_geting_captcha)
            findViewById<TextView>(id.daltavia_btn_captcha).setBackgroundResource(
                R.drawable.shape_btn_login_countdown_getting)
        }
        AppMethodBeat.o(289209)
    }

    /**
     * setContentView must come before initView, because initView and every later findViewById look
     * up views in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BindPhoneNumberActivity::class.java.name)
        AppMethodBeat.i(289204)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_bind_phone_number)
        context = this
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(289204)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Focus on the captcha field shows and starts the bottom line loader and hides the top one;
     * focus on the phone field does the reverse. Losing focus leaves both loaders as they are.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        AppMethodBeat.i(289206)
        when (v?.id) {
            id.daltavia_edit_captcha ->                 //验证码
                if (hasFocus) {
                    findViewById<View>(id.daltavia_loading_top).visibility = View.INVISIBLE
                    findViewById<View>(id.daltavia_loading_bottom).visibility = View.VISIBLE
                    findViewById<YDLineLoadingView>(id.daltavia_loading_bottom).start()
                }
            id.daltavia_phone_number ->                 //电话号码
                if (hasFocus) {
                    findViewById<View>(id.daltavia_loading_top).visibility = View.VISIBLE
                    findViewById<YDLineLoadingView>(id.daltavia_loading_top).start()
                    findViewById<View>(id.daltavia_loading_bottom).visibility = View.INVISIBLE
                }
        }
        AppMethodBeat.o(289206)
    }

    /**
     * Passes each touch event to NBSGestureInstrument before normal dispatch; the return value
     * comes only from the superclass.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The lifecycle overrides from here on wrap their super calls with instrumentation hooks and
     * add no screen behaviour of their own.
     */
    override fun onDestroy() {
        AppMethodBeat.i(289205)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(289205)
    }

    /**
     * Delegates unchanged, so the back key follows the default activity handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(289207)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(289207)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BindPhoneNumberActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BindPhoneNumberActivity::class.java.name)
        AppMethodBeat.i(289208)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(289208)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BindPhoneNumberActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BindPhoneNumberActivity::class.java.name)
        super.onStop()
    }

    /**
     * Reports the window focus change to AppMethodBeat after the superclass has handled it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
