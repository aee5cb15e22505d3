package com.daltavia.ui.member_detail.event

import com.daltavia.event.EventBaseModel

/**
 * 接口返回错误时的错误信息
 */
class EventErrorResponse(
    var errorMsg : String?
) : EventBaseModel()
