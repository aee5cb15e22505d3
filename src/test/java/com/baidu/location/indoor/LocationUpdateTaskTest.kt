/*
 * Sets up an x with an interval of 1 000, a listener that collects every reported BDLocation, an
 * indoor result and a newer fix. It then runs LocationUpdateTask once by hand and advances the
 * main looper by one interval.
 */
package com.baidu.location.indoor

import android.os.Looper
import com.baidu.location.BDLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The indoor wiper's update: the indoor result is reported at the newest fix's coordinates, and the task
 *  runs again after its interval. */
@RunWith(RobolectricTestRunner::class)
class LocationUpdateTaskTest {

    @Test
    fun reportsTheIndoorResultAtTheNewestFixAndRepeats() {
        val reported = mutableListOf<BDLocation>()
        val wiper = x(1_000)
        wiper.a(object : x.Listener { override fun a(location: BDLocation) { reported += location } })
        wiper.a(BDLocation().apply { city = "Hangzhou"; latitude = 1.0; longitude = 2.0 })
        // The report must keep city Hangzhou from the first location but take latitude 30.25 and
        // longitude 120.16 from this one, not 1.0 and 2.0.
        wiper.b(BDLocation().apply { latitude = 30.25; longitude = 120.16 })

        LocationUpdateTask(wiper).run()
        assertEquals(1, reported.size)
        assertEquals("Hangzhou", reported[0].city)
        assertEquals(30.25, reported[0].latitude, 0.0)
        assertEquals(120.16, reported[0].longitude, 0.0)

        // Advancing 1 000 ms of looper time must yield a second report, so a run schedules the
        // next one on the main looper after the interval given to x.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        assertEquals(2, reported.size)
    }
}
