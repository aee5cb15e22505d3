/*
 * Orders elements by ascending RtcMember micId; each element is cast to RtcMember, so comparing
 * any other type throws ClassCastException.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat

internal class MicIdComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        AppMethodBeat.i(60179);
        val result = compareValues((first as RtcMember).micId, (second as RtcMember).micId);
        AppMethodBeat.o(60179);
        return result;
    }
}
