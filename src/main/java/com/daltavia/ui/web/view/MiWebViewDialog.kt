/*
 * Shows a web page inside an AlertDialog over the given activity and serves as the WebViewHost
 * that the page's JavaScript bridge calls back into. The MiWebView is created together with the
 * dialog. onCreate then sizes the window by location, builds and configures the web view, attaches
 * the bridge under the name Mi, loads url and sets the view as the content. A close request from
 * the page and an ordinary dismissal both go through dismiss, which also destroys the web view,
 * while closeApp finishes all activities.
 */
package com.daltavia.ui.web.view

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.module.bean.PayData
import app.core.feature.webview.bridge.MiWebAppInterface
import app.core.feature.webview.host.WebViewHost as WebCallbacks
import app.di.AppUtils

/**
 * 页面内部 H5 Dialog
 *
 */
class MiWebViewDialog(val mContext: AppCompatActivity, val url: String?, val location: Int, private val widthPercent: Double, private val heightPercent: Double) : AlertDialog(mContext), WebCallbacks {
    companion object {
        //导航栏消失，中心弹窗
        const val LOCATION_CENTER = 0

        //导航栏消失，底部弹窗
        const val LOCATION_BOTTOM = 1

        //导航栏消失，全屏弹窗
        const val LOCATION_FULL_SCREEN = 2

        //默认最大百分比
        const val DEFAULT_HEIGHT_PERCENT = .6
        const val DEFAULT_WIDTH_PERCENT = .8
    }

    /**
     * Created eagerly with the dialog, so getWebView returns it even before onCreate; the !! in
     * onCreate relies on it never being reassigned.
     */
    private var mWebView: MiWebView? = MiWebView(mContext)
    private fun getMiWebAppInterface(): Any {
        AppMethodBeat.i(301493)
        // The bridge gets this dialog as its host and PayResultActivity as the pay-result type.
        return MiWebAppInterface(this, PayData.PayResultType.PayResultActivity).apply {
            AppMethodBeat.o(301493)
        }
    }

    private fun getWebViewStyle(): MiWebView.WebViewStyle? {
        AppMethodBeat.i(301495)
        return MiWebView.WebViewStyle().apply {
            setShowTitleBar(false)
            setButtonStyle(MiWebView.ButtonStyle.NONE)
            AppMethodBeat.o(301495)
        }
    }

    private fun initView() {
        AppMethodBeat.i(301496)
        // Each builder step is chained with ?., so a null result from any call skips every later
        // step, including loadURL.
        mWebView?.run {
            setStyle(getWebViewStyle())
                    ?.build()
                    ?.setCrossDomainEnable(true)
                    ?.setWebViewSettings()
                    ?.setJavaScriptInterface(getMiWebAppInterface(), "Mi")
                    ?.loadURL(url)
        }
        AppMethodBeat.o(301496)
    }

    private fun setDialogTheme() {
        AppMethodBeat.i(301503)
        // A location that matches none of the three constants hits no branch, leaving the window
        // at AlertDialog's default size and background.
        when (location) {
            LOCATION_CENTER -> {
                // A percent of 0.0 means unset and falls back to the default; for example,
                // widthPercent 0.0 with heightPercent 0.5 gives 0.8 by 0.5.
                AppUtils.setDialogSizeAndBackground(this, if (widthPercent == 0.0) DEFAULT_WIDTH_PERCENT else widthPercent, if (heightPercent == 0.0) DEFAULT_HEIGHT_PERCENT else heightPercent, R.drawable.mi_shape_dialog_all)
            }
            LOCATION_BOTTOM -> {
                window?.setGravity(Gravity.BOTTOM)
                // A bottom dialog always spans the full width, so only the height percent is
                // honoured.
                AppUtils.setDialogSizeAndBackground(this, 1.0, if (heightPercent == 0.0) DEFAULT_HEIGHT_PERCENT else heightPercent, R.drawable.daltavia_shape_share_bottom_dialog)
            }
            LOCATION_FULL_SCREEN -> {
                // Full screen fills both dimensions and passes 0 as the background resource.
                AppUtils.setDialogSizeAndBackground(this, 1.0, 1.0, 0)
            }
        }
        AppMethodBeat.o(301503)
    }

    /**
     * Return the WebView vc is using.
     */
    override fun getWebView() = mWebView

    override fun getActivity(): AppCompatActivity = mContext

    override fun closeApp() {
        AppMethodBeat.i(301490)
        AppUtils.finishAllActivitiesOnLogout(mContext)
        AppMethodBeat.o(301490)
    }

    override fun closePage() {
        AppMethodBeat.i(301491)
        dismiss()
        AppMethodBeat.o(301491)
    }

    override fun dismiss() {
        AppMethodBeat.i(301492)
        super.dismiss()
        // The web view is destroyed only after the dialog is dismissed, and mWebView keeps
        // pointing at that destroyed view afterwards.
        mWebView?.destroyView()
        AppMethodBeat.o(301492)
    }

    override fun getPageURL(): String? = url

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(301498)
        super.onCreate(savedInstanceState)
        //DialogLocation
        setDialogTheme()
        //WebView
        initView()
        // The web view is attached only after initView has configured it and started loading url.
        setContentView(mWebView!!)
        AppMethodBeat.o(301498)
    }

    init {
        AppMethodBeat.i(301487)
        AppMethodBeat.o(301487)
    }
}
