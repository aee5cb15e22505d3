package app.core.base.sensors.page

import app.core.base.track.ActionTracker
import app.core.base.track.ActionTracker.PageName
import app.core.ui.live.pk.utils.LiveRoomUtils as PkLiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoom

/**
 * The pay-scene tracker as the live and message screens call it: the page a purchase starts from
 * and the action taken there, kept by [ActionTracker].
 */
object PageTracker {

    /** The actions these callers name through `PageTracker.EventName`; values as [ActionTracker.EventName]. */
    enum class EventName {
        ACCEPT_AUDIO_PRIVATE_INVITE, ACCEPT_VIDEO_PRIVATE_INVITE, ADD_FRIEND_GUEST, APPLY_AUDIO_PRIVATE_MIC,
        APPLY_VIDEO_PRIVATE_MIC, CLICK_THREE_ROOM_INFO_CARD_VIP_FLAG, CLICK_VIP_CENTER, INFO_CARD_ADD_FRIEND,
        INFO_CARD_GIFT, INFO_CARD_GIFT_FRIEND, INFO_CARD_GIFT_WALL, ME_TAB_BUY;

        val value: String get() = name.lowercase()
        val source: String get() = value

        fun value(): String = value
        fun trackName(): String = value
    }

    private val tracker: ActionTracker get() = ActionTracker.INSTANCE

    @JvmStatic fun getInstance(): PageTracker = this

    /** The current scene's name, sent as situation_type with gift and pay events. */
    fun getSituationType(): String = tracker.sceneTitle()

    @JvmStatic fun getCurrentPage(): String = tracker.sceneTitle()

    @JvmStatic fun trackPage(page: PageName?) = tracker.setPage(page)
    @JvmStatic fun enterPage(page: PageName?) = tracker.setPage(page)
    @JvmStatic fun enter(page: PageName?) = tracker.setPage(page)
    @JvmStatic fun track(page: PageName?) = tracker.setPage(page)
    @JvmStatic fun setPayScene(page: PageName?) = tracker.setPage(page)

    /** A purchase starts in [room]: its host is the account the pay events name. */
    @JvmStatic fun setVideoRoomPayScene(room: VideoRoom?) = tracker.setVideoRoom(room)

    /** A purchase starts in the PK [room]: its page by kind (audio, video hall, video). */
    @JvmStatic fun setPkLiveRoomPayScene(room: PkLiveRoom?) = tracker.setPage(
        when {
            PkLiveRoomUtils.isPkAudioRoom(room) -> PageName.PK_AUDIO_ROOM
            PkLiveRoomUtils.isPkVideoHallRoom(room) -> PageName.PK_VIDEO_HALL_ROOM
            else -> PageName.PK_VIDEO_ROOM
        }
    )

    @JvmStatic fun track(event: String?) = tracker.setEvent(event)
    @JvmStatic fun trackEvent(event: String?) = tracker.setEvent(event)
    @JvmStatic fun record(event: String?) = tracker.setEvent(event)
    @JvmStatic fun trackClick(event: String?) = tracker.setEvent(event)
    @JvmStatic fun trackRecharge(event: String?) = tracker.setEvent(event)
}
