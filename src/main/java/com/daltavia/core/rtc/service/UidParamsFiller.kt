/*
 * Stores the given uid string in the map under the key uid.
 */
package com.daltavia.core.rtc.service

internal class UidParamsFiller(private val uid: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["uid"] = uid
    }
}
