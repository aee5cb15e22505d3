/*
 * Data class holding an event type and a target member id, both required non-null strings.
 */
package com.daltavia.ui.message.bean.v2

import app.core.common.model.bean.BaseBean

data class OperationStatusBean(
    /**
     * 事件类型
     */
    var event_type: String,

    /**
     * 目标用户 id
     */
    var target_member_uid: String

) : BaseBean()
