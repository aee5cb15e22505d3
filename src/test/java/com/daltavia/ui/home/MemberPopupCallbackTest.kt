/*
 * Checks that when the member popup config says no popup, the waiting greeting is posted straight
 * away on EventBus as a HelloEvent for the greeted member. A listener is registered inside the
 * test and unregistered after it.
 */
package com.daltavia.ui.home

import android.view.View
import com.app.core.event.bus.model.HelloEvent
import com.app.core.event.bus.model.HelloInfo
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.obrovan.yueai.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref
import org.junit.Rule
import me.daltavia.start.SignedIn

/**
 * A greeting from the home list when the member popup config wants no dialog: the waiting
 * greeting goes out at once as a HelloEvent.
 */
@RunWith(RobolectricTestRunner::class)
class MemberPopupCallbackTest {

    @get:Rule
    val signedIn = SignedIn()

    /**
     * EventBus's default thread mode delivers on the posting thread, so heard is already filled
     * when the callback returns.
     */
    class Listener {
        val heard = ArrayList<HelloEvent>()

        @Subscribe
        fun onHello(event: HelloEvent) {
            heard.add(event)
        }
    }

    private val listener = Listener()

    @After
    fun stopListening() {
        // Runs even after a failure, so the shared default bus does not keep this listener for
        // other tests.
        EventBus.getDefault().unregister(listener)
    }

    @Test
    fun withoutAPopupTheGreetingIsSentAtOnce() {
        EventBus.getDefault().register(listener)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = View(main).apply { isClickable = false }
        // The callback reads its context from this reference, here set to the running main
        // activity.
        val contextRef = Ref.ObjectRef<Any?>().apply { element = main }
        val callback = MemberPopupCallback(HomeFragment(), button, contextRef, null,
            HelloInfo("m9", "Nine", "home"), 0)
        // A hello section with is_popup = 0 takes the path that shows no dialog.
        callback.onPopupConfigLoaded(MemberPopupConfigBean.MemberPopupConfigData().apply {
            hello = MemberPopupConfigBean.HelloBean().apply { is_popup = 0 }
        })
        // The event's id is the member id given in HelloInfo, "m9", and it is sent exactly once.
        assertEquals(listOf("m9"), listener.heard.map { it.id })
    }
}
