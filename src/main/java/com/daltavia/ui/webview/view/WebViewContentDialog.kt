/*
 * A dialog that hosts an H5 page in a CustomWebView and can be placed in the centre, at the bottom
 * or full screen. onCreate inflates the layout, then sizes the window by location and loads url. A
 * width or height percent of 0.0 means "use the default". dismiss, whether called by the user or
 * by the H5 close callback, tears down the web view and drops the manager.
 */
package com.daltavia.ui.webview.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.di.AppUtils
import app.common.ui.webview.callback.WebFunCallback
import com.obrovan.yueai.R.drawable
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.webview.DetailWebViewActivity
import com.daltavia.ui.webview.manager.WebFunManager
import me.daltavia.R

/**
 * H5 容器弹窗
 * 可以配置页面位置和大小
 */
class WebViewContentDialog(
        val mContext: AppCompatActivity,
        val url: String?,
        val location: Int,
        /** 浮层宽度参数：屏幕的百分比 */
        private val widthPercent: Double,
        /** 浮层高度参数：屏幕的百分比 */
        private val heightPercent: Double,
        var bgTransparent: Boolean = false) : AlertDialog(mContext) {

    private val TAG = DetailWebViewActivity::class.java.simpleName

    private var mCustomWebView: CustomWebView? = null

    /** H5与客户端的接口类 */
    private var mWebAppFun: WebFunManager? = null

    companion object {
        const val DEFAULT_WIDTH_PERCENT = 0.8
        const val DEFAULT_HEIGHT_PERCENT = 0.6
        /** 中心浮层 */
        const val LOCATION_CENTER = 0
        /** 底部浮层 */
        const val LOCATION_BOTTOM = 1
        /** 全屏显示 */
        const val LOCATION_FULL_SCREEN = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain comm_web_parent, which setWebView uses as the web view
        // container.
        setContentView(2131428576)
        initView()
    }

    override fun dismiss() {
        super.dismiss()
        // Tear-down runs after super.dismiss, so the page is destroyed only once the dialog is
        // already gone.
        mCustomWebView?.destroyView()
        mWebAppFun = null
    }

    /** 初始化View */
    private fun initView() {
        setDialogStyle()
        setWebView()
    }

    /** 设置Dialog样式 */
    private fun setDialogStyle() {
        // 设置 Dialog 基本信息（宽度，高度等）
        when (location) {
            LOCATION_CENTER -> {
                // For example, widthPercent 0.0 and heightPercent 0.5 produce 0.8 and 0.5.
                AppUtils.setDialogSizeAndBackground(this, if (widthPercent == 0.0) DEFAULT_WIDTH_PERCENT else widthPercent,
                        if (heightPercent == 0.0) DEFAULT_HEIGHT_PERCENT else heightPercent, drawable.mi_shape_dialog_all)
            }
            LOCATION_BOTTOM -> {
                // Clearing the decor padding keeps a full-width bottom sheet from being inset from
                // the screen edges.
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.setGravity(Gravity.BOTTOM)

                val shapeDrawableId = if (bgTransparent) drawable.mi_shape_transparent_bg else drawable.daltavia_shape_share_bottom_dialog
                // The width is fixed at 1.0 here, so widthPercent has no effect for bottom sheets.
                AppUtils.setDialogSizeAndBackground(this, 1.0,
                        if (heightPercent == 0.0) DEFAULT_HEIGHT_PERCENT else heightPercent, shapeDrawableId)
            }
            LOCATION_FULL_SCREEN -> {
                // Both fractions are 1.0, and the percent arguments are ignored; a location
                // outside the three constants matches no branch and leaves the window unsized.
                AppUtils.setDialogSizeAndBackground(this, 1.0,
                        1.0, 0)
            }
        }
    }

    private fun setWebView() {
        // Built on the host activity rather than the dialog, so logout can finish activities
        // through mContext.
        mWebAppFun = WebFunManager(mContext, PayData.PayResultType.PayResultActivity)

        mWebAppFun?.setCallback(object : WebFunCallback {
            override fun onLogout() {
                AppUtils.finishAllActivitiesOnLogout(mContext)
            }

            override fun onClose() {
                dismiss()
            }
        })
        CustomWebView.Builder(mContext)
                .setContainer(findViewById(R.id.comm_web_parent))
                .setWebFunManager(mWebAppFun)
                .setLoadingEnabled(false)
                .setTransparent(bgTransparent)
                .build()
                .also {
                    it.loadUrl(url)
                    mCustomWebView = it
                }
    }
}
