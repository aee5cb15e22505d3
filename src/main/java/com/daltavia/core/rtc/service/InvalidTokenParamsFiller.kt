/*
 * Records an invalid channel id or token error in the map; a null id or token is written as an
 * empty string.
 */
package com.daltavia.core.rtc.service

internal class InvalidTokenParamsFiller(private val channelId: String?, private val accessToken: String?) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["message"] = "error, invalid channelId or token"
        sets["channel_id"] = channelId ?: ""
        sets["access_token"] = accessToken ?: ""
    }
}
