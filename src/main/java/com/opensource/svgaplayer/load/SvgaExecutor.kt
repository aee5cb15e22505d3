/*
 * Builds thread pools for SVGA work, all of the same fixed size. The size is computed once and
 * cached in the object. Each pool's core and maximum thread counts both equal that size, so with
 * the unbounded queue any extra tasks wait rather than adding threads. Threads come from
 * DefaultThreadFactory.
 */
package com.opensource.svgaplayer.load

import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object SvgaExecutor {

    private var bestThreadCount = 0

    init {
        AppMethodBeat.i(231895)
        AppMethodBeat.o(231895)
    }

    fun calculateBestThreadCount() : Int {
        AppMethodBeat.i(231896)

        if (bestThreadCount == 0) {
            // Capped at four, so an eight-core device gets min(4, 8) = 4 and a two-core device
            // gets 2.
            bestThreadCount = Math.min(4, Runtime.getRuntime().availableProcessors())
        }

        val threadCount = bestThreadCount
        AppMethodBeat.o(231896)
        return threadCount
    }


    fun newExecutor() : ThreadPoolExecutor {
        AppMethodBeat.i(231897)
        val bestThreadCount = calculateBestThreadCount()

        val executor = ThreadPoolExecutor(bestThreadCount, bestThreadCount,0, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue(),DefaultThreadFactory())

        AppMethodBeat.o(231897)
        return executor
    }


    class DefaultThreadFactory : ThreadFactory {

        private var threadNum = 0

        @Synchronized
        override fun newThread(runnable: Runnable): Thread {
            AppMethodBeat.i(231894)
            val thread = Thread(runnable, "svga-thread-${threadNum}")
            threadNum++
            AppMethodBeat.o(231894)
            return thread
        }

    }
}
