/*
 * Follows a login event through the tracking singletons. Starting a track opens the "login" event
 * in EventTrackManager, later steps append records to its extensions, and stopping closes it with
 * the outcome. The first case uses LoginTrackManager for an auto login. The second delivers a
 * pushed record before a manual login starts and expects that record among the extensions.
 */
package com.netease.nimlib.tracking

import com.netease.nimlib.event.EventTrackManager
import com.netease.nimlib.push.packet.ResponseHeader
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.tracking.model.LoginEventModel
import com.netease.nimlib.tracking.record.LoginRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The IM client's login tracking: each step of a login joins its event, and the event closes with the login's outcome. */
@RunWith(RobolectricTestRunner::class)
class LoginTrackingTest {

    @Test
    fun loginStepsJoinTheOpenEventUntilTheLoginEnds() {
        val manager = LoginTrackManager.getInstance()
        manager.startTrackLoginEvent(StatusCode.CONNECTING, LoginInfo("acc", "tok"), true)
        val event = EventTrackManager.getEvent("login") as LoginEventModel
        assertEquals("auto_login", event.type)

        manager.recordLoginStartTime()
        // The timeout adds a failed 408 step before the response adds a succeeded 200, so the
        // extensions follow call order.
        manager.onLoginTimeout()
        manager.onLoginResponse(ResponseHeader(200.toShort()))
        assertEquals(listOf(408, 200), event.extensions.map { it.code })
        assertEquals(listOf(false, true), event.extensions.map { it.isSucceed })

        // A successful stop ends tracking and marks the whole event succeeded.
        manager.stopTrackLoginEvent(true)
        assertFalse(manager.isLoginTracking)
        assertTrue(event.isSucceed)
    }

    @Test
    fun pushedRecordJoinsTheManualLoginAndTheFailedLoginCloses() {
        val pushed = LoginRecord().apply { code = 302 }
        // Delivered before tracking starts, yet expected among the event's extensions after it
        // stops.
        PushEventReceiver.getInstance().receivePushEvent(pushed)
        val tracker = LoginEventTracker.getInstance()
        tracker.startTrackLoginEvent(LoginInfo("acc", "tok"))
        val event = EventTrackManager.getEvent("login") as LoginEventModel
        assertEquals("manual_login", event.type)

        // A failed stop closes the event and leaves it marked not succeeded.
        tracker.stopTrackLoginEvent(false)
        assertFalse(EventTrackManager.isTracking("login"))
        assertFalse(event.isSucceed)
        assertTrue(event.extensions.contains(pushed))
    }
}
