/*
 * Forwards each relation-bind message to the fragment's handler by launching a job on the main
 * dispatcher in the given scope.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.ShowRelationBindMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class InviteRelationCollector(
    private val fragment: LiveRoomFragment,
    private val scope: CoroutineScope
) : FlowCollector<ShowRelationBindMsg> {
    override suspend fun emit(value: ShowRelationBindMsg) {
        // emit returns once the job is launched, so the flow does not wait for the handler, and no
        // handling runs after scope is cancelled.
        scope.launch(Dispatchers.Main) {
            fragment.inviteRelationBindHandler(value)
        }
    }
}
