package com.daltavia.ui.emoji.event

import com.daltavia.event.EventBaseModel

/**
 * @Description 说明：刷新表情数据
 */
class EventRefreshEmoji(val emojiUrl: String?) : EventBaseModel()
