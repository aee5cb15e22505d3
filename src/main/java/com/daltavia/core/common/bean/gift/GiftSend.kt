package com.daltavia.core.common.bean.gift

import app.core.common.model.bean.BaseBean

/** The gift sending a custom IM message carries (CustomMsg.gift_send), read from the message's JSON. */
class GiftSend : BaseBean()
