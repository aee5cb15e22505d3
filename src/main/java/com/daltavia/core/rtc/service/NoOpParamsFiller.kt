/*
 * A single shared filler that leaves the given map unchanged.
 */
package com.daltavia.core.rtc.service

internal object NoOpParamsFiller : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        // adds no parameters
    }
}
