/*
 * Builds the H5 container in code rather than from a layout. The caller configures it through
 * chained setters, then build() clears the view and adds the app bar, the scroll-reporting
 * WebView, the loading view and the footer as the current WebViewStyle says. The views made by
 * defaultAppbar and build() are kept in fields, so the later title, button, colour and loading
 * methods act on whatever the last build() created, and do nothing before it. Scroll positions
 * come back through setOnScrollChangedListener. The page's nav data can then drive
 * makeTransparentAppbarColor, which fades a transparent bar in and passes the state on to
 * notifyNavSetChanged.
 */
package com.daltavia.ui.web.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.daltavia.ui.webview.ColorParser
import com.daltavia.ui.webview.entity.WebNavData
import com.daltavia.ui.webview.view.MiWebView as ScrollWebView
import org.json.JSONObject

/**
 * The web page container of the H5 screens: an app bar (back, title, share/right button), the
 * WebView, an optional loading view and an optional footer content view, set up through a
 * builder-style chain (setStyle ... build ... setWebViewSettings ... loadURL).
 */
open class MiWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Receives the scroll positions that setOnScrollChangedListener forwards from the WebView: the
     * new left and top, then the old ones.
     */
    interface OnScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    /**
     * NONE means build() adds no bar. TRANSPARENT lets the page run under the bar and enables the
     * fade. CUSTOM uses appbarView's view, falling back to the default bar when none was given.
     * Any other style gets an opaque white default bar.
     */
    enum class ButtonStyle { NONE, DEFAULT, TRANSPARENT, CUSTOM }

    enum class NavAction { CLICK_BACK, CLICK_SHARE }

    /**
     * Read by build(), and for appbarType also by makeTransparentAppbarColor; a change made after
     * build() only shows once build() runs again.
     */
    class WebViewStyle {
        var appbarType: ButtonStyle = ButtonStyle.DEFAULT
            private set
        var showTitleBar: Boolean = true
            private set
        var showLoadingView: Boolean = true
            private set
        var showContentView: Boolean = false
            private set

        fun setAppbarType(type: ButtonStyle) = apply { appbarType = type }
        /**
         * Same effect as setAppbarType; both write appbarType.
         */
        fun setButtonStyle(type: ButtonStyle) = apply { appbarType = type }
        fun setShowTitleBar(show: Boolean) = apply { showTitleBar = show }
        fun setShowLoadingView(show: Boolean) = apply { showLoadingView = show }
        fun setShowContentView(show: Boolean) = apply { showContentView = show }
    }

    private var style = WebViewStyle()
    private var customAppbar: View? = null
    private var customLoading: View? = null
    private var content: View? = null
    private var appbar: LinearLayout? = null
    private var backView: TextView? = null
    private var titleView: TextView? = null
    private var rightView: TextView? = null
    private var loading: View? = null
    private var navListener: ((NavAction) -> Unit)? = null
    private var scrollListener: OnScrollChangedListener? = null
    private var vipClick: View.OnClickListener? = null

    /**
     * Created once, with the view, and re-added by every build(). It is a ScrollWebView, which is
     * why the cast in setOnScrollChangedListener holds.
     */
    val webView: WebView = ScrollWebView(context).apply { id = View.generateViewId() }

    val webSettings: WebSettings
        get() = webView.settings

    init {
        if (id == View.NO_ID) id = View.generateViewId()
    }

    fun setStyle(webViewStyle: WebViewStyle?): MiWebView {
        style = webViewStyle ?: WebViewStyle()
        return this
    }

    fun appbarView(view: View?): MiWebView {
        customAppbar = view
        return this
    }

    fun loadingView(view: View?): MiWebView {
        customLoading = view
        return this
    }

    fun contentView(view: View?): MiWebView {
        content = view
        return this
    }

    /** Lays out the app bar, the WebView, the loading view and the footer as the style says. */
    fun build(): MiWebView {
        // Clearing first lets build() run again: the WebView and any custom bar, loading or footer
        // view are detached before being re-added, so none is added to a parent it is already in.
        removeAllViews()
        // A bar needs both flags: for example, setShowTitleBar(true) with ButtonStyle.NONE gives
        // no bar, and barId stays NO_ID.
        val barVisible = style.showTitleBar && style.appbarType != ButtonStyle.NONE
        var barId = View.NO_ID
        if (barVisible) {
            val bar = if (style.appbarType == ButtonStyle.CUSTOM && customAppbar != null) customAppbar!! else defaultAppbar()
            if (bar.id == View.NO_ID) bar.id = View.generateViewId()
            barId = bar.id
            addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
            })
        }
        // A height of 0 with top and bottom constraints makes the WebView fill the space between
        // its top anchor and the bottom of the layout.
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            // A transparent bar floats over the page; an opaque one pushes it down.
            if (barVisible && style.appbarType != ButtonStyle.TRANSPARENT) topToBottom = barId else topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        // The WebView was added after the bar and would draw over it; bringing the bar to the
        // front keeps it visible, which matters for a transparent bar that overlaps the page.
        if (barVisible) findViewById<View>(barId)?.bringToFront()
        if (style.showLoadingView) {
            // The loading view starts hidden and is centred; showLoading and hideLoading toggle
            // only this view.
            val view = customLoading ?: ProgressBar(context)
            loading = view
            view.visibility = View.GONE
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            })
        }
        val footer = content
        if (style.showContentView && footer != null) {
            addView(footer)
        }
        return this
    }

    private fun defaultAppbar(): View {
        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        // 12 dp of padding, converted to pixels: at density 3 that is 36 px on each side.
        val pad = (12 * resources.displayMetrics.density).toInt()
        bar.setPadding(pad, pad, pad, pad)
        if (style.appbarType == ButtonStyle.TRANSPARENT) bar.setBackgroundColor(Color.TRANSPARENT) else bar.setBackgroundColor(Color.WHITE)
        backView = TextView(context).apply {
            text = "<"
            // navListener is read at click time, so a listener set later still receives the click;
            // initAppbar replaces this handler, though.
            setOnClickListener { navListener?.invoke(NavAction.CLICK_BACK) }
        }
        titleView = TextView(context).apply {
            gravity = Gravity.CENTER
            setSingleLine()
        }
        rightView = TextView(context).apply {
            visibility = View.GONE
            setOnClickListener { navListener?.invoke(NavAction.CLICK_SHARE) }
        }
        bar.addView(backView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // A weight of 1 with zero width gives the title all the room left between the back and
        // right views.
        bar.addView(titleView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(rightView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        appbar = bar
        return bar
    }

    /**
     * One flag sets all three file-access settings together.
     */
    fun setCrossDomainEnable(enable: Boolean): MiWebView {
        webView.settings.allowFileAccess = enable
        webView.settings.allowUniversalAccessFromFileURLs = enable
        webView.settings.allowFileAccessFromFileURLs = enable
        return this
    }

    /** Pauses, resumes and destroys the page with the owner's lifecycle. */
    fun registerLifecycle(owner: LifecycleOwner): MiWebView {
        // Each call adds another observer. ON_DESTROY calls destroyView, so the WebView cannot be
        // used after the owner is destroyed.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> webView.onResume()
                Lifecycle.Event.ON_PAUSE -> webView.onPause()
                Lifecycle.Event.ON_DESTROY -> destroyView()
                else -> {}
            }
        })
        return this
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebViewSettings(): MiWebView {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        return this
    }

    @SuppressLint("JavascriptInterface")
    fun setJavaScriptInterface(jsInterface: Any?, name: String): MiWebView {
        // A null interface is skipped; otherwise the page's scripts can reach the object under the
        // given name.
        if (jsInterface != null) webView.addJavascriptInterface(jsInterface, name)
        return this
    }

    fun initAppbar(listener: (NavAction) -> Unit): MiWebView {
        // The listener is stored for the default bar's own handlers, then the back and right
        // handlers are replaced. Only views from the last build() are touched, so this belongs
        // after build().
        navListener = listener
        backView?.setOnClickListener(AppbarBackClickListener(listener))
        rightView?.setOnClickListener(AppbarShareClickListener(listener))
        return this
    }

    fun loadURL(url: String?): MiWebView {
        // A null url loads nothing and leaves the current page.
        if (url != null) webView.loadUrl(url)
        return this
    }

    fun loadURL(url: String?, headers: Map<String, String>): MiWebView {
        if (url != null) webView.loadUrl(url, headers)
        return this
    }

    fun getURL(): String? = webView.url

    fun canGoBack(): Boolean = webView.canGoBack()

    fun goBack() = webView.goBack()

    fun setWebViewClient(client: WebViewClient) {
        webView.webViewClient = client
    }

    fun setWebChromeClient(client: WebChromeClient) {
        webView.webChromeClient = client
    }

    fun setOnScrollChangedListener(listener: OnScrollChangedListener) {
        // The listener is read from the field on each scroll, so a later call replaces the target
        // without adding a second hook.
        scrollListener = listener
        (webView as ScrollWebView).setOnScrollChangedListener(object : ScrollWebView.ScrollChangeListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                scrollListener?.onScrollChanged(l, t, oldl, oldt)
            }
        })
    }

    fun showLoading() {
        loading?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loading?.visibility = View.GONE
    }

    /** Calls window[method](params) in the page. */
    fun callJSMethod(method: String?, params: String?) {
        if (method.isNullOrEmpty()) return
        // JSONObject.quote turns params into a quoted, escaped JS string: method onShare with
        // params a"b runs onShare("a\"b"), and null params run onShare(). The script's result is
        // dropped.
        val script = if (params == null) "$method()" else "$method(${JSONObject.quote(params)})"
        webView.evaluateJavascript(script, null)
    }

    fun evaluateJavascript(script: String?, callback: (String) -> Unit) {
        // A null script is skipped, and the callback is then never called.
        if (script == null) return
        webView.evaluateJavascript(script, StringValueCallback<String>(callback))
    }

    /** A transparent bar turns opaque (in the page's colours) once the page scrolls past it. */
    fun makeTransparentAppbarColor(navData: WebNavData?, scrollY: Int) {
        if (style.appbarType != ButtonStyle.TRANSPARENT) return
        val bar = appbar ?: return
        // Before layout the bar's height is 0, so 1 is used to avoid dividing by zero. With a 120
        // px bar, scrollY 60 gives alpha 60 * 255 / 120 = 127, scrollY 120 or more gives 255, and
        // a negative scrollY gives 0.
        val height = if (bar.height > 0) bar.height else 1
        val alpha = (scrollY.coerceIn(0, height) * 255 / height)
        // When the parsed colour equals -999090909, white is used instead.
        val bg = ColorParser.parseColor(navData?.bgColor).takeIf { it != -999090909 } ?: Color.WHITE
        bar.setBackgroundColor(Color.argb(alpha, Color.red(bg), Color.green(bg), Color.blue(bg)))
        // Only a fully opaque bar (alpha 255) is passed on as state 1; any partial fade counts as
        // state 0.
        notifyNavSetChanged(navData, if (alpha >= 255) 1 else 0)
    }

    /** Applies the page's nav colours: 0 for the transparent state, any other value for opaque. */
    fun notifyNavSetChanged(navData: WebNavData?, state: Int) {
        // Nothing changes without nav data, and a null title keeps the current text.
        if (navData == null) return
        navData.title?.let { titleView?.text = it }
        val titleColor = ColorParser.parseColor(navData.titleColor)
        // A colour is applied only when its parsed value differs from -999090909; otherwise the
        // view keeps its colour.
        if (titleColor != -999090909) titleView?.setTextColor(titleColor)
        val left = ColorParser.parseColor(if (state == 0) navData.leftIconNormalColor else navData.leftIconChangeColor)
        if (left != -999090909) backView?.setTextColor(left)
        val right = ColorParser.parseColor(if (state == 0) navData.rightTextNormalColor else navData.rightTextChangeColor)
        if (right != -999090909) rightView?.setTextColor(right)
        // A non-empty right text shows the button, but an empty one does not hide it here.
        if (!navData.rightText.isNullOrEmpty()) {
            rightView?.text = navData.rightText
            rightView?.visibility = View.VISIBLE
        }
    }

    fun setDefaultAppbarTitleText(title: String?) {
        titleView?.text = title ?: ""
    }

    /**
     * The colours are already ints, and -999090909 leaves each one as it is. onBackground runs
     * only when a background colour was actually applied.
     */
    fun setDefaultAppbarTitle(title: String?, titleColor: Int, bgColor: Int, onBackground: (Int) -> Unit) {
        setDefaultAppbarTitleText(title)
        if (titleColor != -999090909) titleView?.setTextColor(titleColor)
        if (bgColor != -999090909) {
            appbar?.setBackgroundColor(bgColor)
            onBackground(bgColor)
        }
    }

    fun setDefaultAppbarRightHidden() {
        rightView?.visibility = View.GONE
    }

    fun setAppbarRightVisible(visible: Boolean) {
        rightView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the right button with a text and its colour ("#RRGGBB"). */
    fun updateDefaultAppbarRight(text: String?, color: String?) {
        // Without the default bar's right view (a custom bar, or before build()) nothing happens.
        // An empty or null text hides the button.
        val view = rightView ?: return
        view.text = text ?: ""
        val parsed = ColorParser.parseColor(color)
        if (parsed != -999090909) view.setTextColor(parsed)
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The VIP click is re-applied, so it stays on the button after each update.
        vipClick?.let { view.setOnClickListener(it) }
    }

    /** The right button opens the VIP centre instead of sharing. */
    fun setDefaultAppbarVipClick(listener: View.OnClickListener) {
        // Stored so that later calls to updateDefaultAppbarRight apply it again.
        vipClick = listener
        rightView?.setOnClickListener(listener)
    }

    fun destroyView() {
        (webView.parent as? android.view.ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
    }
}
