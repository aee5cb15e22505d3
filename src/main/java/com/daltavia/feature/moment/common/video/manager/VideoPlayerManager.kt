package com.daltavia.feature.moment.common.video.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager

/**
 * One player manager per key, so several video views (a feed, a detail page, a full-screen page)
 * play side by side without stopping each other. A view's key starts with its activity's class
 * name, which lets a page release only its own players.
 */
class VideoPlayerManager : GSYVideoBaseManager() {
    var paused: Boolean = false
        private set

    /** Whether this manager's player plays without sound. */
    var muted: Boolean = false
        private set

    fun setMute(mute: Boolean) {
        muted = mute
    }

    /** A player set to autoplay is no longer paused: the list starts it when its card shows. */
    fun setAutoPlay(autoPlay: Boolean) {
        paused = !autoPlay
    }

    companion object {
        private val managers = LinkedHashMap<String, VideoPlayerManager>()
        private val FULL_ID = View.generateViewId()
        private val SMALL_ID = View.generateViewId()

        private var currentPlayerType = 0

        /** The decoder the players use (a GSY player type); kept for the next prepared video. */
        @JvmStatic
        fun setPlayerType(type: Int) {
            currentPlayerType = type
        }

        @JvmStatic
        fun getPlayerType(): Int = currentPlayerType

        /** The show state of the shared player set by the full-screen page: 0 as it takes the player over, 4 as it leaves. */
        private var state = 0

        @JvmStatic
        fun setState(state: Int) {
            this.state = state
        }

        @JvmStatic
        fun getFullId(): Int = FULL_ID

        @JvmStatic
        fun getSmallId(): Int = SMALL_ID

        @JvmStatic
        @Synchronized
        fun getVideoPlayerManager(key: String): VideoPlayerManager = managers.getOrPut(key) { VideoPlayerManager() }

        @JvmStatic
        fun getManager(key: String): VideoPlayerManager = getVideoPlayerManager(key)

        @JvmStatic
        fun getPlayer(key: String): VideoPlayerManager = getVideoPlayerManager(key)

        @JvmStatic
        @Synchronized
        fun keys(): List<String> = managers.keys.toList()

        private fun activityOf(context: Context?): Activity? {
            var current = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }

        /** Leaves full screen: removes the full-screen view from [context]'s page; false when none was shown. */
        @JvmStatic
        fun backFromFull(context: Context?, key: String?): Boolean {
            val content = activityOf(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return false
            val full = content.findViewById<View>(FULL_ID) ?: return false
            content.removeView(full)
            return true
        }

        @JvmStatic
        fun backFromWindowFull(context: Context?, key: String?): Boolean = backFromFull(context, key)

        @JvmStatic
        fun backFromWindowFull(context: Context?): Boolean = backFromFull(context, null)

        /** Back key: leaves full screen when a player shows it, and then consumes the key. */
        @JvmStatic
        fun handleBackPressed(context: Context?): Boolean = backFromFull(context, null)

        @JvmStatic
        fun handleBackPress(context: Context?): Boolean = handleBackPressed(context)

        /** Stops the player of [key]; with [remove] its manager is dropped too. */
        @JvmStatic
        @Synchronized
        fun releaseSmallVideos(key: String, remove: Boolean) {
            managers[key]?.releaseMediaPlayer()
            if (remove) managers.remove(key)
        }

        @JvmStatic
        fun releaseAllVideos(key: String, remove: Boolean) = releaseSmallVideos(key, remove)

        /** Stops every player of [context]'s page (keys start with its class name). */
        @JvmStatic
        @Synchronized
        fun releaseAllVideos(context: Context, remove: Boolean) {
            val prefix = context.javaClass.simpleName
            for (key in managers.keys.filter { it.startsWith(prefix) }) releaseSmallVideos(key, remove)
        }

        @JvmStatic
        fun release(context: Context, remove: Boolean) = releaseAllVideos(context, remove)

        @JvmStatic
        fun release(key: String) = releaseSmallVideos(key, true)

        @JvmStatic
        fun releasePlayers(context: Context, remove: Boolean) = releaseAllVideos(context, remove)

        /** The page goes to the background: its players pause (and [attach] starts them again). */
        @JvmStatic
        @Synchronized
        fun detach(context: Context, pause: Boolean) {
            if (!pause) return
            val prefix = context.javaClass.simpleName
            for (key in managers.keys.filter { it.startsWith(prefix) }) {
                if (managers[key]?.isPlaying == true) pause(key)
            }
        }

        @JvmStatic
        fun attach(context: Context, onlyPaused: Boolean) = resume(context, onlyPaused)

        @JvmStatic
        fun isActivityDestroyed(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

        @JvmStatic
        fun removePlayer(key: String) = releaseSmallVideos(key, true)

        @JvmStatic
        @Synchronized
        fun pause(key: String) {
            managers[key]?.let {
                it.pause()
                it.paused = true
            }
        }

        @JvmStatic
        @Synchronized
        fun setPaused(key: String, paused: Boolean) {
            val manager = managers[key] ?: return
            if (paused) manager.pause() else if (manager.url != null) manager.start()
            manager.paused = paused
        }

        /** Starts again the players of [context]'s page that were paused. */
        @JvmStatic
        @Synchronized
        fun resume(context: Context, onlyPaused: Boolean) {
            val prefix = context.javaClass.simpleName
            for ((key, manager) in managers) {
                if (key.startsWith(prefix) && (!onlyPaused || manager.paused)) setPaused(key, false)
            }
        }
    }
}
