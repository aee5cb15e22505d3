/*
 * A chat-room message typed ENTER_ROOM, holding optional text and an optional friend-relationship
 * bean.
 */
package com.obrovan.core.liveroom.repo.bean

import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean

class ShowFriendRelationChatRoomMsg(var content: String? = null, var friendRelationshipBean: FriendRelationshipBean? = null) : AbsChatRoomMsg(Type.ENTER_ROOM) {

}
