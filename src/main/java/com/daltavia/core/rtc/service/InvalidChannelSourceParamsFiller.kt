/*
 * Records an invalid channel id or token error, copying source and access token from the config
 * alongside the passed channel id.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.config.ChannelConfig

internal class InvalidChannelSourceParamsFiller(private val config: ChannelConfig, private val channelId: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["source"] = config.source()
        sets["message"] = "error, invalid channelId or token"
        sets["channel_id"] = channelId
        sets["access_token"] = config.accessToken()
    }
}
