/*
 * Root object of the modular configuration, holding one nullable field per module. login and
 * router use the same RouterConfig type, and faceunity and bytedance both use FaceunityConfig.
 */
package com.daltavia.core.configuration.bean.modular

import com.google.gson.annotations.SerializedName
import app.core.common.model.bean.BaseBean

class ModularConfigBean : BaseBean() {

        var account: AccountConfig? = null

        var analysis: AnalysisConfig? = null

        var apm: ApmConfig? = null

        var auth: AuthConfig? = null

        var gift: GiftConfig? = null

        var im: ImConfig? = null

        var live: LiveModuleConfig? = null

        var live_refator: LiveRefactorConfig? = null

        var location: LocationConfig? = null

        var log: LogConfig? = null

        var login: RouterConfig? = null

        var moment: MomentConfig? = null

        /**
         * Filled from JSON key network_legacy rather than from the property name.
         */
        @SerializedName("network_legacy")
        var network: NetworkConfig? = null

        var player: PlayerConfig? = null

        var router: RouterConfig? = null

        var share: ShareConfig? = null

        var webview: WebViewConfig? = null

        /**
         * Unlike the fields above, these three start as fresh instances instead of null.
         */
        var secure: SecureConfig? = SecureConfig()

        var faceunity: FaceunityConfig? = FaceunityConfig()

        var bytedance: FaceunityConfig? = FaceunityConfig()
}
