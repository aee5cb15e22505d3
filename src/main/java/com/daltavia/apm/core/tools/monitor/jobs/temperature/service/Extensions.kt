/*
 * Rounds Double and Float values to one or two decimal places and turns NaN into zero, because
 * roundToLong throws on NaN. Each body sits between AppMethodBeat i/o calls with its own id.
 */
@file:JvmName("Extensions")

package com.daltavia.apm.core.tools.monitor.jobs.temperature.service

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.math.roundToLong

fun Double.round1(): Double {
    AppMethodBeat.i(246758)
    // Scale, round half up to a Long, then divide back, e.g. 2.36 becomes 23.6, then 24, then 2.4.
    val rounded = if (isNaN()) {
        0.0;
    } else {
        (this * 10.0).roundToLong() / 10.0
    }
    AppMethodBeat.o(246758)
    return rounded
}

fun Float.round1(): Float {
    AppMethodBeat.i(246759)
    // The Float is widened to Double for scaling, and dividing the Long by 10.0f gives a Float
    // again.
    val rounded = if (isNaN()) {
        0.0f;
    } else {
        (this * 10.0).roundToLong() / 10.0f
    }
    AppMethodBeat.o(246759)
    return rounded
}

fun Double.round2(): Double {
    AppMethodBeat.i(246760)
    val rounded = if (isNaN()) {
        0.0;
    } else {
        (this * 100.0).roundToLong() / 100.0
    }
    AppMethodBeat.o(246760)
    return rounded
}

fun Float.round2(): Float {
    AppMethodBeat.i(246761)
    val rounded = if (isNaN()) {
        0.0f;
    } else {
        (this * 100.0).roundToLong() / 100.0f
    }
    AppMethodBeat.o(246761)
    return rounded
}
