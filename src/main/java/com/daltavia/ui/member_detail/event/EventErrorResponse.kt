package com.daltavia.ui.member_detail.event

import com.daltavia.event.EventBaseModel
import com.daltavia.model.net.IApiResult

/**
 * 接口返回错误时的错误信息
 */
class EventErrorResponse(
    var errorMsg : String?
) : EventBaseModel() {
    /** The error text of a server result (none when [result] is null). */
    constructor(result: IApiResult?) : this(result?.error)
}
