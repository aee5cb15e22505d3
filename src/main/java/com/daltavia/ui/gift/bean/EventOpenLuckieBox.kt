package com.daltavia.ui.gift.bean

import common.lib.core.model.event.BaseEvent

/**
 * 打开luckieBox
 */
class EventOpenLuckieBox : BaseEvent()
