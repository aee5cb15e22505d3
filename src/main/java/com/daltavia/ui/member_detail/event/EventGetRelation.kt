package com.daltavia.ui.member_detail.event

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.me.bean.RelationshipStatus

/**
 * 获取关系成功
 */
class EventGetRelation(
    var buttonText: String?,
    var isFromLive: Boolean = false,
    val relationship: RelationshipStatus? = null
) : EventBaseModel()
