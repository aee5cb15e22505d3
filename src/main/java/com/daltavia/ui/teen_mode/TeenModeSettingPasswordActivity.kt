/*
 * Runs a teen-mode password screen whose behaviour is chosen by an integer set type read from the
 * launching intent. Types 1 and 2 enter and confirm a new password and then request opening teen
 * mode. Type 3 requests closing it. Types 4, 5 and 6 verify the old password, take a new one and
 * confirm it. Each step passes the password it collected to the next screen through intent extras
 * built by the companion's `startWithPasswords`. Presenter results arrive through the
 * `TeenModeView` callbacks, and an `OpenTeenModeBean` event on the EventBus finishes every
 * instance still open.
 */
package com.daltavia.ui.teen_mode

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.login.view.PhoneCodeView
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.teen_mode.base.BaseMvpActivity
import com.daltavia.ui.teen_mode.bean.OpenTeenModeBean
import app.core.base.toast.ToastUtils
import lib.base.feature.teenmode.presenter.TeenModePresenter
import lib.base.feature.teenmode.view.TeenModeView
import app.core.base.log.Logger
import java.util.regex.Pattern
import me.daltavia.R as DaltaviaR
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each instance handles one step of a flow; the state it needs from earlier steps comes only from
 * its intent extras.
 */
class TeenModeSettingPasswordActivity : BaseMvpActivity<TeenModePresenter>(), TeenModeView {
    /**
     * Holds the last four-digit code accepted by the input listener; it stays null until one is
     * accepted, so the Next branches that use `let` do nothing before then.
     */
    private var mCurrentInputPassword: String? = null

    private val TAG = TeenModeSettingPasswordActivity::class.java.simpleName

    /**
     * Falls back to -1 when the extra is absent; no branch handles -1, so the titles keep their
     * layout values and Next does nothing.
     */
    private val mTeenModeSetType by lazy {
        intent.getIntExtra("teenModeSetType", -1)
    }

    /**
     * The password from the previous step: the first entry when type is 2, or the new password
     * when type is 6. It is compared against the current input.
     */
    private val mFirstPassword by lazy {
        intent.getStringExtra("firstPassword")
    }

    /**
     * The verified old password, carried from type 4 through 5 to 6, where it is sent with the new
     * one.
     */
    private val mOriginalPassword by lazy {
        intent.getStringExtra("originalPassword")
    }

    override fun createPresenter(): TeenModePresenter {
        return TeenModePresenter()
    }

    override fun getContentViewId(): Int {
        // layout resource id
        return 2131427442
    }

    /**
     * Handles the forget-password path: a validated phone goes to the reset screen, otherwise the
     * user must bind a phone first; a null member does nothing.
     */
    override fun getMineInfoSuccess(member: V2Member?) {
        member?.let {
            Logger.log(TAG, member.toString())
            if (it.phone_validate) {
                // A null phone is passed as an empty string.
                TeenModeForgetPasswordActivity.start(this, it.phone ?: "")
            } else {
                TeenModeBindPhoneActivity.start(this)
            }
        }
    }

    /**
     * Reacts to a successful presenter request, according to which step this screen is.
     */
    override fun onOpenSuccess(result: ApiResult?) {
        when (mTeenModeSetType) {
            2 -> {
                result?.msg?.let {
                    ToastUtils.show(it)
                }
                TeenModeDetailActivity.start(this, true)
            }
            // Type 4 has been verified, so the entered code becomes the original password for the
            // type 5 screen, with an empty first password.
            4 -> {
                mCurrentInputPassword?.let {
                    startWithPasswords(this, 5, "", it)
                    finish()
                }
            }
            3 -> {
                result?.msg?.let {
                    ToastUtils.show(it)
                }
                TeenModeDetailActivity.start(this, false)
                finish()
            }
            // Type 6 follows a completed password change; like type 2, it opens the detail screen
            // without finishing here.
            6 -> {
                result?.msg?.let {
                    ToastUtils.show(it)
                }
                TeenModeDetailActivity.start(this, true)
            }
        }
    }

