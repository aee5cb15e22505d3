package com.daltavia.ui.message.bean.v2.event

/** A member's input status (input, idle, operation, message sent) from the instant messaging channel. */
class EventMsgStatus2(val memberId: String?, val type: String?)
