package app.live.room.core.ui.stage.model

import com.obrovan.core.liveroom.repo.bean.RtcMember
import lib.live.core.base.feature.state.audience.AudienceListMsg

/** The audience mics as their list shows them: folded to one row, or expanded to all. */
sealed class AudienceMicStage(val members: List<RtcMember>) {

    /** Folded: the first row of [members]; [previewMembers] are the avatars of the rest, [count] all who sit on a mic. */
    class Fold(members: List<RtcMember>, val previewMembers: List<String>, val count: Int) : AudienceMicStage(members)

    class Expand(members: List<RtcMember>) : AudienceMicStage(members)

    companion object {
        /** How many mics the folded row shows. */
        const val FOLD_ROW = 4

        /** The stage of [msg]'s members in its fold state. */
        @JvmStatic
        fun of(msg: AudienceListMsg): AudienceMicStage = when (msg.state) {
            AudienceListMsg.AudienceListState.EXPAND -> Expand(msg.members)
            AudienceListMsg.AudienceListState.FOLD -> Fold(
                msg.members.take(FOLD_ROW),
                msg.members.drop(FOLD_ROW).map { it.avatar },
                msg.members.size,
            )
        }
    }
}
