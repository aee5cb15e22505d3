/*
 * Wraps a media player engine in a FrameLayout that runs one playback session and moves its
 * controller view between inline, full-screen and tiny-window layouts. Callers set the URL, mode
 * and playback options, then call start(). In the idle state start() builds the player, asks the
 * current BaseVideoController for a render surface and prepares asynchronously. Player callbacks
 * come back into this class and drive mCurrentPlayState, which only setPlayState writes, and it
 * passes each change on to the controller. releasePlay or destroy return the instance to idle, so
 * the next start() rebuilds the player and render.
 */
package com.daltavia.sdk.videoplayer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.sdk.videoplayer.controller.BaseVideoController
import com.daltavia.sdk.videoplayer.controller.EmptyVideoController
import vendor.media.sdk.player.config.ConfigProvider
import vendor.media.sdk.player.config.GlobalConfig
import vendor.media.sdk.player.core.PlayerController
import com.daltavia.sdk.videoplayer.base.VideoRender
import vendor.media.sdk.player.engine.DefaultMediaPlayer
import vendor.media.sdk.player.engine.MediaPlayerBase
import vendor.media.sdk.player.util.AudioFocusHelper
import platform.shared.core.common.display.DisplayUtils
import vendor.media.sdk.player.util.LogFlusher
import vendor.media.sdk.player.util.PlayerLogger

/**
 * The view registers itself as all six player listeners in initPlayer, so every engine callback
 * arrives in the on* overrides below.
 */
public class VideoPlayer : FrameLayout, PlayerController, MediaPlayerBase.OnPreparedListener, MediaPlayerBase.OnCompletionListener, MediaPlayerBase.OnErrorListener, MediaPlayerBase.OnInfoListener, MediaPlayerBase.OnVideoSizeChangedListener, MediaPlayerBase.OnSeekCompleteListener {

	private val TAG: String = VideoPlayer::class.java.simpleName

	private var mVideoURL: String?                = null
	private var mHeaders: Map<String, String>?    = null

	/**
	 * Null until initPlayer or setPlayerMode sets it. While null, changeVideoController returns at
	 * once and no screen switch branch runs.
	 */
	private var mPlayerMode: Int?                 = null

	// play state: 0 idle, -1 error, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 complete
	private var mCurrentPlayState: Int            = 0
	// screen state: 1 normal, 2 full screen, 3 tiny screen
	private var mCurrentScreenState: Int          = 1

	/**
	 * Created in initPlayer and set back to null by releasePlay and destroy. Every use goes
	 * through a safe call, so calls made while idle do nothing.
	 */
	private var mMediaPlayer: MediaPlayerBase?    = null

	private var mVideoController: BaseVideoController? = null
	/**
	 * Holds the caller's controller while mode 0 shows a temporary EmptyVideoController in full or
	 * tiny screen. The stopIsolate methods restore it and then clear this field.
	 */
	private var mLastVideoController: BaseVideoController? = null

	private var mRender: VideoRender?             = null
	private var mRenderType: Int?                 = null
	private var mScaleType: Int?                  = null

	private var mAudioFocusHelper: AudioFocusHelper? = null

	/**
	 * Width and height of the tiny window. An entry of zero or less falls back to a default
	 * computed in the startTiny methods.
	 */
	private var mTinyScreenSize: Array<Int>       = arrayOf(0, 0)

	private var mStatusBarColor: Int?             = null
	/**
	 * Saved by fullScreenStatusBar and restored by normalScreenStatusBar. A null visibility means
	 * nothing is saved, so there is nothing to restore.
	 */
	private var mSystemUiVisibility: Int?         = null

	/**
	 * Each of these is null until the caller sets it. initPlayer then falls back to the global
	 * config (mute, cache) or to fixed values (speed 1, loop count 1).
	 */
	private var mIsMute: Boolean?                 = null
	private var mLoopCount: Int?                  = null
	private var mCacheEnable: Boolean?            = null
	private var mSpeed: Float?                    = null

