/*
 * Relation feedback control message wrapping one nullable BestFriendBean, which has no default and
 * must always be passed.
 */
package com.obrovan.core.liveroom.repo.bean

class RelationshipAgreeAndRefuseMsg(
    var relationBean: BestFriendBean?,
) : AbsControlMsg(Type.VIDEO_ROOM_RELATION_FEEDBACK)
