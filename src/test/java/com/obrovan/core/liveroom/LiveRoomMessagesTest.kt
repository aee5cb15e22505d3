/*
 * Checks the live room's message and data classes without a running room. An invite and a room
 * each survive a write to a Parcel and a read back through their CREATOR. A guest becomes an
 * on-mic member whose mic ids sort ascending, and a mic update fills a tracking map with its
 * operation and target. Gson reads a server answer and a custom message type. Each test builds its
 * own inputs; only the guest below is shared, and nothing changes it.
 */
package com.obrovan.core.liveroom

import android.os.Parcel
import com.google.gson.Gson
import com.obrovan.core.liveroom.repo.bean.AbsControlMsg
import com.obrovan.core.liveroom.repo.bean.BaseCustomMsg
import com.obrovan.core.liveroom.repo.bean.GuestMember
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.KickoutMsg
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.MicUpdateControlMsg
import com.obrovan.core.liveroom.repo.bean.toRtcMember
import com.obrovan.core.liveroom.repo.datasource.server.response.MicApplyResponse
import com.obrovan.core.liveroom.ui.ControlMsgTrackLambda
import com.obrovan.core.liveroom.ui.MicIdComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live room's messages, invites and server answers, as the room's own classes read them. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomMessagesTest {

    /**
     * Guest "7" named "Lin", shared by the tests that turn it into on-mic members; its other
     * arguments are never asserted.
     */
    private val guest = GuestMember("7", "a.png", "Lin", 2, 24)

    @Test
    fun inviteToPrivateRoomCrossesAParcelIntact() {
        val invite = InviteToPrivateControlMsg("12", "34", 1, 3, "come over")
        val parcel = Parcel.obtain()
        invite.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it must go back to 0 before the
        // CREATOR reads, or nothing of the invite would be read.
        parcel.setDataPosition(0)
        val read = InviteToPrivateControlMsg.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(AbsControlMsg.Type.INVITE_TO_PRIVATE, read.type)
        // The five constructor values come back in order: room id, live id, mode, target mode and
        // content.
        assertEquals(listOf("12", "34", 1, 3, "come over"),
            listOf(read.roomId, read.liveId, read.mode, read.toMode, read.content))
    }

    @Test
    fun roomCrossesAParcelAndStaysEqual() {
        val room = LiveRoom("room", 2, 34L, 12L, "ch", "token", "im", "old", true, "notice", "rtmp://x", null, "r")
        val parcel = Parcel.obtain()
        room.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = LiveRoom.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(room, read)
        // Equality is by value, so a copy differing only in its notice is a different room.
        assertNotEquals(room, room.copy(notice = "other"))
    }

    @Test
    fun invitedGuestTakesTheMicAsRtcMemberAndMicsSortById() {
        val onMic = guest.toRtcMember(3, "audio")
        assertEquals(listOf("7", "Lin", 3, "audio"), listOf(onMic.id, onMic.nickname, onMic.micId, onMic.micType))
        val mics = listOf(onMic, guest.toRtcMember(1, "audio"), guest.toRtcMember(2, "video"))
        // Members made with mic ids 3, 1 and 2 come out as 1, 2, 3 after sorting with the
        // comparator.
        assertEquals(listOf(1, 2, 3), mics.sortedWith(MicIdComparator()).map { it.micId })
        // equality covers the mic fields too
        assertNotEquals(onMic, onMic.copy(mute = true))
    }

    @Test
    fun micUpdateIsTrackedWithOperationAndTarget() {
        val map = HashMap<String, String>()
        ControlMsgTrackLambda(MicUpdateControlMsg(guest.toRtcMember(1, "video"), 2)).invoke(map)
        // The operation goes in as text, 2 becoming "2", and the target is the guest's member id
        // "7".
        assertEquals(mapOf("operation" to "2", "target_id" to "7"), map)
        ControlMsgTrackLambda(MicUpdateControlMsg(null)).invoke(map)
        // The same map is reused, so this overwrites the earlier "7": with no member, the target
        // id is written as the text "null" rather than left out.
        assertEquals("null", map["target_id"])
        // only a mic update can be tracked this way
        try {
            // A kick-out message fails with ClassCastException once invoked, which the catch below
            // expects; reaching the next line fails the test.
            ControlMsgTrackLambda(KickoutMsg("im", "spam")).invoke(map)
            throw AssertionError("tracked a kick-out")
        } catch (expected: ClassCastException) {
        }
    }

    @Test
    fun serverAnswersAndCustomMessagesParse() {
        val gson = Gson()
        assertEquals(1, gson.fromJson("""{"status":1}""", MicApplyResponse::class.java).status)
        // The message type text "KICKOUT" maps onto the enum constant of the same name.
        assertEquals(AbsControlMsg.Type.KICKOUT, gson.fromJson("""{"msgType":"KICKOUT"}""", BaseCustomMsg::class.java).msgType)
    }
}
