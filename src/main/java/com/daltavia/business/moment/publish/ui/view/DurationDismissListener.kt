/*
 * When the dialog is dismissed, calls end on the given BrowseDurationEvent and then passes that
 * same event to the tracker from ServiceLocator, in that order.
 */
package com.daltavia.business.moment.publish.ui.view

import android.content.DialogInterface
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import com.tencent.matrix.trace.core.AppMethodBeat

class DurationDismissListener(private val event: BrowseDurationEvent) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        AppMethodBeat.i(253267)
        event.end()
        ServiceLocator.tracker().track(event)
        AppMethodBeat.o(253267)
    }
}
