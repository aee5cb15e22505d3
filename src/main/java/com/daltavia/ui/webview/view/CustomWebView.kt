/*
 * Builds a WebView inside a container supplied through the Builder and wires its events to an
 * optional WebViewListener. Construction only creates the WebView; the first loadUrl or
 * loadUrlWithHeaders call runs attachIfReady, which for a ConstraintLayout container adds an
 * optional header, the configured WebView and an optional Loading view. The inner ChromeClient and
 * WebClient pass page progress, console output, errors and URL routing to the listener, and show
 * or hide the Loading view around each page load. Lifecycle-annotated methods pass resume, pause
 * and destroy to the WebView, and onActivityResult hands picker results to the FileChooser that
 * onShowFileChooser creates on demand.
 */
package com.daltavia.ui.webview.view

import android.annotation.SuppressLint
import me.daltavia.R
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.webview.manager.WebFunManager
import com.daltavia.view.common.Loading

import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.base.sensors.SensorsTracker
import app.core.util.Logger2
import app.core.ui.webview.listener.WebViewListener
import app.core.ui.webview.chooser.FileChooser

import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

@NBSInstrumented
class CustomWebView(builder: Builder) : LifecycleObserver {
    private val tag = CustomWebView::class.java.simpleName
    /**
     * 1024 * 1024 * 8 = 8,388,608 bytes, the app cache limit set in configureSettings.
     */
    private val appCacheSize = 1024 * 1024 * 8

    var webFunManager: WebFunManager? = null
    var listener: WebViewListener? = null
    var activity: AppCompatActivity? = null
    var container: ViewGroup? = null
    /**
     * Read only in onReceivedError, where one or more entries make a failed load fall back to the
     * bundled 404 asset with these headers.
     */
    private var extraHeaders: Map<String, String>? = null
    /**
     * Non-null only when the container is a ConstraintLayout; the constraints built in
     * addHeaderView, layoutWebView and addLoading use its id, falling back to PARENT_ID when it is
     * null.
     */
    private var rootLayout: ConstraintLayout? = null
    var webView: MiWebView? = null
    var loading: Loading? = null

    /**
     * Decides in attachViews whether a Loading view is created at all; when none is, loading stays
     * null and the show and hide calls do nothing.
     */
    private var showLoading = true
    /**
     * Read once in layoutWebView, so changing it after the views are attached leaves the
     * registered "Mi" interface as it is.
     */
    var jsBridgeEnabled = true

    var url: String? = null
    /**
     * Passed to openChooser and also picks which FileChooser result method onActivityResult calls,
     * so both sides see the same mode.
     */
    var multiple = false

    var fileChooser: FileChooser? = null

    /**
     * Either a layout resource id, which is inflated, or a ready View; addHeaderView reads it.
     */
    private var contentSource: Any? = null
    var headerView: View? = null
    private var expandWebView = false
    private var transparent = false

    /**
     * Copies the builder state and creates the WebView but attaches nothing, so the container
     * stays unchanged until a load call; activity is non-null because the Builder constructor
     * requires it.
     */
    init {
        container = builder.container
        activity = builder.activity
        contentSource = builder.content
        expandWebView = builder.headerOverlay
        showLoading = builder.loadingEnabled
        transparent = builder.transparent
        webFunManager = builder.webFunManager

        // The safe cast yields null for any other container type, and then the webRoot id is not
        // set.
        rootLayout = container as? ConstraintLayout
        rootLayout?.id = R.id.webRoot

        // nestedScroll chooses NestedScrollWebView; the webView id set next is what constraint and
        // view lookups refer to.
        webView = if (!builder.nestedScroll) {
            MiWebView(activity!!)
        } else {
            NestedScrollWebView(activity!!)
        }
        webView?.id = R.id.webView
        if (transparent) {
            webView?.setBackgroundColor(Color.TRANSPARENT)
            webView?.background?.alpha = 0
        }
    }

    /**
     * Runs on ON_DESTROY when this object observes a lifecycle; the fields are nulled after
     * destroy so later calls through ?. do nothing instead of touching a destroyed WebView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyView() {
        webView?.destroy()
        webView = null
        webFunManager = null
        fileChooser = null
    }

    /**
     * Attaches the views first so the clients, settings and JS interface from layoutWebView are in
     * place before the load; a null url is loaded as an empty string while this.url keeps the
     * null.
     */
    fun loadUrl(url: String?): CustomWebView {
        attachIfReady()
        Logger2.d(tag, "loadUrl->$url")
        this.url = url
        webView?.let {
            val u = url ?: ""
            NBSWebLoadInstrument.loadUrl(it, u)
        }
        return this
    }

