package com.igexin.core.runtime.task

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The Getui task runtime: a worker told to wait records its deadline and runs once the delay is over;
 *  waiting again before then only moves the delay; no delay, no wait. */
class WorkerTest {

    @Test
    fun awaitedWorkerRunsAfterItsDelay() {
        Worker.sharedScheduler = Scheduler()
        val ran = CountDownLatch(1)
        val worker = object : Worker(7) {
            override fun execute() {}
            override fun finish() { ran.countDown() }
        }

        assertEquals(0, worker.await(0, TimeUnit.MILLISECONDS))
        assertEquals(-1, worker.await(50, TimeUnit.MILLISECONDS))
        assertTrue(worker.deadline > 0)
        assertEquals(1, worker.await(50, TimeUnit.MILLISECONDS))
        assertTrue(ran.await(2, TimeUnit.SECONDS))
        assertTrue(worker.running)
        Worker.sharedScheduler.timer.shutdown()
    }
}
