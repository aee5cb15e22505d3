package lib.base.business.friend.relation

import android.content.Context
import app.core.relation.data.repository.RelationRepository

/** Binds a bosom-friend relation from a live room's offer: the relation request with the offered gift. */
class RelationBindManager : RelationRepository() {

    /**
     * Sends [action] ("request") for relation type [category] with [targetId], paid with [giftAmount]
     * roses of gift [giftId] (whose friendship [level] the gift itself names: the request carries the
     * gift, not the level), from room [roomId] of [roomType] in [scene]; [success] or [failure] (code,
     * message) answers.
     */
    fun operateRelation(
        context: Context?,
        action: String?,
        category: String?,
        level: String?,
        giftId: String?,
        giftAmount: String?,
        targetId: String?,
        scene: String?,
        roomType: String?,
        roomId: String?,
        success: () -> Unit,
        failure: (Int?, String?) -> Unit,
    ) = updateRelation(context, action, category, targetId, giftId, giftAmount, scene, roomType, roomId, success, failure)
}
