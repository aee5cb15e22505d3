package com.daltavia.ui.message

import com.daltavia.ui.me.bean.FollowMember

import java.util.Comparator

/**
 * 按在线状态排序
 */
class OnlineComparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        (o1 as FollowMember).apply {
            // Rewrites online 0 to 100 on the member itself, so 0 sorts after the other small
            // values. The compare call therefore changes the data.
            if (this.member?.online == 0) {
                this.member?.online = 100
            }
        }

        val online1 = (o1 as FollowMember).member?.online

        (o2 as FollowMember).apply {
            if (this.member?.online == 0) {
                this.member?.online = 100
            }
        }
        val online2 = (o2 as FollowMember).member?.online

        // A null online sorts first; otherwise lower values come first.
        return compareValues(online1, online2)
    }
}
