package lib.live.core.base.feature.relation.helper

import com.obrovan.core.liveroom.repo.bean.RtcMember
import lib.live.core.base.feature.model.RelationLine
import platform.core.live.base.ui.audience.AudienceItem

/** Which relation lines join the mic seats. */
object RelationLineCalculator {

    /**
     * One entry per gap between neighbouring [seats] (seat i and seat i + 1): the relation of the
     * two members there, in either order, or null when a seat is empty or they have none.
     */
    @JvmStatic
    fun calculate(seats: List<RtcMember?>, relations: List<AudienceItem>): List<RelationLine?> {
        if (seats.size < 2) return emptyList()
        return (0 until seats.size - 1).map { index ->
            val left = seats[index]?.id
            val right = seats[index + 1]?.id
            if (left == null || right == null) {
                null
            } else {
                relations.firstOrNull {
                    (it.memberIds.first == left && it.memberIds.second == right) ||
                        (it.memberIds.first == right && it.memberIds.second == left)
                }?.let { RelationLine(it.category, it.level) }
            }
        }
    }
}
