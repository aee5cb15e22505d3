package app.base.feature.live.group.floating

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.di.AppContext
import com.daltavia.ui.live.group.LiveGroupActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.SmallTeam

/**
 * The group (small team) room that goes on while its screen is closed: its LiveGroupManager is
 * kept here, so reopening the same team reuses it, and the room is "active" while it plays in the
 * floating window. Other rooms and calls ask it whether a group room is live, and close it.
 */
object LiveGroupStatus {

    /** The kept room's manager, while a group room runs. */
    @JvmStatic
    var manager: LiveGroupManager? = null

    private var active = false
    private var enabled = true

    @JvmStatic val instance: LiveGroupStatus get() = this

    /** Readies the keeping of a room (the group screen opens). */
    @JvmStatic
    fun prepare() {
        enabled = true
        ActivityLifecycleHelper.register()
    }

    /** The group screen took the kept room back from the floating window. */
    @JvmStatic
    fun reuse() {
        active = false
    }

    /** A room is kept. */
    @JvmStatic fun isRunning(): Boolean = manager != null

    /** The kept room plays in the floating window. */
    @JvmStatic fun isActive(): Boolean = active && manager != null
    @JvmStatic fun isFloating(): Boolean = isActive()

    /** Moves the kept room into the floating window, or ([active] false) closes it there. */
    @JvmStatic
    fun setActive(active: Boolean) {
        if (active) {
            if (enabled && manager != null) this.active = true
        } else {
            closeFloatView(false)
        }
    }

    /** Closes the floating room; [keepManager] keeps its manager for the group screen. */
    @JvmStatic
    fun closeFloatView(keepManager: Boolean) {
        active = false
        if (!keepManager) release(false)
    }

    @JvmStatic fun closeFloating(keepManager: Boolean) = closeFloatView(keepManager)

    /** Lets group rooms be kept ([enabled]) or drops the kept one and keeps none. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) release(false)
    }

    /**
     * Drops the kept room: its pending work is cancelled and its mixing stopped. [keepActive] leaves
     * the floating flag as it is (a new room of the same screen follows at once).
     */
    @JvmStatic
    fun release(keepActive: Boolean) {
        manager?.let {
            it.clearHandler()
            it.releaseMixingController()
            it.exitGroupChat()
        }
        manager = null
        if (!keepActive) active = false
    }

    /** The kept room's team. */
    @JvmStatic fun currentSmallTeam(): SmallTeam? = manager?.smallTeamHolder?.smallTeam

    /** A group room is live now (kept, with a team that is live). */
    @JvmStatic fun isLiving(): Boolean = currentSmallTeam()?.isLiving() == true

    /** Follows the group screens that are open. */
    object ActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {
        private val open = HashSet<Int>()
        private var registered = false

        internal fun register() {
            if (registered) return
            registered = true
            AppContext.getApplication().registerActivityLifecycleCallbacks(this)
        }

        @JvmStatic fun hasOpenGroupActivity(): Boolean = open.isNotEmpty()

        /** A group screen is open or a group room plays in the floating window. */
        @JvmStatic fun isLiving(): Boolean = hasOpenGroupActivity() || LiveGroupStatus.isLiving()

        private fun track(activity: Activity, isOpen: Boolean) {
            if (activity !is LiveGroupActivity) return
            if (isOpen) open.add(System.identityHashCode(activity)) else open.remove(System.identityHashCode(activity))
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity, true)
        override fun onActivityStarted(activity: Activity) = track(activity, true)
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) = track(activity, false)
    }
}
