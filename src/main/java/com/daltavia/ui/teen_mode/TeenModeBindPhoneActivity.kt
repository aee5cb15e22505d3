/*
 * Runs the teen-mode screen that binds a phone number to the current member. The member is loaded
 * from the member cache in initViews, and its token and id go with every presenter request. A
 * captcha click asks the BindPhonePresenter to send a code, and the presenter reports back through
 * sendCaptchaSuccess, which starts the button countdown. The register click submits the phone and
 * captcha, and validCaptchaSuccess then marks the member as validated, saves it, posts an event
 * and closes the screen. The countdown subscription is kept in a field so that onDestroy can stop
 * it.
 */
package com.daltavia.ui.teen_mode

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.teen_mode.base.BaseMvpActivity
import app.core.base.toast.ToastUtils
import shared.module.core.account.MemberCache as PermissionUtils
import app.core.account.event.member.validate.PhoneValidateEvent
import app.core.module.teenmode.view.BindPhoneView
import app.core.module.teenmode.presenter.BasePresenter
import app.core.module.teenmode.presenter.BindPhonePresenter
import app.util.PrefUtils
import me.daltavia.R as AppR
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@NBSInstrumented
class TeenModeBindPhoneActivity : BaseMvpActivity<BasePresenter>(), BindPhoneView {
    /**
     * Stays null if the cache holds no CurrentMember, and then requests send empty strings as the
     * token and id.
     */
    private var currentMember: CurrentMember? = null
    private var mCountdownDisposable: Disposable? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TeenModeBindPhoneActivity::class.java))
        }
    }

    /**
     * The listeners cast mPresenter to BindPhonePresenter, so createPresenter must keep returning
     * this type or those clicks will throw.
     */
    fun createBindPhonePresenter(): BindPhonePresenter {
        return BindPhonePresenter()
    }

    override fun initListeners() {
        findViewById<TextView>(AppR.id.daltavia_btn_captcha).setOnClickListener {
            val phone = findViewById<EditText>(AppR.id.daltavia_phone_number).text.toString().trim()
            // A code is requested only when the presenter's checkPhone accepts the trimmed number.
            if ((mPresenter as BindPhonePresenter).checkPhone(phone)) {
                (mPresenter as BindPhonePresenter).sendCaptcha(currentMember?.token ?: "", currentMember?.id ?: "", phone)
            }
        }

        findViewById<TextView>(AppR.id.btn_register)
            .setOnClickListener {
                val phone = findViewById<EditText>(AppR.id.daltavia_phone_number).text.toString().trim()
                val captcha = findViewById<EditText>(AppR.id.daltavia_edit_captcha).text.toString().trim()
                // A captcha made only of whitespace is empty after trim, so the bind request is
                // skipped.
                if ((mPresenter as BindPhonePresenter).checkPhone(phone) && !TextUtils.isEmpty(captcha)) {
                    (mPresenter as BindPhonePresenter).bindPhone(currentMember?.token ?: "", currentMember?.id ?: "", phone, captcha)
                }
            }
    }

    override fun initViews() {
        findViewById<TextView>(AppR.id.mi_navi_title).text = getString(R.string.teen_mode_bind_phone)
        // With a non-blank token, the cache is refilled from the "current_member" preference only
        // when it is blank. Without a token, it is always overwritten from that preference before
        // the member is read.
        if (!PermissionUtils.getToken().isNullOrBlank()) {
            if (PermissionUtils.getMemberCache().isNullOrBlank()) {
                PermissionUtils.setMemberCache(PrefUtils.getString(this, "current_member"))
            }
        } else {
            PermissionUtils.setMemberCache(PrefUtils.getString(this, "current_member"))
        }
        currentMember = PermissionUtils.getCache(CurrentMember::class.java)
    }

    override fun getContentViewId(): Int {
        // layout resource id
        return 2131427439
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the remaining ticks so the callbacks do not touch views after the activity is
        // destroyed.
        if (null != mCountdownDisposable) {
            if (!mCountdownDisposable!!.isDisposed()) mCountdownDisposable!!.dispose()
        }
    }

    override fun createPresenter(): BasePresenter {
        return createBindPhonePresenter()
    }

    override fun sendCaptchaSuccess(response: PhoneValidateResponse?) {
        // Any msg other than "fail" starts the countdown, and this includes a null response. The
        // toast then shows result, or an empty string.
        if("fail" != response?.msg){
            startCountdown()
        }
        ToastUtils.showToast(response?.result ?: "")
    }

    override fun validCaptchaSuccess() {
        // With no member loaded, nothing is saved and no event is posted, but the success toast
        // and finish still run.
        currentMember?.run {
            phoneValidate = true
            ExtCurrentMember.save(this@TeenModeBindPhoneActivity,this)
            EventBusManager.post(PhoneValidateEvent())
        }
        ToastUtils.showToast(R.string.mi_toast_validate_request_success)
        finish()
    }

    override fun onResume() {
        // The resume is wrapped between the instrumentation begin and end hooks.
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    // Counts 60 seconds down on the captcha button, then makes it clickable again
    private fun startCountdown() {
        setCaptchaBtn(false)
        // Emits 0 through 59, the first one at once and then one per second, so the label reads 60
        // down to 1. The button is re-enabled on completion, about 59 seconds after it starts.
        mCountdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : Consumer<Long> {
                override fun accept(aLong: Long) {
                    findViewById<TextView>(AppR.id.daltavia_btn_captcha)
                        .text = String.format(getString(R.string.teen_mode_get_captcha_phone), 60 - aLong)
                }
            })
            .doOnComplete(object : Action {
                override fun run() {
                    setCaptchaBtn(true)
                    findViewById<TextView>(AppR.id.daltavia_btn_captcha).text = getString(R.string.teen_mode_phone_captcha_get_again)
                }
            }).subscribe({}, {})
    }

    /**
     * Sets the captcha button's clickability and its matching background together, so the two
     * always agree.
     */
    fun setCaptchaBtn(isEnable: Boolean) {
        if (isEnable) {
            findViewById<TextView>(AppR.id.daltavia_btn_captcha).isClickable = true
            findViewById<TextView>(AppR.id.daltavia_btn_captcha).setBackgroundResource(R.drawable.shape_btn_login_countdown_normal)
        } else {
            findViewById<TextView>(AppR.id.daltavia_btn_captcha).isClickable = false
            findViewById<TextView>(AppR.id.daltavia_btn_captcha).setBackgroundResource(R.drawable.shape_btn_login_countdown_getting)
        }
    }
}
