package app.common.base.core.live.data.mapper.member

import app.live.core.room.repo.UserRepo
import app.live.core.room.ui.live.event.ControlState
import com.obrovan.core.liveroom.repo.bean.RtcMember

/** Turns the room's mic members into the current user's mic control state. */
object MicControlMapper {

    @JvmStatic
    fun map(userRepo: UserRepo, members: List<RtcMember>): ControlState {
        val id = userRepo.getCurrentUser().id
        return ControlState(members.any { it.id == id })
    }
}
