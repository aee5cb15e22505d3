/*
 * Drives phone-number verification in two modes chosen by the "register_status" preference: bind
 * mode signs a captcha request and binds the phone to an auth id, while validate mode uses the
 * stored member id and token. onCreate restores the member cache and sets the isFromRegister flag,
 * then initView shapes the screen; onClick routes button taps to one captcha method and one submit
 * method. Each request is an asynchronous Retrofit call whose callback updates the captcha button
 * or loading view, saves the member and picks the next screen. The "phone_status",
 * "register_status" and "register_unbind_phone" preferences are shared with other screens.
 */
package com.daltavia.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.MainActivity
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import com.daltavia.ui.matchmaker.MatchMakerReceptionActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Register
import com.daltavia.view.common.Loading
import com.daltavia.view.common.YDLineLoadingView
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import shared.module.core.account.MemberCache
import lib.core.module.event.member.refresh.CurrentMemberRefreshEvent
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.util.PrefUtils
import lib.core.ui.login.repository.reception.ReceptionDispatcher
import lib.core.ui.login.router.ReceptionRouter
import app.core.feature.login.countdown.CaptchaCountDownTimer
import app.core.security.digest.MD5
import app.media.common.CommonUtils2
import app.network.api.ApiClient
import app.network.api.ApiService
import me.daltavia.R
import me.daltavia.wxapi.WXEntryActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.regex.Pattern
import com.obrovan.yueai.R as AppR

/**
 * Holds the member loaded in onCreate and the isFromRegister flag; both are read by the request
 * callbacks long after onCreate returns, so they must be set before any click can reach onClick.
 */
class PhoneAuthActivity : Activity(), View.OnClickListener, View.OnFocusChangeListener {
    private var context: Context? = null
    private var currentMember: CurrentMember? = null
    /**
     * Set from the "is_from_register" extra; when true, back navigation is ignored and a
     * successful validation routes to a reception page instead of returning.
     */
    private var isFromRegister = false
    private val TAG: String = PhoneAuthActivity::class.java.simpleName
    private var padding = 20
    private var left = 160
    private val handler = Handler()

    /**
     * Bind-mode submit: posts the member's auth_id (empty string when no member is loaded), phone
     * and captcha. On success it marks the member phone-validated, saves it, sets "phone_status"
     * and either continues registration or goes back; either way a "usr_auth" event records
     * success or the error code.
     */
    private fun apiPhoneBind(phone: String, captcha: String) {
        val params = HashMap<String, String>()
        params["auth_id"] = currentMember?.auth_id ?: ""
        params["phone"] = phone
        params["captcha"] = captcha
        val sb = StringBuilder()
        sb.append("auth_id::::")
        sb.append(currentMember?.auth_id)
        Log.e("auth_id:", sb.toString())
        ApiClient.getApiService().apiPhoneBind(params).enqueue(object : Callback<Register> {
            override fun onFailure(call: Call<Register>?, t: Throwable?) {
                Log.e(TAG, "apiPutValidate :: onFailure " + t?.message)
                findViewById<Loading>(R.id.daltavia_login_loading).hide()
                ApiClient.handleFailure(context, "\u7ed1\u5b9a\u5931\u8d25", t)
            }

            override fun onResponse(call: Call<Register>?, response: Response<Register>?) {
                findViewById<Loading>(R.id.daltavia_login_loading).hide()
                if (response != null && response.isSuccessful) {
                    Log.i(TAG, "apiPutValidate :: onResponse " + response.body())
                    currentMember?.phoneValidate = true
                    ExtCurrentMember.save(context, currentMember)
                    ToastUtils.show(AppR.string.mi_toast_validate_bind_success)
                    PrefUtils.putBoolean(context, "phone_status", true)
                    // "register_status" is read again at response time; when still true, it moves
                    // on to the base-info screen, clears the flag and closes the WeChat entry and
                    // guide screens so back cannot return to them.
                    if (getPhoneStatus()) {
                        val intent = Intent(this@PhoneAuthActivity, NewUIBaseInfoActivity::class.java)
                        startActivity(intent)
                        PrefUtils.putBoolean(context, "register_status", false)
                        ActivityUtils.finishActivity(context, WXEntryActivity::class.java)
                        ActivityUtils.finishActivity(context, GuideActivity::class.java)
                        finish()
                    } else {
                        onBackPressed()
                    }
                    SensorsTracker.trackEvent("usr_auth", SensorsModel.build().fail_reason("").is_success(true))
                } else {
                    // When handleErrorResponse returns null, result?.code is null and toString()
                    // gives the text "null", which is what gets sent as fail_reason.
                    val result: ApiResult? = ApiClient.handleErrorResponse(context, response)
                    SensorsTracker.trackEvent(
                        "usr_auth",
                        SensorsModel.build().fail_reason(result?.code.toString()).is_success(false)
                    )
                }
            }
        })
    }

