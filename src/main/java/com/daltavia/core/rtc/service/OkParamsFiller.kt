/*
 * A single shared filler that sets only the message OK.
 */
package com.daltavia.core.rtc.service

internal object OkParamsFiller : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["message"] = "OK"
    }
}
