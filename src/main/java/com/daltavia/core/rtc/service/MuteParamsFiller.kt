/*
 * Writes the mute flag into the map as the text true or false.
 */
package com.daltavia.core.rtc.service

internal class MuteParamsFiller(private val mute: Boolean) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["mute"] = mute.toString()
    }
}
