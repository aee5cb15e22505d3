/*
 * Runs a phone-number sign-in or phone-binding screen that uses an SMS code. Both text watchers
 * keep phoneNumber and captcha normalized, and they enable or disable the send-code and submit
 * buttons. Sending a code first needs the privacy checkbox. It then starts a 60-second countdown
 * and asks the presenter for the account status; getAccountStatus then either resets the countdown
 * and shows a cancel-logout dialog, or requests the SMS code. Submitting calls the presenter's
 * login with PHONE_BIND or PHONE_LOGIN, and loginSuccess stores the member and opens the next
 * screen. onCreate creates and attaches the presenter before the views and listeners are set up,
 * and onDestroy detaches it.
 */
package com.daltavia.ui.login

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import com.obrovan.yueai.MainActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.common.utils.DeviceUtil
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.doSaveFile
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.login.bean.AccountStatusRequestBody
import com.daltavia.ui.login.bean.AccountStatusResponseBody
import com.daltavia.ui.login.bean.CancelLogoutRequestBody
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Register

import kotlinx.android.synthetic.main.activity_new_login.*

import app.analytics.Analytics
import app.di.AppUtils
import app.di.AuthStatusHelper
import app.core.security.digest.MD5 as SignUtils
import common.base.app.log.AppLogger
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.shared.common.utils.crypto.CryptoUtils
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.core.feature.config.cache.AppConfigCache
import lib.core.feature.login.onekey.OneKeyManagerHolder
import lib.core.feature.login.presenter.LoginStatePresenter
import lib.core.feature.login.util.FontCompatUtils
import lib.core.feature.login.util.LogoutAccountUtil
import lib.core.feature.login.view.LoginView
import app.scheme.SchemeRouter
import app.network.api.ApiClient
import app.main.module.deeplink.DeepLinkInit
import app.core.report.scene.ReportScene as PushSource
import lib.core.platform.report.LoginTracker
import lib.core.platform.report.event.LoginEvent
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.AnalyticsTracker
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import lib.common.core.event.bus.EventBusHelper
import app.di.AppContext
import lib.core.privacy.PrivacyHelper
import modules.shared.core.log.LogUtil
import lib.core.util.LoginRecordUtils
import app.util.PrefUtils

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import me.daltavia.R
import me.daltavia.wxapi.WXEntryActivity

import retrofit2.Response

@NBSInstrumented
class NewLoginActivity : BaseActivity(), View.OnClickListener, LoginView {

    /**
     * Used as the log tag for every AppLogger call in this class.
     */
    private val TAG = NewLoginActivity::class.java.simpleName

