/*
 * Sorts chat-room members by ascending enter time through compareValues, which puts nulls first;
 * every element must be an ImChatRoomMember or the cast throws.
 */
package com.daltavia.ui.live.group.manager

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.im.bean.ImChatRoomMember

class MemberEnterTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        AppMethodBeat.i(275922)
        val a1 = compareValues(
            (o1 as ImChatRoomMember).enterTime,
            (o2 as ImChatRoomMember).enterTime
        )
        AppMethodBeat.o(275922)
        return a1
    }
}
