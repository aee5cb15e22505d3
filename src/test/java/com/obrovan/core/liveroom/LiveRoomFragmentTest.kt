package com.obrovan.core.liveroom

import android.view.View
import android.widget.TextView
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The live room opens in a Hilt screen of the room; its init collectors show the presenter (long
 * names cut to 5 characters), apply the room's permissions and leave the room when the user is out.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomFragmentTest {

    @Test
    fun theRoomShowsItsPresenterAndPermissionsAndLeavesWhenOut() {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        // A room with a CDN stream loads its business modules 600 ms after the view (their routes are
        // core's table, still out), so the room opens with its own views and collectors only.
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        ShadowLooper.idleMainLooper()
        val view = room.requireView()

        room.viewModel.presenterInfoFlow.value = PresenterInfo("一二三四五六七", "", "", "", "1024")
        ShadowLooper.idleMainLooper()
        assertEquals("一二三四五...", view.findViewById<TextView>(R.id.presenter_name_tv).text.toString())

        room.viewModel.permissionControlStateFlow.value = PermissionControlState(laughter = true)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.laughter_iv).visibility)
        room.viewModel.permissionControlStateFlow.value = PermissionControlState(laughter = false)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, view.findViewById<View>(R.id.laughter_iv).visibility)

        // Online state 3: the user is no longer one of the room's members (kicked out), so the room is left.
        assertFalse(host.isFinishing)
        room.viewModel.onlineCountFlow.value = 3
        ShadowLooper.idleMainLooper()
        assertTrue(host.isFinishing)
    }
}
