package lib.live.core.base.feature.state.audience

import com.obrovan.core.liveroom.repo.bean.RtcMember

/** The audience mics of a room: who sits on them and whether their list is folded. */
data class AudienceListMsg(val members: List<RtcMember>, val state: AudienceListState) {

    enum class AudienceListState { FOLD, EXPAND }
}
