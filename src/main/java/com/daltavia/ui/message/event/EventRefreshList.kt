/*
 * Pairs a nullable message id with a non-null type string; two companion constants supply type
 * values.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventRefreshList(val msgId: String?, val type: String) : EventBaseModel() {
    companion object {
        const val TYPE_RETREAT = "type_retreat"

        const val TYPE_DELETE = "type_delete"
    }
}
