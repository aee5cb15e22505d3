package app.common.feature.webview.bridge

/** Runs script in the page a native screen or dialog belongs to. */
interface JavascriptCallback {
    /** Calls the page's function [method] with [params] (none when null). */
    fun callJSMethod(method: String?, params: String?)

    /** Evaluates [method] (a script such as "f()") and hands the page's answer to [async]. */
    fun callJSMethodAsync(method: String?, async: (String) -> Unit)
}
