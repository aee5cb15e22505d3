/*
 * Collects optional extended member data; object fields start null, and is_lucky_friend is an Int
 * flag read by isLuckyFriend.
 */
package com.daltavia.ui.live.video.bean

import androidx.annotation.Keep

import com.daltavia.ui.live.blessed_bag.bean.BlessedBagBean
import com.daltavia.ui.live.blessed_bag.bean.BosomFriendHighestRing
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean

@Keep
class MemberInfoExt {

    var bosom_friend: FriendRelationshipBean? = null

    var bosom_friend_highest_ring: BosomFriendHighestRing? = null

    var peach: Peach? = null

    // 幸运好友（0：不是，1：是）
    var is_lucky_friend: Int = 0

    var gift_wall: MemberGiftWall? = null

    var blessed_bag: BlessedBagBean? = null

    /**
     * Any value other than 1, including 0 or an unexpected code, counts as not lucky.
     */
    fun isLuckyFriend(): Boolean = is_lucky_friend == 1

}
