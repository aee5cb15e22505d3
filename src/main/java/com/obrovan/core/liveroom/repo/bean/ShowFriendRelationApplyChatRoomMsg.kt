/*
 * A custom chat-room message carrying two optional member beans, text, an apply type and relation
 * labels; every field is mutable and nullable.
 */
package com.obrovan.core.liveroom.repo.bean

import com.daltavia.core.account.bean.BaseMemberBean

/**
 * apply_type defaults to 0 but, being Int?, can still be set to null.
 */
class ShowFriendRelationApplyChatRoomMsg(var target: BaseMemberBean? = null,
                                            var member: BaseMemberBean? = null,
                                         var content: String? = null,
                                         var apply_type: Int? = 0,
                                         var friend_level_name: String? = null,
                                         var category_name: String? = null) : AbsChatRoomMsg(Type.CUSTOM) {
}
