package app.base.ui.live.video.util

import android.os.Handler
import android.os.Looper
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg

/**
 * Folds cheap gift messages: the same gift from the same sender to the same member within
 * [windowMs] becomes one message whose gift count is the sum, handed on when the window ends.
 */
class FoldGiftMsgUtil(private val windowMs: Long = 1500L) {

    private class Pending(
        val msg: ChatBubbleMessage<CustomMsg>,
        val customMsg: CustomMsg,
        val callback: (ChatBubbleMessage<CustomMsg>, CustomMsg) -> Unit
    )

    private val handler = Handler(Looper.getMainLooper())
    private val pending = LinkedHashMap<String, Pending>()

    fun fold(
        msg: ChatBubbleMessage<CustomMsg>,
        customMsg: CustomMsg,
        callback: (ChatBubbleMessage<CustomMsg>, CustomMsg) -> Unit
    ) {
        val record = customMsg.giftConsumeRecord
        if (record == null) {
            handler.postDelayed({ callback(msg, customMsg) }, windowMs)
            return
        }
        val key = "${customMsg.account}|${record?.target?.member_id}|${record?.gift?.gift_id}"
        val held = pending[key]
        if (held != null && record != null) {
            held.customMsg.giftConsumeRecord?.let { it.count += record.count }
            held.customMsg.giftTotalPrice += customMsg.giftTotalPrice
            return
        }
        pending[key] = Pending(msg, customMsg, callback)
        handler.postDelayed({ flush(key) }, windowMs)
    }

    private fun flush(key: String) {
        val held = pending.remove(key) ?: return
        held.callback(held.msg, held.customMsg)
    }

    /** Drops the held messages (the room is closing). */
    fun clear() {
        handler.removeCallbacksAndMessages(null)
        pending.clear()
    }
}
