package app.common.ui.live.video.effect

import com.app.core.common.toast.MessageUtil
import com.daltavia.model.live.LiveMember

/**
 * Sends the effect gift through [model] and tells [view] when it went out; a failed send shows
 * why and leaves the button as it was.
 */
class BackgroundEffectPresenterImpl(
    private val view: BackgroundEffectView,
    private val model: BackgroundEffectModel
) : BackgroundEffectPresenter {

    override fun sendGift(giftId: String?, roomId: String?, member: LiveMember?, source: String?, recomId: String?) {
        val id = giftId?.toIntOrNull()
        if (id == null) {
            MessageUtil.showToastText("礼物不存在")
            return
        }
        model.sendGift(id, member?.member_id, roomId, source, recomId) { record, error ->
            if (record != null) {
                view.notifyViewWithSendGift(record)
            } else if (error != null) {
                MessageUtil.showToastText(error)
            }
        }
    }
}
