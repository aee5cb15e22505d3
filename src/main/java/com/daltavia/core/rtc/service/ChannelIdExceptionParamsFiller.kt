/*
 * Records a channel's id and the exception text into the given string map.
 */
package com.daltavia.core.rtc.service

import io.agora.rtc.RtcChannel

internal class ChannelIdExceptionParamsFiller(private val channel: RtcChannel?, private val exception: java.lang.Exception) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["channel_id"] = channel?.channelId() ?: ""
        // With a null message, Kotlin concatenation yields "exp: null".
        sets["message"] = "exp: " + exception.message
    }
}
