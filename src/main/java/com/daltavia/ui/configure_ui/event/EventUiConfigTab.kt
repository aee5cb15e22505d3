package com.daltavia.ui.configure_ui.event

import com.daltavia.event.EventBaseModel

/**
 * @className: EventUiConfigTab
 * @packageName: com.daltavia.ui.configure_ui.event
 */
class EventUiConfigTab : EventBaseModel()
