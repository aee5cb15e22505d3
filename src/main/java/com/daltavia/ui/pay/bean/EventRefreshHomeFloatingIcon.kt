package com.daltavia.ui.pay.bean

import com.daltavia.event.EventBaseModel

/**
 * @Description    刷新首页的浮窗

 */
class EventRefreshHomeFloatingIcon : EventBaseModel()
