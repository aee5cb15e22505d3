package com.obrovan.core.liveroom

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import com.obrovan.core.liveroom.ui.toperror.TopFloatErrorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The live room's top error bar shows the chat room's exit message and hides on tap (to join again). */
@RunWith(RobolectricTestRunner::class)
class TopFloatErrorFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theBarShowsTheChatRoomErrorAndHidesOnTap() {
        // A Hilt screen of the live room: its graph makes the room's view model, which the bar reads
        // through Koin from its parent fragment.
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = ViewModelProvider(host).get(LiveRoomViewModel::class.java)
        startKoin { modules(module { viewModel { room } }) }
        val parent = Fragment()
        host.supportFragmentManager.beginTransaction().add(parent, "room").commitNow()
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
