package com.obrovan.core.liveroom.repo.bean

/**
 * A message shown in the live room's chat list; type tells the list which row to use. The sender's
 * id, nickname, avatar and role decoration come with every message, ext carries the sender's extra
 * data (brand, follow info ...) keyed by name.
 */
abstract class AbsChatRoomMsg(val type: Type) {
    var id: String? = null
    var nickname: String? = null
    var avatarUrl: String? = null
    var decorate: String? = null
    var ext: Map<String, Any?>? = null

    enum class Type {
        TEXT,
        IMAGE,
        CUSTOM,
        ENTER_ROOM,
        SEND_GIFT,
        NEW_BLIND_DATE_LIKE_QA
    }
}
