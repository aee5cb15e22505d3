/*
 * Event carrying a single Audit, set at construction and exposed through a read-only property.
 */
package com.daltavia.ui.me.events

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBaseModel
import com.daltavia.ui.me.bean.Audit

class EventAudit(audit: Audit) : EventBaseModel() {

    val audit: Audit

    init {
        AppMethodBeat.i(291067)
        this.audit = audit
        AppMethodBeat.o(291067)
    }
}
