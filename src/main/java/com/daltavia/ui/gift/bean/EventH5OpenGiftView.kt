package com.daltavia.ui.gift.bean

import common.lib.core.model.event.BaseEvent

/**
 * H5打开礼物面板
 */
class EventH5OpenGiftView(val url: String?) : BaseEvent()
