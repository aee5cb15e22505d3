package com.daltavia.ui.member_detail.event

import com.daltavia.event.EventBaseModel

/**
 * 喜欢成为好友
 */
class EventBecomeFriend : EventBaseModel()
