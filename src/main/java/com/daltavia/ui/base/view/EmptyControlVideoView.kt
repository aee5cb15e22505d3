/*
 * A control-less video preview built on MultiSampleVideoView. setView configures a reused
 * GSYVideoOptionBuilder for looping, cached playback with touch widgets, title and back button
 * off. The gesture overrides disable double tap and drag-to-seek, volume and brightness.
 * changeUiToPlayingShow skips its first call and reports completion on the next call. Because
 * isPlayOver is never reset here, the listener fires at most once unless a caller sets isPlayOver
 * back to false.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import me.daltavia.R

class EmptyControlVideoView : MultiSampleVideoView {
    private val TAG = EmptyControlVideoView::class.java.simpleName
    /**
     * One builder per view, reused by every setView call.
     */
    private val videoBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
    var isPlayOver = false
    private var isFirstCome = true
    private var mVideoPlayStateListener: VideoPlayStateListener? = null

    constructor(context: Context, multiSample: Boolean) : super(context, multiSample)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Empty override so the parent's double-tap handling never runs.
     */
    override fun touchDoubleUp() {
        // Do Nothing
    }

    interface VideoPlayStateListener {
        /**
         * 播放完成 每播完成一次 @param playOver 将会被设置为 true
         */
        fun onPlayOver(playOver: Boolean)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // First call: isFirstCome is true, so nothing is reported. Second call: onPlayOver(true)
        // fires. Later calls: isPlayOver is already true, so they are silent.
        if (!isFirstCome && !isPlayOver) {
            isPlayOver = true
            mVideoPlayStateListener?.onPlayOver(isPlayOver)
        }
        isFirstCome = false
    }

    /**
     * Supplies this class's simple name as the tag the parent requests.
     */
    override fun getTAG(): String {
        return TAG
    }

    /**
     * Single listener; a later call replaces the earlier one.
     */
    fun setVideoStateListener(videoPlayStateListener: VideoPlayStateListener) {
        mVideoPlayStateListener = videoPlayStateListener
    }

    /**
     * url、position、playTag
     * @param url            String          视频链接
     * @param position       Int             视频序列，用于列表多个时标记坐标
     * @param playTag        String          播放标志。列表播放时，用于区分同个页面的多个视频
     */
    fun setView(url: String?, position: Int, playTag: String) {
        /**设置属性（在调用播放之前）*/
        videoBuilder.setLooping(true)
                .setIsTouchWiget(false)
                .setUrl(url ?: "")
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setPlayTag(playTag)
                .setShowFullAnimation(false)
                .setShowPauseCover(false)
                .setPlayPosition(position)
                .build(this)

        //设置 title
        titleTextView?.visibility = View.GONE
        // Hidden after build(this); the safe calls skip either view if the layout lacks it.
        backButton?.visibility = View.GONE
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //禁用拖动进度、音量和亮度手势
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_near_video_view
    }
}
