package common.base.event.bus.core.callback

import common.base.event.bus.core.record.ArouterRecord

/** Told each time the event it subscribed to is published. */
interface ArouterCallback {
    fun onResult(record: ArouterRecord)
}
