package com.daltavia.ui.message

import android.widget.TextView
import app.common.feature.message.manager.IntimacyFormatter
import com.daltavia.ui.message.bean.FriendshipLevelBean
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules behind the chat rows: the call buttons' friendship lock and the message card's taps. */
@RunWith(RobolectricTestRunner::class)
class MessageRulesTest {

    @Test
    fun aCallStaysLockedUntilItsFriendshipLevel() {
        IntimacyFormatter.setFriendshipLevels(listOf(FriendshipLevelBean().apply { level = 3; rights_key = "video_1v1" }))
        IntimacyFormatter.saveFriendshipLevel("m1", 2)
        assertEquals(3, IntimacyFormatter.getLimitInfo("video_1v1"))
        assertTrue(IntimacyFormatter.isLimited("m1", "video_1v1"))
        assertFalse(IntimacyFormatter.isLimited("m1", "audio_1v1"))
        IntimacyFormatter.saveFriendshipLevel("m1", 3)
        assertFalse(IntimacyFormatter.isLimited("m1", "video_1v1"))
    }

    @Test
    fun theCardButtonGoesToItsOwnHandlerOrTheCards() {
        val card = MsgCardView(RuntimeEnvironment.getApplication())
        val taps = mutableListOf<String>()
        card.setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onCardClick() { taps += "card" }
        })
        card.findViewById<TextView>(R.id.tv_msg_card_button).performClick()
        card.setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onButtonClick() { taps += "button" }
        })
        card.findViewById<TextView>(R.id.tv_msg_card_button).performClick()
        card.performClick()
        assertEquals(listOf("card", "button"), taps)
    }
}