    /**
     * Same flow as loadUrl; null headers are sent as an empty map.
     */
    fun loadUrlWithHeaders(url: String?, headers: Map<String, String>?): CustomWebView {
        attachIfReady()
        Logger2.d(tag, "loadUrl->$url")
        this.url = url
        webView?.let {
            val u = url ?: ""
            NBSWebLoadInstrument.loadUrl(it, u, headers ?: emptyMap())
        }
        return this
    }

    /**
     * The parent check makes attachViews run at most once: on a second load the WebView already
     * has a parent and nothing more is added. A LinearLayout, RelativeLayout or any other
     * non-ConstraintLayout container gets no views from here.
     */
    fun attachIfReady() {
        if (container == null || activity == null) return
        if (container is LinearLayout || container is RelativeLayout) {
            // No action
        } else if (container is ConstraintLayout && webView?.parent == null) {
            attachViews()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeView() {
        webView?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseView() {
        webView?.onPause()
    }

    /**
     * Builds a javascript: URL with the argument JSON-quoted, e.g. funcName "show" and args a"b
     * give javascript:show("a\"b"); empty args give show(""). An empty funcName returns before
     * anything is loaded.
     */
    fun callJsFunction(funcName: String?, args: String?) {
        if (TextUtils2.isEmptyText(funcName)) return
        webView?.let {
            val js = "javascript:$funcName(${JSONObject.quote(if (TextUtils2.isEmptyText(args)) "" else args)})"
            NBSWebLoadInstrument.loadUrl(it, js)
        }
    }

    /**
     * Constraining all four edges to the root centres the wrap-content indicator; it starts GONE
     * and only onPageStarted makes it visible.
     */
    fun addLoading(root: ConstraintLayout?) {
        loading = Loading(activity)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft   = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            topToTop     = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
        }
        loading?.layoutParams = params
        loading?.visibility = View.GONE

        root?.addView(loading)
    }

    /**
     * A resource id is inflated without a parent, a View is used as is, and any other type keeps
     * the current headerView. The header gets a 45dp bar across the top but is not added here;
     * attachViews adds it.
     */
    fun addHeaderView(root: ConstraintLayout?) {
        contentSource?.let {
            headerView = when (it) {
                is Int   -> View.inflate(activity, it, null)
                is View  -> it
                else     -> headerView
            }
            headerView?.id = R.id.headerView
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(45f)
            ).apply {
                leftToLeft   = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
                topToTop     = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            }
            headerView?.layoutParams = params
        }
    }

    /**
     * Registers the clients, applies settings, binds the WebFunManager and exposes it to page
     * scripts as "Mi" before the WebView is added to the container.
     */
    @SuppressLint("JavascriptInterface")
    fun layoutWebView(root: ConstraintLayout?) {
        webView?.setWebChromeClient(ChromeClient())
        webView?.setWebViewClient(WebClient())

        configureSettings()

        // 绑定 WebFunManager，并注册名为 "Mi" 的 JS 接口
        webFunManager?.bindWebView(this)
        if (jsBridgeEnabled) {
            webFunManager?.let { wfm ->
                webView?.addJavascriptInterface(wfm, "Mi")
            }
        }

        // A height of 0 is match-constraint, so with a header and no overlay the WebView fills the
        // space from the header's bottom to the root's bottom; otherwise it is MATCH_PARENT tall.
        val params = if (!expandWebView && headerView != null) {
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, 0
            )
        } else {
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }.apply {
            topToBottom    = headerView?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            leftToLeft     = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight   = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = root?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
        }
        webView?.layoutParams = params
    }

    /**
     * Header and WebView layout params are set before either is added. The WebView is added before
     * the header and the Loading view last, and later children draw above earlier ones, so in
     * overlay mode the header covers the page and the indicator covers both.
     */
    fun attachViews() {
        addHeaderView(rootLayout)
        layoutWebView(rootLayout)
        webView?.let { wv ->
            container?.addView(wv)
        }
        headerView?.let { hv ->
            container?.addView(hv)
        }
        if (showLoading) {
            addLoading(rootLayout)
        }
    }

