package com.daltavia.ui.message.bean.v2.event

/** Posted when the relationship with the chat partner changed, so the chat reloads it. */
class RelationShipEvent
