/*
 * Signing event carried by a custom message, which can be turned into a Gift that shows the
 * matching animation.
 */
package com.daltavia.model.live.custom.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift

/**
 * peach sign(桃花签到自定义消息)
 * cupidId    发签的当前房间的女嘉宾id
 * memberId   签到的桃花用户id
 * targetId   收签的嘉宾id
 * */
data class PeachSignEvent(
    val cupidId: String,
    val memberId: String,
    val targetId: String,
    val svgId: String
) {
    /**
     * Copies the ids from CustomMsg; svg_url becomes svgId.
     */
    constructor(msg: CustomMsg) : this(
        msg.cupid_id,
        msg.member_id,
        msg.target_id,
        msg.svg_url
    ) {
        AppMethodBeat.i(262716)
        AppMethodBeat.o(262716)
    }

    /**
     * gift_id is parsed from svgId. Any non-numeric value, such as a URL, gives 0.
     */
    fun toGift(): Gift {
        AppMethodBeat.i(262722)
        val gift = Gift()
        gift.gift_id = svgId.toIntOrNull() ?: 0
        AppMethodBeat.o(262722)
        return gift
    }
}
