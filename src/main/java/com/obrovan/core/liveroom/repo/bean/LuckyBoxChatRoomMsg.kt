/*
 * Custom-type chat room message that pairs an optional target member with a gift.
 */
package com.obrovan.core.liveroom.repo.bean

import com.daltavia.core.account.bean.BaseMemberBean

class LuckyBoxChatRoomMsg(
    var target: BaseMemberBean? = null,
    var gift: Gift? = null
) : AbsChatRoomMsg(type = Type.CUSTOM)
