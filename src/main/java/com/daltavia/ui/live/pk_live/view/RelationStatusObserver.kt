/*
 * Observer that hands each RelationshipStatus it receives to PkLiveTopView.onRelationStatusUpdated
 * through a private helper.
 */
package com.daltavia.ui.live.pk_live.view

import androidx.lifecycle.Observer
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.RelationshipStatus

class RelationStatusObserver(private val pkView: PkLiveTopView) : Observer<RelationshipStatus> {
    private fun onStatusChanged(status: RelationshipStatus) {
        AppMethodBeat.i(280486)
        pkView.onRelationStatusUpdated(status)
        AppMethodBeat.o(280486)
    }

    /**
     * Only delegates, so all handling of the status lives in the top view.
     */
    override fun onChanged(status: RelationshipStatus) {
        AppMethodBeat.i(280487)
        onStatusChanged(status)
        AppMethodBeat.o(280487)
    }
}
