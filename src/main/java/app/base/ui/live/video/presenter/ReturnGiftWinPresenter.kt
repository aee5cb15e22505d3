package app.base.ui.live.video.presenter

import androidx.fragment.app.FragmentActivity
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.widget.ReturnGiftWinFragment
import com.daltavia.ui.live.audio.seven.bean.Room

/**
 * Offers the member a gift back when someone in the room sends them one: the return window shows
 * for a gift whose target is the member and whose sender is someone else, at most once per
 * [Config.intervalMs].
 */
class ReturnGiftWinPresenter(private val config: Config = Config()) {

    class Config(val intervalMs: Long = 60_000L) {
        /** Whether a gift message of [room] may offer a return: the member received it from someone else. */
        fun canReturnGift(room: Room?, msg: CustomMsg?): Boolean {
            if (room == null || msg == null) return false
            val record = msg.giftConsumeRecord ?: return false
            val me = ExtCurrentMember.mine(AppContextProvider.getContext())?.id ?: return false
            return record.target?.member_id == me && record.member?.member_id != null && record.member?.member_id != me
        }
    }

    private var window: ReturnGiftWinFragment? = null
    private var lastShownAt = 0L

    fun config(): Config = config

    fun showReturnGiftWin(activity: FragmentActivity?, room: Room?, msg: CustomMsg?) {
        if (activity == null || !config.canReturnGift(room, msg)) return
        val now = System.currentTimeMillis()
        if (now - lastShownAt < config.intervalMs) return
        val sender = msg?.giftConsumeRecord?.member ?: return
        lastShownAt = now
        window = ReturnGiftWinFragment.newInstanceFromActivity(
            activity, sender, room?.room_id, "seven_room", room?.recom_id ?: "", 5, room?.mode
        )
    }

    fun release() {
        window?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        window = null
    }
}
