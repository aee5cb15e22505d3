package com.daltavia.ui.message.bean.v2.event

import com.daltavia.ui.message.bean.Intimacy

/** Posted on the event bus when an intimacy update arrives for a conversation. */
class EventIntimacyMsg(val intimacy: Intimacy?)
