package lib.live.core.base.feature.state.stage

import com.obrovan.core.liveroom.repo.bean.AudioMicSeat
import lib.live.core.base.feature.model.RelationLine

/** The audio mic seats in seat order and the relation line in each gap between them (null: none). */
data class AudioMicStage(
    val seats: List<AudioMicSeat>,
    val relations: List<RelationLine?>,
)
