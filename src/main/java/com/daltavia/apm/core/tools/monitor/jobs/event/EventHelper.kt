/*
 * Wraps the map's "event" entry in EventData and hands it to the monitor manager; a null map sends
 * nothing.
 */
package com.daltavia.apm.core.tools.monitor.jobs.event

import com.daltavia.apm.core.tools.monitor.MonitorManager

object EventHelper {

    fun recordData(event: Map<String, String>?) {
        if (event != null) {
            val eventData = EventData()
            eventData.event = event["event"]
            MonitorManager.arrangeData(eventData)
        }
    }

}
