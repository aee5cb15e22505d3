/*
 * Wraps StandardGSYVideoPlayer so each player instance gets its playback manager from
 * VideoPlayerManager by a string key. The key starts with the host context's class name. Its
 * suffix is either a key passed to setmKey or, when the key is computed lazily, mPlayTag or the
 * subclass's getTAG(). Manager lookup, leaving full screen and releasing small videos all use the
 * same key, so players on different screens or tags stay apart. Audio focus changes are ignored.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager

abstract class MultiSampleVideoView : StandardGSYVideoPlayer {

    private val TAG: String = MultiSampleVideoView::class.java.simpleName

    /**
     * 设置键 key 的监听接口
     */
    interface KeyListener {
        fun onKeySet(key: String)
    }

    /**
     * Empty means unassigned. Once either setmKey or getmKey fills it, setmKey no longer changes
     * it.
     */
    private var mKey = ""

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract fun getTAG(): String

    override fun getFullId(): Int = VideoPlayerManager.getFullId()

    override fun getSmallId(): Int = VideoPlayerManager.getSmallId()

    /**
     * 按当前 key 获取对应的播放管理器
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The first call may fix the key permanently through getmKey's lazy fill.
        val key = getmKey()
        Logger2.d(TAG, "getGSYVideoManager :: mKey = $key")
        val manager = VideoPlayerManager.getVideoPlayerManager(key)
        // The context is set on the manager each time it is looked up.
        manager.setContext(context)
        return manager
    }

    /**
     * 退出全屏
     */
    override fun backFromFull(context: Context): Boolean {
        return VideoPlayerManager.backFromFull(context, getmKey())
    }

    override fun releaseVideos() {
        VideoPlayerManager.releaseSmallVideos(getmKey(), false)
    }

    override fun init(context: Context) {
        super.init(context)
        // 忽略音频焦点变化
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    }

    fun setmKey(key: String, keyListener: KeyListener?) {
        val tag = TAG
        Logger2.d(tag, "setKey :: mKey = $mKey, key = $key")
        var finalKey = key
        // Example: in an activity named MainActivity, key "feed1" becomes "MainActivityfeed1",
        // while "MainActivityfeed1" stays unchanged. An empty key, or an already assigned mKey,
        // leaves mKey as it is.
        if (TextUtils2.isEmptyText(mKey) && !TextUtils2.isEmptyText(finalKey)) {
            val className = context.javaClass.simpleName
            Logger2.d(TAG, "setKey :: mTag = $className")
            if (!finalKey.startsWith(className)) {
                finalKey = "$className$finalKey"
            }
            Logger2.d(TAG, "setKey :: key = $finalKey")
            mKey = finalKey
            Logger2.d(TAG, "setKey :: mKey = $mKey")
        }
        // The listener always receives the current mKey, even when this call changed nothing. That
        // value can be empty.
        keyListener?.onKeySet(mKey)
    }

    fun getmKey(): String {
        Logger2.d(TAG, "getKey :: start mKey = $mKey")
        // Example: context MainActivity, empty mPlayTag and getTAG() returning "Moment" give
        // "MainActivityMoment".
        if (TextUtils2.isEmptyText(mKey)) {
            val simpleName = context.javaClass.simpleName
            mKey = simpleName
            mKey = simpleName + if (!TextUtils2.isEmptyText(mPlayTag)) mPlayTag else getTAG()
        }
        Logger2.d(TAG, "getKey :: final mKey = $mKey")
        return mKey
    }
}
