/*
 * Runs the phone-verification step of account deletion: it shows the member's phone number, asks
 * the server to send a captcha, checks the captcha the user types, and on success posts the
 * deletion with the chosen reason. Control flows from onCreate into initView and initData, then
 * from the confirm button through verifyPhoneNumber into logoutAccount, each network step chained
 * by a Retrofit callback. The reason entity read in initView and the context set in onCreate are
 * shared state that the later callbacks depend on. Every method body is wrapped in
 * AppMethodBeat.i/o tracing pairs keyed by a per-method number, and lifecycle overrides add
 * further tracing hooks.
 */
package com.daltavia.ui.logout

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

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
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.logout.bean.LogoutReasonEntity
import com.daltavia.ui.me.bean.Register
import app.di.AppUtils
import app.core.security.digest.MD5
import app.core.base.sensors.SensorsTracker
import app.core.util.Logger2
import app.core.base.toast.ToastUtils
import app.network.api.ApiClient
import java.security.NoSuchAlgorithmException
import java.util.Arrays

@NBSInstrumented
class PhoneAuthenticationActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    val TAG = PhoneAuthenticationActivity::class.java.name
    private var mLogoutReasonEntity: LogoutReasonEntity? = null
    /**
     * Stays an empty string when the current member has no phone, and then the tips text is never
     * set.
     */
    private var phoneNum = ""

    /**
     * Assigned in onCreate before initData runs, so the captcha, validate and logout callbacks can
     * pass it to the ApiClient error and failure handlers.
     */
    private var context: Context? = null

    /**
     * Records construction for the activity monitor, bracketed by the same i/o tracing pair used
     * in every method.
     */
    init {
        AppMethodBeat.i(289218)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(289218)
    }

    /**
     * Reads the current member, fills in the tips text and sends the captcha request; the toast in
     * the callback is the only sign to the user that a code was sent.
     */
    private fun initData() {
        AppMethodBeat.i(289223)
        val bean = ExtCurrentMember.mine(this)
        if (null != bean.phone) {
            phoneNum = bean.phone ?: ""
            val tvTips = findViewById<TextView>(me.daltavia.R.id.tv_authentication_tips)
            tvTips.text = getString(R.string.authentication_tips, phoneNum)
        }

        // Seconds since the epoch as a decimal string, e.g. 1234567 ms gives "1234".
        val currTimeStamp = (System.currentTimeMillis() / 1000).toString() + ""
        var sign = ""
        // If MD5 throws NoSuchAlgorithmException, sign stays an empty string and the request is
        // still sent with it.
        try {
            // 签名：手机号 + 时间戳 的字符排序后取 MD5
            sign = MD5.getSign(stringSort(bean.phone + currTimeStamp))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        val params: MutableMap<String, String> = HashMap()

        params["sign"] = sign
        params["timestamp"] = currTimeStamp
        params["action"] = "verification"

        Log.i(TAG, "apiPutCaptcha :: " + "params = " + params)

        ApiClient.getApi().putCaptcha(params)
            .enqueue(object : Callback<PhoneValidateResponse> {

                override fun onResponse(
                    call: Call<PhoneValidateResponse>,
                    response: Response<PhoneValidateResponse>,
                ) {
                    AppMethodBeat.i(289212)
                    Log.i(TAG, "apiPutCaptcha :: " + "onResponse " + response)

                    if (response.isSuccessful()) {
                        Log.i(TAG, "apiPutCaptcha :: " + "onResponse " + response.body())
                        val registerValidateResponse = response.body()
                        // The request can come back as HTTP success yet still be refused: a msg of
                        // "fail" shows the server's result text instead of the sent notice.
                        if ("fail" == registerValidateResponse!!.msg) {
                            ToastUtils.show(registerValidateResponse.result)
                        } else {
                            ToastUtils.show("验证码已发送")
                        }
                    } else {
                        // 错误处理
                        Log.i(TAG, "apiPutCaptcha :: " + "onResponse " + response.message())
                        // Non-2xx replies go to the shared error handler instead of a local toast.
                        ApiClient.handleError(context, response)
                    }
                    AppMethodBeat.o(289212)
                }

                override fun onFailure(
                    call: Call<PhoneValidateResponse>,
                    t: Throwable,
                ) {
                    AppMethodBeat.i(289211)
                    //如果请求失败
                    Log.e(TAG, "apiPutCaptcha :: " + "onFailure " + t.message)
                    ApiClient.handleFailure(context, "请求失败", t)
                    AppMethodBeat.o(289211)
                }
            })
        AppMethodBeat.o(289223)
    }


    private fun initView() {
        AppMethodBeat.i(289224)
        // The cast with as? yields null when the extra is missing or of another type, and
        // logoutAccount then returns without posting anything.
        mLogoutReasonEntity = intent.getSerializableExtra("logout_reason") as? LogoutReasonEntity
        findViewById<View>(me.daltavia.R.id.mi_navi_left_img).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(289213)
            finish()
            AppMethodBeat.o(289213)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val title = findViewById<TextView>(me.daltavia.R.id.mi_navi_title)
        title.text = getString(R.string.logout_account)
        // Confirm passes the trimmed captcha to verifyPhoneNumber, which starts the
        // validate-then-delete chain.
        findViewById<View>(me.daltavia.R.id.tv_confirm).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(289214)
            verifyPhoneNumber(findViewById<EditText>(me.daltavia.R.id.et_verify_code).text.trim().toString())
            AppMethodBeat.o(289214)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(289224)
    }

    /**
     * Sends the deletion request only after the captcha has been validated, and calls
     * AppUtils.logout only on a successful reply.
     */
    private fun logoutAccount() {
        AppMethodBeat.i(289225)
        if (mLogoutReasonEntity == null) {
            // The early return still closes its tracing bracket so each i has a matching o.
            AppMethodBeat.o(289225)
            return
        }
        var logoutReason: String?
        logoutReason = if (TextUtils.isEmpty(mLogoutReasonEntity!!.other_reason)) {
            mLogoutReasonEntity!!.must_reason.toString() + ""
        } else {
            mLogoutReasonEntity!!.must_reason.toString() + ";" + mLogoutReasonEntity!!.other_reason
        }
        ApiClient.getApi().postLogout(logoutReason)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(
                    call: Call<ApiResult>,
                    response: Response<ApiResult>,
                ) {
                    AppMethodBeat.i(289215)
                    if (response.isSuccessful()) {
                        AppUtils.logout(context, true)
                    } else {
                        ApiClient.handleError(context, response)
                    }
                    AppMethodBeat.o(289215)
                }

                // Network failures of the logout call go to the shared failure handler.
                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    Log.e(TAG, "apiPostLogout :: " + "onFailure " + t.message)
                    ApiClient.handleFailure(context, "请求失败", t)
                }
            })
        AppMethodBeat.o(289225)
    }

    /**
     * Sorts the characters by code value and joins them, so digits come before letters: "b1a2"
     * becomes "12ab", and an all-digit "132301" becomes "011233".
     */
    private fun stringSort(text: String): String {
        AppMethodBeat.i(289230)
        val array: CharArray = text.toCharArray()
        Arrays.sort(array)
        var sortStr = ""
        for (temp in array) {
            sortStr += temp
        }
        AppMethodBeat.o(289230)
        return sortStr
    }

    /**
     * An empty code shows a toast and sends nothing; otherwise it posts the captcha and, on
     * success, hands over to logoutAccount.
     */
    private fun verifyPhoneNumber(verifyCode: String) {
        AppMethodBeat.i(289231)
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showRes(R.string.mi_toast_captcha_null)
            AppMethodBeat.o(289231)
            return
        }
        // The button stops taking clicks while the request is in flight so a second tap cannot
        // send another validation; both onResponse and onFailure turn clicks back on.
        val tsTextView = findViewById<TextView>(me.daltavia.R.id.tv_confirm)
        tsTextView.isClickable = false
        val params: MutableMap<String, String> = HashMap()

        params["captcha"] = verifyCode
        params["action"] = "verification"

        // Only the parameter keys are logged, so the captcha value itself is not written to the
        // log.
        Logger2.d(TAG, "apiPostLogin :: " + "params = " + params.keys)
        ApiClient.getApi().putValidate(params)
            .enqueue(object : Callback<Register> {
                override fun onResponse(call: Call<Register>, response: Response<Register>) {
                    AppMethodBeat.i(289217)
                    val tsTextView = findViewById<TextView>(me.daltavia.R.id.tv_confirm)
                    tsTextView.isClickable = true
                    Logger2.log(TAG, response.toString())

                    if (response.isSuccessful()) {
                        logoutAccount()
                    } else {
                        // A 400 status is reported as a wrong captcha; every other error status
                        // goes to the shared handler.
                        if (response.code() == 400) {
                            ToastUtils.showRes(R.string.mi_toast_captcha_error)
                        } else {
                            ApiClient.handleError(context, response)
                        }
                    }
                    AppMethodBeat.o(289217)
                }

                override fun onFailure(call: Call<Register>, t: Throwable) {
                    AppMethodBeat.i(289216)
                    findViewById<TextView>(me.daltavia.R.id.tv_confirm).isClickable = true
                    //如果请求失败
                    Log.e(TAG, "apiPutValidate :: " + "onFailure " + t.message)
                    ApiClient.handleFailure(context, "请求失败", t)
                    AppMethodBeat.o(289216)
                }
            })
        AppMethodBeat.o(289231)
    }


    /**
     * setContentView must come before initView and initData because both look up views, and
     * context must be set before initData starts its request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PhoneAuthenticationActivity::class.java.getName())
        AppMethodBeat.i(289226)
        super.onCreate(savedInstanceState)
        setContentView(2131427422)

        context = this

        initView()
        initData()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(289226)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PhoneAuthenticationActivity::class.java.getName())
        AppMethodBeat.i(289229)
        super.onResume()
        SensorsTracker.updatePage("")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(289229)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Passes each touch to the gesture instrumentation before normal dispatch, and returns the
     * platform's result unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        AppMethodBeat.i(289227)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(289227)
    }

    override fun onPause() {
        AppMethodBeat.i(289228)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(289228)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PhoneAuthenticationActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // Tells the state monitor that the activity started before the platform's onStart runs;
        // onStop reports the matching stop the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(PhoneAuthenticationActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PhoneAuthenticationActivity::class.java.getName())
        super.onStop()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
