/*
 * Fills a parameter map for a missing engine, taking source and access token from the channel
 * config and the channel id as given.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.config.ChannelConfig

internal class EngineNullParamsFiller(private val config: ChannelConfig, private val channelId: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["source"] = config.source()
        sets["message"] = "rtc engine is null"
        sets["channel_id"] = channelId
        sets["access_token"] = config.accessToken()
    }
}
