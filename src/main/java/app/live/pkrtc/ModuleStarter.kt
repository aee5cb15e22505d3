package app.live.pkrtc

import app.core.ui.live.pk.presenter.PkLiveImPresenter
import app.core.util.Logger2

/**
 * Keeps a PK room alive while it is minimized to the float window: the room's RTC and IM
 * presenters and its chat messages are handed over here when the room screen closes, and taken
 * back when the same room opens again. Also remembers where the float window rests.
 */
object ModuleStarter {
    private const val TAG = "ModuleStarter"

    private var agoraPresenter: PkLiveAgoraPresenter? = null
    private var imPresenter: PkLiveImPresenter? = null
    private var messages: ArrayList<Any>? = null
    private var floatRoomId: String? = null
    private var floatShown = false

    /** Where the float window rests (px). */
    var floatX = 0
        private set
    var floatY = 0
        private set

    /** Keeps the presenters and messages of the room being minimized. */
    @JvmStatic
    fun save(agora: PkLiveAgoraPresenter?, im: PkLiveImPresenter?, chatMessages: ArrayList<Any>?) {
        agoraPresenter = agora
        imPresenter = im
        messages = chatMessages
        floatRoomId = im?.liveManager?.roomState?.getRoom()?.room_id
            ?: agora?.getRoomPresenterOrNull()?.roomState?.getRoom()?.room_id
        floatShown = floatRoomId != null
        Logger2.d(TAG, "save :: room = $floatRoomId, messages = ${chatMessages?.size}")
    }

    /** Whether [roomId] is the room kept in the float window (its presenters can be taken back). */
    @JvmStatic
    fun isFromFloat(roomId: String?): Boolean =
        roomId != null && roomId == floatRoomId && (imPresenter != null || agoraPresenter != null)

    @JvmStatic
    fun isSameRoom(roomId: String?): Boolean = roomId != null && roomId == floatRoomId

    @JvmStatic
    fun showFloatView(show: Boolean) {
        floatShown = show && floatRoomId != null
    }

    @JvmStatic
    fun isFloatShown(): Boolean = floatShown

    @JvmStatic
    fun getImPresenter(): PkLiveImPresenter? = imPresenter

    @JvmStatic
    fun getAgoraPresenter(): PkLiveAgoraPresenter? = agoraPresenter

    @JvmStatic
    fun getMessages(): ArrayList<Any>? = messages

    /** Forgets the kept room without stopping it (its presenters were taken back). */
    @JvmStatic
    fun clear() {
        agoraPresenter = null
        imPresenter = null
        messages = null
        floatRoomId = null
        floatShown = false
    }

    /** Ends the kept room: its RTC channel and chat room are left, then it is forgotten. */
    @JvmStatic
    fun release() {
        agoraPresenter?.let {
            it.stopLive()
            it.releaseRoom()
        }
        imPresenter?.registerObserver(false)
        clear()
    }

    /** Another live starts: a room kept in the float window ends first. */
    @JvmStatic
    fun stopOtherLive() {
        if (floatRoomId != null) release()
    }

    @JvmStatic
    fun updateFloatPosition(x: Int, y: Int) {
        floatX = x
        floatY = y
    }
}