    /**
     * Forwards the result to the FileChooser method that matches the multiple flag used when the
     * chooser was opened; without a chooser nothing happens.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (multiple) {
            fileChooser?.onResult(requestCode, resultCode, data)
        } else {
            fileChooser?.onResultSingle(requestCode, resultCode, data)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    fun configureSettings() {
        val settings = webView?.settings
        // Prefixes "Mi-Android " to the current user agent and keeps the default string after it.
        settings?.userAgentString = "Mi-Android ${settings?.userAgentString}"
        settings?.javaScriptEnabled = true
        settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings?.cacheMode = WebSettings.LOAD_DEFAULT
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true
        settings?.setAppCacheMaxSize(appCacheSize.toLong())

        // One directory under the app cache dir serves as both the app cache path and the database
        // path.
        val cacheDirPath = activity?.applicationContext?.cacheDir?.absolutePath + "/webcache"
        settings?.setAppCachePath(cacheDirPath)
        settings?.databasePath = cacheDirPath
        settings?.allowFileAccess = true
        settings?.setAppCacheEnabled(true)

        // 关闭 WebView 远程调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                WebView.setWebContentsDebuggingEnabled(false)
            } catch (e: Exception) {
                // ignore
            }
        }

        // Below JELLY_BEAN the setter is reached through reflection; lookup or call failures are
        // printed and the remaining settings stay as already applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings?.setAllowUniversalAccessFromFileURLs(false)
            settings?.setAllowFileAccessFromFileURLs(false)
        } else {
            try {
                val clazz = webView?.settings?.javaClass
                val method = clazz?.getMethod(
                    "setAllowUniversalAccessFromFileURLs",
                    Boolean::class.javaPrimitiveType
                )
                method?.invoke(webView?.settings, false)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Collects construction options through chainable setters; the private setters keep the fields
     * writable only from the Builder itself, and build passes the Builder to the CustomWebView
     * constructor.
     */
    class Builder(val activity: AppCompatActivity) {
        var container: ViewGroup? = null
            private set
        var content: Any? = null
            private set
        var loadingEnabled: Boolean = true
            private set
        var webFunManager: WebFunManager? = null
            private set
        var headerOverlay: Boolean = false
            private set
        var transparent: Boolean = false
            private set
        var nestedScroll: Boolean = false
            private set

        fun setContainer(container: ViewGroup?) = apply { this.container = container }
        fun setContent(content: Any?) = apply { this.content = content }
        fun setLoadingEnabled(enabled: Boolean) = apply { this.loadingEnabled = enabled }
        fun setWebFunManager(manager: WebFunManager?) = apply { this.webFunManager = manager }

        fun setHeaderOverlay(overlay: Boolean) = apply { this.headerOverlay = overlay }
        fun setTransparent(value: Boolean) = apply { this.transparent = value }

        fun setCompatFlag(flag: Boolean) = apply { /* no-op */ }
        fun setCompat(flag: Boolean) = apply { /* no-op */ }
        fun build() = CustomWebView(this)
    }

    /**
     * Inner class, so it reads the outer listener, activity, multiple and fileChooser at call time
     * rather than copying them.
     */
    inner class ChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Logger2.d(
                tag,
                "onConsoleMessage :: " +
                        "${consoleMessage.message()} -- From line " +
                        "${consoleMessage.lineNumber()} of " +
                        consoleMessage.sourceId()
            )
            // With no listener, true marks the console message as handled.
            return listener?.onConsoleMessage(consoleMessage) ?: true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            listener?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            Logger2.d(tag, "onReceivedTitle,title:$title")
            // The tracker is updated only when the page URL differs from the one it already holds,
            // so repeated titles for the same page do not rewrite it.
            if (view?.url != SensorsTracker.currentUrl()) {
                title?.let { SensorsTracker.setTitle(it) }
                view?.url?.let { SensorsTracker.setUrl(it) }
            }
        }

        /**
         * Only the first accept type is passed on. The FileChooser is created once and reused, and
         * returning true tells the WebView to wait for filePathCallback.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            Logger2.log(tag, "onShowFileChooser = $fileChooserParams")
            val imageType = fileChooserParams?.acceptTypes?.get(0)
            if (fileChooser == null) {
                fileChooser = FileChooser(activity!!)
            }
            fileChooser?.openChooser(filePathCallback, multiple, imageType)
            return true
        }
    }

    inner class WebClient : NBSWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // loading is null when the Loading view was disabled, so these show and hide calls
            // then do nothing.
            loading?.hide()
            listener?.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loading?.show()
            listener?.onPageStarted(view, url, favicon)
        }

        @Suppress("DEPRECATION")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Logger2.d(
                tag,
                "CustomWebViewClient -> onReceivedError :: errorCode = $errorCode, " +
                        "description = $description, failingUrl = $failingUrl"
            )
            view?.stopLoading()
            if ((extraHeaders?.size ?: 0) > 0) {
                webView?.let {
                    val headers = extraHeaders ?: emptyMap()
                    NBSWebLoadInstrument.loadUrl(it, "file:///android_asset/404.html", headers)
                }
            }
            listener?.onReceivedError(view, errorCode, description, failingUrl)
        }

        /**
         * A null listener gives null, which lets the WebView fetch the resource itself.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return listener?.shouldInterceptRequest(view, url)
        }

        /**
         * The listener's integer decides routing: 1 returns true and the WebView does not load the
         * URL, -1 or no listener falls back to the default, and any other value returns false so
         * the WebView loads it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return when (listener?.shouldOverrideUrlLoading(view, url) ?: -1) {
                1    -> true
                -1   -> super.shouldOverrideUrlLoading(view, url)
                else -> false
            }
        }
    }
}