    /**
     * Validate-mode captcha request keyed by the member's token and id, each replaced by an empty
     * string when missing. The button is disabled first and re-enabled by setCaptchaBtn(true)
     * after every response, success included, and after a failure.
     */
    private fun apiPutCaptcha(phone: String) {
        setCaptchaBtn(false)
        val tag = TAG
        val sb = StringBuilder()
        sb.append("apiPutCaptcha :: id = ")
        sb.append(currentMember?.id)
        sb.append(", phone = ")
        sb.append(phone)
        Log.i(tag, sb.toString())
        val apiService: ApiService = ApiClient.getApiService()
        val member = currentMember
        apiService.putValidate(member?.token ?: "", member?.id ?: "", phone)
            .enqueue(object : Callback<PhoneValidateResponse> {
                override fun onFailure(call: Call<PhoneValidateResponse>, t: Throwable) {
                    Log.e(TAG, "apiPutCaptcha :: onFailure " + t.message)
                    setCaptchaBtn(true)
                    ApiClient.handleFailure(context, "\u8bf7\u6c42\u5931\u8d25", t)
                }

                override fun onResponse(
                    call: Call<PhoneValidateResponse>,
                    response: Response<PhoneValidateResponse>
                ) {
                    Log.i(
                        TAG,
                        "\u83b7\u53d6\u7684\u503c" + response.code() + "\u4ed6\u7684\u4fe1\u606f\uff1a" + response.message()
                    )
                    if (response.isSuccessful) {
                        // A successful HTTP status can still carry msg "fail"; then the body's
                        // result text is shown and no countdown starts.
                        if ("fail" == response.body()?.msg) {
                            ToastUtils.showText(response.body()?.result ?: "")
                        } else {
                            ToastUtils.showText("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
                            // Counts down 60000 ms in 1000 ms steps on the captcha button, so 60
                            // ticks.
                            CaptchaCountDownTimer(
                                context,
                                findViewById<TextView>(R.id.daltavia_btn_captcha),
                                60000L,
                                1000L
                            ).start()
                        }
                    } else {
                        ApiClient.handleErrorResponse(context, response)
                    }
                    setCaptchaBtn(true)
                }
            })
    }

    /**
     * Bind-mode captcha request that sends no member credentials; the server gets the phone, a
     * seconds timestamp and a sign made from them. The button handling matches apiPutCaptcha, but
     * error bodies go through showErrorResponse.
     */
    private fun apiPutCaptchaA(phone: String) {
        setCaptchaBtn(false)
        val currentTimeMillis = System.currentTimeMillis()
        val millisPerSecond: Long = 1000
        var sign = ""
        // Milliseconds are integer-divided by 1000, so the timestamp is whole seconds as a decimal
        // string.
        val seconds = (currentTimeMillis / millisPerSecond).toString()
        val timestamp = "" + seconds
        // The sign hashes the sorted characters of phone followed by timestamp; if the digest
        // algorithm is missing, sign stays empty and the request is still sent.
        try {
            sign = MD5.getSign(stringSort(phone + timestamp))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val params = HashMap<String, String>()
        params["sign"] = sign
        params["timestamp"] = timestamp
        params["phone"] = phone
        Log.i(TAG, "apiPutCaptcha :: params = $params")
        ApiClient.getApiService().putCaptchaNew(params).enqueue(object : Callback<PhoneValidateResponse> {
            override fun onFailure(call: Call<PhoneValidateResponse>, t: Throwable) {
                Log.e(TAG, "apiPutCaptcha :: onFailure " + t.message)
                setCaptchaBtn(true)
                ApiClient.handleFailure(context, "\u8bf7\u6c42\u5931\u8d25", t)
            }

            override fun onResponse(call: Call<PhoneValidateResponse>, response: Response<PhoneValidateResponse>) {
                if (response.isSuccessful) {
                    Log.i(TAG, "apiPutCaptcha :: onResponse " + response.body())
                    if ("fail" == response.body()?.msg) {
                        ToastUtils.showText(response.body()?.result ?: "")
                    } else {
                        ToastUtils.showText("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
                        CaptchaCountDownTimer(
                            context,
                            findViewById<TextView>(R.id.daltavia_btn_captcha),
                            60000L,
                            1000L
                        ).start()
                    }
                } else {
                    Log.i(TAG, "apiPutCaptcha :: onResponse " + response.message())
                    ApiClient.showErrorResponse(context, response)
                }
                setCaptchaBtn(true)
            }
        })
    }

    /**
     * Validate-mode submit. It reads the member through ExtCurrentMember.mine rather than the
     * currentMember field and returns silently, with no toast or loading view, when id or token is
     * empty.
     */
    private fun apiPutValidate(phone: String, captcha: String) {
        val mine = ExtCurrentMember.mine(this)
        if (TextUtils.isEmpty(mine.id) || TextUtils.isEmpty(mine.token)) {
            return
        }
        findViewById<Loading>(R.id.daltavia_login_loading).show()
        val params = HashMap<String, String>()
        params["id"] = mine.id ?: ""
        params["token"] = mine.token ?: ""
        params["phone"] = phone
        params["captcha"] = captcha
        ApiClient.getApiService().postPhoneValidate(params).enqueue(object : Callback<PhoneValidateResponse> {
            override fun onFailure(call: Call<PhoneValidateResponse>, t: Throwable) {
                Log.e(TAG, "apiPutValidate :: onFailure " + t.message)
                findViewById<Loading>(R.id.daltavia_login_loading).hide()
                ApiClient.handleFailure(context, "\u8ba4\u8bc1\u5931\u8d25", t)
            }

            override fun onResponse(call: Call<PhoneValidateResponse>, response: Response<PhoneValidateResponse>) {
                findViewById<Loading>(R.id.daltavia_login_loading).hide()
                if (response.isSuccessful) {
                    Log.i(TAG, "apiPutValidate :: onResponse " + response.body())
                    // Returning here leaves phoneValidate unchanged, so a later retry goes through
                    // the same path.
                    if ("fail" == response.body()?.msg) {
                        ToastUtils.showText(response.body()?.result ?: "")
                        return
                    }
                    mine.phoneValidate = true
                    ExtCurrentMember.save(context, mine)
                    // The refresh event lets other screens reload the member after the saved
                    // phoneValidate change.
                    EventBusManager.post(CurrentMemberRefreshEvent())
                    if (isFromRegister) {
                        ToastUtils.show(AppR.string.mi_toast_validate_bind_success)
                        // Clears the flag that initView set when the screen opened during
                        // registration.
                        PrefUtils.saveBoolean("register_unbind_phone", false)
                        checkGoingReceptionPage()
                    } else {
                        ToastUtils.show(AppR.string.mi_toast_validate_request_success)
                        onBackPressed()
                    }
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
            }
        })
    }

    /**
     * Asks the reception dispatcher what to show after registration; its Boolean result is
     * ignored. No bean leads to the main screen, a new-style reception starts through the router
     * tagged "register", and anything else opens the matchmaker reception with the bean's video
     * room mode, or 0 when it has no room info.
     */
    private fun checkGoingReceptionPage() {
        val receptionRouter = ReceptionRouter()
        ReceptionDispatcher.requestReception(receptionRouter, null) { _: Boolean, receptionBean: RegisterLiveReceptionBean? ->
            if (receptionBean == null) {
                checkGoingSmallTeamReceptionPage(false)
            } else if (receptionBean.isNewReception()) {
                receptionBean.from = "register"
                receptionRouter.startReception(context, receptionBean)
                finish()
            } else {
                checkGoingSmallTeamReceptionPage(true, receptionBean.video_room_info?.mode ?: 0)
            }
        }
    }

    /**
     * Only forwards its arguments to checkGoingVideoReceptionPage.
     */
    private fun checkGoingSmallTeamReceptionPage(toReception: Boolean, videoRoomMode: Int = 0) {
        checkGoingVideoReceptionPage(toReception, videoRoomMode)
    }

    /**
     * Both targets get the room mode and a "register" page_from extra; this screen always
     * finishes, so back does not return to the form.
     */
    private fun checkGoingVideoReceptionPage(toReception: Boolean, videoRoomMode: Int = 0) {
        val intent = Intent()
        if (toReception) {
            intent.setClass(this, MatchMakerReceptionActivity::class.java)
        } else {
            intent.setClass(this, MainActivity::class.java)
        }
        intent.putExtra("video_room_mode", videoRoomMode)
        intent.putExtra("page_from", "register")
        startActivity(intent)
        finish()
    }

    /**
     * This flag selects bind mode across the screen: title, keyboard, captcha and submit
     * endpoints, analytics and back handling.
     */
    private fun getPhoneStatus(): Boolean {
        return PrefUtils.getBoolean(context, "register_status")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.daltavia_btn_captcha).setOnClickListener(this)
        findViewById<TextView>(R.id.daltavia_btn_register).setOnClickListener(this)
        findViewById<ImageButton>(R.id.mi_navi_left_img).setOnClickListener(this)
        findViewById<EditText>(R.id.daltavia_phone_number).onFocusChangeListener = this
        findViewById<EditText>(R.id.daltavia_edit_captcha).onFocusChangeListener = this
    }

    /**
     * The register block runs after the mode block and overrides it. For example, with
     * "register_status" true and isFromRegister true, the title is set twice, the safe hint ends
     * hidden, the description and title show and the back button is hidden.
     */
    private fun initView() {
        if (getPhoneStatus()) {
            findViewById<TextView>(R.id.mi_navi_title).text = "绑定手机"
            findViewById<TextView>(R.id.daltavia_safe_hint).visibility = View.VISIBLE
            findViewById<TextView>(R.id.daltavia_login_describe).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.daltavia_login_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mi_navi_title).text = "手机认证"
            findViewById<ImageButton>(R.id.mi_navi_left_img).visibility = View.VISIBLE
            findViewById<TextView>(R.id.daltavia_login_describe).visibility = View.VISIBLE
            findViewById<TextView>(R.id.daltavia_login_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.daltavia_safe_hint).visibility = View.GONE
        }
        if (isFromRegister) {
            findViewById<TextView>(R.id.mi_navi_title).text = "绑定手机"
            findViewById<TextView>(R.id.daltavia_safe_hint).visibility = View.GONE
            findViewById<TextView>(R.id.daltavia_login_describe).visibility = View.VISIBLE
            findViewById<TextView>(R.id.daltavia_login_title).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.mi_navi_left_img).visibility = View.GONE
            // Marks the phone as unbound until apiPutValidate succeeds and clears it.
            PrefUtils.saveBoolean("register_unbind_phone", true)
        }
        // A non-empty "validated_phone" extra shows the already-verified number instead of the
        // form; the change button swaps the layouts back and opens the keyboard only in validate
        // mode.
        val stringExtra = intent.getStringExtra("validated_phone")
        if (!TextUtils.isEmpty(stringExtra)) {
            CommonUtils2.hideSoftInput(this, null)
            findViewById<RelativeLayout>(R.id.login_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.show_phone_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.validated_phone).text = stringExtra
            findViewById<TextView>(R.id.btn_change).setOnClickListener {
                SensorsTracker.trackClickEvent("手机认证", "更换手机号")
                findViewById<RelativeLayout>(R.id.login_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.show_phone_layout).visibility = View.GONE
                if (getPhoneStatus()) {
                    CommonUtils2.hideSoftInput(this, null)
                } else {
                    showSoftInput()
                }
            }
        } else {
            if (getPhoneStatus()) {
                CommonUtils2.hideSoftInput(this, null)
            } else {
                showSoftInput()
            }
        }
    }

    /**
     * Sends the bind-event analytics only in bind mode.
     */
    private fun sensorsStat(event: String) {
        if (getPhoneStatus()) {
            SensorsTracker.trackPhoneBindEvent(event)
        }
    }

    private fun showSoftInput() {
        // "input_method" is the system service name for the input method manager.
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        inputMethodManager.showSoftInput(window.peekDecorView(), 0)
    }

    /**
     * Sorts characters by their UTF-16 values and keeps duplicates. For example, phone "13" plus
     * timestamp "20" gives "1320", which becomes "0123".
     */
    private fun stringSort(source: String): String {
        val charArray = source.toCharArray()
        Arrays.sort(charArray)
        var sorted = ""
        for (c in charArray) {
            sorted += c
        }
        return sorted
    }

    /**
     * Accepts exactly 11 digits starting with 1. An empty input gets the empty-number toast before
     * the pattern result is used, and "1380000000" (10 digits) gets the format-error toast.
     */
    private fun verifyPhoneNumber(phone: String): Boolean {
        val matches = Pattern.compile("^1\\d{10}$").matcher(phone).matches()
        return if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(AppR.string.mi_toast_phone_number_null)
            false
        } else if (!matches) {
            ToastUtils.show(AppR.string.mi_toast_phone_number_error)
            false
        } else {
            true
        }
    }

