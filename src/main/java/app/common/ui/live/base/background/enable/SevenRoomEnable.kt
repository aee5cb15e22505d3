package app.common.ui.live.base.background.enable

import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.me.bean.CurrentMember
import lib.core.live.base.play.background.strategy.PlayStateProvider

/**
 * Whether a seven-seat room keeps its sound in the background: it does while the member sits on
 * a seat of the room (their voice is live).
 */
class SevenRoomEnable(private var room: Room?, private val member: CurrentMember?) : PlayStateProvider {

    fun updateRoom(room: Room?) {
        this.room = room
    }

    override fun shouldKeepPlaying(): Boolean = room?.isMemberOnStage(member?.id) == true
}
