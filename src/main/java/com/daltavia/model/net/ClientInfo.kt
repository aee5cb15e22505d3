/*
 * Gathers client and session data in one object at construction: the auth token, base URL and
 * request headers from the API client, the signed-in member, the URL-encoded market channel, the
 * small team id of a running LiveGroupActivity, the device token and the payment support flags.
 * Nothing refreshes the fields afterwards, so a new instance is needed to read later state.
 */
package com.daltavia.model.net

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.LiveGroupActivity
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.network.api.ApiService
import app.di.PopupGuard
import lib.base.core.channel.market.AppInfoProvider
import app.core.host.ServerHost
import app.common.base.config.AppConfig
import lib.base.security.SecurityManager
import java.net.URLEncoder

class ClientInfo(context: Context) {

    var api_key: String = "YOUR_API_KEY"

    var code_tag: String = "daltavia-7.7.732"

    var channel: String? = null

    /**
     * Declared without an initializer, so init must assign it. It is empty when the member has no
     * token.
     */
    var auth_token: String

    var httpUrl: String? = null

    /**
     * Filled from getHeaderParam, which returns an empty map.
     */
    var headerParam: Map<String, String>? = null
    var current_member: CurrentMember? = null
    var small_team_id: String? = null

    var device_token: String? = null

    var is_support_alipay: Boolean = false // 是否支持支付宝支付

    var is_support_wx: Boolean = false // 是否支持微信支付

    init {
        AppMethodBeat.i(262727)
        auth_token = ApiClient.instance.getAuthToken()
        httpUrl = ServerHost.baseUrl
        headerParam = ApiClient.instance.getHeaderParam()
        current_member = ExtCurrentMember.mine(context)
        api_key = "YOUR_API_KEY"
        code_tag = "daltavia-7.7.732"
        // Encoded as UTF-8 so the channel can go into a URL query unchanged.
        channel = URLEncoder.encode(AppInfoProvider.getInstance().getChannel(), "utf-8")
        auth_token = ApiClient.instance.getAuthToken()
        httpUrl = ServerHost.baseUrl
        headerParam = ApiClient.instance.getHeaderParam()
        val liveGroupActivity = PopupGuard.findRunningActivity(LiveGroupActivity::class.java)
        // Stays null unless a LiveGroupActivity is running when the object is built.
        small_team_id = if (liveGroupActivity != null) liveGroupActivity.getSmallTeamId() else null
        device_token = SecurityManager.getInstance().getDeviceToken()
        is_support_alipay = AppConfig.isSupportAlipay(context)
        is_support_wx = AppConfig.isSupportWx(context)
        AppMethodBeat.o(262727)
    }

}

/** The signed-in member's token, which the API requests carry. */
private fun ApiService.getAuthToken(): String = ExtCurrentMember.mine(PopupGuard.getAppContext()).token ?: ""

/** The headers the API client adds to each request beyond Retrofit's own: ApiFactory's client adds none. */
private fun ApiService.getHeaderParam(): Map<String, String> = emptyMap()
