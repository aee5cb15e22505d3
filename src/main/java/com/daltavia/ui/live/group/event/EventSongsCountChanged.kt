package com.daltavia.ui.live.group.event

import com.daltavia.event.EventBaseModel

/**
 *
 *@Description 已点歌曲数发生变化
 *
 */

class EventSongsCountChanged : EventBaseModel()
