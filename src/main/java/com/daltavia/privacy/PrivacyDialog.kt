/*
 * Shows the privacy consent dialog: styled text in which each document title is a blue,
 * non-underlined link that opens a web page, plus agree and exit buttons that report to a
 * PrivacyDialogCallback and then dismiss. Back presses and outside touches are ignored, so only
 * the two buttons close it. initDataAndView fills the text and wires the buttons. While started,
 * the dialog listens on the event bus and rebuilds its text on each V3ModuleConfigEvent, reading
 * the URLs again from AppConfigCache. Showing the dialog and each button click also send a
 * tracking event.
 */
package com.daltavia.privacy

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.webview.DetailWebViewActivity

import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import lib.common.core.event.bus.EventBusHelper
import lib.modules.core.common.event.model.V3ModuleConfigEvent
import app.di.AppContext
import app.core.feature.config.cache.AppConfigCache
import app.util.PageRouter

import me.daltavia.R

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

/**
 * 隐私弹框
 */
class PrivacyDialog(context: Context, val callback: PrivacyDialogCallback) : BaseDialog(context) {

    private val TAG = PrivacyDialog::class.java.simpleName

    /**
     * Receives the user's choice; each method is given this dialog, which dismisses itself right
     * after the call returns.
     */
    interface PrivacyDialogCallback {
        fun onAgree(dialog: PrivacyDialog)
        fun onDisagree(dialog: PrivacyDialog)
    }