    /**
     * Positions 3 and 8 are the only places in the incoming text where formatPhoneInput keeps a
     * space; 4 and 9 are builder lengths at which it inserts one.
     */
    private val PHONE_INDEX_3 = 3
    private val PHONE_INDEX_4 = 4
    private val PHONE_INDEX_8 = 8
    private val PHONE_INDEX_9 = 9
    /**
     * onRequestPermissionsResult compares against this code and calls postMarketInfo for any
     * result with it, whether granted or not.
     */
    private val PHONE_PERMISSION_CODE = 16
    // 验证码输入
    private var captcha: String? = null
    // 手机号输入
    private var phoneNumber: String? = null
    /**
     * Read from the "page_wechat_bind_num" extra. Only PHONE_BIND sends submit to phoneBind, and
     * every other value, including null, logs in. The title shows the login text only for
     * PHONE_LOGIN.
     */
    private var loginType: LoginStatePresenter.LoginType? = null
    // 登录Presenter
    private var loginStatePresenter: LoginStatePresenter? = null
    /**
     * The "page_from" extra. When it equals WXEntryActivity's simple name, the skip button is
     * shown and back press also opens NewUIBaseInfoActivity.
     */
    private var comeFrom: String? = null
    /**
     * Set inside postMarketInfo so the market report runs at most once per activity instance.
     */
    private var hasReport = false
    /**
     * Counts down 60 seconds in 1-second ticks. The send-code button stays locked while it runs.
     * On finish the button is re-enabled only if the current phone number is valid.
     */
    private var mCountDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(60), 1000) {
        override fun onFinish() {
            login_captcha_bt.isClickable = true
            login_captcha_bt.text = "重新发送"
            login_captcha_bt.isEnabled = verifyPhoneNumber(phoneNumber)
        }

        override fun onTick(millisUntilFinished: Long) {
            login_captcha_bt.isClickable = false
            // Integer division truncates, so 45800 ms left shows "45s可再发".
            login_captcha_bt.text = (millisUntilFinished / 1000).toString() + "s可再发"
            login_captcha_bt.isEnabled = false
        }
    }
    /**
     * Created on the first showCancelLogoutDialog call and reused after that.
     */
    private var mLogoutAccountUtil: LogoutAccountUtil? = null

    // 防止快速点击事件
    private var getCaptchaClickListener: NoDoubleClickListener? = null

    /**
     * 根据手机号和验证码更新登录按钮状态
     */
    private fun apiPostCaptcha() {
        // Both text watchers call this, so the submit button follows whichever field changed last.
        // An 11-digit phone starting with 1 and a 4-digit code are both required.
        daltavia_btn_captcha.isEnabled = verifyPhoneNumber(phoneNumber) && checkCaptcha(captcha)
    }

    /**
     * Called when the account needs the cancel-logout flow and from onDestroy. The timer is
     * cancelled first so no later tick can overwrite the restored label.
     */
    private fun cancelAndResetCaptchaTimer() {
        mCountDownTimer.cancel()
        login_captcha_bt.isClickable = true
        login_captcha_bt.text = "发送验证码"
        login_captcha_bt.isEnabled = verifyPhoneNumber(phoneNumber)
    }

    private fun checkCaptcha(captcha: String?): Boolean {
        if (StringUtils.isEmpty(captcha)) {
            return false
        }
        // Pattern.matches must match the whole input, so only exactly four digits pass: "1234"
        // passes, while "12345" and "12a4" fail.
        return Pattern.matches("\\d{4}$", captcha)
    }

    /**
     * Returns true when the code is rejected, after showing a toast. Callers stop on true. Empty
     * input and input that is not four digits get different toasts.
     */
    private fun checkCaptchaShowToast(captcha: String?): Boolean {
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.show("请输入验证码")
            return true
        }
        if (!checkCaptcha(captcha)) {
            ToastUtils.show("请输入正确的验证码")
            return true
        }
        return false
    }

    /**
     * Uses the same true-means-rejected convention. It reads the phoneNumber field rather than its
     * parameter, so callers assign the field first, as both callers do.
     */
    private fun checkPhoneShowToast(phone: String?): Boolean {
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtils.show("请输入手机号")
            return true
        }
        if (!verifyPhoneNumber(phoneNumber)) {
            ToastUtils.show("请输入正确的手机号")
            return true
        }
        return false
    }

    /**
     * 输入框内容变化监听
     */
    private fun formatCaptchaInput(editText: EditText, deleteView: View) {
        // Only afterTextChanged acts. It colors the underline view black when there is text and
        // gray when empty, stores the code without spaces, and refreshes the submit button.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    deleteView.setBackgroundColor(resources.getColor(com.obrovan.yueai.R.color.black))
                } else {
                    deleteView.setBackgroundColor(resources.getColor(com.obrovan.yueai.R.color.login_btn_bg_gray))
                }
                captcha = s.toString().replace(" ", "")
                apiPostCaptcha()
            }
        })
    }


    /**
     * 发送验证码按钮点击
     */
    private fun handleClickCaptchaButton() {

        if (privacy_cb.isChecked) {
            // Trims characters at or below ' ' and removes the spaces the formatter inserted, so
            // "138 1234 5678" becomes "13812345678".
            phoneNumber = daltavia_phone_number.text.toString().trim { it <= ' ' }.replace(" ", "")
            if (checkPhoneShowToast(phoneNumber)) {
                return
            }
            // The countdown starts before the status request, so the button is locked while the
            // call is pending; getAccountStatus may cancel it again.
            mCountDownTimer.start()
            // 检测账号状态
            val securityCode = CryptoUtils.encrypt(phoneNumber, CryptoUtils.CryptoKeyType.MEMBER)
            loginStatePresenter?.checkAccountStatus(AccountStatusRequestBody(securityCode))

        } else {
            // Without consent, a dialog is shown. Confirming ticks the box, reports, and clicks
            // this button again, so this method runs again with consent given.
            PrivacyHelper.showPrivacyDialog(this, "", "", onConfirm = {
                privacy_cb.isChecked = true
                postMarketInfo()
                login_captcha_bt.performClick()
            }, onCancel = {
                privacy_cb.isChecked = false
            })
        }
        // Reached after a status request was sent or after the dialog was shown; an invalid phone
        // number returns before this point.
        login_captcha_et.isFocusable = true
        login_captcha_et.requestFocus()
        SensorsTracker.instance.trackClickEvent("输入手机号获取验证码", "发送验证码")
    }


    private fun hideSoftInput() {
        // Called from onDestroy to reset the soft input mode set by showSoftInputFromWindow.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun initListener() {

        daltavia_btn_back.setOnClickListener(this)

        // Unchecking has no side effect; only checking notifies PrivacyHelper.
        privacy_cb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                PrivacyHelper.onPrivacyChecked()
            }
        }

        // Handles the submit button: consent, then phone, then code validation, then login or
        // bind.
        getCaptchaClickListener = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (!privacy_cb.isChecked) {
                    // On confirm, the delay is set to 0 for the immediate programmatic click and
                    // back to 500 afterwards, so the retry runs this listener with consent given.
                    PrivacyHelper.showPrivacyDialog(this@NewLoginActivity, "", "", onConfirm = {
                        privacy_cb.isChecked = true
                        postMarketInfo()
                        getCaptchaClickListener?.setMinClickDelayTime(0)
                        daltavia_btn_captcha.performClick()
                        getCaptchaClickListener?.setMinClickDelayTime(500)
                    }, onCancel = {
                        privacy_cb.isChecked = false
                    })
                    return
                }
                // Same normalization as in handleClickCaptchaButton, so the submitted number has
                // no formatting spaces.
                phoneNumber = daltavia_phone_number.text.toString().trim { it <= ' ' }.replace(" ", "")
                if (checkPhoneShowToast(phoneNumber)) {
                    return
                }
                // The code is read from the field and only trimmed here, not taken from the
                // captcha property.
                val smsCode = login_captcha_et.text.toString().trim()
                if (checkCaptchaShowToast(smsCode)) {
                    return
                }
                // 登录 or 绑定
                if (loginType != null && loginType == LoginStatePresenter.LoginType.PHONE_BIND) {
                    phoneBind(phoneNumber, smsCode)
                } else {
                    phoneLogin(phoneNumber, smsCode)
                }
            }
        }
        daltavia_btn_captcha.setOnClickListener(getCaptchaClickListener)
        daltavia_phone_delete.setOnClickListener(this)
        login_captcha_bt.setOnClickListener(this)

        // 暂不登录
        tv_skip.setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View?) {
                startActivity(Intent(this@NewLoginActivity, NewUIBaseInfoActivity::class.java))
                finish()
            }
        })
    }

    /**
     * 初始化UI
     */
    private fun initView() {
        val layoutRoot: RelativeLayout? = findViewById(R.id.layout_root)
        layoutRoot?.setBackgroundResource(com.obrovan.yueai.R.drawable.bg_find_love_tab)
        // Forces the submit button to 300x48 dp, converted to pixels for the current density.
        val layoutParams = daltavia_btn_captcha?.layoutParams
        layoutParams?.width = DensityUtils.dp2px(300)
        layoutParams?.height = DensityUtils.dp2px(48)
        daltavia_btn_captcha?.textSize = 16f
        daltavia_btn_captcha?.paint?.typeface = Typeface.DEFAULT_BOLD
        // The safe cast yields null when the extra is missing or of another type, which sends the
        // title to the bind branch.
        loginType = intent.getSerializableExtra("page_wechat_bind_num") as? LoginStatePresenter.LoginType
        // Three spans with flag 18, which is Spanned.SPAN_INCLUSIVE_INCLUSIVE. Only the middle
        // number's color passes through AppContext.adjustColor.
        val style1 =
            SpannableStringBuilder().append("为你匹配到", ForegroundColorSpan(Color.parseColor("#5a5d64")), 18)
                .append("2868", ForegroundColorSpan(AppContext.adjustColor(this, Color.parseColor("#5a5d64"))), 18)
                .append("位同城异性\n完成注册后可见", ForegroundColorSpan(Color.parseColor("#5a5d64")), 18)
        text_desc.text = style1
        if (loginType != null && loginType == LoginStatePresenter.LoginType.PHONE_LOGIN) {
            login_title.text = "登录注册"
            daltavia_safe_hint.visibility = View.GONE
        } else {
            login_title.text = "绑定手机"
            daltavia_safe_hint.visibility = View.VISIBLE
        }
        privacy_layout.visibility = View.VISIBLE
        comeFrom = intent.getStringExtra("page_from")
        // 从绑定微信转换而来，则有跳过按钮
        if (comeFrom == WXEntryActivity::class.java!!.simpleName) {
            tv_skip.visibility = View.VISIBLE
        }
        // Focuses the phone field and forces the keyboard open before the watchers are attached.
        showSoftInputFromWindow(daltavia_phone_number)
        formatPhoneInput(daltavia_phone_number, daltavia_phone_delete)
        formatCaptchaInput(login_captcha_et, login_captcha_underline)
        val trackService: AnalyticsTracker? =
            ServiceLocator.get(AnalyticsTracker::class.java)
        // The visit event is tracked only when ServiceLocator returns an AnalyticsTracker.
        trackService?.trackEvent(EventMessage("visit_login_page"))
        notifyNormalPrivacy()
    }

    /**
     * Builds the sign passed to login. Without a securityNum from OneKeyManagerHolder it is "1"
     * when the device has a SIM and "0" otherwise; with one, it is the lowercased
     * SignUtils.getSign result. The initial "0" is always overwritten.
     */
    private fun jpushPhoneMember(): String {
        val oneKeyManager = OneKeyManagerHolder.Companion

        var sign = "0"
        if (StringUtils.isEmpty(oneKeyManager.securityNum)) {
            sign = if (DeviceUtil.hasSim(this)) {
                "1"
            } else {
                "0"
            }
        } else {
            sign = SignUtils.getSign(oneKeyManager.securityNum).lowercase(Locale.getDefault())
        }
        return sign
    }

    /**
     * 设置隐私协议文案
     */
    private fun notifyNormalPrivacy() {
        // Uses two agreement links, with the third link left empty and operator text hidden.
        // applyText comes last, after every piece and style is set.
        this.privacy_tv.setPrivacyText("我已同意", "和", "", "")
        this.privacy_tv.setAppPrivacyThree("", "")
        this.privacy_tv.setAppPrivacyOne("《用户服务协议》", AppConfigCache.userAgreementUrl())
        this.privacy_tv.setAppPrivacyTwo("《用户隐私政策》", AppConfigCache.privacyPolicyUrl())
        this.privacy_tv.setPrivacyStyleID(com.obrovan.yueai.R.style.PrivacyTextAppearance2)
        this.privacy_tv.setOperatorsShow(false)
        this.privacy_tv.setTextColor(Color.parseColor("#989898"))
        this.privacy_tv.setPrivacyColor("#666666")
        this.privacy_tv.applyText()
    }


    /**
     * A null phone or code becomes an empty string. The sign is computed fresh on every call, and
     * the last argument is always empty.
     */
    private fun phoneBind(phone: String?, captcha: String?) {
        // 绑定手机获取用户信息
        loginStatePresenter?.login(
            LoginStatePresenter.LoginType.PHONE_BIND, phone ?: "", captcha
                ?: "", jpushPhoneMember(), ""
        )
    }


    /**
     * Same argument handling as phoneBind, but sends PHONE_LOGIN.
     */
    private fun phoneLogin(phone: String?, captcha: String?) {
        // 点击登录请求接口
        loginStatePresenter?.login(
            LoginStatePresenter.LoginType.PHONE_LOGIN,
            phone ?: "",
            captcha ?: "",
            jpushPhoneMember(),
            ""
        )
    }


    /**
     * Posts the device id at once and schedules the deep-link report 2000 ms later on the main
     * thread. hasReport is set immediately, so a second call during the delay schedules nothing.
     */
    private fun postMarketInfo() {

        if (hasReport) {
            AppLogger.log(TAG, "has postMarketInfo")
            return
        }
        AppLogger.log(TAG, "postMarketInfo()")
        AppUtils.postDeviceId()
        // 延迟 2秒上报
        MainThreadHelper.postDelayed(2000) {
            LogUtil.d("GuideActivity", "reportActive ::")
            DeepLinkInit.reporter()
                .report(
                    SchemeRouter.parseSystemPushIntent(SchemeRouter.getSystemPushExtra(intent)),
                    PushSource.PHONE_LOGIN
                )
        }
        hasReport = true
    }


    /**
     * When result is null, the dialog is built from content; otherwise result takes precedence and
     * content is ignored.
     */
    private fun showCancelLogoutDialog(
        content: String? = null, result: ApiResult? = null
    ) {
        if (mLogoutAccountUtil == null) {
            mLogoutAccountUtil =
                LogoutAccountUtil(this, object : LogoutAccountUtil.Callback {
                    // Confirming in the logout dialog only hides the loading indicator.
                    override fun onConfirm() {
                        toggleLoading(false)
                    }
                })
        }
        // Re-encrypts the current phoneNumber field and sends it with the type "phone" and the
        // device's hardware UUID.
        val encrypt = CryptoUtils.encrypt(phoneNumber, CryptoUtils.CryptoKeyType.MEMBER)
        val cancelLogoutRequestBody =
            CancelLogoutRequestBody("phone", DeviceUtil.getHwUuid(this), encrypt)
        if (result == null) {
            mLogoutAccountUtil?.showLogoutByMessage(
                content, cancelLogoutRequestBody
            )
        } else {
            mLogoutAccountUtil?.showLogoutByResult(result, cancelLogoutRequestBody)
        }
    }


    /**
     * Accepts exactly 11 digits starting with 1: "13812345678" passes, while "23812345678" and
     * "1381234567" fail. Null or empty input returns false before the regex runs.
     */
    private fun verifyPhoneNumber(phoneNumber: String?): Boolean {
        if (StringUtils.isEmpty(phoneNumber)) {
            return false
        }
        val m = Pattern.compile("^1\\d{10}\$").matcher(phoneNumber)
        return m.matches()
    }

    /**
     * 输入框内容变化监听
     */
    fun formatPhoneInput(editText: EditText, deleteView: ImageView?) {
        // Only onTextChanged reformats the text, and only afterTextChanged updates state and
        // buttons.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 按 3-4-4 的格式插入空格
                if (s == null || s.isNullOrEmpty()) {
                    return
                }

                // Rebuilds the text, dropping spaces except at incoming positions 3 and 8. When
                // the builder reaches length 4 or 9 with a non-space last character, a space goes
                // in before that character. Typing "1381" becomes "138 1", and pasting
                // "13812345678" becomes "138 1234 5678".
                val sb = StringBuilder()
                for (i in 0 until s.length) {
                    if (i != PHONE_INDEX_3 && i != PHONE_INDEX_8 && s[i] == ' ') {
                        // 非分隔位置的空格不要
                        continue
                    } else {
                        sb.append(s[i])

                        if ((sb.length == PHONE_INDEX_4 || sb.length == PHONE_INDEX_9) && sb[sb.length - 1] != ' ') {
                            sb.insert(sb.length - 1, ' ')
                        }
                    }
                }

                // setText calls this watcher again. The second pass finds the text already
                // formatted and stops here, which ends the recursion.
                if (sb.toString() != s.toString()) {
                    // The cursor starts one past the edit. If the rebuilt character at start is a
                    // space, typing skips past it and deleting steps back; otherwise deleting one
                    // character steps back one. Typing "1" after "138" gives start 3 and "138 1",
                    // so the index is 5.
                    var index = start + 1
                    // Reads sb[start] only when start is inside the rebuilt text.
                    if (start < sb.length && sb[start] == ' ') {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }
                    }
                    editText.setText(sb.toString())
                    // setSelection throws when the index is beyond the new text length; the
                    // exception is caught and printed.
                    try {
                        editText.setSelection(index)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    deleteView?.visibility = View.VISIBLE
                    daltavia_phone_line.setBackgroundColor(resources.getColor(com.obrovan.yueai.R.color.color_303030))
                } else {
                    deleteView?.visibility = View.GONE
                    daltavia_phone_line.setBackgroundColor(resources.getColor(com.obrovan.yueai.R.color.login_btn_bg_gray))
                }
                // Keeps the field digits-only for validation, whatever spacing is on screen.
                phoneNumber = s.toString().trim { it <= ' ' }.replace(" ", "")
                val textContent = login_captcha_bt.text
                // Both idle labels, "发送验证码" and "重新发送", contain "发送", but the countdown label does
                // not, so typing never unlocks the button mid-countdown.
                if (textContent != null && textContent.toString().contains("发送")) {
                    login_captcha_bt.isEnabled = verifyPhoneNumber(phoneNumber)
                }
                apiPostCaptcha()
            }
        })
    }


    /**
     * Presenter callback after checkAccountStatus. A successful body for which checkStatus(1) is
     * true resets the countdown and shows the logout dialog. Every other outcome, including a
     * failed call, requests the SMS code.
     */
    override fun getAccountStatus(isSuccess: Boolean, body: AccountStatusResponseBody?) {
        if (isSuccess && body != null && body.checkStatus(1)) {
            cancelAndResetCaptchaTimer()
            showCancelLogoutDialog(body.content)
        } else {
            loginStatePresenter?.requestCaptcha(phoneNumber)
            SensorsTracker.instance.trackSimpleEvent("get_code")
            // Reports here too, because consent may have been given before this flow without a
            // report.
            if (privacy_cb.isChecked && !hasReport) {
                postMarketInfo()
            }
        }

    }


    override fun getCaptchaError(response: Response<PhoneValidateResponse>) {
        ApiClient.handleError(this, response)
    }


    override fun getCaptchaFailure(throwable: Throwable) {
        ApiClient.handleFailure(this, "请求失败", throwable)
    }

    /**
     * When msg equals "fail", the body is known to be non-null, so the result text is shown as the
     * toast; any other reply shows the sent-code toast.
     */
    override fun getCaptchaSuccess(response: Response<PhoneValidateResponse>) {
        val body: PhoneValidateResponse? = response.body()
        if ("fail" == body?.msg) {
            ToastUtils.show(response.body()!!.result)
        } else {
            ToastUtils.show("验证码已发送")
        }

    }

    /**
     * Applies the font-scale adjustment on every resource lookup, including the lookups inside the
     * watchers.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        FontCompatUtils.applyScale(resources)
        return resources
    }


    /**
     * Clears the code, parses the error into an ApiResult, tracks the failure code, and hands the
     * result to the logout dialog.
     */
    override fun loginError(response: Response<Register>) {
        login_captcha_et?.text?.clear()
        val apiResult = ApiClient.parseError(this, response)

        SensorsTracker.instance
            .trackModel(
                "usr_auth",
                SensorsModel.build().fail_reason(apiResult?.code.toString()).is_success(false)
            )
        showCancelLogoutDialog(result = apiResult)
        Analytics.get().track("/action/login_or_register") {
            put("tag", "NewLoginActivity")
            put("result", "fail")
            put("code", apiResult?.code.toString())
            put("login_type", "Captcha")
        }
    }


    /**
     * Network failure clears the code and reports the failure, but shows no logout dialog.
     */
    override fun loginFailure(throwable: Throwable) {
        login_captcha_et?.text?.clear()
        ApiClient.handleFailure(this, "请求失败", throwable)
        Analytics.get().track("/action/login_or_register") {
            put("tag", "NewLoginActivity")
            put("result", "fail")
            put("login_type", "Captcha")
        }
    }

    /**
     * With a null body, saving and navigation are skipped, but success is still tracked and both
     * GuideActivity and this activity are finished.
     */
    override fun loginSuccess(response: Response<Register>) {
        val register = response.body()
        if (register != null) {
            doSaveFile(register)
            ExtCurrentMember.save(this, register)

            // After the register body is saved, the member is read back, marked phone-validated
            // with the register's user id, and saved again.
            val currentMember: CurrentMember = ExtCurrentMember.mine(this)
            currentMember.phoneValidate = true
            currentMember.id = register.user_id ?: ""
            ExtCurrentMember.save(this, currentMember)
            LoginTracker.setUserId(register.user_id ?: "")
            LoginTracker.setUserProperty("phoneValidate", true)
            AppLogger.log(TAG, "loginSuccess : register_at :: ${register.register_at}")
            register.register_at?.let {
                PrefUtils.saveStringCommit(this, "user_register_at", it)
            }

            val intent = Intent()

            AppLogger.log(TAG, "loginSuccess :: action =  ${register.action}")
            // Only action "login" is an existing user, who goes to MainActivity and gets a
            // LoginEvent. Any other action counts as registration and goes to
            // NewUIBaseInfoActivity.
            if ("login" == register.action) {// 老用户登录
                LoginRecordUtils.record(register.register_at ?: "", "l")
                intent.putExtra("is_from_register", true)
                intent.setClass(this, MainActivity::class.java)
                PrefUtils.saveBoolean("finish_base_infos", true)
                PrefUtils.commit()
                // 手机号登录成功埋点
                SensorsTracker.instance.trackModel(
                    "login_register",
                    SensorsModel.build().is_register(false).is_success(true)
                        .bind_wechat(register.wechat_validate).bind_phone(true)
                )
                PrefUtils.saveBooleanCommit(this, "register_status", true)

                EventBusHelper.post(
                    LoginEvent(
                        register.user_id ?: "",
                        register.token ?: ""
                    )
                )
            } else { // 注册用户
                LoginRecordUtils.record("", "r")
                intent.setClass(this, NewUIBaseInfoActivity::class.java)
                PrefUtils.saveBoolean("register_status", true)
                PrefUtils.saveBoolean("phone_status", true)
                PrefUtils.commit()
            }

            Analytics.get().track("/action/login_or_register") {
                put("tag", "NewLoginActivity")
                put("action", register.action)
                put("result", "success")
                put("login_type", "Captcha")
                // The device token is read from the raw request's DeviceToken header, or empty
                // when absent.
                put("device_token", response.raw().request().header("DeviceToken") ?: "")
            }
            startActivity(intent)
            finish()
        }

        SensorsTracker.instance.trackModel(
            "usr_auth",
            SensorsModel.build().fail_reason("").is_success(true)
        )
        // Also finishes GuideActivity and any NewLoginActivity through AppUtils, after this
        // activity has started its next screen.
        AppUtils.finishActivity(this, GuideActivity::class.java)
        AppUtils.finishActivity(this, NewLoginActivity::class.java)
    }

    /**
     * Back press finishes normally first; coming from the WeChat entry also opens the base-info
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SensorsTracker.instance.trackBackPressed()
        if (comeFrom == WXEntryActivity::class.java!!.simpleName) {
            startActivity(Intent(this, NewUIBaseInfoActivity::class.java))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.daltavia_btn_back -> onBackPressed()

            R.id.login_captcha_bt -> handleClickCaptchaButton()

            // Clearing the text fires the phone watcher, which empties phoneNumber and disables
            // both buttons.
            R.id.daltavia_phone_delete -> daltavia_phone_number.setText("")
            else -> {
            }
        }
    }

    /**
     * Reading this.resources runs the getResources override, so the new font scale is applied
     * before super handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (FontCompatUtils.isFontScaleChanged(newConfig)) {
            this.resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The presenter is created and attached before initView and initListener, whose handlers call
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_login)
        loginStatePresenter = LoginStatePresenter(this)
        loginStatePresenter?.attach(this)
        initView()
        initListener()
    }

    /**
     * Resets the countdown so no tick touches the views after destruction, then detaches the
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideSoftInput()
        cancelAndResetCaptchaTimer()
        loginStatePresenter?.detach()
    }


    override fun onPause() {
        super.onPause()
        SensorsTracker.instance.run {
            reportPause(buildTrackParams("输入手机号获取验证码"))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PHONE_PERMISSION_CODE) {
            postMarketInfo()
        }
    }

    /**
     * Starts and ends page tracking back to back, then refreshes AuthStatusHelper with its own
     * current state.
     */
    override fun onResume() {
        super.onResume()
        SensorsTracker.instance.run {
            startTrackPage("输入手机号获取验证码")
            endTrackPage("输入手机号获取验证码")
        }
        AuthStatusHelper.update(AuthStatusHelper.currentState)
    }


    /** Shows or hides the login's loading indicator. */
    private fun toggleLoading(show: Boolean) {
        // Looks up the indicator each time; the view is optional, so a missing one is ignored.
        findViewById<View>(me.daltavia.R.id.daltavia_login_loading)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Makes the field focusable by touch, focuses it, and sets the window mode to always show the
     * keyboard.
     */
    fun showSoftInputFromWindow(editText: EditText?) {
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun getDataWithRefresh() {
    }

    /**
     * Returns true on every call, so this screen is always immersive.
     */
    override fun isOpenImmersive(): Boolean {
        return true
    }

}
