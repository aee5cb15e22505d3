/*
 * Schedules at most one delayed share-guide pop per task and keeps per-day limits in preferences.
 * schedulePop stores the room, clears pending messages, asks the subclass's canShowPop, then posts
 * message 1 on a main-looper handler with a role-specific delay. handleMessage routes to
 * showForPresenter or showForViewer, and those call recordPresenterPop or recordViewerPop after a
 * successful show. Host pause drops any pending message and resume reschedules one. The daily
 * record is a LiveSharePopBean stored as JSON under a single preferences key.
 */
package com.daltavia.ui.live.share.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.base.storage.prefs.AppContextProvider
import app.util.ConfigManager
import lib.core.feature.base.json.JsonUtils
import app.common.feature.log.LogManager
import app.media.file.DateUtils

@SuppressLint("StaticFieldLeak")
abstract class LiveShareGuideTask<R> constructor(
    private var fragment: Fragment?
) : LifecycleObserver, Handler.Callback {

    /**
     * Captured once at construction and never refreshed, so it stays null if the fragment had no
     * context then.
     */
    val context: Context? = fragment?.context

    /**
     * Set only by schedulePop, before the eligibility checks, because canShowToday and roomId read
     * this field instead of a parameter.
     */
    var room: R? = null
        private set

    var popCount: Int = 0
    private var anchorTimer: LongRange = LongRange(5000, 5000)
    private var userTimer: LongRange = LongRange(60000, 60000)
    /**
     * Messages posted here run on the main thread through this task's handleMessage.
     */
    private val handler = Handler(Looper.getMainLooper(), this)

    fun loadLocalBean(): LiveSharePopBean? {
        val limitCache = AppContextProvider.getInstance().getString("show_live_share_guide_limit", "")
        // Any parse exception is logged and returned as null, so callers treat a corrupt record
        // like a missing one.
        return try {
            JsonUtils.fromJson(limitCache, LiveSharePopBean::class.java)
        } catch (e: Exception) {
            LogManager.getLogger().e(TAG, e, "test local config parse failure")
            null
        }
    }

    fun loadLocalBeanOrDefault() = loadLocalBean() ?: LiveSharePopBean()

    abstract fun canShowPop(room: R?): Boolean

    /**
     * Returns true when the pop must be suppressed and false when it may show.
     */
    open fun canShowToday(): Boolean {
        val isPresenter = isPresenter(room)
        val configRoomParam =
            ConfigManager.getV3Configuration()?.huanlesong_share_room_param
        // Missing config or a disabled flag for this role suppresses the pop before the local
        // record is read.
        if (isPresenter) {
            if (configRoomParam == null || !configRoomParam.video_shareMoment_guide_anchorPop) {
                LogManager.getLogger()
                    .v(TAG, " test remote config, today :: other false")
                return true
            }
        } else {
            if (configRoomParam == null || !configRoomParam.video_shareMoment_guide_userPop) {
                LogManager.getLogger()
                    .v(TAG, " test remote config, today :: other false")
                return true
            }
        }
        val localBean = loadLocalBean()
        val date = localBean?.date ?: ""
        // A record from an earlier day means today's limits are untouched, so the pop is allowed;
        // an empty date or today's date falls through to the counters.
        if (!(date.isEmpty() || DateUtils.isToday(date))) {
            LogManager.getLogger().v(TAG, " test local config,date $date, isToday : false")
            return false
        }
        if (isPresenter) {
            val isTop = localBean?.presenterCount ?: 0
            // Example: a presenterCount of 5 recorded today suppresses the pop, while 4 allows it.
            val isOverflow = isTop >= 5
            LogManager.getLogger()
                .v(TAG, " test local config, today :: presenter ${localBean?.presenterCount}, $isOverflow")
            return isOverflow
        } else {
            val otherRooms: HashSet<String?>? = localBean?.otherRooms
            val isTop = ((otherRooms?.size) ?: 0)
            // Viewers get at most five distinct rooms a day and one pop per room. Example: with
            // rooms {a, b} stored today, room b is suppressed and room c is allowed.
            val isOverflow = isTop >= 5 || otherRooms != null && otherRooms.contains(
                roomId
            )
            LogManager.getLogger()
                .v(TAG, " test local config, today :: other ${otherRooms?.size},$isOverflow")
            return isOverflow
        }
    }

    abstract val roomId: String?

    override fun handleMessage(msg: Message): Boolean {
        // The role is decided again when the message fires, using the stored room.
        if (isPresenter(room)) {
            showForPresenter()
        } else {
            showForViewer()
        }
        return false
    }

    open fun schedulePop(room: R?) {
        // Checked first, so a task that has already popped never touches room or the handler
        // again.
        if (popCount >= 1) {
            LogManager.getLogger().v(TAG, "out of pop count in this live")
            return
        }

        if (room == null) {
            LogManager.getLogger().v(TAG, "room is invalid")
            return
        }

        // Must come before canShowPop, since the eligibility checks read this.room and roomId.
        this.room = room
        // Drop any pending pop message.
        handler.removeCallbacksAndMessages(null)

        if (!canShowPop(room)) {
            return
        }

        val isPresenter = isPresenter(room)
        val timerRemaining = if (isPresenter) {
            anchorTimer.random()
        } else {
            userTimer.random()
        }
        val obtain = Message.obtain(handler)
        // onLifeHostResume checks for this code with hasMessages to avoid posting a duplicate.
        obtain.what = 1
        handler.sendMessageDelayed(obtain, timerRemaining)
    }

    abstract fun isPresenter(room: R?): Boolean

    fun recordViewerPop() {
        val localBean = loadLocalBeanOrDefault()
        // A missing or stale date starts a fresh day holding only this room; otherwise the room
        // joins today's set, where a repeated id is stored once.
        if (localBean.date.isEmpty() || !DateUtils.isToday(localBean.date)) {
            localBean.date = DateUtils.today()
            localBean.otherRooms.clear()
            localBean.otherRooms.add(roomId)
        } else {
            if (DateUtils.isToday(localBean.date)) {
                localBean.otherRooms.add(roomId)
            }
        }
        AppContextProvider.getInstance().putString("show_live_share_guide_limit", JsonUtils.toJson(localBean))
    }

    fun recordPresenterPop() {
        val localBean = loadLocalBeanOrDefault()
        // The first presenter pop of a new day resets the count to 1 instead of incrementing a
        // stale one.
        if (localBean.date.isEmpty() || !DateUtils.isToday(localBean.date)) {
            localBean.date = DateUtils.today()
            localBean.presenterCount = 1
        } else {
            if (DateUtils.isToday(localBean.date)) {
                localBean.presenterCount++
            }
        }
        AppContextProvider.getInstance().putString("show_live_share_guide_limit", JsonUtils.toJson(localBean))
    }

    abstract fun showForViewer()

    abstract fun showForPresenter()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeHostDestroy() {
        // Release the host fragment.
        fragment = null
    }

    /**
     * Prevents a pop from firing while the host is paused; resume posts a new message with a full
     * delay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifeHostPause() {
        // Drop any pending pop message.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * schedulePop still applies popCount and the eligibility checks, so resuming after a shown pop
     * posts nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeHostResume() {
        // Reschedule only if no pop message is pending.
        if (!handler.hasMessages(1) && room != null) {
            schedulePop(room)
        }
    }

    init {
        // Registers for the lifecycle callbacks below; with a null fragment they never arrive.
        fragment?.lifecycle?.addObserver(this)
        val configRoomParam =
            ConfigManager.getV3Configuration()?.huanlesong_share_room_param
        // Config times are in seconds and multiplied by 1000, defaulting to 5 s for presenters and
        // 60 s for viewers. Both bounds are equal, so random() always returns that one value; for
        // example, 8 gives 8000 ms.
        anchorTimer = LongRange(
            (configRoomParam?.video_shareMoment_guide_anchorPop_time ?: 5) * 1000L,
            (configRoomParam?.video_shareMoment_guide_anchorPop_time ?: 5) * 1000L
        )
        userTimer = LongRange(
            (configRoomParam?.video_shareMoment_guide_userPop_time ?: 60) * 1000L,
            (configRoomParam?.video_shareMoment_guide_userPop_time ?: 60) * 1000L
        )
    }

    companion object {
        const val TAG = "LiveShareGuideTask"
    }
}
