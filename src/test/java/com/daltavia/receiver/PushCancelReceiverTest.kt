package com.daltavia.receiver

import android.content.ComponentName
import android.content.Intent
import app.core.base.sensors.SensorsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** A push notification swiped away reaches the manifest's receiver, which reports the clear. */
@RunWith(RobolectricTestRunner::class)
class PushCancelReceiverTest {

    @Test
    fun clearingAPushNotificationIsReported() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, PushCancelReceiver::class.java)
        // The notification's delete intent names this receiver; the manifest declares it.
        app.packageManager.getReceiverInfo(component, 0)
        PushCancelReceiver().onReceive(app, Intent().setComponent(component)
            .putExtra("intent_key_notify_id", 7).putExtra("intent_key_notify_push_type", "chat"))
        assertEquals("push_notify", SensorsTracker.referEvent())
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("[push_type, chat, action, clear]") })
    }
}
