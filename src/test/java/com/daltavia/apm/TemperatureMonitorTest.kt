/*
 * Checks the temperature monitor end to end under Robolectric. A battery broadcast with fixed
 * extras is made sticky, a task that is always enabled is registered, and the test waits for the
 * first sample the monitor hands to that task. Analytics must be set up first, because the
 * expected sample duration is read from its config.
 */
package com.daltavia.apm

import android.content.Intent
import android.os.BatteryManager
import com.daltavia.apm.core.tools.monitor.jobs.temperature.TemperatureMonitor
import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureItemData
import com.daltavia.apm.core.tools.monitor.jobs.temperature.service.ITemperatureTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.apm.base.core.Analytics
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The temperature monitor samples the device and hands each sample to its enabled tasks. */
@RunWith(RobolectricTestRunner::class)
class TemperatureMonitorTest {

    @Test
    fun monitorHandsABatterySampleToItsTask() {
        val app = RuntimeEnvironment.getApplication()
        // Must run before the monitor starts, since the final duration check reads this config's
        // scan interval.
        Analytics.init(app)
        // Sent sticky, so any receiver the monitor registers for ACTION_BATTERY_CHANGED gets it at
        // once; EXTRA_TEMPERATURE is in tenths of a degree, so 315 should come out as 31.5.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        )
        // The first sample releases the wait; later samples only overwrite the captured value.
        val latch = CountDownLatch(1)
        var sample: TemperatureItemData? = null
        val monitor = TemperatureMonitor()
        monitor.addTask("test", object : ITemperatureTask {
            override fun addDataAtRate(data: TemperatureItemData) {
                sample = data
                latch.countDown()
            }
            override fun flushData() {}
            override fun isEnable() = true
        })
        monitor.start()
        try {
            assertTrue(latch.await(10, TimeUnit.SECONDS))
        } finally {
            // Stopped in finally, so the monitor does not keep sampling when the wait times out.
            monitor.stop()
        }
        // Copied into a val because a captured var cannot be smart-cast after the null check.
        val data = sample
        assertNotNull(data)
        assertEquals(31.5f, data!!.batteryTemp, 0.01f)
        assertTrue(data.isCharging)
        assertEquals(Analytics.config.collect.temperatureConfig.scanInterval, data.duration)
        assertTrue(data.recordTime > 0)
    }
}
