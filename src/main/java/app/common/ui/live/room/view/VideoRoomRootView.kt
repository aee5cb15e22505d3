package app.common.ui.live.room.view

import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.video.bean.VideoRoom

/**
 * The video room's screen as its background effect parts see it: it plays gift effects and draws
 * the guests' background, with or without a bought background effect.
 */
interface VideoRoomRootView {

    fun showGiftEffect(customMsg: CustomMsg?, showEffect: Boolean)

    /** Draws the guests' background of [room]; [retry] and [isFromEvent] say why it is redrawn. */
    fun setGuestBackground(room: VideoRoom?, retry: Boolean = false, isFromEvent: Boolean = false)

    /** Forgets the background effect bought last, so the room's own background is drawn again. */
    fun clearBgEffectData()

    /** Draws the background again after the effect ended; a private ([unvisible]) room has none. */
    fun refreshBackground(room: VideoRoom?, unvisible: Boolean) {
        setGuestBackground(if (unvisible) null else room)
    }
}
