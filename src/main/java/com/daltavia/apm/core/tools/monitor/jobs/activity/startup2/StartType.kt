/*
 * Defines the string codes for startup kind that StartupData2 keeps in start_type and switches on
 * in firstScreenCost.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity.startup2

import androidx.annotation.Keep

@Keep
object StartType {
    const val COLD = "cold"
    const val WARM = "warn"
    const val INITIAL = "initial"
    const val NONE = "unknown"
}
