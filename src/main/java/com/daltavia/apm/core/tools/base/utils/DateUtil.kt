/*
 * Formats millisecond timestamps as date strings.
 */
package com.daltavia.apm.core.tools.base.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {
    private var mSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun timeStamp2DateStr(timeStamp: Long, sdf: SimpleDateFormat? = null): String {
        val date = Date(timeStamp)
        return if (sdf == null) {
            // SimpleDateFormat keeps mutable state, so the shared default is locked. A
            // caller-supplied formatter is used unlocked.
            synchronized(this) { mSdf.format(date) }
        } else sdf.format(date)
    }
}
