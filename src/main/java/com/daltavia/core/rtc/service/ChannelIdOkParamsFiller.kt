/*
 * Writes the channel's id, or an empty string when the channel is null, plus the message OK, into
 * the map.
 */
package com.daltavia.core.rtc.service

import io.agora.rtc.RtcChannel

internal class ChannelIdOkParamsFiller(private val channel: RtcChannel?) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["channel_id"] = channel?.channelId() ?: ""
        sets["message"] = "OK"
    }
}
