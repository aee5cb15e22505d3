/*
 * Abstract FrameLayout between a VideoPlayer and its on-screen pieces. It owns one render view
 * kept at child index 0, a map of control components keyed by getKey(), and optional state and
 * screen listeners. Integer play and screen states arrive through setPlayState and setScreenState,
 * which notify the listener first and then every component. Components follow the current player:
 * adding one attaches it, while setVideoPlayer and releasePlay re-attach or detach all of them.
 * destroy drops the player and listeners, releases the render and destroys every component.
 */
package com.daltavia.sdk.videoplayer.controller

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.daltavia.sdk.videoplayer.base.ControlComponent
import com.daltavia.sdk.videoplayer.VideoPlayer
import com.daltavia.sdk.videoplayer.base.VideoRender
import com.daltavia.sdk.videoplayer.base.VideoScreenListener
import com.daltavia.sdk.videoplayer.base.VideoStateListener
import com.daltavia.sdk.videoplayer.render.SurfaceRender
import com.daltavia.sdk.videoplayer.render.TextureRender
import vendor.media.sdk.player.util.PlayerLogger as VideoLogger

/**
 * 播放器控制器基类
 */
abstract class BaseVideoController : FrameLayout {
    private val TAG = BaseVideoController::class.java.simpleName

    /**
     * 播放器
     */
    var mVideoPlayer: VideoPlayer? = null

    /**
     * 控制器item
     */
    private val componentItems = mutableMapOf<String, ControlComponent>()

    /**
     * 播放器状态监听
     */
    private var mVideoStateListener: VideoStateListener? = null

    /**
     * 播放器屏幕监听
     */
    private var mVideoScreenListener: VideoScreenListener? = null

    /**
     * 显示渲染器
     */
    private var mRender: VideoRender? = null

    /**
     * 播放器状态
     */
    private var mPlayState: Int? = null

    /**
     * 屏幕状态
     */
    private var mScreenState: Int? = null

