/*
 * Event carrying one isCheck flag; the no-argument constructor leaves it false, and the other
 * constructor sets it.
 */
package com.daltavia.ui.live.group.event

import com.daltavia.event.EventBaseModel

/**
 *
 *@Description 刷新创建齐聊房间的条件
 *
 */

class EventRefreshCheckCreateGroupCondition : EventBaseModel {
    var isCheck = false

    constructor() {}
    constructor(check: Boolean) {
        isCheck = check
    }
}
