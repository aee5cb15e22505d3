package com.daltavia.ui.gift.bean

import common.lib.core.model.event.BaseEvent

/**
 * 申请打开礼物面板
 */
class EventOpenGiftView : BaseEvent()
