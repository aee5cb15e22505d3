/*
 * Sorts follow members by look_or_pass_num from high to low, reading a null count as 0; the
 * fragment uses it to sort a single fetched page before that page is appended.
 */
package com.daltavia.ui.message

import com.daltavia.ui.me.bean.FollowMember
import java.util.Comparator

// 根据浏览次数从高到低排序
object ParamListLookNumComparator : Comparator<FollowMember> {
    private fun compareLookNum(member: FollowMember, member1: FollowMember): Int {
        return (member1.look_or_pass_num ?: 0) - (member.look_or_pass_num ?: 0)
    }

    override fun compare(o1: FollowMember, o2: FollowMember): Int {
        return compareLookNum(o1, o2)
    }
}
