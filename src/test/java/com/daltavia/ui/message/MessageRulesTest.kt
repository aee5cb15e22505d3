/*
 * Small rule tests: friendship levels lock calls, the message card routes its taps to one
 * listener, the server's "recent_visitor" conversation type maps to the visitors row, and
 * OnlineComparator orders members. Each test sets up its own inputs and checks the result
 * directly.
 */
package com.daltavia.ui.message

import android.widget.TextView
import app.common.feature.message.manager.IntimacyFormatter
import base.common.module.message.helper.ConversationUiMapper
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.google.gson.Gson
import common.modules.app.message.bean.ConversationType
import com.daltavia.ui.message.bean.FriendshipLevelBean
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.view.MsgCardView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules behind the chat rows: the call buttons' friendship lock, the message card's taps, the server's conversation kinds, the said-hi list's online order. */
@RunWith(RobolectricTestRunner::class)
class MessageRulesTest {

    @Test
    fun aCallStaysLockedUntilItsFriendshipLevel() {
        // A single rule: rights key "video_1v1" needs level 3.
        IntimacyFormatter.setFriendshipLevels(listOf(FriendshipLevelBean().apply { level = 3; rights_key = "video_1v1" }))
        IntimacyFormatter.saveFriendshipLevel("m1", 2)
        // getLimitInfo returns the level required for a key, here 3.
        assertEquals(3, IntimacyFormatter.getLimitInfo("video_1v1"))
        assertTrue(IntimacyFormatter.isLimited("m1", "video_1v1"))
        // "audio_1v1" has no rule in the list, so it is not limited even at level 2.
        assertFalse(IntimacyFormatter.isLimited("m1", "audio_1v1"))
        IntimacyFormatter.saveFriendshipLevel("m1", 3)
        // Raising "m1" to level 3 meets the rule, so the lock lifts.
        assertFalse(IntimacyFormatter.isLimited("m1", "video_1v1"))
    }

    @Test
    fun theCardButtonGoesToItsOwnHandlerOrTheCards() {
        val card = MsgCardView(RuntimeEnvironment.getApplication())
        val taps = mutableListOf<String>()
        // This listener implements only onCardClick, so a button tap is expected to fall through
        // to it.
        card.setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onCardClick() { taps += "card" }
        })
        card.findViewById<TextView>(R.id.tv_msg_card_button).performClick()
        // The second listener replaces the first and handles only the button.
        card.setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onButtonClick() { taps += "button" }
        })
        card.findViewById<TextView>(R.id.tv_msg_card_button).performClick()
        // Tapping the card itself then adds nothing, since this listener leaves onCardClick as it
        // is. That leaves two entries, "card" then "button".
        card.performClick()
        assertEquals(listOf("card", "button"), taps)
    }

    @Test
    fun theServersVisitorsEntryIsTheVisitorsRow() {
        // Gson maps the string "recent_visitor" to the enum constant, and the mapper then picks
        // the visitors UI type.
        val bean = Gson().fromJson("""{"id":"v0","conversation_type":"recent_visitor"}""", V2ConversationBean::class.java)
        assertEquals(ConversationType.RECENT_VISITOR, bean.conversation_type)
        assertEquals(ConversationUIBean.UI_TYPE_RECENT_VISITOR, ConversationUiMapper.toUiBean(bean).mUIType)
    }

    @Test
    fun theOnlineFirstOrderLeavesEachMembersOnlineStateAsItWas() {
        // Online values 0, 3 and 1 sort to 1, 3, 0. The values themselves stay as they were; only
        // the order changes.
        val members = listOf(0, 3, 1).map { state -> FollowMember().apply { member = V2Member().apply { online = state } } }.toMutableList()
        members.sortWith(OnlineComparator())
        assertEquals(listOf(1, 3, 0), members.map { it.member?.online })
    }
}
