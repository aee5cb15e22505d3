package com.obrovan.core.liveroom.repo.bean

/**
 * 进入直播间
 */
class EnterRoomChatRoomMsg(
    var content: String? = null,
    var followType: String? = null,
    var followWho: String? = null,// 是谁关注了我
    var matchmaker_content: String? = null,// 是媒婆的身份标签
) : AbsChatRoomMsg(AbsChatRoomMsg.Type.ENTER_ROOM)
