/*
 * Drives the geofence service under Robolectric. It binds the service, adds a listener to the
 * binder's collection, then sends the fence broadcast and checks what the listener received.
 */
package com.daltavia.base.location.service

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.shared.core.location.binder.LocationBinder
import com.baidu.geofence.GeoFence
import com.baidu.location.BDLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The geofence service: a fence broadcast reaches every listener its binder holds, with the position as a LocationModel. */
@RunWith(RobolectricTestRunner::class)
class LocationDaemonServiceTest {

    @Test
    fun aFenceEventReachesTheBoundListeners() {
        // The same intent both creates and binds the service.
        val intent = Intent().putExtra("current_geo_location", "浙江省")
        val service = Robolectric.buildService(LocationDaemonService::class.java, intent).create().get()
        val binder = service.onBind(intent) as LocationBinder
        val seen = mutableListOf<Pair<Int, String?>>()
        binder.get().add { status, model -> seen += status to model.city }

        val fence = GeoFence("1", "1001", "浙江省").apply {
            currentLocation = BDLocation().apply { province = "浙江省"; city = "杭州市" }
        }
        // The bundle keys "3" and "5" carry the fence status as an int and the fence itself as a
        // parcelable.
        service.sendBroadcast(Intent("com.daltavia.baidumap.geobroadcast").putExtras(Bundle().apply {
            putInt("3", GeoFence.STATUS_IN)
            putParcelable("5", fence)
        }))
        // Robolectric queues broadcasts on the main looper, so it is idled before the check;
        // exactly one pair means one event reached the listener, with the city taken from the
        // fence's current location.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(GeoFence.STATUS_IN to "杭州市"), seen)
    }
}
