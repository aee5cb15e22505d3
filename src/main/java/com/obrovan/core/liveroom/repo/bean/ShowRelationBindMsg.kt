/*
 * A control message of type VIDEO_ROOM_RELATION_BIND that wraps a nullable best-friend bean.
 */
package com.obrovan.core.liveroom.repo.bean

class ShowRelationBindMsg(var relationBean: BestFriendBean?) : AbsControlMsg(AbsControlMsg.Type.VIDEO_ROOM_RELATION_BIND) {
}
