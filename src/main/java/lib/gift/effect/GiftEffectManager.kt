package lib.gift.effect

import android.content.Context
import java.util.WeakHashMap
import com.daltavia.ui.gift.bean.Gift

/**
 * Follows a gift being sent, for its effect: whom the gift panel of [source] targets, where a
 * send started (room and member) and the last gift sent.
 */
class GiftEffectManager private constructor() {

    private val targets = WeakHashMap<Any, Any?>()

    var sendingRoom: Any? = null
        private set
    var sendingTo: Any? = null
        private set
    var lastGift: Gift? = null
        private set

    /** The member the gift panel of [source] sends to. */
    fun setGiftTarget(source: Any?, member: Any?) {
        if (source != null) targets[source] = member
    }

    /** A send to [member] in [room] began. */
    fun onSendStart(room: Any?, member: Any?) {
        sendingRoom = room
        sendingTo = member
    }

    /** The send of [gift] ended. */
    fun onSendEnd(context: Context?, gift: Gift?) {
        lastGift = gift
        sendingRoom = null
        sendingTo = null
    }

    /** [gift] was sent. */
    fun onGiftSent(context: Context?, gift: Gift?) = onSendEnd(context, gift)

    companion object {
        private val INSTANCE = GiftEffectManager()

        @JvmStatic
        fun getInstance(): GiftEffectManager = INSTANCE
    }
}
