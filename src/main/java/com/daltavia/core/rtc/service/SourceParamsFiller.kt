/*
 * Writes the given source string into the map under the source key.
 */
package com.daltavia.core.rtc.service

internal class SourceParamsFiller(private val source: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["source"] = source
    }
}
