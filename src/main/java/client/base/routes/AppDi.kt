package client.base.routes

/**
 * The app-level actions that the generated consumers of the app module route to
 * ("/account/logout", "/pay/buy_rose", ...), each given the call's params. The app sets its
 * implementation on [AppDi].
 */
interface AppRoutes {
    fun startSchema(args: Map<String, Any?>): Any?
    fun buyRose(args: Map<String, Any?>): Any?
    fun buyVip(args: Map<String, Any?>): Any?
    fun handleNotification(args: Map<String, Any?>): Any?
    fun logout(args: Map<String, Any?>): Any?
    fun paySensorsScene(args: Map<String, Any?>): Any?
    fun setBeforeEvent(args: Map<String, Any?>): Any?
    fun setSceneEvent(args: Map<String, Any?>): Any?
    fun showAppealDialog(args: Map<String, Any?>): Any?
    fun showAuthDialog(args: Map<String, Any?>): Any?
    fun showPhoneAuthPage(args: Map<String, Any?>): Any?
    fun showUploadAvatarDialog(args: Map<String, Any?>): Any?
    fun showVideoAuthDialog(args: Map<String, Any?>): Any?
    fun startWebView(args: Map<String, Any?>): Any?
    fun videoAuth(args: Map<String, Any?>): Any?
}

/** Holds the app's implementations that library code reaches through the router. */
object AppDi {
    lateinit var appRoutes: AppRoutes
}
