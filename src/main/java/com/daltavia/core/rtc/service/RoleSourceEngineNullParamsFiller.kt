/*
 * Fills a parameter map for a missing engine with channel id, token, role text, source and a fixed
 * message; a null id or token becomes an empty string.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.role.RtcRole

internal class RoleSourceEngineNullParamsFiller(private val channelId: String?, private val accessToken: String?, private val role: RtcRole, private val source: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["channel_id"] = channelId ?: ""
        sets["access_token"] = accessToken ?: ""
        sets["role"] = role.toString()
        sets["source"] = source
        sets["message"] = "rtc engine is null"
    }
}
