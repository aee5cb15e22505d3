package app.common.feature.live.config.group.permission

import app.core.live.group.room.contract.LiveGroupRoomInfo
import com.daltavia.ui.me.bean.CurrentMember
import lib.core.live.base.play.background.strategy.PlayStateProvider

/**
 * The group (small team) room's answer to whether its sound goes on in the background: it does
 * while the current member sits on one of the team's mics.
 */
class LiveGroupEnable(
    private val holder: LiveGroupRoomInfo?,
    private val currentMember: CurrentMember
) : PlayStateProvider {

    override fun shouldKeepPlaying(): Boolean {
        val id = currentMember.id ?: return false
        return holder?.smallTeam?.micMembersMap?.containsKey(id) == true
    }
}
