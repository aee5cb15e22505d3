/*
 * Declares a native crash-test function; loading the class runs one paired AppMethodBeat trace
 * call.
 */
package com.daltavia.micrash.micrash.util

import com.tencent.matrix.trace.core.AppMethodBeat

class CrashTest {
    external fun testNativeCrash(): String

    companion object {
        init {
            AppMethodBeat.i(262209)
            AppMethodBeat.o(262209)
        }
    }
}
