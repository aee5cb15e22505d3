package com.obrovan.core.liveroom.repo.bean

/**
 * A member of a live room: the base data every kind of member (guest, mic member ...) carries.
 */
abstract class RoomMember {
    abstract val id: String
    abstract val avatar: String
    abstract val nickname: String
    abstract val gender: Int
    abstract val age: Int
    abstract val isPresenter: Boolean
    abstract val isHiddenState: Boolean
    abstract val authed: Boolean
    abstract val extra: Extra?
}
