/*
 * Drives the create-live screen under Robolectric from stored room classes. Picking the second
 * class adds the strict match fragment with that class's models. Creating with a nine-character
 * name is refused by a toast.
 */
package com.daltavia.ui.matchmaker.open_live

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.core.base.storage.prefs.AppContextProvider
import app.core.feature.live.room.LiveRoomManager
import com.daltavia.ui.matchmaker.open_live.match.StrictVideoMatchFragment
import me.daltavia.R
import me.daltavia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The create-live screen, opened as a member who is not a matchmaker starts a room. */
@RunWith(RobolectricTestRunner::class)
class OpenLiveScreenTest {

    @Test
    fun theStrictClassShowsTheMatchSettingsAndRefusesALongName() {
        // The room classes the server sent last time, as LiveRoomConfigs keeps them.
        AppContextProvider.getInstance().putString("live_room_create_config",
            """{"room_classes":[{"value":"matching_room","name":"相亲房","models":["三方公开"]},""" +
                """{"value":"strict_room","name":"缘选","models":["缘选速配","缘选认证"]}]}""")
        val screen = Screens.startedBy(CreateLiveRoomActivity::class.java) { LiveRoomManager.get().startRoom(it) }

        val classes = screen.findViewById<RecyclerView>(R.id.rv_class)
        // Two items, one for each entry of room_classes in the stored config.
        assertEquals(2, classes.adapter!!.itemCount)
        assertNull(screen.supportFragmentManager.findFragmentByTag("StrictVideoMatchFragment"))

        // Zero specs measure unspecified. The explicit layout then gives the list bounds so it
        // creates view holders; without it findViewHolderForAdapterPosition returns null.
        classes.measure(0, 0)
        classes.layout(0, 0, 1080, 400)
        // Position 1 is strict_room, the second class in the stored config.
        classes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Runs the posted work that adds the fragment before the lookup.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("StrictVideoMatchFragment") is StrictVideoMatchFragment)
        // Two models, as strict_room lists them.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_model).adapter!!.itemCount)

        // Nine characters, one more than the 8 the toast names.
        screen.findViewById<EditText>(R.id.et_room_name).setText("一二三四五六七八九")
        screen.findViewById<android.view.View>(R.id.tv_create_room).performClick()
        assertEquals("相亲房间名称不能超过8个字", ShadowToast.getTextOfLatestToast())
    }
}
