package com.obrovan.core.liveroom

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import com.obrovan.core.liveroom.ui.toperror.TopFloatErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The live room's top error bar shows the chat room's exit message and hides on tap (to join again). */
@RunWith(RobolectricTestRunner::class)
class TopFloatErrorFragmentTest {

    @Test
    fun theBarShowsTheChatRoomErrorAndHidesOnTap() {
        // A Hilt screen of the live room hosts the bar; the bar reads the room's view model through
        // the App's Koin from its parent fragment, the same one the parent holds.
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val parent = Fragment()
        host.supportFragmentManager.beginTransaction().add(parent, "room").commitNow()
        val room = parent.getViewModel(clazz = LiveRoomViewModel::class)
        val bar = TopFloatErrorFragment()
        parent.childFragmentManager.beginTransaction().add(bar, "bar").commitNow()
        ShadowLooper.idleMainLooper()
        val layout = bar.requireView().findViewById<View>(R.id.layout_float_error_msg)
        assertEquals(View.GONE, layout.visibility)

        room.secondaryTextFlow.value = "聊天室已断开，点击重连"
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals("聊天室已断开，点击重连", bar.requireView().findViewById<TextView>(R.id.text_float_error_msg).text.toString())

        layout.performClick()
        assertEquals(View.GONE, layout.visibility)
    }
}
