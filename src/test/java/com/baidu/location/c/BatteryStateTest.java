package com.baidu.location.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location SDK's battery watch: a charging broadcast on USB gives the level in percent and state "5". */
@RunWith(RobolectricTestRunner.class)
public class BatteryStateTest {

    @Test
    public void batteryBroadcastSetsLevelAndPlugState() {
        d watch = d.a();
        // The receiver the watch registers, handed the broadcast as the system would.
        watch.new a().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra("plugged", BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra("level", 40).putExtra("scale", 80));

        assertEquals(50, watch.f());
        assertEquals("5", watch.d());
        assertTrue(watch.e());
    }
}
