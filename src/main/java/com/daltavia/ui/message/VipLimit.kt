package com.daltavia.ui.message

import app.modules.feature.message.util.ChatRouter
import com.daltavia.ui.me.bean.CurrentMember

/** Whether [member] sees the say-hi lists limited (blurred past the first rows): a male member without VIP. */
internal fun ChatRouter.isInVipLimit(member: CurrentMember?): Boolean =
    member != null && member.isMale() && !member.vip && !member.is_vip
