package app.main.module.deeplink

import app.analytics.Analytics
import app.core.report.scene.ReportScene
import org.json.JSONObject

/**
 * Reports how the app was opened: the push or deep link that launched it (its parsed extras) at a
 * login [ReportScene], and the active-track parameters of a deep link that was followed.
 */
object DeepLinkInit {
    @JvmStatic fun getInstance(): DeepLinkInit = this

    @JvmStatic fun getReporter(): DeepLinkInit = this

    @JvmStatic fun reporter(): DeepLinkInit = this

    /** Reports a launch at [scene]; [pushExtra] is the launching push's data, if any. */
    fun report(pushExtra: Any?, scene: ReportScene?) {
        val params = linkedMapOf("scene" to (scene?.value ?: ""))
        when (pushExtra) {
            is JSONObject -> params["push"] = pushExtra.toString()
            is String -> params["push"] = pushExtra
        }
        Analytics.send("app_active", params)
    }

    fun trackActive(
        tab: String?, extra: String?, from: String?, subFrom: String?, trackEnabled: Boolean,
        uri: String?, loginInfo: String?, loginState: String?,
    ) {
        if (!trackEnabled) return
        Analytics.send(
            "deeplink_active",
            linkedMapOf(
                "tab" to (tab ?: ""), "type" to (extra ?: ""), "from" to (from ?: ""), "sub_from" to (subFrom ?: ""),
                "uri" to (uri ?: ""), "login_info" to (loginInfo ?: ""), "login_state" to (loginState ?: ""),
            ),
        )
    }
}
