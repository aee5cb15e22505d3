package com.daltavia.ui.message.bean.v2.event

import com.daltavia.ui.message.bean.v2.OperationStatusBean

/** The other member's operation status (typing, viewing my page ...) as the server pushed it. */
class EventMsgStatus(val status: OperationStatusBean)
