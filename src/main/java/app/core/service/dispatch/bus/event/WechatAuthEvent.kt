package app.core.service.dispatch.bus.event

/**
 * The answer of a WeChat authorization for the login: [message] says who asked ("guide" for the
 * login page) or "user_cancel"; [code] and [state] come from WeChat.
 */
class WechatAuthEvent(val message: String?, code: String?, state: String?) {
    val code: String = code ?: ""
    val state: String = state ?: ""
}
