package com.daltavia.ui.message

import com.daltavia.ui.me.bean.FollowMember

import java.util.Comparator

/**
 * 按在线状态排序
 */
class OnlineComparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        var online1 = (o1 as FollowMember).member?.online
        // Online 0 is compared as 100, so 0 sorts after the other small values. Only the compared
        // value changes; the member keeps its own online status.
        if (online1 == 0) {
            online1 = 100
        }

        var online2 = (o2 as FollowMember).member?.online
        if (online2 == 0) {
            online2 = 100
        }

        // A null online sorts first; otherwise lower values come first.
        return compareValues(online1, online2)
    }
}
