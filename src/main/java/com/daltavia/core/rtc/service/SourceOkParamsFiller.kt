/*
 * Adds the config's source and the message OK to the parameter map.
 */
package com.daltavia.core.rtc.service

import lib.sdk.core.rtc.config.ChannelConfig

internal class SourceOkParamsFiller(private val config: ChannelConfig) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["source"] = config.source()
        sets["message"] = "OK"
    }
}
