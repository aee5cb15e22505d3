/*
 * Hands each nullable error string from a flow to the fragment's error display, first switching to
 * the main dispatcher for the view update.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorTextCollector(
    private val fragment: LiveRoomFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // withContext suspends emit until the view update finishes, so error texts are applied one
        // at a time.
        withContext(Dispatchers.Main) {
            fragment.errorTextDisplay(value)
        }
    }

}
