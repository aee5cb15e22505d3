/*
 * Adds channel_id and an exception-based message to a caller's parameter map.
 */
package com.daltavia.core.rtc.service

import io.agora.rtc.RtcChannel

internal class ChannelExceptionParamsFiller(private val channel: RtcChannel?, private val exception: java.lang.Exception) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["channel_id"] = channel?.channelId() ?: ""
        // A null exception message becomes the text "exp: null".
        sets["message"] = "exp: " + exception.message
    }
}
