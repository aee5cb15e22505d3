package com.daltavia.base.push

import android.content.Context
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

    class Catcher {
        val received = mutableListOf<PushData>()
        @Subscribe
        fun onPush(data: PushData) {
            received += data
        }
    }

    private val catcher = Catcher().also { EventBusManager.register(it) }

    @After
    fun tearDown() {
        EventBusManager.unregister(catcher)
    }

    // PushManager keeps the tokens on the app's context as PopupGuard holds it (an earlier test of the process may have set it).
    private val tokens get() = PopupGuard.getAppContext().getSharedPreferences("push_manager", Context.MODE_PRIVATE)

    @Test
    fun getuiPassThroughMessageReachesTheBusAndItsClientIdIsKept() {
        val service = Robolectric.buildService(DaltaviaGTService::class.java).create().get()
        service.onReceiveClientId(service, "cid-1")
        service.onReceiveMessageData(service, GTTransmitMessage("t1", "m1", "p1", """{"title":"你好"}""".toByteArray()))
        service.onReceiveMessageData(service, GTTransmitMessage("t2", "m2", "p2", null))

        assertEquals("cid-1", tokens.getString("token_getui", null))
        assertEquals(listOf("""{"title":"你好"}"""), catcher.received.map { it.raw })
        assertEquals("m1", catcher.received[0].info?.messageId)
    }

    @Test
    fun huaweiTokenAndVivoNotificationTap() {
        Robolectric.buildService(DaltaviaHWService::class.java).create().get().onNewToken("hw-token")
        assertEquals("hw-token", tokens.getString("token_huawei", null))

        val receiver = VivoPushReceiver()
        receiver.onNotificationMessageClicked(RuntimeEnvironment.getApplication(), UPSNotificationMessage().apply { msgId = 42L })
        receiver.onNotificationMessageClicked(RuntimeEnvironment.getApplication(), UPSNotificationMessage().apply { msgId = 43L; skipContent = "{}" })
        assertEquals(listOf("43"), catcher.received.map { it.info?.messageId })
    }
}