    /**
     * Back does nothing while isFromRegister is true, so the user cannot leave until validation
     * succeeds. In bind mode it also closes the WeChat entry screen and resets "phone_status".
     */
    override fun onBackPressed() {
        if (isFromRegister) {
            return
        }
        SensorsTracker.trackBackClick()
        CommonUtils2.hideSoftInput(this, null)
        if (getPhoneStatus()) {
            ActivityUtils.finishActivity(context, WXEntryActivity::class.java)
            PrefUtils.putBoolean(context, "phone_status", false)
            finish()
        } else {
            finish()
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // The trim predicate drops spaces and control characters at both ends, so an input of only
        // spaces counts as empty.
        val phone = findViewById<EditText>(R.id.daltavia_phone_number).text.toString().trim { it <= ' ' }
        val captcha = findViewById<EditText>(R.id.daltavia_edit_captcha).text.toString().trim { it <= ' ' }
        when (v.id) {
            R.id.daltavia_btn_captcha -> {
                if (verifyPhoneNumber(phone)) {
                    // The mode decides the endpoint: signed request in bind mode, member-token
                    // request in validate mode.
                    if (getPhoneStatus()) {
                        apiPutCaptchaA(phone)
                        SensorsTracker.trackPhoneBindEvent("get_code")
                    } else {
                        apiPutCaptcha(phone)
                    }
                }
            }
            R.id.daltavia_btn_register -> {
                if (!verifyPhoneNumber(phone)) {
                    return
                }
                // An empty captcha stops here, so neither submit method runs without one.
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtils.show(AppR.string.mi_toast_captcha_null)
                    return
                } else if (getPhoneStatus()) {
                    apiPhoneBind(phone, captcha)
                } else {
                    apiPutValidate(phone, captcha)
                }
            }
            R.id.mi_navi_left_img -> {
                onBackPressed()
            }
        }
    }