	/**
	 * Read once when the view is constructed and used as the source of defaults for mute, cache,
	 * scale type and render type.
	 */
	private var mGlobalConfig: GlobalConfig = ConfigProvider.get()

	public constructor(context: Context) : this(context, null) {}

	public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

	public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

	/**
	 * Saves the current status bar color and UI visibility before forcing a black bar, so that
	 * leaving full screen can put them back. startFullScreen only runs from screen state 1, so a
	 * second call cannot overwrite the saved values.
	 */
	private fun fullScreenStatusBar() {
		AppMethodBeat.i(263064)
		mStatusBarColor     = getActivity()?.window?.statusBarColor
		mSystemUiVisibility = getDecorView()?.systemUiVisibility
		LogFlusher.setStatusBarColor(getActivity(), Color.BLACK, false)
		AppMethodBeat.o(263064)
	}

	private fun getActivity(): Activity? {
		AppMethodBeat.i(263065)
		// Tries the current controller's context first, then the previous controller's, then this
		// view's own context. This still finds an Activity while a temporary controller is showing
		// or mVideoController is null.
		val activity: Activity? = DisplayUtils.findActivity(mVideoController?.context)
			?: DisplayUtils.findActivity(mLastVideoController?.context)
			?: DisplayUtils.findActivity(context)
		AppMethodBeat.o(263065)
		return activity
	}

	private fun getContentView(): ViewGroup? {
		AppMethodBeat.i(263067)
		return getActivity()?.let {
			it.findViewById<ViewGroup>(android.R.id.content)
		}.also {
			AppMethodBeat.o(263067)
		}
	}

	private fun getDecorView(): ViewGroup? {
		AppMethodBeat.i(263069)
		return getActivity()?.let {
			it.window?.decorView as ViewGroup
		}.also {
			AppMethodBeat.o(263069)
		}
	}

	private fun initPlayer() {
		AppMethodBeat.i(263071)
		PlayerLogger.log(TAG, ":: ----- initPlayer() begin ----- ")
		// mMediaPlayer must be assigned before setMute below, because setMute reaches the engine
		// through setVolume, which does nothing while the field is null.
		val mediaPlayer = DefaultMediaPlayer(context)
		mMediaPlayer = mediaPlayer
		mediaPlayer.initialize()

		// setMute also stores the value in mIsMute, so a global default read here stays fixed for
		// this instance.
		setMute(mIsMute ?: mGlobalConfig.isMute())

		// Defaults the mode to 0 if the caller never chose one, which enables the mode 0 screen
		// switches and changeVideoController.
		mPlayerMode = mPlayerMode ?: 0
		mMediaPlayer?.setSpeed(mSpeed ?: 1f)
		mMediaPlayer?.setLoopCount(mLoopCount ?: 1)
		mMediaPlayer?.setCacheEnable(mCacheEnable ?: mGlobalConfig.isCacheEnable())
		mMediaPlayer?.setOnPreparedListener(this)
		mMediaPlayer?.setOnCompletionListener(this)
		mMediaPlayer?.setOnErrorListener(this)
		mMediaPlayer?.setOnSeekCompleteListener(this)
		mMediaPlayer?.setOnInfoListener(this)
		mMediaPlayer?.setOnVideoSizeChangedListener(this)
		PlayerLogger.log(TAG, ":: ----- initPlayer() end ----- ")
		AppMethodBeat.o(263071)
	}

	private fun initRenderView() {
		AppMethodBeat.i(263072)
		PlayerLogger.log(TAG, ":: ----- createRenderView() begin ----- ")
		// Caller values win over the global config. The render comes from the current controller,
		// so with no controller mRender stays null and video size and rotation updates are
		// dropped.
		val scaleType = mScaleType ?: mGlobalConfig.scaleType()
		val renderType = mRenderType ?: mGlobalConfig.renderType()
		mRender = mVideoController?.getRender(renderType, scaleType)

		// 将MediaPlayer关联到IRenderView
		mRender?.attachToPlayer(mMediaPlayer)
		PlayerLogger.log(TAG, "renderType=$renderType, scaleType=$scaleType")
		PlayerLogger.log(TAG, ":: ----- createRenderView() end ----- ")
		AppMethodBeat.o(263072)
	}

