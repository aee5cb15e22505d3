/*
 * Writes channel id, access token, role as text, source and the message OK into the map, storing
 * an empty string for a null id or token.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.role.RtcRole

internal class RoleSourceSuccessParamsFiller(private val channelId: String?, private val accessToken: String?, private val role: RtcRole, private val source: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["channel_id"] = channelId ?: ""
        sets["access_token"] = accessToken ?: ""
        sets["role"] = role.toString()
        sets["source"] = source
        sets["message"] = "OK"
    }
}
