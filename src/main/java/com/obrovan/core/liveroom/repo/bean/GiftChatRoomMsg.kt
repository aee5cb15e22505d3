/*
 * A SEND_GIFT chat-room message that carries a gift, its member and target records, and a
 * showReturn flag.
 */
package com.obrovan.core.liveroom.repo.bean

class GiftChatRoomMsg(var target: GiftRecordMember? = null, var member: GiftRecordMember? = null, var gift: Gift? = null, var showReturn: Boolean? = null) : AbsChatRoomMsg(AbsChatRoomMsg.Type.SEND_GIFT)
