package com.prirovio.live.player

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The player's own applog monitor: an uploaded event is logged with the second app id added. */
@RunWith(RobolectricTestRunner::class)
class DefaultAppLogMonitorTest {

    @Test
    fun uploadAddsTheSecondAppIdAndLogsTheEvent() {
        val params = JSONObject().put("fps", 30)
        DefaultAppLogMonitor().onUpload("live_client_monitor_log", params)

        assertTrue(params.has("second_appid"))
        assertTrue(ShadowLog.getLogsForTag("AppLog").any { it.msg.startsWith("live_client_monitor_log ") && it.msg.contains("\"fps\":30") })
        assertTrue(DefaultAppLogMonitor.isValid())
    }
}
