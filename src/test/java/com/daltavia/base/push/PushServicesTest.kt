/*
 * Exercises the push entry points under Robolectric. Getui, Huawei and vivo callbacks are called
 * directly, tokens are read back from the push_manager preferences, and messages posted to the
 * event bus are caught by a subscriber registered for each test instance. When the app is in the
 * background, a pass-through message makes the Getui service start another service. The test takes
 * that start, runs PushNotifyService with its intent, and polls the notification manager until the
 * notification appears.
 */
package com.daltavia.base.push

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.daltavia.base.service.PushNotifyService
import com.obrovan.yueai.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.daltavia.base.push.bean.PushData
import com.daltavia.base.push.push.getui.DaltaviaGTService
import com.daltavia.base.push.push.huawei.DaltaviaHWService
import com.daltavia.base.push.push.vivo.VivoPushReceiver
import com.daltavia.event.EventBusManager
import com.igexin.sdk.message.GTTransmitMessage
import com.vivo.push.model.UPSNotificationMessage
import app.di.PopupGuard
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push channels: a message (pass-through or tapped notification) reaches the app's event bus; tokens are kept per vendor. */
@RunWith(RobolectricTestRunner::class)
class PushServicesTest {

    /**
     * Collects every PushData posted on the bus, in order of arrival.
     */
    class Catcher {
        val received = mutableListOf<PushData>()
        @Subscribe
        fun onPush(data: PushData) {
            received += data
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test registers a fresh catcher that
     * sees only that test's posts.
     */
    private val catcher = Catcher().also { EventBusManager.register(it) }

    @After
    fun tearDown() {
        // Unregistered so that later tests do not post into this catcher.
        EventBusManager.unregister(catcher)
    }

    // PushManager keeps the tokens on the app's context as PopupGuard holds it (an earlier test of the process may have set it).
    private val tokens get() = PopupGuard.getAppContext().getSharedPreferences("push_manager", Context.MODE_PRIVATE)

    @Test
    fun getuiPassThroughMessageReachesTheBusAndItsClientIdIsKept() {
        val service = Robolectric.buildService(DaltaviaGTService::class.java).create().get()
        // The client id is expected to be stored under token_getui.
        service.onReceiveClientId(service, "cid-1")
        service.onReceiveMessageData(service, GTTransmitMessage("t1", "m1", "p1", """{"title":"你好"}""".toByteArray()))
        // A message with a null payload is passed too; only the first message reaches the bus, as
        // the single-element list below shows.
        service.onReceiveMessageData(service, GTTransmitMessage("t2", "m2", "p2", null))

        assertEquals("cid-1", tokens.getString("token_getui", null))
        assertEquals(listOf("""{"title":"你好"}"""), catcher.received.map { it.raw })
        // The message id comes from the second constructor argument of GTTransmitMessage.
        assertEquals("m1", catcher.received[0].info?.messageId)
    }

    @Test
    fun huaweiTokenAndVivoNotificationTap() {
        Robolectric.buildService(DaltaviaHWService::class.java).create().get().onNewToken("hw-token")
        assertEquals("hw-token", tokens.getString("token_huawei", null))

        val receiver = VivoPushReceiver()
        // A tap without skipContent posts nothing, while the tap with skipContent "{}" does, so
        // only id 43, as a string, is caught.
        receiver.onNotificationMessageClicked(RuntimeEnvironment.getApplication(), UPSNotificationMessage().apply { msgId = 42L })
        receiver.onNotificationMessageClicked(RuntimeEnvironment.getApplication(), UPSNotificationMessage().apply { msgId = 43L; skipContent = "{}" })
        assertEquals(listOf("43"), catcher.received.map { it.info?.messageId })
    }

    /** A Getui pass-through message, the app in the background, is shown by PushNotifyService; its tap opens the app. */
    @Test
    fun aPassThroughMessageIsShownAsANotificationThatOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // no process of the app in the foreground (AppStatus asks it of the context it holds, maybe an earlier test's)
        listOf(app, core.app.state.AppStatus.currentContext()!!)
            .forEach { shadowOf(it.getSystemService(ActivityManager::class.java)).setProcesses(emptyList()) }
        val service = Robolectric.buildService(DaltaviaGTService::class.java).create().get()
        service.onReceiveMessageData(service, GTTransmitMessage("t3", "m3", "p3",
            """{"type":"new_moment","title":"新动态","desc":"小明发了动态","content":"mo1"}""".toByteArray()))

        // Getui hands the message on by starting a service from the context that PopupGuard holds,
        // so the started intent is read from that application's shadow.
        val started = shadowOf(PopupGuard.getAppContext() as Application).nextStartedService
        assertEquals("show_getui_push", started.action)
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        val notifier = Robolectric.buildService(PushNotifyService::class.java, started).create().startCommand(0, 1).get()
        // the service builds the notification off the main thread, then posts it there
        val notifications = shadowOf(notifier.getSystemService(NotificationManager::class.java))
        // Polls for up to five seconds. Each pass idles the main looper so the posted notification
        // lands, then sleeps 20 ms so the background builder can run; on timeout the notification
        // stays null and the check below fails.
        val end = System.currentTimeMillis() + 5000
        while (notifications.getNotification(65305) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val shown = notifications.getNotification(65305)
        assertEquals("新动态", shown.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent held in the notification's PendingIntent, which is what a tap
        // would start.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // The push's content value travels as the dynamic_detail extra.
        assertEquals("mo1", tap.getStringExtra("dynamic_detail"))
    }

    /** A web page push's tap names its push type, so the click is tracked as web_url. */
    @Test
    fun aWebPagePushTapNamesItsType() {
        val app = RuntimeEnvironment.getApplication()
        listOf(app, core.app.state.AppStatus.currentContext()!!)
            .forEach { shadowOf(it.getSystemService(ActivityManager::class.java)).setProcesses(emptyList()) }
        val service = Robolectric.buildService(DaltaviaGTService::class.java).create().get()
        // The web_url push carries its link as content, and its notification is expected under
        // 65321 rather than 65305.
        service.onReceiveMessageData(service, GTTransmitMessage("t4", "m4", "p4",
            """{"type":"web_url","title":"活动","desc":"新活动上线","content":"https://example.com/a"}""".toByteArray()))

        val started = shadowOf(PopupGuard.getAppContext() as Application).nextStartedService
        val notifier = Robolectric.buildService(PushNotifyService::class.java, started).create().startCommand(0, 1).get()
        val notifications = shadowOf(notifier.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 5000
        while (notifications.getNotification(65321) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val tap = shadowOf(notifications.getNotification(65321).contentIntent).savedIntent
        // The link is passed as notify_web_url, and that same name is set as notify_from.
        assertEquals("https://example.com/a", tap.getStringExtra("notify_web_url"))
        assertEquals("notify_web_url", tap.getStringExtra("notify_from"))
    }

    /** A pinned push stays pinned when another push arrives before its notification is shown. */
    @Test
    fun aPinnedPushStaysPinnedWhenAnotherFollowsAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        listOf(app, core.app.state.AppStatus.currentContext()!!)
            .forEach { shadowOf(it.getSystemService(ActivityManager::class.java)).setProcesses(emptyList()) }
        val service = Robolectric.buildService(DaltaviaGTService::class.java).create().get()
        // The pinned push has top set to true; the second push follows with no looper idle in
        // between.
        service.onReceiveMessageData(service, GTTransmitMessage("t5", "m5", "p5",
            """{"type":"new_moment","title":"置顶动态","desc":"小明发了动态","content":"mo2","top":true}""".toByteArray()))
        service.onReceiveMessageData(service, GTTransmitMessage("t6", "m6", "p6",
            """{"type":"web_url","title":"活动","desc":"新活动上线","content":"https://example.com/b"}""".toByteArray()))

        val shadowApp = shadowOf(PopupGuard.getAppContext() as Application)
        // Started services are read in the order they were started, so the pinned push comes
        // first.
        val first = shadowApp.nextStartedService
        val second = shadowApp.nextStartedService
        val controller = Robolectric.buildService(PushNotifyService::class.java, first).create().startCommand(0, 1)
        // The second intent reaches the same service instance with start id 2, so it arrives
        // before the first notification has been built.
        controller.withIntent(second).startCommand(0, 2)
        val notifications = shadowOf(controller.get().getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 5000
        while ((notifications.getNotification(65305) == null || notifications.getNotification(65321) == null) &&
            System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Masking flags with FLAG_ONGOING_EVENT gives the flag itself when it is set and 0 when it
        // is not; the pinned push keeps the flag and the web push does not.
        assertEquals(Notification.FLAG_ONGOING_EVENT, notifications.getNotification(65305).flags and Notification.FLAG_ONGOING_EVENT)
        assertEquals(0, notifications.getNotification(65321).flags and Notification.FLAG_ONGOING_EVENT)
    }
}