	private fun isInCompleteState(): Boolean {
		return mCurrentPlayState == 5
	}

	private fun isInErrorState(): Boolean {
		return mCurrentPlayState == -1
	}

	private fun isInIdleState(): Boolean {
		return mCurrentPlayState == 0
	}

	private fun isInPauseState(): Boolean {
		return mCurrentPlayState == 4
	}

	/**
	 * True for states 2, 3 and 4, and also for 6 and 7 set by onInfo, because it excludes only
	 * idle, error, preparing and complete. It is always false when no player exists.
	 */
	private fun isInPlaybackState(): Boolean {
		return (mMediaPlayer != null
			&& mCurrentPlayState != 0
			&& mCurrentPlayState != -1
			&& mCurrentPlayState != 1
			&& mCurrentPlayState != 5)
	}

	private fun normalScreenStatusBar() {
		AppMethodBeat.i(263075)
		// Falls back to white when no color was saved. Clearing mSystemUiVisibility afterwards
		// makes a second call leave the decor view alone.
		LogFlusher.setStatusBarColor(getActivity(), mStatusBarColor ?: Color.WHITE, true)
		if (mSystemUiVisibility != null) {
			getDecorView()?.let {
				it.systemUiVisibility = mSystemUiVisibility as Int
			}
		}
		mSystemUiVisibility = null
		AppMethodBeat.o(263075)
	}

	/**
	 * Returns false for a null or blank URL. The caller then skips prepare, and the play state
	 * becomes the error state.
	 */
	private fun setDataSource(): Boolean {
		AppMethodBeat.i(263088)
		return when {
			mVideoURL.isNullOrBlank() -> {
				AppMethodBeat.o(263088)
				false
			}
			else -> {
				val videoURL: String = mVideoURL!!
				mMediaPlayer?.setDataSource(videoURL, mHeaders)
				AppMethodBeat.o(263088)
				true
			}
		}
	}

	private fun setPlayState(playState: Int) {
		AppMethodBeat.i(263091)
		mCurrentPlayState = playState
		mVideoController?.setPlayState(playState)
		AppMethodBeat.o(263091)
	}

	private fun setScreenState(screenState: Int) {
		AppMethodBeat.i(263095)
		mCurrentScreenState = screenState
		mVideoController?.setScreenState(screenState)
		AppMethodBeat.o(263095)
	}

	/**
	 * Mode 1 full screen moves the same controller view from this layout into the decor view at
	 * full size, so the render does not need to be rebuilt.
	 */
	private fun startIntegrateFullScreen() {
		AppMethodBeat.i(263102)
		getDecorView()?.let { decorView ->
			fullScreenStatusBar()
			removeView(mVideoController)
			decorView.addView(mVideoController, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
			setScreenState(2)
		}
		AppMethodBeat.o(263102)
	}

	private fun startIntegrateTinyScreen() {
		AppMethodBeat.i(263103)
		removeView(mVideoController)
		getContentView()?.let { contentView ->
			var width: Int = mTinyScreenSize[0]
			if (width <= 0) {
				width = DisplayUtils.getScreenWidth(context) / 2
			}
			var mHeight: Int = mTinyScreenSize[1]
			if (mHeight <= 0) {
				mHeight = width * 16 / 9
			}
			val layoutParams = LayoutParams(width, mHeight)
			layoutParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
			layoutParams.rightMargin = DisplayUtils.dpToPx(context, 20f).toInt()
			layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 20f).toInt()
			contentView.addView(mVideoController, layoutParams)
			setScreenState(3)
		}
		AppMethodBeat.o(263103)
	}

