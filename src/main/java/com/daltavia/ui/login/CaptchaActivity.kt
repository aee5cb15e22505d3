/*
 * Runs the phone verification-code screen of the login flow. It reads the phone number and login
 * type from the launching intent, starts a 60-second resend countdown, and submits the code to
 * LoginPresenter once the entry is exactly four digits. The presenter answers through the
 * LoginView callbacks. A successful login saves the member, records the login and opens
 * MainActivity for an existing account ("login" action) or NewUIBaseInfoActivity otherwise. Errors
 * clear the input and may pass to LogoutAccountUtil. The countdown and the captcha button share
 * state: the button stays unclickable while the timer runs, until the timer finishes or a captcha
 * error cancels it.
 */
package com.daltavia.ui.login

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import lib.core.platform.report.LoginTracker
import lib.core.platform.report.event.LoginEvent
import lib.common.core.event.bus.EventBusHelper
import app.shared.common.utils.crypto.CryptoUtils
import app.media.file.DensityUtils
import app.core.base.log.Logger
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.di.ActivityStack
import app.media.file.ActivityUtils
import app.core.security.digest.MD5
import app.core.helper.task.TaskUtils
import app.analytics.Analytics
import lib.core.feature.login.onekey.OneKeyManagerHolder as OneKeyHelper
import lib.core.feature.login.presenter.LoginStatePresenter as LoginPresenter
import lib.core.feature.login.util.FontCompatUtils
import lib.core.feature.login.util.LogoutAccountUtil
import lib.core.feature.login.view.LoginView
import lib.core.util.LoginRecordUtils
import app.util.PrefUtils
import app.network.api.ApiClient
import com.obrovan.yueai.MainActivity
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
import com.daltavia.base.common.utils.DeviceUtil
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.doSaveFile
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.login.bean.AccountStatusResponseBody
import com.daltavia.ui.login.bean.CancelLogoutRequestBody
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.login.view.PhoneCodeView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Register
import com.google.gson.Gson
import me.daltavia.R.id
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

@NBSInstrumented
class CaptchaActivity : BaseActivity(), View.OnClickListener, LoginView {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Holds the simple class name, used as the log tag by every Log and Logger call in this class.
     */
    private val TAG: String

    /**
     * Built once in the constructor, but it only touches views when started, and the first start
     * is in onCreate after setContentView. That order keeps findViewById from running before the
     * layout exists.
     */
    private val mCountDownTimer: CountDownTimer
    /**
     * Loaded in onCreate from ExtCurrentMember.mine. Every update goes through ?., so if no member
     * is stored, the phoneValidate and id writes are skipped.
     */
    private var currentMember: CurrentMember? = null
    private var isBindPhone: String? = null
    // "1"/"0" for SIM presence, or the lower-case MD5 of the one-key login number
    private var jpushPhoneMember: String
    private var loginPresenter: LoginPresenter? = null
    /**
     * Read from the launching intent. Only PHONE_BIND chooses the bind request; null or any other
     * value falls through to phone login.
     */
    private var loginType: LoginPresenter.LoginType? = null
    private var mLogoutAccountUtil: LogoutAccountUtil? = null
    /**
     * Comes from the "page_phone_num" extra. It is shown in the header and sent with every
     * captcha, login and cancel-logout request.
     */
    private var phone: String? = null

