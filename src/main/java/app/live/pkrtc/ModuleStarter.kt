package app.live.pkrtc

import app.core.ui.live.pk.presenter.PkLiveImPresenter
import android.os.SystemClock
import app.core.feature.live.common.permission.PermissionScene
import app.core.feature.live.common.permission.PermissionType
import app.core.ui.msg.room.LiveRoomRecorder
import app.core.util.Logger2
import app.media.file.ActivityUtils
import com.daltavia.model.ext.ExtCurrentMember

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

    /** A blocked account may not enter or start lives, nor use the microphone. */
    private fun isBlocked(what: String): Boolean {
        val context = ActivityUtils.getContext() ?: return false
        val blocked = ExtCurrentMember.mine(context).is_blocked == true
        if (blocked) Logger2.d(TAG, "isBlocked :: $what")
        return blocked
    }

    @JvmStatic
    fun updateFloatPosition(x: Int, y: Int) {
        floatX = x
        floatY = y
    }

    // ---- what a running live room forbids elsewhere ------------------------------------------

    private var navigatingSince = 0L

    /**
     * Whether [scene] is forbidden now: for a blocked account; entering or creating another live while
     * a room is kept in the float window; using the microphone or the love room while the member is in
     * a live room too.
     */
    @JvmStatic
    @JvmOverloads
    fun isSceneBlocked(scene: PermissionScene, extra: Any? = null, callback: Any? = null): Boolean = isBlocked(scene.value) || when (scene) {
        PermissionScene.GOTO_LIVE, PermissionScene.CREATE_LIVE -> floatShown
        PermissionScene.USE_MIC, PermissionScene.LIVE_LOVE -> floatShown || LiveRoomRecorder.roomId != null
    }

    /** Whether feature [type] is forbidden now (as its scene). */
    @JvmStatic
    @JvmOverloads
    fun isTypeBlocked(type: PermissionType, extra: Any? = null): Boolean =
        isSceneBlocked(if (type == PermissionType.USE_MIC) PermissionScene.USE_MIC else PermissionScene.LIVE_LOVE)

    @JvmStatic
    fun checkScene(scene: PermissionScene): Boolean = isSceneBlocked(scene)

    @JvmStatic
    fun checkType(type: PermissionType): Boolean = isTypeBlocked(type)

    /** Whether opening a room for [scene] must stop here. */
    @JvmStatic
    fun interceptEnter(scene: PermissionScene): Boolean = isSceneBlocked(scene)

    /** Marks that a room is being opened (for a moment other openings are refused), or that it is done. */
    @JvmStatic
    fun setNavigating(navigating: Boolean) {
        navigatingSince = if (navigating) SystemClock.elapsedRealtime() else 0L
    }

    /** Whether [scene] is forbidden, or another room is being opened right now. */
    @JvmStatic
    fun isNavigationBlocked(scene: PermissionScene, extra: Any?, callback: Any?): Boolean =
        isSceneBlocked(scene) || (navigatingSince != 0L && SystemClock.elapsedRealtime() - navigatingSince < NAVIGATION_MS)

    private const val NAVIGATION_MS = 1000L
}
