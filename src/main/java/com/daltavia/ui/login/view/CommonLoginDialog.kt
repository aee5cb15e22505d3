/*
 * A full-screen login dialog that offers WeChat sign-in and a way to skip to the base-info screen.
 * The constructor sets the content view, stretches the window to the display size and wires the
 * fixed views. After that, callers use the setters to show optional parts such as the title, the
 * WeChat entry, the problem text and the close button, and to attach callbacks. Every setter looks
 * its views up in the content view set in the constructor. Clicks on the WeChat entry and the
 * close button are reported to SensorsTracker as common_popup_click events. gotoWeiXin sends a
 * WeChat auth request and dismisses the dialog.
 */
package com.daltavia.ui.login.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import base.common.core.utils.WechatApi
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener as IBase
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.di.PopupGuard as AppSession
import lib.core.common.utils.text.TextFormatter
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.login.NewUIBaseInfoActivity

/**
 * isShow decides whether the leave button starts out visible.
 */
class CommonLoginDialog(private val mContext: Context, private val isShow: Boolean) :
    Dialog(mContext, R.style.AlertDialog) {
    /**
     * Written by setOutSideCancel.
     */
    private var close = false

    init {
        AppMethodBeat.i(289047)
        setContentView(layoutInflater.inflate(R.layout.daltavia_dialog_share_login, null))
        // The window attributes are nullable, so each assignment is guarded. Width and height copy
        // the display metrics, so a 1080x2340 display gives a 1080x2340 window, centred.
        val layoutParams = window?.attributes
        val displayMetrics = mContext.resources.displayMetrics
        if (layoutParams != null) {
            layoutParams.width = displayMetrics.widthPixels
        }
        if (layoutParams != null) {
            layoutParams.height = displayMetrics.heightPixels
        }
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER
        }
        // Writing the attributes back is what applies the new size and gravity to the window.
        window?.attributes = layoutParams
        // Must run after setContentView, because initView looks up views inside the inflated
        // layout.
        initView()
        AppMethodBeat.o(289047)
    }

    /**
     * Builds a WeChat SendAuth request with the userinfo scope and a fixed state, then sends it
     * through WechatApi and shows a toast. It reports the click event to the lifecycle listener if
     * one is registered, records the enter-app time and closes the dialog.
     */
    private fun gotoBind() {
        AppMethodBeat.i(289048)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        WechatApi.of(mContext).sendReq(req)
        ToastUtils.show("正在跳转到微信")
        // ServiceLocator may return null here, and the ?. call then skips the event without
        // failing.
        val lifecycleListener: IBase? =
            ServiceLocator.get(ActivityLifecycleListener::class.java) as ActivityLifecycleListener?
        lifecycleListener?.onEvent(EventMessage("click_btn_wechat_login"))
        AppSession.setEnterAppTime()
        dismiss()
        AppMethodBeat.o(289048)
    }

    private fun gotoWx() {
        AppMethodBeat.i(289050)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        if (isShow) {
            req.state = "dialog_main"
        } else {
            req.state = "dialog_baseinfo"
        }
        WechatApi.of(mContext).sendReq(req)
        ToastUtils.show("正在跳转到微信")
        val lifecycleListener: IBase? =
            ServiceLocator.get(ActivityLifecycleListener::class.java) as ActivityLifecycleListener?
        lifecycleListener?.onEvent(EventMessage("click_btn_wechat_login"))
        AppSession.setEnterAppTime()
        dismiss()
        AppMethodBeat.o(289050)
    }

    private fun initView() {
        AppMethodBeat.i(289051)
        // Empty listener so taps on the content area are consumed
        findViewById<RelativeLayout>(me.daltavia.R.id.layout).setOnClickListener { }
        // The leave button is visible only when isShow is true, but setCloseView can make it
        // visible later in either case.
        if (isShow) {
            findViewById<ImageView>(me.daltavia.R.id.leave_btn).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(me.daltavia.R.id.leave_btn).visibility = View.GONE
        }
        // The skip link starts NewUIBaseInfoActivity from the dialog's context and then dismisses
        // the dialog.
        findViewById<TextView>(me.daltavia.R.id.problem_pass).setOnClickListener {
            AppMethodBeat.i(289042)
            val intent = Intent(mContext, NewUIBaseInfoActivity::class.java)
            mContext.startActivity(intent)
            dismiss()
            AppMethodBeat.o(289042)
        }
        // The description text is passed through TextFormatter before being shown.
        findViewById<TextView>(me.daltavia.R.id.problem_message).text =
            TextFormatter.format(mContext.getString(R.string.daltavia_quick_login_desc))
        AppMethodBeat.o(289051)
    }

    /**
     * Public entry point that delegates to gotoBind, so callers trigger WeChat login without
     * reaching the private request-building code.
     */
    fun gotoWeiXin() {
        AppMethodBeat.i(289049)
        gotoBind()
        AppMethodBeat.o(289049)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        AppMethodBeat.i(289052)
        val handled: Boolean
        // Back dismisses the dialog and consumes the key, and other keys keep default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            handled = true
        } else {
            handled = super.onKeyDown(keyCode, event)
        }
        AppMethodBeat.o(289052)
        return handled
    }

    /**
     * Forces the leave button visible. On click it runs the optional callback and then tracks the
     * close click with the current page title. The handler does not dismiss the dialog itself, so
     * the callback decides what closing means.
     */
    fun setCloseView(listener: (() -> Unit)?) {
        AppMethodBeat.i(289053)
        // findViewById returns null if the id is absent from the layout, which is why both lookups
        // are null-checked.
        val imageView = findViewById<ImageView>(me.daltavia.R.id.leave_btn)
        if (imageView != null) {
            imageView.visibility = View.VISIBLE
        }
        val leaveButton = findViewById<ImageView>(me.daltavia.R.id.leave_btn)
        leaveButton?.setOnClickListener {
            AppMethodBeat.i(289043)
            listener?.invoke()
            val tracker = SensorsTracker.instance
            tracker.track(
                "common_popup_click",
                SensorsModel.build().common_popup_position("center")
                    .common_popup_type("微信一键登录").common_popup_button_content("关闭")
                    .title(tracker.getCurrentTitle())
            )
            AppMethodBeat.o(289043)
        }
        AppMethodBeat.o(289053)
    }

    /**
     * Adds a dismiss-on-click listener to the hallDraw layout only when close is true. Passing
     * false adds no listener.
     */
    fun setOutSideCancel(close: Boolean) {
        AppMethodBeat.i(289054)
        this.close = close
        val relativeLayout = findViewById<RelativeLayout>(R.id.hallDraw)
        if (close) {
            relativeLayout.setOnClickListener {
                AppMethodBeat.i(289044)
                dismiss()
                AppMethodBeat.o(289044)
            }
        }
        AppMethodBeat.o(289054)
    }

    /**
     * Reveals the problem message and the skip link, which the layout does not show until this is
     * called.
     */
    fun setProblemView() {
        AppMethodBeat.i(289055)
        findViewById<TextView>(me.daltavia.R.id.problem_message).visibility = View.VISIBLE
        findViewById<TextView>(me.daltavia.R.id.problem_pass).visibility = View.VISIBLE
        AppMethodBeat.o(289055)
    }

    /**
     * Makes the title view visible and puts the given text in it.
     */
    fun setTitle(titleRes: String) {
        AppMethodBeat.i(289056)
        val textView = findViewById<TextView>(me.daltavia.R.id.title_text)
        textView.visibility = View.VISIBLE
        textView.text = titleRes
        AppMethodBeat.o(289056)
    }

    /**
     * The text and the icon are both made visible and share one callback, which receives the
     * tapped view.
     */
    fun setWechatView(listener: ((View) -> Unit)?) {
        AppMethodBeat.i(289057)
        findViewById<ImageView>(me.daltavia.R.id.wechat_icon).visibility = View.VISIBLE
        findViewById<TextView>(me.daltavia.R.id.wechat_text).visibility = View.VISIBLE
        // The tracked event differs from the icon's only in its button content value, so analytics
        // can tell which element was tapped.
        findViewById<TextView>(me.daltavia.R.id.wechat_text).setOnClickListener { view ->
            AppMethodBeat.i(289045)
            listener?.invoke(view)
            val tracker = SensorsTracker.instance
            tracker.track(
                "common_popup_click",
                SensorsModel.build().common_popup_position("center")
                    .common_popup_type("微信一键登录")
                    .common_popup_button_content("微信一键登录文字").title(tracker.getCurrentTitle())
            )
            AppMethodBeat.o(289045)
        }
        findViewById<ImageView>(me.daltavia.R.id.wechat_icon).setOnClickListener { view ->
            AppMethodBeat.i(289046)
            listener?.invoke(view)
            val tracker = SensorsTracker.instance
            tracker.track(
                "common_popup_click",
                SensorsModel.build().common_popup_position("center")
                    .common_popup_type("微信一键登录")
                    .common_popup_button_content("微信按钮").title(tracker.getCurrentTitle())
            )
            AppMethodBeat.o(289046)
        }
        AppMethodBeat.o(289057)
    }
}
