package com.daltavia.ui.message.fragment

import app.modules.feature.message.util.ChatRouter
import com.daltavia.ui.me.bean.FollowMember
import lib.app.im.relation.RelationCache

/** Keeps a friends-list member's follow state and the relation cache in step after a follow or unfollow. */
internal fun ChatRouter.updateRelation(member: FollowMember, isFollow: Boolean) {
    member.is_follow = isFollow
    val id = member.member?.id ?: member.member_id
    if (isFollow) RelationCache.recordFollow(id) else RelationCache.recordUnfollow(id)
}

internal val ChatRouter.followHelper: FollowHelper get() = FollowHelper

internal object FollowHelper {
    fun updateFollow(member: FollowMember, isFollow: Boolean) = ChatRouter.updateRelation(member, isFollow)
}
