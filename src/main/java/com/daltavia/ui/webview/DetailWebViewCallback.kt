/*
 * Handles page events for the detail web screen for its activity, reading and changing the
 * activity's title bar, flags and web views directly. When a page starts, the right-hand title
 * controls are hidden and a script carrying the status bar height is sent to the custom web view.
 * When a page finishes, the title is set, an optional navigation script runs and the evaluate
 * button is refreshed. At full progress, the page type the activity reports switches extra
 * controls on. Requests for names matching the SVG pattern are answered from local files when they
 * exist, and non-web schemes are sent to other apps or to the app's own scheme router.
 */
package com.daltavia.ui.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.scheme.SchemeRouter
import app.common.ui.webview.callback.WebListener as WebClientBase
import app.core.feature.config.cache.AppConfigCache
import app.core.util.Logger2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import me.daltavia.R
import kotlin.text.Regex
import java.io.File
import java.io.FileInputStream

@NBSInstrumented
class DetailWebViewCallback(val activity: com.daltavia.ui.webview.DetailWebViewActivity) :
    WebClientBase() {
    // Decides which requested file names are answered from local files
    private val resourceCacheLazy = kotlin.lazy { Regex(".*\\.svg") }
    /**
     * Compiles the pattern on the first call and reuses it afterwards. The pattern must match the
     * whole name, so "icon.svg" matches while "icon.svg?v=2" and "icon.svgz" do not.
     */
    fun getResourceCache(): Regex {
        return resourceCacheLazy.value
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        // A URL containing the customer service id gets the fixed contact title. Any other URL
        // gets the page title, and the elvis applies only to that branch, so a null title becomes
        // empty.
        val title =
            if (url?.contains(AppConfigCache.Companion.getCustomerServiceId().toString()) == true) "联系客服" else webView?.title
                ?: ""
        Log.e(activity.TAG, "onPageFinished" + webView?.title)
        // The computed title is written only for title type 0 with the hide flag set.
        if (activity.mTitleType == 0 && activity.mTitleHide) {
            val view = activity.mDefaultTitle
            if (view != null) {
                val textView = view.findViewById<TextView>(R.id.mi_navi_title)
                if (textView != null) {
                    textView.text = title
                }
            }
        }
        // The script runs only when the activity asks for it and a WebView exists. For example,
        // the URL it's'x is passed as 'it\'s\'x', and a null URL is passed as the text null.
        if (activity.mLoadJs && webView != null) {
            // The URL is put between single quotes with its backslashes and quotes escaped.
            val script = "javascript:androidLoadNavi('${url?.replace("\\", "\\\\")?.replace("'", "\\'")}')"
            if (webView !is Any) {
                webView.loadUrl(script)
                SensorsDataAutoTrackHelper.loadUrl2(webView, script)
            } else {
                NBSWebLoadInstrument.loadUrl(
                    webView,
                    script
                )
            }
        }
        // This runs after every finished page, whether or not the title or script steps ran.
        activity.setEvaluateButton()
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        Logger2.debug(activity.TAG, "onPageStarted,url:" + url)
        val view = activity.mDefaultTitle
        if (view != null) {
            val textView = view.findViewById<TextView>(R.id.mi_navi_right)
            if (textView != null) {
                // INVISIBLE: the right-hand button and image keep their layout space
                // while hidden until the new page shows them again.
                textView.visibility = View.INVISIBLE
            }
        }
        val titleBar = activity.mDefaultTitle
        if (titleBar != null) {
            val imageButton = titleBar.findViewById<ImageButton>(R.id.mi_navi_right_img)
            if (imageButton != null) {
                imageButton.visibility = View.INVISIBLE
            }
        }
        // The script goes to the activity's custom web view, not to the WebView passed in. Nothing
        // is sent when either of them is null.
        val customWebView = activity.mCustomWebView
        if (customWebView != null) {
            val webView2 = customWebView.webView
            if (webView2 != null) {
                // The invoke code and the height are joined by one space, so with a height of 24
                // the string ends in " 24".
                val script = activity.mH5InvokeCode + ' ' + activity.mStatusBarHeight
                if (webView2 !is Any) {
                    webView2.loadUrl(script)
                    SensorsDataAutoTrackHelper.loadUrl2(webView2, script)
                } else {
                    NBSWebLoadInstrument.loadUrl(
                        webView2,
                        script
                    )
                }
            }
        }
    }

    override fun onProgressChanged(webView: WebView?, progress: Int) {
        // Pages below 100 are ignored. If mWebAppFun is missing, the page type is null and matches
        // neither case.
        if (progress == 100) {
            if (TextUtils.equals("vipcenter", activity.mWebAppFun?.getPageType())) {
                val view = activity.mDefaultTitle
                if (view != null) {
                    val imageView = view.findViewById<ImageView>(R.id.iv_auto_renewal_switch)
                    if (imageView != null) {
                        imageView.visibility = View.VISIBLE
                    }
                }
                val titleBar = activity.mDefaultTitle
                if (titleBar != null) {
                    val imageView = titleBar.findViewById<ImageView>(R.id.iv_auto_renewal_switch)
                    if (imageView != null) {
                        // Each time a vipcenter page reaches 100, a new listener replaces the
                        // earlier one.
                        imageView.setOnClickListener(
                            AutoRenewalClickListener(
                                this, 1000L
                            )
                        )
                    }
                }
            } else if (TextUtils.equals("h5_use_custom_media", activity.mWebAppFun?.getPageType())) {
                val customWebView = activity.mCustomWebView
                if (customWebView != null) {
                    customWebView.multiple = true
                }
            }
        }
    }

    override fun shouldInterceptRequest(
        webView: WebView?,
        url: String?
    ): android.webkit.WebResourceResponse? {
        // A null URL or a non-web scheme returns null without calling the base class, so only http
        // and https requests reach it.
        return if (url == null) {
            null
        }
        else if (url.startsWith("https://") || url.startsWith("http://")) {
            val key = url.substringAfterLast("/", "")
            if (getResourceCache().matches(key)) {
                val file = File(EffectPathResolver.getFilePath(key))
                // Only an existing local file is served, typed as SVG in UTF-8. A missing file
                // falls back to the base handling.
                if (file.exists()) {
                    android.webkit.WebResourceResponse(
                        "image/svg+xml", "utf-8", FileInputStream(file)
                    )
                } else super.shouldInterceptRequest(webView, url)
            } else super.shouldInterceptRequest(webView, url)
        } else null
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Int {
        Logger2.debug(activity.TAG, "shouldOverrideUrlLoading,url:" + url)
        // Extra settings are applied only when mMiWebView exists and the URL contains both a fixed
        // host and the contract view page name. The scheme checks below still run afterwards.
        if (!(activity.mMiWebView == null || url == null || !url.contains("sdk.yunhetong.com") || !url.contains("contract_view_m.html"))) {
            activity.setOtherWebSetting()
        }
        // Every branch returns 1 except plain web URLs, which return -1. A null URL falls through
        // to the last branch and also returns 1.
        if (url?.startsWith("mqqwpa:") == true) {
            try {
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                // The activity closes only if the other app started without an exception. Market
                // links below leave it open.
                activity.finish()
            } catch (e: ActivityNotFoundException) {
                Log.e(activity.TAG, "no activity for $url")
            }
            return 1
        } else if (url?.startsWith("market:") == true) {
            try {
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Log.e(activity.TAG, "no activity for $url")
            }
            return 1
        } else if (url?.startsWith("weixin:") == true) {
            val tag = activity.TAG
            Logger2.info(tag, "wxPay : view = $webView, url = $url")
            try {
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                activity.finish()
            } catch (e: ActivityNotFoundException) {
                Log.e(tag, "no activity for $url")
            }
            return 1
        } else if (url?.startsWith("daltavia:") == true) {
            // The app's own scheme goes to SchemeRouter in this activity instead of to a system
            // intent.
            SchemeRouter(activity).parseUri(Uri.parse(url))
            return 1
        } else if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
            return -1
        } else {
            val tag = activity.TAG
            Logger2.info(tag, "过滤的重定向地址:$url")
            return 1
        }
    }
}
