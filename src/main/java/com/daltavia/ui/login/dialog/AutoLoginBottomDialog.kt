/*
 * Shows a bottom dialog for logging in again with a remembered account. It displays a nickname and
 * a circular avatar, a privacy checkbox with two agreement links, and a one-key login button.
 * Callers set the data through setView before show. They then drive the button through
 * notifyStateChange and the checkbox through notifyPrivacyCheck, and taps come back through
 * LoginListener. Click handlers are wired once in onCreate, while the views are refilled on every
 * show. Each tap and each show is sent as a tracking event.
 */
package com.daltavia.ui.login.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.base.view.CustomBottomDialog
import com.daltavia.ui.login.view.PrivacyTextView
import app.core.base.sensors.SensorsTracker
import app.scheduler.TaskScheduler2
import app.core.feature.config.cache.AppConfigCache
import app.util.ImageLoader

class AutoLoginBottomDialog(context: Context, listener: LoginListener?) :
    CustomBottomDialog(context) {
    /**
     * Every handler reads this at tap time, so a replaced listener takes effect at once. A null
     * listener turns the taps into no-ops, but they are still tracked.
     */
    var listener: LoginListener? = null
    private var nickName: String? = null
    private var avatar: String? = null
    /**
     * Set only by notifyStateChange. Values 0 to 3 pick the button text there, and only 1 changes
     * tap behaviour, by blocking both login taps.
     */
    private var state = 0

    interface LoginListener {
        fun onLoginClick()
        fun onPrivacyChecked(check: Boolean)
    }

    private fun initListener() {
        AppMethodBeat.i(288715)
        // The close icon dismisses and then tracks. Back key and outside touch are off after show,
        // so this is the user's own way out.
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            AppMethodBeat.i(288710)
            dismiss()
            SensorsTracker.instance.trackEvent(
                "common_popup_click",
                SensorsModel.build()
                    .common_popup_position("bottom").common_popup_type("历史账号登录弹窗")
                    .common_popup_button_content("关闭").title(SensorsTracker.instance.pageTitle)
            )
            AppMethodBeat.o(288710)
        }
        findViewById<ImageView>(R.id.iv_avatar)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(288711)
                    // Blocks a second login request while state is 1. The avatar is never
                    // disabled, so this check is its only guard.
                    if (state != 1) {
                        listener?.onLoginClick()
                        SensorsTracker.instance.trackEvent(
                            "common_popup_click",
                            SensorsModel.build()
                                .common_popup_position("bottom").common_popup_type("历史账号登录弹窗")
                                .common_popup_button_content("头像登录")
                                .title(SensorsTracker.instance.pageTitle)
                        )
                    }
                    AppMethodBeat.o(288711)
                }
            })
        findViewById<Button>(R.id.btn_onekey_login)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(288712)
                    // Same guard as the avatar. notifyStateChange also disables this button in
                    // state 1.
                    if (state != 1) {
                        listener?.onLoginClick()
                        SensorsTracker.instance.trackEvent(
                            "common_popup_click",
                            SensorsModel.build()
                                .common_popup_position("bottom").common_popup_type("历史账号登录弹窗")
                                .common_popup_button_content("一键登录")
                                .title(SensorsTracker.instance.pageTitle)
                        )
                    }
                    AppMethodBeat.o(288712)
                }
            })
        AppMethodBeat.o(288715)
    }

    private fun initPrivacyView() {
        AppMethodBeat.i(288716)
        // Seeds the box from stored consent. On the first show no change listener is attached yet,
        // so onPrivacyChecked is not called. On later shows the listener from the earlier show is
        // still set and fires if the value differs.
        val isPrivacyAgreed: Boolean = TaskScheduler2.isPrivacyAgreed()
        findViewById<CheckBox>(R.id.cb_privacy)?.isChecked = isPrivacyAgreed
        findViewById<CheckBox>(R.id.cb_privacy)?.setOnCheckedChangeListener { _, isChecked ->
            AppMethodBeat.i(288713)
            listener?.onPrivacyChecked(isChecked)
            AppMethodBeat.o(288713)
        }
        // applyText runs last, after every PrivacyTextView setter below.
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyText(
            "我已同意",
            "和",
            "",
            ""
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyThree("", "")
        // The URLs are read from AppConfigCache on each show, because initView runs on every show.
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyOne(
            "《用户服务协议》",
            AppConfigCache.getUserAgreementUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setAppPrivacyTwo(
            "《用户隐私政策》",
            AppConfigCache.getPrivacyPolicyUrl()
        )
        findViewById<PrivacyTextView>(R.id.tv_privacy).setPrivacyStyleID(R.style.PrivacyTextAppearance3)
        findViewById<PrivacyTextView>(R.id.tv_privacy).setOperatorsShow(false)
        findViewById<PrivacyTextView>(R.id.tv_privacy).applyText()
        AppMethodBeat.o(288716)
    }

    private fun initView() {
        AppMethodBeat.i(288717)
        // Reads the values stored by setView, so setView must come before show. A later call
        // changes nothing until the next show.
        findViewById<TextView>(R.id.tv_nick_name)?.text = nickName
        ImageLoader.getInstance().loadCircleUrl(
            context,
            findViewById<ImageView>(R.id.iv_avatar),
            avatar,
            R.drawable.daltavia_img_avatar_bg_home
        )
        initPrivacyView()
        AppMethodBeat.o(288717)
    }

    fun setView(nickName: String?, avatar: String?) {
        this.nickName = nickName
        this.avatar = avatar
    }

    /**
     * The checkbox listener fires only when the value actually changes, so calling this from
     * onPrivacyChecked does not loop. The box is looked up without a null check, so the dialog
     * should already have been shown.
     */
    fun notifyPrivacyCheck(check: Boolean) {
        AppMethodBeat.i(288718)
        findViewById<CheckBox>(R.id.cb_privacy).isChecked = check
        AppMethodBeat.o(288718)
    }

    /**
     * Example: 1 disables the button and blocks avatar taps, and 3 dismisses the dialog. A value
     * outside 0 to 3 is stored but leaves the button unchanged.
     */
    fun notifyStateChange(state: Int) {
        AppMethodBeat.i(288719)
        this.state = state
        when (state) {
            0 -> {
                findViewById<Button>(R.id.btn_onekey_login).text = "一键登陆"
                findViewById<Button>(R.id.btn_onekey_login).isEnabled = true
            }
            1 -> {
                findViewById<Button>(R.id.btn_onekey_login).text = "正在登陆..."
                findViewById<Button>(R.id.btn_onekey_login).isEnabled = false
            }
            2 -> {
                findViewById<Button>(R.id.btn_onekey_login).text = "重新登陆"
                findViewById<Button>(R.id.btn_onekey_login).isEnabled = true
            }
            3 -> {
                findViewById<Button>(R.id.btn_onekey_login).text = "登陆成功"
                findViewById<Button>(R.id.btn_onekey_login).isEnabled = true
                dismiss()
            }
        }
        AppMethodBeat.o(288719)
    }

    override fun onBindContentLayout(): Int {
        return R.layout.daltavia_dialog_auto_login_bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(288720)
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.daltavia_shape_share_bottom_dialog))
        // onCreate runs once per dialog while show can run many times, so the listeners are
        // attached here only once.
        initListener()
        AppMethodBeat.o(288720)
    }

    override fun show() {
        AppMethodBeat.i(288721)
        // super.show runs onCreate on the first show, so the views exist before initView looks
        // them up.
        super.show()
        // From here on the dialog closes only through the close icon, state 3, or a dismiss by the
        // caller.
        setCancelable(false)
        initView()
        SensorsTracker.instance.trackEvent(
            "common_popup_expose", SensorsModel.build().common_popup_position("bottom")
                .common_popup_type("历史账号登录弹窗").title(SensorsTracker.instance.pageTitle)
        )
        AppMethodBeat.o(288721)
    }

    /**
     * This runs in textual order after the initializer at the top, so the constructor listener
     * replaces the initial null. Moving it above that property would let the null win.
     */
    init {
        AppMethodBeat.i(288714)
        this.listener = listener
        AppMethodBeat.o(288714)
    }
}
