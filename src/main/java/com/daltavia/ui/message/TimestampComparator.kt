/*
 * Orders follow members newest first by subtracting their timestamps in reverse; a null member or
 * timestamp counts as 0.
 */
package com.daltavia.ui.message

import com.daltavia.ui.me.bean.FollowMember

import java.util.Comparator

/**
 * 按时间戳从新到旧排序
 */
object TimestampComparator : Comparator<FollowMember?> {
    override fun compare(o1: FollowMember?, o2: FollowMember?): Int {
        return (o2?.timestamp ?: 0).toInt() - (o1?.timestamp ?: 0).toInt()
    }
}
