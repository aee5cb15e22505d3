/*
 * A looping video view for moment items, built on MultiSampleVideoView, that is configured from
 * code and does not react to touch gestures. setView applies the play options through a reused
 * builder and then hides the title and back button. The first change to the playing UI after
 * creation is ignored. The next one sets isPlayOver and reports it once to the registered
 * VideoPlayStateListener. Double taps do nothing, and surface drags are stopped from changing the
 * seek position, volume or brightness.
 */
package com.daltavia.feature.moment.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.daltavia.feature.moment.common.R

class MomentEmptyControlVideoView : MultiSampleVideoView {
    /**
     * Once true, later changeUiToPlayingShow calls send no further onPlayOver. Setting it back to
     * false from outside lets the next playing-UI change notify again.
     */
    var isPlayOver = false
    private var mVideoPlayStateListener: VideoPlayStateListener? = null
    private val TAG = MomentEmptyControlVideoView::class.java.simpleName
    private val videoBuilder = GSYVideoOptionBuilder()

    // 是否是第一次加载或者刚进入当前界面，进入时的变化不算变化callback
    private var isFirstCome = true

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.moment_empty_control_video_view
    }

    fun getSurfaceContainer(): ViewGroup {
        return findViewById<ViewGroup>(R.id.surface_container)
    }

    // 跳过第一次回调，之后只通知一次
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Example: the first call only clears isFirstCome, the second sets isPlayOver and fires
        // onPlayOver(true), and the third and later calls do nothing.
        if (!isFirstCome  && !isPlayOver) {
            isPlayOver = true
            mVideoPlayStateListener?.onPlayOver(true)
        }
        isFirstCome = false
    }

    fun setVideoStateListener(videoPlayStateListener: VideoPlayStateListener) {
        mVideoPlayStateListener = videoPlayStateListener
    }

    fun setView(url: String?, position: Int, tag: String) {
        // The builder is a field, so options persist between setView calls; each call sets the
        // same options again, with the given url, tag and position. A null url becomes an empty
        // string, and build(this) applies the options to this view.
        videoBuilder
            .setLooping(true)
            .setIsTouchWiget(false)
            .setUrl(url ?: "")
            .setVideoTitle("")
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setPlayTag(tag)
            .setShowFullAnimation(false)
            .setShowPauseCover(false)
            .setPlayPosition(position)
            .build(this)

        titleTextView?.visibility = View.GONE
        backButton?.visibility = View.GONE
    }

    override fun touchDoubleUp() {
        // 不用做任何操作
    }

    /**
     * MultiSampleVideoView.getmKey appends this value to the key when no play tag is set.
     */
    override fun getTAG(): String {
        return TAG
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // These flags are cleared after the parent has handled the move, so a drag across the
        // surface seeks nothing and changes neither volume nor brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    interface VideoPlayStateListener {
        fun onPlayOver(isPlayOver: Boolean)
    }
}
