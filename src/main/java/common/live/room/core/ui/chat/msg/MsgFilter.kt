package common.live.room.core.ui.chat.msg

import android.os.Handler
import android.os.Looper
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.GiftChatRoomMsg

/**
 * Folds cheap gift messages of the live room's chat: the same gift from the same sender to the same
 * member within [windowMs] becomes one message whose gift count is the sum, handed on when the
 * window ends.
 */
class MsgFilter(private val windowMs: Long = 1500L) {

    private class Pending(val msg: GiftChatRoomMsg, val callback: (AbsChatRoomMsg) -> Unit)

    private val handler = Handler(Looper.getMainLooper())
    private val pending = LinkedHashMap<String, Pending>()

    fun foldGiftMsg(msg: GiftChatRoomMsg, callback: (AbsChatRoomMsg) -> Unit) {
        if (msg.gift == null) {
            handler.postDelayed({ callback(msg) }, windowMs)
            return
        }
        val key = "${msg.member?.id}|${msg.target?.id}|${msg.gift?.id}"
        val held = pending[key]
        if (held != null) {
            held.msg.gift?.let { it.count += msg.gift?.count ?: 0 }
            return
        }
        pending[key] = Pending(msg, callback)
        handler.postDelayed({ pending.remove(key)?.let { it.callback(it.msg) } }, windowMs)
    }
}
