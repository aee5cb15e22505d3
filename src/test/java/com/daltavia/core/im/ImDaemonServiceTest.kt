/*
 * Binds the IM daemon service under Robolectric and watches ImManager's private onlineObservers
 * list. The bind adds exactly one listener, and destroying the service removes it and empties the
 * stored room entry. The session id is fixed so the entry's key is known.
 */
package com.daltavia.core.im

import android.content.Intent
import app.core.base.storage.prefs.AppContextProvider
import lib.core.service.im.ImListener
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.core.module.im.ServiceManager
import shared.core.module.im.config.ImSettings

/** Binding the IM daemon keeps a login-state listener on the IM client until the service ends. */
@RunWith(RobolectricTestRunner::class)
class ImDaemonServiceTest {

    private val provider = ServiceManager.sessionProvider
    /**
     * Key of the stored room entry: the session id "s1" that session() fixes, followed by the room
     * key.
     */
    private val roomEntry = "s1${ImSettings.getRoomKey()}"

    @Suppress("UNCHECKED_CAST")
    private fun onlineObservers() = ImManager::class.java.getDeclaredField("onlineObservers")
        .apply { isAccessible = true }.get(ImManager) as List<ImListener<ImStatus>>

    @Before
    fun session() {
        ServiceManager.sessionProvider = ServiceManager.SessionProvider { "s1" }
    }

    @After
    fun restore() {
        ServiceManager.sessionProvider = provider
        // Puts back the provider saved at construction and empties the entry, so a failed test
        // leaves no room behind.
        AppContextProvider.getInstance().putString(roomEntry, "")
    }

    @Test
    fun aBindingListensToTheLoginUntilTheServiceEndsAndClearsTheRoomEntry() {
        val before = onlineObservers().size
        AppContextProvider.getInstance().putString(roomEntry, "room-7")
        val service = Robolectric.buildService(ImDaemonService::class.java, Intent()).create().bind()
        assertEquals(before + 1, onlineObservers().size)

        service.destroy()
        assertEquals(before, onlineObservers().size)
        // The default "x" would come back if the entry were missing, so this checks the entry is
        // present and set to empty.
        assertEquals("", AppContextProvider.getInstance().getString(roomEntry, "x"))
    }
}
