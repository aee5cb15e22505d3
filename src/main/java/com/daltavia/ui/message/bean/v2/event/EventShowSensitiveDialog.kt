package com.daltavia.ui.message.bean.v2.event

/** Posted when the text about to be sent reads as harassment: the chat asks before sending it. */
class EventShowSensitiveDialog(val content: String?)