	/**
	 * Mode 0 full screen leaves the caller's controller in place and adds a new
	 * EmptyVideoController, which is focusable and clickable, to the decor view. It then routes
	 * the render through that controller with changeVideoController and sets scale type 0.
	 */
	private fun startIsolateFullScreen() {
		AppMethodBeat.i(263104)
		getDecorView()?.let { decorView ->
			fullScreenStatusBar()
			mLastVideoController = mVideoController
			val emptyVideoController = EmptyVideoController(context)
			emptyVideoController.isFocusable = true
			emptyVideoController.isClickable = true
			emptyVideoController.setScaleType(0)
			decorView.addView(emptyVideoController, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
			changeVideoController(emptyVideoController)
			mRender?.setScaleType(0)
			setScreenState(2)
		}
		AppMethodBeat.o(263104)
	}

	/**
	 * Same layout rules as the mode 1 tiny window, but the new EmptyVideoController is placed in
	 * the content view instead of the caller's controller.
	 */
	private fun startIsolateTinyScreen() {
		AppMethodBeat.i(263105)
		getContentView()?.let { contentView ->
			mLastVideoController = mVideoController
			val emptyVideoController: BaseVideoController = EmptyVideoController(context)
			emptyVideoController.setScaleType(0)

			var width: Int = mTinyScreenSize[0]
			if (width <= 0) {
				width = DisplayUtils.getScreenWidth(context) / 2
			}
			var mHeight: Int = mTinyScreenSize[1]
			if (mHeight <= 0) {
				mHeight = width * 16 / 9
			}
			val layoutParams = LayoutParams(width, mHeight)
			layoutParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
			layoutParams.rightMargin = DisplayUtils.dpToPx(context, 20f).toInt()
			layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 20f).toInt()
			contentView.addView(emptyVideoController, layoutParams)
			changeVideoController(emptyVideoController)
			setScreenState(3)
		}
		AppMethodBeat.o(263105)
	}

	/**
	 * State 1 is set right after the async prepare call. onPrepared later moves it to 2. Without a
	 * URL the state goes straight to -1.
	 */
	private fun startPrepare() {
		AppMethodBeat.i(263106)
		if (setDataSource()) {
			PlayerLogger.log(TAG, ":: startPrepare()")
			mMediaPlayer?.prepareAsync()
			setPlayState(1)
		} else {
			setPlayState(-1)
		}
		AppMethodBeat.o(263106)
	}

