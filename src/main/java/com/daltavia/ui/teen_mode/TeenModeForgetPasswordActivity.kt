/*
 * Closes teen mode once the user proves access to a phone number with an SMS captcha. On load it
 * asks the presenter to send a captcha to the phone from the intent. The presenter's callbacks
 * either start a 60-second resend countdown or re-enable the resend button. A complete 4-digit
 * entry is checked together with the device marker computed in initViews. Success switches teen
 * mode off, and closeTeenModeSuccess then opens the detail screen, posts an event and finishes.
 */
package com.daltavia.ui.teen_mode

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import lib.core.feature.login.onekey.OneKeyManagerHolder.Companion as JPushOneKeyManager
import lib.base.feature.teenmode.presenter.TeenModePresenter
import lib.base.feature.teenmode.view.TeenModeView
import app.core.security.digest.MD5
import com.daltavia.base.common.utils.DeviceUtil
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.login.view.PhoneCodeView
import com.daltavia.ui.teen_mode.base.BaseMvpActivity
import com.daltavia.ui.teen_mode.bean.OpenTeenModeBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.daltavia.R
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * 忘记密码
 */
class TeenModeForgetPasswordActivity : BaseMvpActivity<TeenModePresenter>(), TeenModeView {

    private val TAG = TeenModeForgetPasswordActivity::class.java.simpleName

    private var mCountdownDisposable: Disposable? = null
    /**
     * Read lazily from the "phone" extra that start puts in; a missing extra becomes an empty
     * string.
     */
    private val mPhone by lazy {
        intent.getStringExtra("phone") ?: ""
    }
    private var mInputCaptcha = ""
    /**
     * Device marker sent with captcha validation, filled in initViews as "1"/"0" for SIM presence
     * or a lowercase MD5 of the security number.
     */
    private var jPushPhoneMember = ""

    companion object {
        /**
         * The extra key must match the one mPhone reads.
         */
        fun start(context: Context, phone: String) {
            context.startActivity(Intent(context, TeenModeForgetPasswordActivity::class.java).apply {
                putExtra("phone", phone)
            })
        }
    }


    override fun getContentViewId(): Int {
        return R.layout.daltavia_activity_teen_mode_forget_password
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.daltavia_btn_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.btn_get_captcha).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mPresenter.sendCaptcha(mPhone)
            }
        })
        findViewById<PhoneCodeView>(R.id.daltavia_phone_view).setOnInputListener(object : PhoneCodeView.OnInputListener {
            override fun onInputIncomplete(input: String) {
            }

            override fun onSuccess(input: String) {
                // Pattern.matches needs the whole input to match, so only exactly four digits
                // pass: "1234" is validated, "12a4" or "123" is ignored.
                if (Pattern.matches("\\d{4}$", input)) {
                    mInputCaptcha = input
                    mPresenter.validCaptcha(mInputCaptcha, jPushPhoneMember)
                }
            }

        })
    }

    override fun initViews() {
        // The hint is shown only for numbers longer than 10 characters, e.g. an 11-digit phone.
        if (!StringUtils.isEmpty(mPhone) && mPhone.length > 10) {
            findViewById<TextView>(R.id.tv_forget_password_phone).text = String.format(getString(R.string.teen_mode_has_sent_phone), mPhone)
        }
        val mSessionManager = JPushOneKeyManager
        // Without a security number, only report whether a SIM card is present
        jPushPhoneMember = if (TextUtils.isEmpty(mSessionManager.securityNum)) {
            if (DeviceUtil.hasSim(this)) "1" else "0"
        } else {
            MD5.getSign(mSessionManager.securityNum).lowercase()
        }
    }

    /**
     * The first captcha is sent without a tap; the button only serves resends.
     */
    override fun loadData() {
        mPresenter.sendCaptcha(mPhone)
    }

    override fun createPresenter(): TeenModePresenter {
        return TeenModePresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer write to the button after the screen is
        // gone.
        if (mCountdownDisposable != null && !mCountdownDisposable!!.isDisposed()) {
            mCountdownDisposable?.dispose()
        }
    }

    override fun sendCaptchaFail() {
        enabledGetCaptcha()
    }

    override fun sendCaptchaSuccess() {
        startCountdown()
    }

    override fun validCaptchaSuccess() {
        // Teen mode is turned off only after the captcha passes, for the signed-in member.
        mPresenter.switchTeenMode("close", "2", ExtCurrentMember.mine(this).member_id)
    }

    override fun closeTeenModeSuccess() {
        TeenModeDetailActivity.start(this, false)
        EventBusManager.post(
                OpenTeenModeBean(getString(R.string.teen_mode_close))
        )
        ToastUtils.show("关闭成功")
        finish()
    }

    /**
     * Runs both when sending fails and when the countdown ends, so the user can always request
     * again.
     */
    private fun enabledGetCaptcha() {
        findViewById<TextView>(R.id.btn_get_captcha).let {
            it.isEnabled = true
            it.text = getString(R.string.teen_mode_get_captcha_again)
        }
    }

    private fun startCountdown() {
        findViewById<TextView>(R.id.btn_get_captcha).let { button ->
            button.isEnabled = false
            // Drops any running countdown first so two timers never write to the same button.
            mCountdownDisposable?.dispose()
            // Emits 0 through 59, one per second, starting at once; the label shows 60 - it, so it
            // counts 60 down to 1 and then completes.
            mCountdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).onBackpressureDrop()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        button.text = String.format(getString(R.string.teen_mode_get_captcha), 60 - it)
                    }.doOnComplete {
                        enabledGetCaptcha()
                    }.subscribe({}, {})
        }
    }

}
