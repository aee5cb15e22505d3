/*
 * Parses a room with one audience mic entry and checks that getRoleInVideoRoom gives "audience"
 * for the member the SignedIn rule signs in, leaving that entry as Gson built it.
 */
package com.daltavia.ui.live.video

import com.daltavia.model.ext.getRoleInVideoRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.google.gson.Gson
import me.daltavia.start.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in member's role in a video room, as the room's tracking reads it. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomRoleTest {

    @get:Rule
    val signedIn = SignedIn()

    @Test
    fun aViewersRoleLeavesTheAudienceMicsAsTheServerGaveThem() {
        val room = Gson().fromJson("""{"room_id":"r1","audience_audio_live_members":{"1":{"id":"m2","mic_on":0}}}""", VideoRoom::class.java)

        assertEquals("audience", room.getRoleInVideoRoom())
        // mic_on is still 0 after the role is read, so reading the role does not alter the
        // audience mic entries.
        assertEquals(0, room.audience_audio_live_members["1"]!!.mic_on)
    }
}
