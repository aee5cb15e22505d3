package com.daltavia.ui.live.video

import com.daltavia.ui.live.video.bean.LiveShareVideoExtras
import com.daltavia.ui.live.video.bean.LuckieBoxRewards
import com.daltavia.ui.live.video.bean.MomentTag
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the video room reads from the server: lucky box draws, shared room links and topic tags. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomBeansTest {

    @Test
    fun luckyBoxDrawReportsTheServersErrorOnlyWhenThereIsOne() {
        val failed = Gson().fromJson("""{"error_info":{"error_code":"50001","error_info":"玫瑰不足"}}""", LuckieBoxRewards::class.java)
        assertEquals("玫瑰不足", failed.error)
        val drawn = Gson().fromJson("""{"lucky_count":"3","prize_list":[{"index":2,"reward_name":"玫瑰","reward_count":10}]}""", LuckieBoxRewards::class.java)
        assertNull(drawn.error)
        assertEquals(10, drawn.prize_list!![0].reward_count)
        val blank = Gson().fromJson("""{"error_info":{"error_info":"null"}}""", LuckieBoxRewards::class.java)
        assertNull(blank.error)
    }

    @Test
    fun sharedRoomLinkKeepsOnlyNumericMembers() {
        val extras = LiveShareVideoExtras()
        extras.share_member = "10086"
        extras.anchor_member = "abc"
        assertEquals("10086", extras.share_member)
        assertEquals("", extras.anchor_member)
        extras.share_member = null
        assertEquals("", extras.share_member)
    }

    @Test
    fun topicTagColourAndBackgroundFollowTheId() {
        assertEquals(MomentTag(6, "a", "").color[1], MomentTag(6, "a", "").getColorById())
        assertEquals(MomentTag(9, "b", "").background[2], MomentTag(9, "b", "").getBackgroundById())
        assertEquals(MomentTag(7, "c", "").color[0], MomentTag(7, "c", "").getColorById())
        assertEquals(MomentTag(0, "d", "").color[2], MomentTag(0, "d", "").getColorById())
    }
}
