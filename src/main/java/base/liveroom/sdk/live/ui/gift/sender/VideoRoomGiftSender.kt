package base.liveroom.sdk.live.ui.gift.sender

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo

/** Who in a video room is offered to give a gift back. */
object VideoRoomGiftSender {

    /**
     * True when a male member ([senderSex] 0) other than me gave a paid gift ([price] > 0) to me ([targetId] is
     * [selfId]) while I am the room's presenter or its female guest on the video mic ([femaleGuestId]).
     */
    @JvmStatic
    fun shouldReturnGift(
        room: LiveRoom,
        senderId: String,
        senderSex: Int,
        targetId: String,
        presenter: PresenterInfo?,
        femaleGuestId: String,
        selfId: String,
        price: Int,
    ): Boolean {
        if (selfId.isEmpty() || senderId.isEmpty() || senderId == selfId) return false
        if (targetId != selfId || senderSex != 0 || price <= 0) return false
        return presenter?.id == selfId || femaleGuestId == selfId
    }
}
