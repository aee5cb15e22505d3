package app.live.core.room.repo

import com.obrovan.core.liveroom.repo.bean.RoomMember

/**
 * The live room's view of the signed-in user. The room's view models ask it who "I" am; the
 * other names answer the same member.
 */
interface UserRepo {

    fun getCurrentMember(): RoomMember

    fun getCurrentUser(): RoomMember = getCurrentMember()

    fun currentMember(): RoomMember = getCurrentMember()

    fun getUser(): RoomMember = getCurrentMember()

    fun getMember(): RoomMember = getCurrentMember()
}
