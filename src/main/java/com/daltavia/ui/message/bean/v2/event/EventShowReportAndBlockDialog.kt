package com.daltavia.ui.message.bean.v2.event

/** Asks the chat screen to show its report-and-block dialog for the message [msgId]. */
class EventShowReportAndBlockDialog(val msgId: String)
