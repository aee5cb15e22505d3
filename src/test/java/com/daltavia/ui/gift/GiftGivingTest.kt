/*
 * Plain JVM tests, with no Android runner, that parse one sample gift message with Gson and check
 * how its fields land on GiftCustomMsg and GiftBean. The same JSON string is edited by text
 * replacement to vary one field at a time, which probes what GiftBean's equality takes into
 * account. A last test sets nameplate names and reads the svga file name derived from each.
 */
package com.daltavia.ui.gift

import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.bean.GiftCustomMsg
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** A given gift as the gift message carries it: parsed and matched to the same combo; nameplates. */
class GiftGivingTest {

    /**
     * The JSON uses the server's keys. The assertions below read id back through gift_id,
     * svga_name through avatar_svga_name, and scene_type through sceneType.
     */
    private val sent = """{"account":"a1","toAccount":"b2","tenRose":false,
        "gift":{"id":17,"name":"玫瑰","price":1,"count":3,"svga_name":"rose.svga",
                "member":{"id":"a1","nickname":"Lin"},"target":{"id":"b2"}},
        "giftConsumeRecord":{"id":"r9","count":3,"scene_type":"live_room"}}"""

    @Test
    fun theGiftMessageParsesWithTheServersNames() {
        val msg = Gson().fromJson(sent, GiftCustomMsg::class.java)
        val gift = msg.gift!!
        assertEquals(listOf(17, 3, "rose.svga", "Lin"), listOf(gift.gift_id, gift.count, gift.avatar_svga_name, gift.member?.nickname))
        assertEquals("live_room", msg.giftConsumeRecord?.sceneType)
        // re-serialising keeps the server's names
        assertEquals(17, Gson().fromJson(gift.toJson(), GiftBean::class.java).gift_id)
    }

    @Test
    fun theSameGiftFromTheSameSenderToTheSameTargetIsOneCombo() {
        val first = Gson().fromJson(sent, GiftCustomMsg::class.java).gift!!
        // The search text includes the following svga key, so only the gift's count changes from 3
        // to 9; the record's count of 3 stays. The two beans then differ only in count.
        val again = Gson().fromJson(sent.replace("\"count\":3,\"svga", "\"count\":9,\"svga"), GiftCustomMsg::class.java).gift!!
        // The beans are equal despite counts of 3 and 9, so count is outside the equality that
        // groups a combo.
        assertEquals(first, again)
        // Changing only the target id, from b2 to c3, makes the beans unequal.
        val toOther = Gson().fromJson(sent.replace("\"target\":{\"id\":\"b2\"}", "\"target\":{\"id\":\"c3\"}"), GiftCustomMsg::class.java).gift!!
        assertNotEquals(first, toOther)
    }

    @Test
    fun nameplatesPlayTheirOwnAnimationAndUnknownOnesNone() {
        val plate = GiftBean.NamePlate()
        plate.plate_name = "闺蜜"
        assertEquals("nameplate2_girlfriend.svga", plate.svgaFileName)
        plate.plate_name = "同事"
        // A name with no known animation yields an empty file name rather than null.
        assertEquals("", plate.svgaFileName)
    }
}
