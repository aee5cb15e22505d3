/*
 * Carries one event name as monitor data for the monitor manager.
 */
package com.daltavia.apm.core.tools.monitor.jobs.event

import com.daltavia.apm.core.tools.monitor.base.BaseData

class EventData : BaseData() {
    var event: String? = null
}
