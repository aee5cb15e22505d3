/*
 * Adds the channel's id, empty if the channel is null, and the message OK to the map.
 */
package com.daltavia.core.rtc.service

import io.agora.rtc.RtcChannel

internal class ChannelOkParamsFiller(private val channel: RtcChannel?) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["channel_id"] = channel?.channelId() ?: ""
        sets["message"] = "OK"
    }
}