	private fun stopIntegrateFullScreen() {
		AppMethodBeat.i(263109)
		getDecorView()?.let { decorView ->
			normalScreenStatusBar()
			// Moves the controller back into this layout at full size, the reverse of
			// startIntegrateFullScreen.
			decorView.removeView(mVideoController)
			addView(mVideoController, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
			setScreenState(1)
		}
		AppMethodBeat.o(263109)
	}

	private fun stopIntegrateTinyScreen() {
		AppMethodBeat.i(263110)
		getContentView()?.let { contentView ->
			contentView.removeView(mVideoController)
			addView(mVideoController, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
			setScreenState(1)
		}
		AppMethodBeat.o(263110)
	}

	/**
	 * Removes the temporary controller, which is still mVideoController at this point. It then
	 * restores the saved controller, and changeVideoController rebuilds the render from it.
	 */
	private fun stopIsolateFullScreen() {
		AppMethodBeat.i(263111)
		getDecorView()?.let { decorView ->
			normalScreenStatusBar()
			decorView.removeView(mVideoController)
			changeVideoController(mLastVideoController)

			mLastVideoController = null
			setScreenState(1)
		}
		AppMethodBeat.o(263111)
	}

	private fun stopIsolateTinyScreen() {
		AppMethodBeat.i(263112)
		getContentView()?.let { contentView ->
			contentView.removeView(mVideoController)
			changeVideoController(mLastVideoController)

			mLastVideoController = null
			setScreenState(1)
		}
		AppMethodBeat.o(263112)
	}

	/**
	 * 更改VideoController
	 */
	public fun changeVideoController(videoController: BaseVideoController?) {
		AppMethodBeat.i(263062)
		// Only mode 0 with render type 2 (caller value or global config) proceeds. Any other mode,
		// or a null mode, leaves the controller and render unchanged, and so does a null argument.
		if (mPlayerMode != 0 || (mRenderType ?: mGlobalConfig.renderType()) != 2) {
			AppMethodBeat.o(263062)
			return
		}
		PlayerLogger.log(TAG, ":: changeVideoController()")
		when(videoController) {
			null -> {
				AppMethodBeat.o(263062)
				return
			}
			else -> {
				mVideoController = videoController
				mVideoController?.setVideoPlayer(this)
				initRenderView()
			}
		}
		AppMethodBeat.o(263062)
	}

	/**
	 * 销毁
	 */
	public fun destroy() {
		AppMethodBeat.i(263063)
		// Returns at once in the idle state, so a second call, or a call before start, does
		// nothing.
		if (isInIdleState()) {
			AppMethodBeat.o(263063)
			return
		}

		PlayerLogger.log(TAG, ":: destroy()")
		// Listeners are cleared before the engine is released and the field is nulled. Play state
		// 0 is sent before mVideoController is nulled, so the controller still receives the idle
		// state.
		mMediaPlayer?.clearListeners()
		mMediaPlayer?.release()
		mMediaPlayer = null
		removeView(mVideoController)
		mAudioFocusHelper?.abandon()
		mAudioFocusHelper = null
		setKeepScreenOn(false)
		mVideoController?.destroy()
		setPlayState(0)
		mVideoController = null
		AppMethodBeat.o(263063)
	}

	/**
	 * 获取缓冲百分比
	 */
	public fun getBufferedPercentage(): Int {
		AppMethodBeat.i(263066)
		// These getters return 0 when no player exists, for example while idle.
		val bufferedPercentage = mMediaPlayer?.getBufferedPercentage() ?: 0
		AppMethodBeat.o(263066)
		return bufferedPercentage
	}

	/**
	 * 获取当前播放位置
	 */
	public fun getCurrentPosition(): Long {
		AppMethodBeat.i(263068)
		val currentPosition: Long = mMediaPlayer?.getCurrentPosition() ?: 0
		AppMethodBeat.o(263068)
		return currentPosition
	}

	/**
	 * 获取视频时长
	 */
	public fun getDuration(): Long {
		AppMethodBeat.i(263070)
		val duration: Long = mMediaPlayer?.getDuration() ?: 0
		AppMethodBeat.o(263070)
		return duration
	}

	/**
	 * 获取播放状态
	 */
	public fun getPlayState(): Int {
		return mCurrentPlayState
	}

	/**
	 * 获取播放器尺寸模式
	 */
	public fun getScreenState(): Int {
		return mCurrentScreenState
	}

	/**
	 * 是否静音
	 */
	public override fun isMute(): Boolean {
		AppMethodBeat.i(263073)
		// Reports the caller's setting if set, else the global config, even before a player
		// exists.
		val isMute: Boolean = mIsMute ?: mGlobalConfig.isMute()
		AppMethodBeat.o(263073)
		return isMute
	}

	/**
	 * 是否正在播放
	 */
	public override fun isPlaying(): Boolean {
		AppMethodBeat.i(263074)
		val isPlaying = (isInPlaybackState() && (mMediaPlayer?.isPlaying() ?: false))
		AppMethodBeat.o(263074)
		return isPlaying
	}

	public override fun onCompletion() {
		AppMethodBeat.i(263076)
		setKeepScreenOn(false)
		setPlayState(5)
		AppMethodBeat.o(263076)
	}

	public override fun onError() {
		AppMethodBeat.i(263077)
		setKeepScreenOn(false)
		setPlayState(-1)
		AppMethodBeat.o(263077)
	}

	public override fun onInfo(what: Int, extra: Int) {
		AppMethodBeat.i(263078)
		when (what) {
			3 -> {
				// Maps engine info codes to play states: 3 to 6, 4 to 7, 2 to 3. Code 1 passes
				// extra to the render as the rotation. Other codes are ignored.
				setPlayState(6)
			}
			4 -> {
				setPlayState(7)
			}
			2 -> {
				setPlayState(3)
			}
			1 -> {
				mRender?.setVideoRotation(extra)
			}
		}
		AppMethodBeat.o(263078)
	}

	public override fun onPrepared() {
		AppMethodBeat.i(263079)
		// State 2 is passed on to the controller and playback starts at once. This method does not
		// set state 3; in the shown code, state 3 comes from onInfo code 2, resume or start.
		setPlayState(2)
		mMediaPlayer?.start()
		AppMethodBeat.o(263079)
	}

	public override fun onSeekComplete() {
		// do nothing
	}

	public override fun onVideoSizeChange(width: Int, height: Int) {
		AppMethodBeat.i(263080)
		mRender?.setVideoSize(width, height)
		AppMethodBeat.o(263080)
	}

	public override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
		AppMethodBeat.i(263081)
		super.onWindowFocusChanged(hasWindowFocus)
		// Reapplies the black status bar when window focus changes while in full screen (state 2).
		if (mCurrentScreenState == 2) {
			// 重新应用全屏状态栏
			LogFlusher.setStatusBarColor(getActivity(), Color.BLACK, false)
		}
		AppMethodBeat.o(263081)
	}

	/**
	 * 暂停
	 */
	public override fun pause() {
		AppMethodBeat.i(263082)
		// Acts only while a player exists in a playback state and reports playing. Otherwise it is
		// a no-op, so pausing twice has no effect.
		if (!(isInPlaybackState() && (mMediaPlayer?.isPlaying() == true))) {
			AppMethodBeat.o(263082)
			return
		}
		PlayerLogger.log(TAG, ":: pause()")
		mMediaPlayer?.pause()
		setPlayState(4)
		mAudioFocusHelper?.abandon()
		setKeepScreenOn(false)
		AppMethodBeat.o(263082)
	}

	/**
	 * 释放
	 */
	public fun releasePlay() {
		// Same teardown as destroy, except the controller gets releasePlay instead of destroy.
		AppMethodBeat.i(263083)
		if (isInIdleState()) {
			AppMethodBeat.o(263083)
			return
		}

		PlayerLogger.log(TAG, ":: releasePlay()")
		mMediaPlayer?.clearListeners()
		mMediaPlayer?.release()
		mMediaPlayer = null
		removeView(mVideoController)
		mAudioFocusHelper?.abandon()
		mAudioFocusHelper = null
		setKeepScreenOn(false)
		mVideoController?.releasePlay()
		setPlayState(0)
		mVideoController = null
		AppMethodBeat.o(263083)
	}

	/**
	 * 重新播放
	 */
	public fun replay() {
		AppMethodBeat.i(263084)
		PlayerLogger.log(TAG, ":: replay() mCurrentPlayState=${mCurrentPlayState}")
		// Resets the engine and prepares the same URL again. Used by start from the complete and
		// error states.
		mMediaPlayer?.reset()
		startPrepare()
		AppMethodBeat.o(263084)
	}

	/**
	 * 恢复
	 */
	public fun resume() {
		AppMethodBeat.i(263085)
		// Only the paused state 4 can resume. A completed or errored session has to go through
		// start, which replays.
		if (!isInPauseState()) {
			AppMethodBeat.o(263085)
			return
		}
		PlayerLogger.log(TAG, ":: resume()")
		mMediaPlayer?.start()
		setPlayState(3)
		mAudioFocusHelper?.request()
		setKeepScreenOn(true)
		AppMethodBeat.o(263085)
	}

	/**
	 * 设置进度
	 */
	public fun seekTo(position: Long) {
		AppMethodBeat.i(263086)
		// Seeks are dropped outside the playback state, for example while preparing.
		if (isInPlaybackState()) {
			mMediaPlayer?.seekTo(position)
		}
		AppMethodBeat.o(263086)
	}

	/**
	 * 设置是否需要缓存
	 */
	public fun setCacheEnable(enable: Boolean) {
		AppMethodBeat.i(263087)
		// Only stored. It takes effect the next time initPlayer builds a player.
		mCacheEnable = enable
		AppMethodBeat.o(263087)
	}

	/**
	 * 设置MediaPlayer的loop次数
	 */
	public fun setLoopCount(count: Int) {
		AppMethodBeat.i(263089)
		// Stored for the next initPlayer and also applied at once to a live player. setSpeed below
		// works the same way.
		mLoopCount = count
		mMediaPlayer?.setLoopCount(count)
		AppMethodBeat.o(263089)
	}

	/**
	 * 设置是否静音
	 */
	public fun setMute(mute: Boolean) {
		AppMethodBeat.i(263090)
		mIsMute = mute
		// Mute sets volume 0 on both channels and unmute sets 1. With no player yet only the flag
		// is kept, and initPlayer applies it later.
		when (mute) {
			true -> {
				setVolume(0f, 0f)
			}
			else -> {
				setVolume(1f, 1f)
			}
		}
		AppMethodBeat.o(263090)
	}

	/**
	 * 设置播放模式
	 */
	public fun setPlayerMode(mode: Int) {
		AppMethodBeat.i(263092)
		mPlayerMode = mode
		// Any value other than 0 or 1 becomes 0. Example: setPlayerMode(5) stores 0.
		if (mode != 0 && mode != 1) {
			mPlayerMode = 0
		}
		AppMethodBeat.o(263092)
	}

	/**
	 * 设置render类型
	 */
	public fun setRenderType(type: Int) {
		AppMethodBeat.i(263093)
		// Read only when a render is created or a controller is swapped. setScaleType below works
		// the same way.
		mRenderType = type
		AppMethodBeat.o(263093)
	}

	/**
	 * 设置scale类型
	 */
	public fun setScaleType(type: Int) {
		AppMethodBeat.i(263094)
		mScaleType = type
		AppMethodBeat.o(263094)
	}

	/**
	 * 设置速度
	 */
	public fun setSpeed(speed: Float) {
		AppMethodBeat.i(263096)
		mSpeed = speed
		mMediaPlayer?.setSpeed(speed)
		AppMethodBeat.o(263096)
	}

	/**
	 * 设置视频地址
	 */
	public fun setUrl(videoUrl: String, headers: Map<String, String>?) {
		AppMethodBeat.i(263097)
		// Takes effect at the next prepare, from start in the idle state or from replay.
		mVideoURL = videoUrl
		mHeaders = headers
		AppMethodBeat.o(263097)
	}

	/**
	 * 切换VideoController
	 */
	public fun setVideoController(videoController: BaseVideoController?) {
		AppMethodBeat.i(263098)
		PlayerLogger.log(TAG, ":: setVideoController()")
		// Removes the controller from this layout first, so passing the same controller again does
		// not add it twice. Only mode 1 attaches it here at full size. In mode 0 or an unset mode
		// it is not added to this layout.
		removeView(videoController)
		mVideoController = videoController
		if (videoController != null) {
			videoController.setVideoPlayer(this)
			when(mPlayerMode) {
				1 -> {
					addView(videoController, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
				}
				else -> {
				}
			}
		}
		AppMethodBeat.o(263098)
	}

	/**
	 * 设置音量
	 */
	public override fun setVolume(start: Float, end: Float) {
		AppMethodBeat.i(263099)
		mMediaPlayer?.setVolume(start, end)
		AppMethodBeat.o(263099)
	}

	/**
	 * 开始播放
	 */
	public override fun start() {
		AppMethodBeat.i(263100)
		when {
			// The idle branch builds the player and render, prepares, and creates the audio focus
			// helper. The shared code after the when then keeps the screen on and requests focus.
			isInIdleState() -> {
				PlayerLogger.log(TAG, ":: start() ,start in idle state")
				initPlayer()
				initRenderView()
				startPrepare()
				mAudioFocusHelper = AudioFocusHelper(context, this)
			}
			// A paused or prepared player that is not playing starts again directly and moves to
			// state 3.
			mMediaPlayer != null && isInPlaybackState() && mMediaPlayer?.isPlaying() != true -> {
				PlayerLogger.log(TAG, ":: start() ,start in playback state")
				mMediaPlayer?.start()
				setPlayState(3)
			}
			isInCompleteState() || isInErrorState() -> {
				PlayerLogger.log(TAG, ":: start() ,start in complete/error state")
				replay()
			}
			else -> {
				// Preparing or already playing falls through to here, and returns without touching
				// screen-on or audio focus.
				AppMethodBeat.o(263100)
				return
			}
		}
		setKeepScreenOn(true)
		mAudioFocusHelper?.request()
		AppMethodBeat.o(263100)
	}

	/**
	 * 切换到全屏
	 */
	public fun startFullScreen() {
		AppMethodBeat.i(263101)
		PlayerLogger.log(TAG, ":: startFullScreen() mCurrentScreenState=${mCurrentScreenState}")
		// Only switches from normal state 1, so calling it while in tiny or full screen does
		// nothing. With an unset mode neither branch runs.
		if (mCurrentScreenState != 1) {
			AppMethodBeat.o(263101)
			return
		}

		when (mPlayerMode) {
			1 -> {
				startIntegrateFullScreen()
			}
			0 -> {
				startIsolateFullScreen()
			}
		}
		AppMethodBeat.o(263101)
	}

	/**
	 * 切换到小屏
	 */
	@SuppressLint("RtlHardcoded")
	public fun startTinyScreen() {
		AppMethodBeat.i(263107)
		PlayerLogger.log(TAG, ":: startTinyScreen() mCurrentScreenState=${mCurrentScreenState}")
		// Like startFullScreen, it only switches from normal state 1. Leaving tiny screen needs
		// stopTinyScreen first.
		if (mCurrentScreenState != 1) {
			AppMethodBeat.o(263107)
			return
		}

		when (mPlayerMode) {
			1 -> {
				startIntegrateTinyScreen()
			}
			0 -> {
				startIsolateTinyScreen()
			}
		}
		AppMethodBeat.o(263107)
	}

	/**
	 * 退出全屏
	 */
	public fun stopFullScreen() {
		AppMethodBeat.i(263108)
		PlayerLogger.log(TAG, ":: stopFullScreen() mCurrentScreenState=${mCurrentScreenState}")
		// Only acts from full screen state 2, and the mode at this point picks the matching stop
		// path.
		if (mCurrentScreenState != 2) {
			AppMethodBeat.o(263108)
			return
		}

		when (mPlayerMode) {
			1 -> {
				stopIntegrateFullScreen()
			}
			0 -> {
				stopIsolateFullScreen()
			}
		}
		AppMethodBeat.o(263108)
	}

	/**
	 * 退出小屏
	 */
	public fun stopTinyScreen() {
		AppMethodBeat.i(263113)
		PlayerLogger.log(TAG, ":: stopTinyScreen() mCurrentScreenState=${mCurrentScreenState}")
		// Only acts from tiny screen state 3. Mode 0 restores the saved controller and mode 1
		// moves the view back into this layout.
		if (mCurrentScreenState != 3) {
			AppMethodBeat.o(263113)
			return
		}

		when (mPlayerMode) {
			1 -> {
				stopIntegrateTinyScreen()
			}
			0 -> {
				stopIsolateTinyScreen()
			}
		}
		AppMethodBeat.o(263113)
	}
}
