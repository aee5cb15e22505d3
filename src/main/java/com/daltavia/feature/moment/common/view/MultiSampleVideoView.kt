/*
 * A base video player that sends full-screen, small-window, back, release and manager lookups to
 * VideoPlayerManager, each with a string key held per view. As a result, players with different
 * keys get separate managers. The key is built on first use from the hosting context's class name
 * plus the play tag, or plus the subclass's getTAG when no tag is set. setmKey can fix the key
 * before that. Audio focus changes are ignored through a no-op listener installed during init.
 */
package com.daltavia.feature.moment.common.view

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import app.media.moment.VideoManagerRegistry as VideoLog
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager

/**
 * 视频播放
 */
open abstract class MultiSampleVideoView : StandardGSYVideoPlayer {
    private val TAG = MultiSampleVideoView::class.java.simpleName
    /**
     * Empty until getmKey or setmKey fills it. Both change it only while it is empty, so the first
     * key set stays for the life of the view.
     */
    private var mKey = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getFullId(): Int {
        return VideoPlayerManager.getFullId()
    }

    override fun getSmallId(): Int {
        return VideoPlayerManager.getSmallId()
    }

    override fun backFromFull(context: Context): Boolean {
        return VideoPlayerManager.backFromWindowFull(context, getmKey())
    }

    override fun releaseVideos() {
        VideoPlayerManager.releaseAllVideos(getmKey(), false)
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        val key = getmKey()
        VideoLog.getLogger().i(TAG, "getGSYVideoManager :: mKey = $key")
        // Each call looks the manager up by key again and gives it this view's current context.
        val manager = VideoPlayerManager.getManager(key)
        manager.setContext(context)
        return manager
    }

    override fun init(context: Context) {
        super.init(context)
        // Assigned after super.init, so this no-op listener is the one left in place.
        onAudioFocusChangeListener = NoopAudioFocusListener
    }

    abstract fun getTAG(): String

    /**
     * Example: in a context class HomeActivity with play tag "feed", the key becomes
     * "HomeActivityfeed". If this runs before a play tag is set, the key is fixed with getTAG()
     * and a later tag does not change it.
     */
    fun getmKey(): String {
        VideoLog.getLogger().i(TAG, "getKey :: start mKey = $mKey")
        if (TextUtils.isEmpty(mKey)) {
            mKey = context.javaClass.simpleName
            mKey += if (!TextUtils.isEmpty(mPlayTag)) {
                mPlayTag
            } else {
                getTAG()
            }
        }
        VideoLog.getLogger().i(TAG, "getKey :: final mKey = $mKey")
        return mKey
    }

    fun setmKey(key: String, listener: KeySetListener?) {
        VideoLog.getLogger().i(TAG, "setKey :: mKey = $mKey, key = $key")
        if (TextUtils.isEmpty(mKey) && !TextUtils.isEmpty(key)) {
            val mTag = context.javaClass.simpleName
            VideoLog.getLogger().i(TAG, "setKey :: mTag = $mTag")
            // The context class name is added in front only when the key does not already contain
            // it. Example: "feed" in HomeActivity becomes "HomeActivityfeed", and
            // "HomeActivityfeed" stays as it is.
            val mKeyStr = if (key.contains(mTag)) key else mTag + key
            VideoLog.getLogger().i(TAG, "setKey :: key = $mKeyStr")
            this.mKey = mKeyStr
            VideoLog.getLogger().i(TAG, "setKey :: mKey = $mKey")
        }
        // The listener always receives the current key. This includes the cases where the given
        // key was ignored because a key already existed or the given key was empty.
        listener?.onKeySet(mKey)
    }

    interface KeySetListener {
        fun onKeySet(key: String?)
    }

    object NoopAudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            // Ignores audio focus changes
        }
    }
}
