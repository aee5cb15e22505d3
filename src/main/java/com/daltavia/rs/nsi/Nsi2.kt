/*
 * Loads the native library "safeenv" on first use and forwards detectRisk and traceMe to its two
 * native calls.
 */
package com.daltavia.rs.nsi

import androidx.annotation.Keep

@Keep
object Nsi2 {
    init {
        System.loadLibrary("safeenv")
    }

    @JvmStatic
    fun detectRisk() {
        nDct()
    }

    @JvmStatic
    fun traceMe() {
        nTryTc()
    }

    private external fun nDct()

    private external fun nTryTc()
}
