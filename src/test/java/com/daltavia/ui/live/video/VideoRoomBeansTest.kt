/*
 * Checks the beans the video room reads or hands on: LuckieBoxRewards parsed by Gson from JSON,
 * the LiveShareVideoExtras setters, the MomentTag colour and background lookups, BlindBoxBean
 * parsing from an extension string, and LiveMemberDetailUI surviving a Parcel round trip.
 */
package com.daltavia.ui.live.video

import android.os.Parcel
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.live.video.bean.LiveMemberDetailUI
import com.daltavia.ui.live.video.bean.LiveShareVideoExtras
import com.daltavia.ui.live.video.bean.LuckieBoxRewards
import com.daltavia.ui.live.video.bean.MomentTag
import com.daltavia.ui.live.video.bean.VideoInvite
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the video room reads from the server: lucky box draws, shared room links, topic tags, blind box gifts; and the member card facts it hands on. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomBeansTest {

    @Test
    fun luckyBoxDrawReportsTheServersErrorOnlyWhenThereIsOne() {
        // error is read from the error_info text inside the nested error_info object.
        val failed = Gson().fromJson("""{"error_info":{"error_code":"50001","error_info":"玫瑰不足"}}""", LuckieBoxRewards::class.java)
        assertEquals("玫瑰不足", failed.error)
        val drawn = Gson().fromJson("""{"lucky_count":"3","prize_list":[{"index":2,"reward_name":"玫瑰","reward_count":10}]}""", LuckieBoxRewards::class.java)
        // Without an error_info object, error is null.
        assertNull(drawn.error)
        assertEquals(10, drawn.prize_list!![0].reward_count)
        val blank = Gson().fromJson("""{"error_info":{"error_info":"null"}}""", LuckieBoxRewards::class.java)
        // A literal "null" text is treated as no error.
        assertNull(blank.error)
    }

    @Test
    fun sharedRoomLinkKeepsOnlyNumericMembers() {
        val extras = LiveShareVideoExtras()
        extras.share_member = "10086"
        // A non-numeric value is read back as an empty string, and so is null below.
        extras.anchor_member = "abc"
        assertEquals("10086", extras.share_member)
        assertEquals("", extras.anchor_member)
        extras.share_member = null
        assertEquals("", extras.share_member)
    }

    @Test
    fun topicTagColourAndBackgroundFollowTheId() {
        // id 6 yields color[1], id 9 yields background[2], id 7 yields color[0] and id 0 yields
        // color[2]; each expected value comes from the same tag's own arrays.
        assertEquals(MomentTag(6, "a", "").color[1], MomentTag(6, "a", "").getColorById())
        assertEquals(MomentTag(9, "b", "").background[2], MomentTag(9, "b", "").getBackgroundById())
        assertEquals(MomentTag(7, "c", "").color[0], MomentTag(7, "c", "").getColorById())
        assertEquals(MomentTag(0, "d", "").color[2], MomentTag(0, "d", "").getColorById())
    }

    @Test
    fun blindBoxGiftKeepsItsNumericSceneIdAsTheRoomId() {
        // scene_id is a JSON number here.
        val ext = """{"blind_box":{"scene_id":12345,"scene_type":"video_room","bg_color":"#FFFFFF"}}"""
        assertEquals("12345", BlindBoxBean.getGiftBlindBox(ext)!!.scene_id)
        // The BlindBoxBean classes of both packages must turn the number into the string "12345".
        assertEquals("12345", com.obrovan.core.liveroom.ui.chat.bean.BlindBoxBean.parseBean(ext)!!.scene_id)
    }

    @Test
    fun memberCardFactsComeBackFromAParcel() {
        val facts = LiveMemberDetailUI().apply {
            roomId = "r1"
            mSource = "视频房"
            elope_flag = 2
            isManager = true
            meInSTLive = true
            isPresenter = false
            inviteMale = VideoInvite().apply { member = LiveMember().apply { member_id = "m2" } }
        }
        val parcel = Parcel.obtain()
        // Written with writeParcelable and read back from position 0 with the class's own loader.
        parcel.writeParcelable(facts, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<LiveMemberDetailUI>(LiveMemberDetailUI::class.java.classLoader)!!
        parcel.recycle()

        assertEquals("r1", back.roomId)
        assertEquals("视频房", back.mSource)
        assertEquals(2, back.elope_flag)
        // isPkMember was never set and comes back false.
        assertTrue(back.isManager && back.meInSTLive && !back.isPkMember)
        assertEquals(false, back.isPresenter)
        // getInviteMale is asked with m2 and must return the invite whose member is m2.
        assertEquals("m2", back.getInviteMale("m2")?.member?.member_id)
        // inviteFemale was never set and comes back null.
        assertNull(back.inviteFemale)
    }
}
