package app.live.base.core.ui.mic.stage

import com.obrovan.core.liveroom.repo.bean.RtcMember

/**
 * The audience mic row of a room: opened out ([Expanded], every member shown) or folded
 * ([Collapsed], the first members shown, a few more as avatars and the total [Collapsed.count]).
 */
sealed class MicStage {

    enum class State { EXPAND, COLLAPSE }

    data class Expanded(val members: List<RtcMember>) : MicStage()

    data class Collapsed(val members: List<RtcMember>, val avatars: List<String>, val count: Int) : MicStage()
}
