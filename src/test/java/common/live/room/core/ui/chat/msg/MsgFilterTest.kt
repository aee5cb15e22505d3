/*
 * Checks that MsgFilter folds gift messages arriving within its 1500 ms window. The same gift id
 * merges into one message with the counts summed, while other gifts and messages without a gift
 * stay separate.
 */
package common.live.room.core.ui.chat.msg

import android.os.Looper
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.Gift
import com.obrovan.core.liveroom.repo.bean.GiftChatRoomMsg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MsgFilterTest {

    @Test
    fun sameGiftWithinTheWindowIsOneMessageWithTheSummedCount() {
        val shown = mutableListOf<AbsChatRoomMsg>()
        val filter = MsgFilter(1500L)
        // For ids 7, 7 and 8, the two 7s fold into one message with count 1 + 2 = 3, which is
        // shown first.
        filter.foldGiftMsg(GiftChatRoomMsg(gift = Gift(id = 7, count = 1))) { shown += it }
        filter.foldGiftMsg(GiftChatRoomMsg(gift = Gift(id = 7, count = 2))) { shown += it }
        filter.foldGiftMsg(GiftChatRoomMsg(gift = Gift(id = 8, count = 1))) { shown += it }

        // 1600 ms of main-looper time passes the 1500 ms window, so the held messages are
        // delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

        assertEquals(2, shown.size)
        assertEquals(3, (shown[0] as GiftChatRoomMsg).gift?.count)
    }

    @Test
    fun giftMessagesWithoutAGiftFromOneSenderAreEachShown() {
        val shown = mutableListOf<AbsChatRoomMsg>()
        val filter = MsgFilter(1500L)
        // With no gift there is nothing to fold on, so both messages go through.
        filter.foldGiftMsg(GiftChatRoomMsg()) { shown += it }
        filter.foldGiftMsg(GiftChatRoomMsg()) { shown += it }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

        assertEquals(2, shown.size)
    }
}
