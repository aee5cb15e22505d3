/*
 * Carries an action string over the event bus. DressUpShadow forces a dress reload only for
 * REFRESH_DRESS. create sets the action and post sends the event.
 */
package com.daltavia.ui.message.detail.msglist.dressup

import lib.common.core.event.bus.EventBusHelper
import app.core.common.model.bean.BaseBean

class DressUpShadowEvent : BaseBean() {

    var mAction: String? = null

    companion object {

        const val REFRESH_DRESS = "refresh_dress"

        fun create(action: String): DressUpShadowEvent {
            return DressUpShadowEvent().apply {
                this.mAction = action
            }
        }
    }

    fun post() {
        EventBusHelper.post(this)
    }
}
