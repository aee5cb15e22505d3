/*
 * Compares elements that must be Pairs by parsing each first component as a decimal Int, so "10"
 * sorts after "9". Non-Pair, non-String or non-numeric values throw.
 */
package com.daltavia.ui.live.pk_live

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Comparator

class ParsedIntComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {

        AppMethodBeat.i(278383)

        val a = Integer.parseInt((o1 as Pair<*, *>).first as String)
        val b = Integer.parseInt((o2 as Pair<*, *>).first as String)
        val compareValues = compareValues(a, b)

        AppMethodBeat.o(278383)

        return compareValues
    }
}