    /**
     * 一次性添加多个span
     */
    private fun appendMulti(stringBuilder: SpannableStringBuilder, text: CharSequence, vararg span: Any?) {
        // pre marks where the new text begins, so every object in span covers just the appended
        // text; SPAN_INCLUSIVE_EXCLUSIVE grows a span for text inserted at its start but not at
        // its end.
        val pre = stringBuilder.length
        stringBuilder.append(text)
        for (spanObject in span) {
            stringBuilder.setSpan(spanObject, pre, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Builds the main paragraph: indent spaces, then six document titles added through
     * appendMulti, each with a LinkSpan to its AppConfigCache URL and a blue color span, then the
     * closing sentence. URLs are read at build time, so a rebuild picks up new values.
     */
    private fun getClickableSpan(): Spannable {
        val color = Color.parseColor("#0091FF")
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("        " + AppContext.appName() + "非常重视与保障您的个人信息，我们希望通过")
        appendMulti(
            stringBuilder, "《用户服务协议》", LinkSpan(context, AppConfigCache.userAgreementUrl()), ForegroundColorSpan(
                color
            )
        )
        appendMulti(
            stringBuilder, "《用户隐私政策简明版》", LinkSpan(context, AppConfigCache.privacySummaryUrl()), ForegroundColorSpan(
                color
            )
        )
        appendMulti(
            stringBuilder, "《用户隐私政策》", LinkSpan(context, AppConfigCache.privacyPolicyUrl()), ForegroundColorSpan(
                color
            )
        )
        appendMulti(
            stringBuilder, "《sdk技术说明文档》", LinkSpan(context, AppConfigCache.sdkDocUrl()), ForegroundColorSpan(
                color
            )
        )
        appendMulti(
            stringBuilder, "《${AppContext.appName()}权限申请与使用情况说明》", LinkSpan(
                context,
                AppConfigCache.permissionUrl()
            ), ForegroundColorSpan(color)
        )
        appendMulti(
            stringBuilder, "《授权协议》", LinkSpan(context, AppConfigCache.authorizationUrl()), ForegroundColorSpan(
                color
            )
        )
        stringBuilder.append("帮助您了解我们如何收集、使用您的相关信息。请您使用前充分阅读并理解。")
        return stringBuilder
    }

    private fun getClickableSpan1(): SpannableString {
        val policyText = "1.在您使用本产品过程中，在经您明示授权的前提下，为了您使用直播功能、上传发布内容，" +
                "我们会申请您的存储权限、摄像头权限、相册权限、麦克风权限。为了您能便捷登录及内容分享，我们将" +
                "申请您的剪贴板权限。为了您能够获得更好的匹配，在您发布的内容" +
                "中显示位置，我们将申请您的地理位置权限。详细信息请查看《${AppContext.appName()}权限申请与使用情况说明》。"
        val spanBuilder = SpannableString(policyText)
        // The link covers [length-16, length-1), the 15 characters just before the final
        // character, which stays unlinked; for a text of length 120 that is 104 up to 119. The
        // range counts back from the end, so text added before the title does not move it.
        setTextSpan(spanBuilder, policyText.length - 16, policyText.length - 1, AppConfigCache.permissionUrl())
        return spanBuilder
    }

    private fun getClickableSpan2(): SpannableString {
        val policyText = "2.在您同意上述文件后，我们将在适当场景进行集成SDK初始化工作，我们的SDK合作方将会收集您的个人信息并提供相关的服务功能，详细信息请查看《sdk技术说明文档》。"
        val spanBuilder = SpannableString(policyText)
        // Characters 70 up to 81 (11 of them) are linked; these fixed offsets depend on the exact
        // wording of policyText, so any edit to the sentence shifts what is linked.
        setTextSpan(spanBuilder, 70, 81, AppConfigCache.sdkDocUrl())
        return spanBuilder
    }

    /**
     * Opens url through PageRouter with loadJs false; returns without navigating when
     * StringUtils.isEmpty reports it empty.
     */
    private fun goToWebView(url: String?) {
        if (StringUtils.isEmpty(url)) return
        url?.let {
            PageRouter.gotoWebView(context, it, loadJs = false)
        }
    }

    private fun initListener() {
        // The callback runs before dismiss, so it still sees the dialog open; the tracking event
        // with button label 同意 is sent afterwards.
        findViewById<TextView>(R.id.tv_grant).setOnClickListener {
            // 关闭弹框
            callback.onAgree(this)
            dismiss()
            // 神策埋点
            SensorsTracker.trackerInstance.track(
                "common_popup_click",
                SensorsModel.build().common_popup_position("center")
                    .common_popup_type("个人信息保护指引").common_popup_button_content("同意")
                    .title(SensorsTracker.trackerInstance.currentTitle())
            )
        }
        // Same order as the agree button, reporting onDisagree and tracking the label 不同意.
        findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            // 关闭弹框
            callback.onDisagree(this)
            dismiss()
            // 神策埋点
            SensorsTracker.trackerInstance.track(
                "common_popup_click",
                SensorsModel.build().common_popup_position("center")
                    .common_popup_type("个人信息保护指引").common_popup_button_content("不同意")
                    .title(SensorsTracker.trackerInstance.currentTitle())
            )
        }
    }

    /**
     * Can run more than once, as receiveV3ModuleConfigEvent does, because each call replaces text
     * and spans outright. The three span views need LinkMovementMethod, or their ClickableSpans
     * would not respond to taps.
     */
    private fun setContentView() {
        findViewById<TextView>(R.id.tv_welcome).text = "欢迎您使用" + AppContext.appName() + "APP！"
        findViewById<TextView>(R.id.tv_content).apply {
            text = getClickableSpan()
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.tv_msg).text =
            "      请您知悉，您同意后代表您已了解应用提供的相关功能，以及功能运行所需的必要个人信息，我们收集您的非必要个人信息时，将会根据您使用过程中的授权情况另行征求您的同意。如您已充分阅读上述文件并点击“同意并继续”按钮，代表您已同意上述协议及以下约定。"
        findViewById<TextView>(R.id.tv_msg1).apply {
            text = getClickableSpan1()
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.tv_msg2).apply {
            text = getClickableSpan2()
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.tv_msg3).text =
            "3.在您使用“游客模式”时，我们不会获取您的信息，您将以游客身份选择您感兴趣的内容进行浏览。"
    }

    /**
     * Puts a click span that calls goToWebView and a blue color span on the same [start, end)
     * range; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside both spans, and
     * updateDrawState drops the default underline.
     */
    private fun setTextSpan(spanBuilder: SpannableString, start: Int, end: Int, url: String?) {
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToWebView(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#0091FF")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun initDataAndView() {
        setContentView()
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the BACK handling in onKeyDown, this leaves the two buttons as the only
        // way to close the dialog.
        setCanceledOnTouchOutside(false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes BACK so it neither cancels nor dismisses the dialog; other keys get the default
        // handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so config events arrive only while the dialog
        // is started.
        EventBusHelper.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusHelper.unregister(this)
    }

    /**
     * Runs on the main thread because setContentView touches views; the isShowing check skips the
     * rebuild while the dialog is hidden. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveV3ModuleConfigEvent(event: V3ModuleConfigEvent?) {
        if (isShowing) {
            setContentView()
        }
    }

    override fun setUiBeforShow() {
        setDialogSize(0.8, 0.0)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Clearing both flags lets the dialog window take focus and interact with the input
        // method.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun show() {
        // The exposure event is sent after super.show(), carrying the tracker's refer event and
        // current page title.
        super.show()
        // 神策埋点
        SensorsTracker.trackerInstance.track(
            "common_popup_expose",
            SensorsModel.build().common_popup_position("center").common_popup_type("个人信息保护指引")
                .common_popup_expose_refer_event(SensorsTracker.trackerInstance.referEvent()).title(SensorsTracker.trackerInstance.currentTitle())
        )
    }

    override fun getLayoutId(): Int {
        return 2131427601
    }

    /**
     * Click span used by getClickableSpan: opens url in DetailWebViewActivity directly, with an
     * Intent carrying url and load_js=false extras, rather than through PageRouter as
     * setTextSpan's spans do; no underline is drawn.
     */
    class LinkSpan(val context: Context, val url: String) : ClickableSpan() {
        fun openUrl(url: String?) {
            if (StringUtils.isEmpty(url)) return
            val intent = Intent()
            intent.putExtra("url", url)
            intent.putExtra("load_js", false)
            intent.setClass(context, DetailWebViewActivity::class.java)
            context.startActivity(intent)
        }

        override fun onClick(widget: View) {
            openUrl(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
