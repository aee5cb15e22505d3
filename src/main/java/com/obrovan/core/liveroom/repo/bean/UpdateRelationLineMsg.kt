/*
 * Relation-apply control message with an apply type defaulting to 0, plus member and target ids.
 */
package com.obrovan.core.liveroom.repo.bean

class UpdateRelationLineMsg(
    var apply_type: Int = 0,
    var memberId: String? = null,
    var targetId: String? = null
) : AbsControlMsg(AbsControlMsg.Type.VIDEO_ROOM_RELATION_APPLY) {
}
