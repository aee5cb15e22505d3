package com.daltavia.ui.member_detail.event

import com.daltavia.event.EventBaseModel

/**
 * 需要初始化礼物面板的数据
 */
class EventInitGiftsData : EventBaseModel()
