package com.daltavia.ui.gift.bean

import common.lib.core.model.event.BaseEvent

/**
 * 守护事件
 */
class EventGuard : BaseEvent()
