package app.common.ui.webview.callback

/** What a page asks its screen through the "Mi" JavaScript bridge (WebFunManager). */
interface WebFunCallback {
    /** The page logged the member out. */
    fun onLogout() {}

    /** The page asked to close its web container. */
    fun onClose() {}

    /** The page finished its task (a payment, a form) and its screen should end. */
    fun onFinish() {}
}
