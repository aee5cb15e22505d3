package app.live.core.room.repo

import com.obrovan.core.liveroom.repo.bean.AbsControlMsg
import kotlinx.coroutines.flow.Flow

/** The live room's control messages (mic operations, invites, room updates) as they arrive. */
interface ControlMsgRepo {
    fun controlMsgFlow(): Flow<AbsControlMsg>
}
