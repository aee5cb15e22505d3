package com.daltavia.ui.live.audio

import com.daltavia.core.router.Router
import com.daltavia.core.router.inject.AndroidInjector
import com.daltavia.ui.live.audio.seven.SevensRoomFragment
import com.daltavia.ui.live.audio.seven.SevensRoomFragmentInjection
import com.daltavia.ui.live.audio.seven.bean.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The seven-seat room's routed parameters, as the router puts them into the fragment's arguments and its
 * injection reads them back (the room itself cannot open yet: its gift layer's binding needs the app's
 * binding mapper, still left out).
 */
@RunWith(RobolectricTestRunner::class)
class SevensRoomInjectionTest {

    @Test
    fun theRoutedRoomAndItsSourceReachTheFragment() {
        val room = Room().apply { room_id = "70001"; mode = "3" }
        val fragment = SevensRoomFragment()
        fragment.arguments = Router.toBundle(mapOf("fetch_room_source" to "小队tab", "room" to room))

        SevensRoomFragmentInjection().inject(fragment, AndroidInjector())

        assertEquals("小队tab", fragment.fetchRoomSource)
        assertEquals("70001", fragment.getRoom()?.room_id)
        assertEquals("3", fragment.getRoom()?.mode)
    }
}