    init {
        AppMethodBeat.i(288074);
        this.TAG = CaptchaActivity::class.java.simpleName
        this.jpushPhoneMember = ""
        // Counts down 60,000 ms in 1,000 ms steps. While it runs, the button is disabled and shows
        // the remaining whole seconds; when it ends, the button becomes clickable again as a
        // resend button.
        this.mCountDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(60), 1000) {
            public override fun onFinish() {
                AppMethodBeat.i(288072);
                // onFinish is the normal way the button is re-enabled after a request. The captcha
                // error callbacks are the other way, because they cancel the timer early.
                findViewById<TextView>(id.daltavia_btn_captcha).isClickable = true
                findViewById<TextView>(id.daltavia_btn_captcha).text = "重新发送"
                findViewById<TextView>(id.daltavia_btn_captcha).setEnabled(true)
                AppMethodBeat.o(288072);
            }

            public override fun onTick(millisUntilFinished: Long) {
                AppMethodBeat.i(288073);
                findViewById<TextView>(id.daltavia_btn_captcha).isClickable = false
                // Integer division truncates, so a tick with 42,700 ms left shows 42.
                findViewById<TextView>(id.daltavia_btn_captcha).text =
                    "获取验证码(" + (millisUntilFinished / 1000) + ")"
                findViewById<TextView>(id.daltavia_btn_captcha).setEnabled(false)
                AppMethodBeat.o(288073);
            }
        }
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(288074);
    }

    private final fun checkCaptcha(captcha: String?) {
        AppMethodBeat.i(288078);
        // Pattern.matches needs the whole string to match, so only exactly four digits pass. For
        // example, "123" and "12345" are rejected and "0427" is submitted. This is why partial
        // input from onInputIncomplete never triggers a request.
        if (captcha != null && Pattern.matches("\\d{4}$", captcha)) {
            if (this.loginType != null && (loginType === LoginPresenter.LoginType.PHONE_BIND)) {
                phoneBind(phone, captcha)
            } else {
                phoneLogin(phone, captcha)
            }
        }
        AppMethodBeat.o(288078);
    }

    /**
     * Parsed login errors end up here. The error is passed to LogoutAccountUtil together with a
     * prepared cancel-logout request body: login kind "phone", the hardware UUID, the phone
     * encrypted with the MEMBER key, and the value computed in onCreate.
     */
    private final fun handleLoginError(apiResult: ApiResult?) {
        AppMethodBeat.i(288085);
        // mLogoutAccountUtil is set in onCreate. Before that, the ?. call does nothing.
        mLogoutAccountUtil?.showLogoutByResult(
            apiResult, CancelLogoutRequestBody(
                "phone",
                DeviceUtil.getHwUuid(this),
                CryptoUtils.encrypt(phone, CryptoUtils.CryptoKeyType.MEMBER),
                jpushPhoneMember
            )
        )
        AppMethodBeat.o(288085);
    }

    private final fun hideSoftInput() {
        AppMethodBeat.i(288086);
        // Called from onDestroy so the soft keyboard that onResume opened does not stay on screen
        // after the activity is gone.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        AppMethodBeat.o(288086);
    }

    private final fun initListener() {
        AppMethodBeat.i(288087);
        findViewById<ImageButton>(id.daltavia_btn_back).setOnClickListener(this)
        findViewById<TextView>(id.daltavia_btn_captcha).setOnClickListener(this)
        // Both input callbacks go to checkCaptcha. The four-digit check there decides whether to
        // submit, not which callback fired.
        findViewById<PhoneCodeView>(id.daltavia_phone_view).setOnInputListener(object :
            PhoneCodeView.OnInputListener {
            public override fun onInputIncomplete(code: String) {
                AppMethodBeat.i(288062);
                checkCaptcha(code)
                AppMethodBeat.o(288062);
            }

            public override fun onSuccess(code: String) {
                AppMethodBeat.i(288063);
                checkCaptcha(code)
                AppMethodBeat.o(288063);
            }
        })
        AppMethodBeat.o(288087);
    }

    private final fun initLogoutAccountUtil() {
        AppMethodBeat.i(288088);
        mLogoutAccountUtil = LogoutAccountUtil(this, CancelLogoutToastCallback())
        AppMethodBeat.o(288088);
    }

    private final fun initView() {
        AppMethodBeat.i(288089);
        findViewById<ConstraintLayout>(id.layout_root)?.setBackgroundResource(R.drawable.bg_find_love_tab)
        // dp2px converts the 300 dp by 48 dp button size into pixels for the current screen
        // density.
        findViewById<TextView>(id.daltavia_btn_captcha)?.layoutParams?.width = DensityUtils.dp2px(300)
        findViewById<TextView>(id.daltavia_btn_captcha)?.layoutParams?.height = DensityUtils.dp2px(48)
        findViewById<TextView>(id.daltavia_btn_captcha)?.paint?.typeface =
            Typeface.DEFAULT_BOLD
        findViewById<TextView>(id.daltavia_btn_captcha)?.setTextSize(16f)
        findViewById<TextView>(id.daltavia_text_phone)?.setTextColor(Color.parseColor("#666666"))
        // The header shows the number with a fixed +86 prefix. A missing extra would show the text
        // "null".
        findViewById<TextView>(id.daltavia_text_phone).text = "已发送到:+86 $phone"
        AppMethodBeat.o(288089);
    }

    /**
     * Marks the button unclickable for the duration of the request. A missing phone is sent as an
     * empty string rather than null.
     */
    private final fun phoneBind(phone: String?, key: String) {
        AppMethodBeat.i(288101);
        findViewById<TextView>(id.daltavia_btn_captcha).isClickable = false
        loginPresenter?.login(
            LoginPresenter.LoginType.PHONE_BIND, phone ?: "", key, jpushPhoneMember, ""
        )
        AppMethodBeat.o(288101);
    }

    /**
     * Same as phoneBind except for the login type, so both take the same path through the
     * presenter callbacks.
     */
    private final fun phoneLogin(phone: String?, key: String) {
        AppMethodBeat.i(288102);
        findViewById<TextView>(id.daltavia_btn_captcha).isClickable = false
        loginPresenter?.login(
            LoginPresenter.LoginType.PHONE_LOGIN, phone ?: "", key, jpushPhoneMember, ""
        )
        AppMethodBeat.o(288102);
    }

    /**
     * The timer is started before the request so the countdown shows at once. If the request
     * fails, getCaptchaError or getCaptchaFailure cancels the timer and re-enables the button.
     */
    private final fun regetCaptcha(phone: String?) {
        AppMethodBeat.i(288103);
        startTimer()
        findViewById<TextView>(id.daltavia_btn_captcha).isClickable = false
        loginPresenter?.requestCaptcha(phone)
        AppMethodBeat.o(288103);
    }

    private final fun startTimer() {
        AppMethodBeat.i(288104);
        // The button is unclickable while the timer runs, so onClick cannot restart a countdown
        // that is already active.
        mCountDownTimer.start()
        AppMethodBeat.o(288104);
    }

    public override fun finish() {
        AppMethodBeat.i(288079);
        // Only when this activity is the root of its task is TaskUtils.refreshTask called before
        // the normal finish.
        if (ActivityUtils.isTaskRoot(this)) {
            TaskUtils.refreshTask(this)
        }
        super.finish()
        AppMethodBeat.o(288079);
    }

    public override fun getAccountStatus(
        isSuccess: Boolean,
        bodyBean: AccountStatusResponseBody?
    ) {
        AppMethodBeat.i(288080);
        AppMethodBeat.o(288080);
    }

    /**
     * Handles a captcha request that got an HTTP error. It stops the countdown and re-enables the
     * button, but leaves the last countdown text on it. ApiClient.handleError then reports the
     * response.
     */
    public override fun getCaptchaError(response: Response<PhoneValidateResponse>) {
        AppMethodBeat.i(288081);
        findViewById<TextView>(id.daltavia_btn_captcha).isClickable = true
        findViewById<TextView>(id.daltavia_btn_captcha).setEnabled(true)
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel()
        }
        ApiClient.handleError(this, response)
        AppMethodBeat.o(288081);
    }

    /**
     * Handles a captcha request that failed without a response. Unlike getCaptchaError, it also
     * resets the button label to the get-captcha string.
     */
    public override fun getCaptchaFailure(t: Throwable) {
        AppMethodBeat.i(288082);
        findViewById<TextView>(id.daltavia_btn_captcha).isClickable = true
        findViewById<TextView>(id.daltavia_btn_captcha).setEnabled(true)
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel()
        }
        findViewById<TextView>(id.daltavia_btn_captcha).setText(R.string.mi_button_get_captcha)
        ApiClient.handleFailure(this, "请求失败", t)
        AppMethodBeat.o(288082);
    }

    public override fun getCaptchaSuccess(response: Response<PhoneValidateResponse>) {
        AppMethodBeat.i(288083);
        // A body whose msg is "fail" shows the server's result text. A null body makes msg null,
        // so it takes the else branch and shows the code-sent toast.
        if ("fail" == (response.body()?.msg)) {
            ToastUtils.showToast(response.body()!!.result)
        } else {
            ToastUtils.showToast("验证码已发送")
        }
        AppMethodBeat.o(288083);
    }

    /**
     * Every resources lookup on this activity passes through FontCompatUtils before the Resources
     * object is returned.
     */
    public override fun getResources(): Resources {
        AppMethodBeat.i(288084);
        val resources: Resources = super.getResources()
        FontCompatUtils.getResources(resources)
        AppMethodBeat.o(288084);
        return resources
    }

    public override fun loginError(response: Response<Register>) {
        AppMethodBeat.i(288090);
        // Clears the entered code so the user can type a new one. The next four digits submit
        // again through checkCaptcha.
        findViewById<PhoneCodeView>(id.daltavia_phone_view)?.clearCode()
        val parseError =
            ApiClient.parseError(this, response)
        SensorsTracker.track(
            "usr_auth",
            SensorsModel.build().fail_reason(parseError?.code.toString()).is_success(false)
        )
        handleLoginError(parseError)
        Analytics.getTracker().track("/action/login_or_register") {
            AppMethodBeat.i(288066);
            this.put("tag", "CaptchaActivity")
            this.put("result", "fail")
            this.put("code", parseError?.code.toString())
            this.put("login_type", "Captcha")
            AppMethodBeat.o(288066);
        }
        AppMethodBeat.o(288090);
    }

    /**
     * Error handler for the raw-body login path. It matches loginError but records no
     * "/action/login_or_register" analytics event.
     */
    public fun loginErrorRaw(response: Response<ResponseBody>) {
        AppMethodBeat.i(288091);
        Logger.debug(TAG, "===== loginErrorRaw =====")
        findViewById<PhoneCodeView>(id.daltavia_phone_view)?.clearCode()
        val parseError =
            ApiClient.parseError(this, response)
        SensorsTracker.track(
            "usr_auth",
            SensorsModel.build().fail_reason(parseError?.code.toString()).is_success(false)
        )
        handleLoginError(parseError)
        AppMethodBeat.o(288091);
    }

    public override fun loginFailure(t: Throwable) {
        AppMethodBeat.i(288092);
        findViewById<PhoneCodeView>(id.daltavia_phone_view)?.clearCode()
        // Network or parse failure with no response. Only the code is cleared and the failure
        // reported; LogoutAccountUtil is not involved because there is no ApiResult.
        ApiClient.handleFailure(this, "请求失败", t)
        Analytics.getTracker().track("/action/login_or_register") {
            AppMethodBeat.i(288069);
            this.put("tag", "CaptchaActivity")
            this.put("result", "fail")
            this.put("login_type", "Captcha")
            AppMethodBeat.o(288069);
        }
        AppMethodBeat.o(288092);
    }

    public override fun loginSuccess(response: Response<Register>) {
        AppMethodBeat.i(288093);
        // Without a body there is nothing to save or route on, so the screen stays open. The early
        // return closes the AppMethodBeat bracket itself so the entry call still has its matching
        // exit.
        if (response.body() == null) {
            AppMethodBeat.o(288093);
            return
        }
        currentMember?.phoneValidate = true
        val register = response.body()
        // The stored member gets the server user_id, or "" when it is absent, and is saved before
        // the full Register record.
        currentMember?.id = register?.user_id ?: ""
        ExtCurrentMember.save(this, currentMember)
        if (register != null) {
            doSaveFile(register)
            ExtCurrentMember.save(this, register)
            LoginTracker.setUserId(register.user_id ?: "")
            LoginTracker.setUserProperty("phoneValidate", true)
            val registerAt = register.register_at
            if (registerAt != null) {
                // The registration time is written with a commit so it is stored before the next
                // screen starts.
                PrefUtils.saveStringCommit(
                    this, "user_register_at",
                    registerAt
                )
                Log.i(TAG, "phoneBind : register_at :: " + register.register_at)
            }
            val intent = Intent()
            Logger.info(TAG, "login === " + ("login" == register.action))
            // Exactly "login" marks an existing account and goes to MainActivity. Any other
            // action, including null, is treated as a new registration and goes to the base-info
            // screen.
            if ("login" == register.action) {
                LoginRecordUtils.record(register.register_at ?: "", "l")
                intent.putExtra("is_from_register", true)
                intent.setClass(this, MainActivity::class.java)
                // The separate saveBoolean calls are followed by an explicit commit in both
                // branches.
                PrefUtils.saveBoolean("finish_base_infos", true)
                PrefUtils.commit()
                SensorsTracker.track(
                    "login_register",
                    SensorsModel.build()
                        .is_register(false)
                        .is_success(true)
                        .bind_wechat(register.wechat_validate)
                        .bind_phone(true)
                )
                PrefUtils.saveBooleanCommit(this, "register_status", true)
                // Only the existing-account branch posts a LoginEvent carrying the user id and
                // token, each defaulting to "".
                EventBusHelper.post(
                    LoginEvent(
                        register.user_id ?: "", register.token ?: ""
                    )
                )
            } else {
                LoginRecordUtils.record("", "r")
                intent.setClass(this, NewUIBaseInfoActivity::class.java)
                PrefUtils.saveBoolean("register_status", true)
                PrefUtils.saveBoolean("phone_status", true)
                PrefUtils.commit()
            }
            Analytics.getTracker().track("/action/login_or_register") {
                AppMethodBeat.i(288071);
                this.put("tag", "CaptchaActivity")
                this.put("action", register.action)
                this.put("result", "success")
                this.put("login_type", "Captcha")
                this.put(
                    "device_token",
                    response.raw().request().header("DeviceToken") ?: ""
                )
                AppMethodBeat.o(288071);
            }
            startActivity(intent)
            // Calls this class's finish, so the task-root check runs before the next screen is
            // shown.
            finish()
        }
        SensorsTracker.track(
            "usr_auth", SensorsModel.build().fail_reason("")
                .is_success(true)
        )
        // Also closes GuideActivity and NewLoginActivity so the back stack does not return into
        // the login flow. This runs even when the body could not be parsed into a Register.
        ActivityStack.finishActivity(this, GuideActivity::class.java)
        ActivityStack.finishActivity(this, NewLoginActivity::class.java)
        AppMethodBeat.o(288093);
    }

    /**
     * bytes() can throw IOException, and JSONObject throws JSONException when the body is not a
     * JSON object. Callers must handle both.
     */
    @Throws(IOException::class, JSONException::class)
    public fun loginSuccessRaw(response: Response<ResponseBody>) {
        AppMethodBeat.i(288094);
        Logger.debug(TAG, "===== loginSuccessRaw =====")
        if (response.body() == null) {
            AppMethodBeat.o(288094);
            return
        }
        // bytes() consumes the body stream, so the text is read once and reused for both org.json
        // and Gson.
        val body = String(
            response.body()?.bytes() ?: "{}".toByteArray(Charsets.UTF_8),
            Charsets.UTF_8
        )
        val json = JSONObject(body)
        // optString returns "" for a missing key, so an absent id becomes an empty user id rather
        // than an exception.
        LoginTracker.setUserId(json.optString("id"))
        LoginTracker.setUserProperty("phoneValidate", true)
        currentMember?.phoneValidate = true
        currentMember?.id = json.optString("id")
        ExtCurrentMember.save(this, currentMember)
        PrefUtils.saveString("pre_local_user_id", json.optString("id"))
        PrefUtils.saveString("pre_local_user_token", json.optString("token"))
        val register = Gson().fromJson(body, Register::class.java)
        // This body carries the user id under "id", so it is copied into user_id after Gson fills
        // the rest of Register.
        register.user_id = json.optString("id")
        ExtCurrentMember.save(this, register)
        // Written only when the key is present. optString can return "" for a present but empty
        // value.
        if (json.has("register_at")) {
            PrefUtils.saveStringCommit(this, "user_register_at", json.optString("register_at") ?: "")
            Log.i(TAG, "phoneBind : register_at :: " + json.optString("register_at"))
        }
        val intent = Intent()
        Logger.debug(
            TAG,
            "===== loginSuccessRaw = login ===" + json.optString("action") + " ==" + ("login" == json.optString(
                "action"
            ))
        )
        // Routes the same way as loginSuccess, but posts no LoginEvent and sends no analytics
        // event.
        if ("login" == json.optString("action")) {
            LoginRecordUtils.record(json.optString("register_at"), "l")
            intent.setClass(this, MainActivity::class.java)
            PrefUtils.saveBoolean("finish_base_infos", true)
            PrefUtils.commit()
            SensorsTracker.track(
                "login_register",
                SensorsModel.build()
                    .is_register(false)
                    .is_success(true)
                    .bind_wechat(json.optBoolean("wechat_validate"))
                    .bind_phone(true)
            )
            PrefUtils.saveBooleanCommit(this, "register_status", true)
        } else {
            LoginRecordUtils.record("", "r")
            intent.setClass(this, NewUIBaseInfoActivity::class.java)
            PrefUtils.saveBoolean("register_status", true)
            PrefUtils.saveBoolean("phone_status", true)
            PrefUtils.commit()
        }
        // The activity is finished right after the next screen starts. The tracking and stack
        // cleanup after this line still run in the same call.
        startActivity(intent)
        finish()
        SensorsTracker.track(
            "usr_auth", SensorsModel.build().fail_reason("")
                .is_success(true)
        )
        ActivityStack.finishActivity(this, GuideActivity::class.java)
        ActivityStack.finishActivity(this, NewLoginActivity::class.java)
        AppMethodBeat.o(288094);
    }

    @SensorsDataInstrumented
    public override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(288095);
        when (v.id) {
            // Back finishes this screen, including the task-root check in finish.
            id.daltavia_btn_back -> {
                finish()
            }
            id.daltavia_btn_captcha -> {
                // The captcha button can only be clicked when no countdown is running, so each
                // click starts a new 60-second cycle and a new request.
                regetCaptcha(phone)
                SensorsTracker.trackClick("get_code")
            }
        }
        AppMethodBeat.o(288095);
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        AppMethodBeat.i(288096);
        // Reading resources calls the getResources override above, which applies FontCompatUtils
        // again after a font-related configuration change.
        if (FontCompatUtils.isConfigChanged(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
        AppMethodBeat.o(288096);
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CaptchaActivity::class.java.name)
        AppMethodBeat.i(288097);
        super.onCreate(savedInstanceState)
        setContentView(me.daltavia.R.layout.daltavia_activity_captcha)
        currentMember = ExtCurrentMember.mine(this)
        // The presenter is created and attached before any input listener exists, so checkCaptcha
        // always has a presenter to call.
        loginPresenter = LoginPresenter(this)
        loginPresenter?.attach(this)
        phone = intent.getStringExtra("page_phone_num")
        // The login type is read from the "page_wechat_bind_num" extra. A missing extra leaves it
        // null, which selects phone login.
        loginType = intent.getSerializableExtra("page_wechat_bind_num") as LoginPresenter.LoginType?
        if (TextUtils.isEmpty(OneKeyHelper.securityNum)) {
            jpushPhoneMember = if (DeviceUtil.hasSim(this)) {
                "1"
            } else {
                "0"
            }
        } else {
            // With a one-key number available, its MD5 sign is lower-cased with the default locale
            // before being sent.
            val md5 = MD5.getSign(OneKeyHelper.securityNum).lowercase(java.util.Locale.getDefault())
            this.jpushPhoneMember = md5
        }
        initView()
        initLogoutAccountUtil()
        // Starts the countdown without requesting a code. A new request is only made through the
        // captcha button.
        startTimer()
        initListener()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(288097);
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(288098);
        super.onDestroy()
        // Detaches the presenter so no LoginView callback reaches the destroyed activity.
        loginPresenter?.detach()
        hideSoftInput()
        // Cancels the timer so onTick and onFinish stop touching this activity's views after it is
        // destroyed.
        mCountDownTimer.cancel()
        findViewById<PhoneCodeView>(id.daltavia_phone_view).removePrimaryClipChangedListener()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(288098);
    }

    public override fun onPause() {
        AppMethodBeat.i(288099);
        super.onPause()
        SensorsTracker.trackPageLeave(SensorsTracker.getPageProperties("输入验证码"))
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(288099);
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CaptchaActivity::class.java.name)
        AppMethodBeat.i(288100);
        super.onResume()
        // Brings the keyboard back up for the code view on every resume, not just the first.
        findViewById<PhoneCodeView>(id.daltavia_phone_view).showSoftInput()
        // Resets the tracking user id to "" before the page view is recorded, then tags the page
        // as "enter verification code".
        SensorsTracker.setUserId("")
        SensorsTracker.trackPageView("输入验证码")
        SensorsTracker.setPageTitle("输入验证码")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(288100);
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Shows a long toast when the user confirms cancelling the phone logout in the dialog opened
     * by handleLoginError.
     */
    class CancelLogoutToastCallback : LogoutAccountUtil.Callback {
        override fun onConfirm() {
            AppMethodBeat.i(288064);
            ToastUtils.showToast(R.string.toast_cancel_phone_logout_success, Toast.LENGTH_LONG)
            AppMethodBeat.o(288064);
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun isOpenImmersive(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CaptchaActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CaptchaActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CaptchaActivity::class.java.name)
        super.onStop()
    }

    override fun getDataWithRefresh() {
    }

    fun showLoading() {
    }

    fun dissmissLoading() {
    }
}
