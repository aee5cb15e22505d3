package com.obrovan.core.liveroom.repo.bean

/**
 * @Instance: com.obrovan.core.liveroom.repo.bean
 * @Description: 图片消息
 */

class ImageMsg(var url: String? = null) :
    AbsChatRoomMsg(AbsChatRoomMsg.Type.IMAGE)
