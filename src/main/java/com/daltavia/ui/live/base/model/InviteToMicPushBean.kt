/*
 * Payload of an invite-to-mic push naming the sender, room and chat, all nullable.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean

class InviteToMicPushBean(
    var sender_id: String? = null,
    var room_id: String? = null,
    var chat_id: String? = null
) : BaseBean()
