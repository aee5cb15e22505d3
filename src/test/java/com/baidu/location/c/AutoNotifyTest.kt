package com.baidu.location.c

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import com.baidu.location.h.o_2
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's auto-notify mode: with an interval of at least 10 s it arms a wake-up alarm that far ahead from
 *  its service, and stopping (message 2 through its handler) cancels the alarm. */
@RunWith(RobolectricTestRunner::class)
class AutoNotifyTest {

    @After
    fun resetInterval() {
        o_2.W = 0
    }

    @Test
    fun startArmsTheAlarmAndStopCancelsIt() {
        val service = Robolectric.buildService(com.baidu.location.f_2::class.java).create().get()
        val alarms = shadowOf(service.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        o_2.W = 20_000
        val before = System.currentTimeMillis()

        b.a().b()
        val alarm = alarms.peekNextScheduledAlarm()
        assertNotNull(alarm)
        assertTrue(alarm!!.triggerAtMs >= before + 20_000)

        b.a().c()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
