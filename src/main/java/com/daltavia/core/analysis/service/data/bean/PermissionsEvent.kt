/*
 * Builds a permission-change analytics event. Each setter passes its value to the inherited put
 * under a fixed lowercase key and returns the same instance, so calls can be chained in any order.
 */
package com.daltavia.core.analysis.service.data.bean

import androidx.annotation.Keep
import platform.core.common.analysis.event.EventMessage

/**
 * 用户权限监听事件
 *
 */
@Keep
class PermissionsEvent : EventMessage("", false, false) {

    fun setCurrentState(currentState: String?): PermissionsEvent {
        put("currentstate", currentState)
        return this
    }

    fun setLastState(lastState: String?): PermissionsEvent {
        put("laststate", lastState)
        return this
    }

    fun setTopic(topic: String?): PermissionsEvent {
        put("topic", topic)
        return this
    }

    fun setUserId(userId: String?): PermissionsEvent {
        put("userid", userId)
        return this
    }
}