    /**
     * Each set type sets the title, subtitle and button text; only types 3 and 4, which ask for an
     * existing password, show the forget-password link.
     */
    override fun initViews() {
        when (mTeenModeSetType) {
            1 -> {
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_title).text = getString(R.string.teen_mode_setting_password)
                findViewById<TextView>(DaltaviaR.id.tv_set_password_sub_title).text = getString(R.string.teen_mode_setting_password)
                findViewById<TextView>(DaltaviaR.id.btn_set_password_next).text = getString(R.string.teen_mode_next)
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_forget_password).visibility = View.GONE
            }
            2 -> {
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_title).text = getString(R.string.teen_mode_setting_password)
                findViewById<TextView>(DaltaviaR.id.tv_set_password_sub_title).text = getString(R.string.teen_mode_confirm_password)
                findViewById<TextView>(DaltaviaR.id.btn_set_password_next).text = getString(R.string.teen_mode_next)
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_forget_password).visibility = View.GONE
            }
            3 -> {
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_title).text = getString(R.string.teen_mode_close)
                findViewById<TextView>(DaltaviaR.id.tv_set_password_sub_title).text = getString(R.string.teen_mdoe_input_current_password)
                findViewById<TextView>(DaltaviaR.id.btn_set_password_next).text = getString(R.string.teen_mode_verify_password)
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_forget_password).visibility = View.VISIBLE
            }
            4 -> {
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_title).text = getString(R.string.teen_mode_input_original_password_title)
                findViewById<TextView>(DaltaviaR.id.tv_set_password_sub_title).text = getString(R.string.teen_mode_input_original_password)
                findViewById<TextView>(DaltaviaR.id.btn_set_password_next).text = getString(R.string.teen_mode_next)
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_forget_password).visibility = View.VISIBLE
            }
            5 -> {
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_title).text = getString(R.string.teen_mode_input_new_password_title)
                findViewById<TextView>(DaltaviaR.id.tv_set_password_sub_title).text = getString(R.string.teen_mode_input_new_password)
                findViewById<TextView>(DaltaviaR.id.btn_set_password_next).text = getString(R.string.teen_mode_next)
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_forget_password).visibility = View.GONE
            }
            6 -> {
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_title).text = getString(R.string.teen_mode_input_new_password_again)
                findViewById<TextView>(DaltaviaR.id.tv_set_password_sub_title).text = getString(R.string.teen_mode_input_new_password)
                findViewById<TextView>(DaltaviaR.id.btn_set_password_next).text = getString(R.string.teen_mode_next)
                findViewById<TextView>(DaltaviaR.id.tv_teen_mode_forget_password).visibility = View.GONE
            }
        }
        // Registered after the views are set up and unregistered in `onDestroy`, so the subscriber
        // below only fires while this activity is alive.
        EventBusManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    /**
     * Any `OpenTeenModeBean` posted on the main thread closes this screen, which dismisses every
     * stacked step of the flow at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveTeenModeEvent(bean: OpenTeenModeBean) {
        finish()
    }

    override fun initListeners() {
        findViewById<ImageButton>(DaltaviaR.id.daltavia_teen_mode_btn_back).setOnClickListener {
            hideSoftInput()
            finish()
        }
        // `NoDoubleClickListener` filters repeated taps, so a quick double press does not start
        // two next screens or send two requests.
        findViewById<TextView>(DaltaviaR.id.btn_set_password_next).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                when (mTeenModeSetType) {
                    1 -> {
                        mCurrentInputPassword?.let {
                            startWithFirstPassword(this@TeenModeSettingPasswordActivity, 2, it)
                        }
                    }
                    // Compares the confirmation with the first entry; for example "1234" against
                    // "1243" shows the mismatch toast and sends nothing.
                    2 -> {
                        if (mCurrentInputPassword == mFirstPassword) {
                            mCurrentInputPassword?.let { mPresenter.changeTeenModeStatus(it, "open", "-1") }
                        } else {
                            ToastUtils.show(getString(R.string.teen_mode_password_not_same))
                        }
                    }
                    // The third argument differs from the open call ("1" here, "-1" there); its
                    // meaning lies in the presenter.
                    3 -> {
                        mCurrentInputPassword?.let {
                            mPresenter.changeTeenModeStatus(it, "close", "1")
                        }
                    }
                    4 -> {
                        mCurrentInputPassword?.let { mPresenter.verifyOriginalPassword(it) }
                    }
                    5 -> {
                        // The new code becomes the first password of the type 6 screen while the
                        // original password is passed through unchanged.
                        mCurrentInputPassword?.let { startWithPasswords(this@TeenModeSettingPasswordActivity, 6, it, mOriginalPassword ?: "") }
                    }
                    6 -> {
                        if (mCurrentInputPassword == mFirstPassword) {
                            mCurrentInputPassword?.let { mPresenter.modifyPassword(mOriginalPassword ?: "", it) }
                        } else {
                            ToastUtils.show(getString(R.string.teen_mode_password_not_same))
                        }
                    }
                }
            }
        })

        // Fetches the user's profile; the response in `getMineInfoSuccess` decides which recovery
        // screen opens.
        findViewById<TextView>(DaltaviaR.id.tv_teen_mode_forget_password).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                mPresenter.getMineInfo()
            }
        })

        findViewById<PhoneCodeView>(DaltaviaR.id.daltavia_phone_view).setOnInputListener(object : PhoneCodeView.OnInputListener {

            // Any partial input disables Next, but `mCurrentInputPassword` keeps its previous
            // value.
            override fun onInputIncomplete(code: String) {
                findViewById<TextView>(DaltaviaR.id.btn_set_password_next).isEnabled = false
                Logger.log(TAG, "onInput code length = ${code.length}")
            }

            override fun onSuccess(code: String) {
                // `Pattern.matches` must match the whole string, so only exactly four digits pass:
                // "0427" is accepted, "042a" is ignored, and the button and stored code stay as
                // they were.
                if (Pattern.matches("\\d{4}$", code)) {
                    mCurrentInputPassword = code
                    findViewById<TextView>(DaltaviaR.id.btn_set_password_next).isEnabled = true
                    Logger.log(TAG, "onSuccess code length = ${code.length}")
                }
            }
        })
    }

    /**
     * Hides the keyboard only when a view has focus, because the window token comes from that
     * view.
     */
    private fun hideSoftInput() {
        val view = currentFocus
        if (view != null) {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    companion object {

        /**
         * Starts a step with no carried passwords; the extras are set to empty strings, not left
         * out.
         */
        fun start(context: Context, setType: Int) {
            startWithPasswords(context, setType, "", "")
        }

        fun launch(context: Context, setType: Int) = start(context, setType)

        fun startWithFirstPassword(context: Context, setType: Int, firstPassword: String) {
            startWithPasswords(context, setType, firstPassword, "")
        }

        /**
         * Every entry point ends here, so all three extras are always present on intents built by
         * this companion.
         */
        fun startWithPasswords(context: Context, setType: Int, firstPassword: String, originalPassword: String) {
            val intent = Intent(context, TeenModeSettingPasswordActivity::class.java)
            intent.putExtra("teenModeSetType", setType)
            intent.putExtra("firstPassword", firstPassword)
            intent.putExtra("originalPassword", originalPassword)
            context.startActivity(intent)
        }
    }


}
