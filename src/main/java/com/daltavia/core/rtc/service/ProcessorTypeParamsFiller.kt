/*
 * Stores the given processor type string under the processor_type key of the map.
 */
package com.daltavia.core.rtc.service

internal class ProcessorTypeParamsFiller(private val processorType: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(sets: HashMap<String, String>) {
        sets["processor_type"] = processorType
    }
}
