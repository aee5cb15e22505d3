/*
 * Mutable data bean for one giver's gifts, guardian and guardian-angel flags, member, rose count,
 * highest ring and name, each defaulting to null, false, zero or empty.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.live.blessed_bag.bean.BosomFriendHighestRing
import com.daltavia.ui.me.bean.Member

data class GiftGivingTopGuard(var gifts: List<Gift>? = null,
                              var guardian: Boolean = false,
                              var guardian_angel: Boolean = false,
                              var member: Member? = null,
                              var rose_count: Int = 0,
                              var bosom_friend_highest_ring: BosomFriendHighestRing? = null,
                              var name: String = ""
) : BaseBean() {

}