    /**
     * Restores the member cache from the "current_member" preference JSON when the cached token or
     * member id is blank, then reads currentMember from the cache. context must be set before this
     * because the preference reads use it.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(PhoneAuthActivity::class.java.name)
        super.onCreate(bundle)
        setContentView(2131428653)
        // Read before initView, which depends on it.
        isFromRegister = intent.getBooleanExtra("is_from_register", false)
        context = this
        val token = MemberCache.getToken()
        if (token == null || token.isBlank()) {
            MemberCache.setMemberJson(PrefUtils.getString(context, "current_member"))
        } else {
            val memberId = MemberCache.getMemberId()
            if (memberId == null || memberId.isBlank()) {
                MemberCache.setMemberJson(PrefUtils.getString(context, "current_member"))
            }
        }
        currentMember = MemberCache.getMember(CurrentMember::class.java)
        // Adding 0.5 before truncation rounds the dimension; for example 20.6 becomes 21.1 and
        // then 21.
        padding = (resources.getDimension(AppR.dimen.daltavia_login_edit_padding) + 0.5f).toInt()
        left = (resources.getDimension(AppR.dimen.daltavia_login_edit_padding_left) + 0.5f).toInt()
        initView()
        initListener()
    }

    override fun onDestroy() {
        // Drops anything queued on this screen's handler so nothing runs after destruction.
        handler.removeCallbacksAndMessages(null)
        CommonUtils2.hideSoftInput(this, null)
        super.onDestroy()
    }

    /**
     * Only gaining focus matters; the line animation moves under the focused field and the other
     * one is hidden.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.daltavia_edit_captcha -> {
                if (!hasFocus) {
                    return
                }
                findViewById<YDLineLoadingView>(R.id.daltavia_loading_top).visibility = View.INVISIBLE
                findViewById<YDLineLoadingView>(R.id.daltavia_loading_bottom).visibility = View.VISIBLE
                findViewById<YDLineLoadingView>(R.id.daltavia_loading_bottom).start()
            }
            R.id.daltavia_phone_number -> {
                if (!hasFocus) {
                    return
                }
                findViewById<YDLineLoadingView>(R.id.daltavia_loading_top).visibility = View.VISIBLE
                findViewById<YDLineLoadingView>(R.id.daltavia_loading_top).start()
                findViewById<YDLineLoadingView>(R.id.daltavia_loading_bottom).visibility = View.INVISIBLE
                // Phone-field focus is tracked only in bind mode, through sensorsStat.
                sensorsStat("input_tel")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The lifecycle listener comes from the service locator and is skipped when none is
        // registered.
        val activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onPause(this)
        SensorsTracker.trackPageLeave(SensorsTracker.pageLeaveParams("手机认证"))
    }

    override fun onResume() {
        super.onResume()
        val activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onResume(this)
        // Records this screen as the current page after the start event.
        SensorsTracker.trackPageStart("手机认证")
        SensorsTracker.recordCurrentPage("手机认证")
    }

    /**
     * Switches the captcha button between its ready and requesting states, setting clickability,
     * label and background together so they never disagree.
     */
    fun setCaptchaBtn(clickable: Boolean) {
        if (clickable) {
            val daltaviaBtnCaptcha = findViewById<TextView>(R.id.daltavia_btn_captcha)
            daltaviaBtnCaptcha.isClickable = true
            findViewById<TextView>(R.id.daltavia_btn_captcha).setText(AppR.string.mi_button_get_captcha)
            findViewById<TextView>(R.id.daltavia_btn_captcha)
                .setBackgroundResource(AppR.drawable.shape_btn_login_countdown_normal)
            return
        }
        val daltaviaBtnCaptcha = findViewById<TextView>(R.id.daltavia_btn_captcha)
        daltaviaBtnCaptcha.isClickable = false
        findViewById<TextView>(R.id.daltavia_btn_captcha).setText(AppR.string.mi_button_geting_captcha)
        findViewById<TextView>(R.id.daltavia_btn_captcha)
            .setBackgroundResource(AppR.drawable.shape_btn_login_countdown_getting)
    }
}