    /**
     * 缩放类型
     */
    private var mScaleType: Int? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * initView and getLayoutId run inside this constructor, so subclass overrides execute before
     * the subclass's own property initializers.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    open fun initView() {
        setBackgroundColor(Color.BLACK)
        val layoutId = getLayoutId()
        // Zero or a negative id skips inflation, which is how EmptyVideoController ends up with no
        // layout of its own.
        if (layoutId > 0) {
            View.inflate(context, layoutId, this)
        }
    }

    /**
     * 获取当前控制器布局ID
     */
    abstract fun getLayoutId() : Int

    open fun setVideoPlayer(videoPlayer: VideoPlayer?) {
        mVideoPlayer = videoPlayer
        // Every registered component receives the new player, null included, so components track
        // the controller's player.
        componentItems.forEach {
            it.value.attachPlayer(videoPlayer)
        }
    }

    /**
     * 获取渲染器
     * @param renderType 影像模式 1 SurfaceRender(), 2 TextureRender()
     * @param defaultScaleType 播放影像缩放模式
     */
    open fun getRender(renderType: Int, defaultScaleType: Int): VideoRender? {
        // The previous render view is removed and released first, so each call leaves at most one
        // render in the layout.
        releaseRender()

        // Any type other than 2 falls back to SurfaceRender, so 1, 0 and 7 all give a surface.
        mRender = when (renderType) {
            1 -> SurfaceRender(context)
            2 -> TextureRender(context)
            else -> SurfaceRender(context)
        }

        // Index 0 puts the render beneath components already added, which keep drawing on top of
        // the video.
        addView(mRender?.getRenderView(), 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // A scale type stored earlier through setScaleType wins over defaultScaleType;
        // setScaleType alone does not change a render that already exists.
        mRender?.setScaleType(mScaleType ?: defaultScaleType)

        VideoLogger.log(TAG, ":: getRender()")
        return mRender
    }

    open fun setScaleType(scaleType: Int) {
        mScaleType = scaleType
    }

    open fun setVideoStateListener(listener: VideoStateListener?) {
        mVideoStateListener = listener
    }

    open fun setVideoScreenListener(listener: VideoScreenListener?) {
        mVideoScreenListener = listener
    }

    /**
     * 设置播放状态
     */
    open fun setPlayState(state: Int) {
        // The state is stored, the listener hears it first, then each component in insertion order
        // of the map.
        mPlayState = state

        onPlayStateChange(state)

        componentItems.forEach {
            it.value.onPlayStateChanged(state)
        }
    }

    /**
     * 设置屏幕状态
     */
    open fun setScreenState(state: Int) {
        mScreenState = state

        onScreenStateChange(state)
        componentItems.forEach {
            it.value.onScreenStateChanged(state)
        }
    }

    /**
     * 播放状态改变
     */
    open fun onPlayStateChange(state: Int){
        // Values outside -1..7 reach no listener callback, but setPlayState still passes them to
        // components.
        when (state) {
            -1 -> mVideoStateListener?.onError(mVideoPlayer)
            0 -> mVideoStateListener?.onIdle()
            1 -> mVideoStateListener?.onPreparing(mVideoPlayer)
            2 -> mVideoStateListener?.onPrepared(mVideoPlayer)
            3 -> mVideoStateListener?.onPlaying(mVideoPlayer)
            4 -> mVideoStateListener?.onPaused(mVideoPlayer)
            5 -> mVideoStateListener?.onCompleted(mVideoPlayer)
            6 -> mVideoStateListener?.onBuffering(mVideoPlayer)
            7 -> mVideoStateListener?.onBuffered(mVideoPlayer)
        }
    }

    /**
     * 屏幕状态改变
     */
    open fun onScreenStateChange(state: Int){
        // Only 1, 2 and 3 map to callbacks; other screen states reach components only.
        when (state) {
            1 -> mVideoScreenListener?.onNormalScreen()
            2 -> mVideoScreenListener?.onFullScreen()
            3 -> mVideoScreenListener?.onTinyScreen()
        }
    }

    /**
     * 显示界面
     */
    open fun showFadeIn(){
        componentItems.forEach {
            it.value.show()
        }

        // The same runnable instance is posted each time, hiding all components 3000 ms after they
        // are shown.
        postDelayed(mHideRunnable, 3000)
    }

    /**
     * 隐藏界面
     */
    open fun hideFadeOut(){
        componentItems.forEach {
            it.value.hide()
        }
    }

    /**
     * hideFadeOut is open, so the delayed hide calls whatever a subclass overrides it with.
     */
    private val mHideRunnable = Runnable {
        hideFadeOut()
    }

    fun addControlComponent(controlComponent: ControlComponent) {
        // Keys are unique: a component whose key is already present is ignored, not swapped in.
        if (!componentItems.containsKey(controlComponent.getKey())) {
            componentItems.put(controlComponent.getKey(), controlComponent)
            controlComponent.attachPlayer(mVideoPlayer)
            addView(controlComponent.getView())
        }
    }

    /**
     * Removal detaches the player and view but does not call destroy, unlike
     * clearControlComponents.
     */
    fun removeControlComponent(controlComponent: ControlComponent) {
        controlComponent.attachPlayer(null)
        removeView(controlComponent.getView())
        componentItems.remove(controlComponent.getKey())
    }

    fun clearControlComponents() {
        // The map is emptied only after the loop, so it is not modified while being iterated.
        componentItems.forEach {
            it.value.destroy()
            removeView(it.value.getView())
        }
        componentItems.clear()
    }

    open fun releasePlay() {
        VideoLogger.log(TAG, ":: releasePlay()")

        // Listeners and components stay registered, so a later setVideoPlayer reuses them; only
        // the player and render go.
        mVideoPlayer = null
        releaseRender()

        componentItems.forEach {
            it.value.attachPlayer(null)
        }
    }

    private fun releaseRender() {
        VideoLogger.log(TAG, ":: releaseRender()")

        removeView(mRender?.getRenderView())
        // release is skipped when there is no render, and clearing mRender makes the next
        // getRender build a fresh one.
        mRender?.release()
        mRender = null
    }

    open fun destroy() {
        VideoLogger.log(TAG, ":: destroy()")

        // Afterwards the controller holds no player, listeners, render or components, so
        // setPlayState only stores the state.
        mVideoPlayer = null
        mVideoStateListener = null
        mVideoScreenListener = null
        releaseRender()
        clearControlComponents()
    }
}
