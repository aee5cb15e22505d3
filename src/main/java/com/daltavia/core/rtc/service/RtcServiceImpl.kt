/*
 * Implements the real-time audio/video service on top of a wrapped RTC engine: it creates the
 * engine at construction, then drives joining and leaving the main channel and secondary channels,
 * local camera capture, video encoding, CDN push and mixed-stream layouts, watermarks and audio
 * mixing. Most calls check or change shared state kept in fields: role, live mode, channel id,
 * token, push URL, join flags, the break-rule timestamp and the camera or video source. Setters
 * such as setLiveMode, setUid and saveData must come before the joinChannel overloads, because
 * joining reads those fields. leaveChannel resets most per-session state, and destroy releases the
 * engine, after which engine calls become no-ops through the null-safe calls.
 */
package com.daltavia.core.rtc.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.text.TextUtils
import android.view.TextureView
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.config.VideoEncoderConfig
import app.analytics.Analytics
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.shared.common.utils.crypto.CryptoUtils
import app.modules.base.common.utils.DateFormatUtils
import app.core.common.base.utils.PathUtils
import platform.shared.core.media.camera.CameraFactory
import modules.shared.core.media.camera.config.CameraConfig
import platform.shared.core.media.camera.controller.CameraController
import app.core.common.media.camera.api.CameraFrameListener
import app.core.common.media.camera.format.CameraPixelFormat
import app.core.common.media.camera.frame.VideoFrame
import lib.shared.core.media.filter.render.processor.BasicProcessor
import modules.shared.core.media.effect.bytedance.ByteDanceProcessor
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.core.common.media.processor.ProcessorProvider
import module.core.base.app.context.tracking.SceneTracker
import app.core.feature.common.utils.ToastUtil
import app.core.feature.rtc.CameraLog
import lib.sdk.core.rtc.config.ChannelConfig
import app.core.feature.rtc.config.RtcConfig
import app.core.feature.rtc.constant.AuthInfo
import app.core.feature.rtc.constant.FramePixelFormat
import app.core.feature.rtc.constant.LbhqConfig
import app.core.framework.rtc.constant.LiveMode
import lib.sdk.core.rtc.role.RtcRole
import app.core.feature.rtc.constant.RtcServiceType
import app.core.rtc.event.EventHandler
import app.core.feature.rtc.engine.ExternalVideoFrame
import app.core.feature.rtc.engine.HeadsetHelper
import app.core.feature.rtc.engine.RtcEngineOptions
import app.core.feature.rtc.engine.RtcEngineWrapper
import app.core.feature.rtc.engine.RtcEventDispatcher
import app.rtc.agora.AgoraRtcEngine
import app.common.core.rtc.listener.BreakRuleListener
import app.core.feature.rtc.listener.FirstLocalFrameListener
import app.core.feature.rtc.listener.NoNameAuthListener
import app.core.feature.rtc.mask.DefaultMaskController
import lib.sdk.core.rtc.mask.Mask
import app.core.feature.rtc.mask.MaskController
import app.core.feature.rtc.mask.MaskFactory
import app.core.feature.rtc.mask.MaskState
import app.core.feature.rtc.mask.MaskStateListener
import app.rtc.capture.AgoraCameraSource
import app.rtc.capture.FirstVideoFrameListener
import io.agora.rtc.IRtcChannelEventHandler
import io.agora.rtc.RtcChannel
import io.agora.rtc.live.LiveTranscoding
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.models.ClientRoleOptions
import io.agora.rtc.video.AgoraImage
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtc.video.WatermarkOptions
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Acts as the service, as the first-frame callback of the camera video source, and as the
 * mask-state listener of the mask controller. The eventHandler dispatcher is passed to engine
 * creation as its options, and engine callbacks and mask changes are forwarded to it. The
 * constructor throws if the engine cannot be created for rtcServiceType.
 */
class RtcServiceImpl(private val context: Context, private val eventHandler: RtcEventDispatcher, private val rtcServiceType: RtcServiceType,
		private val rtcConfig: RtcConfig) : IRtcService, FirstVideoFrameListener, MaskStateListener {
	private val TAG = RtcServiceImpl::class.java.simpleName
	private val PUSH_BG_COLOR = "#000000"

	private var rtcEngine: RtcEngineWrapper? = null
	private var accessToken: String? = null
	private var pushUrl: String? = null
	private var channelId: String? = null
	private var liveMode: LiveMode? = null
	/**
	 * Numeric uid used for every join and for telling the local view apart from remote ones in
	 * getTextureView. It stays 0 until setUid parses a value.
	 */
	private var mRtcUid = 0
	private var noNameAuthlistener: NoNameAuthListener? = null
	private var loaclFramePreviewListener: FirstLocalFrameListener? = null
	/**
	 * Set only through setChannelJoined and cleared by leaveChannel and resetAgoraManagerParams.
	 * While it is false, setVideoCompositingLayout does nothing, so no layout, watermark or CDN
	 * push is applied.
	 */
	private var channelJoined = false
	private var isKtvMode = false
	/**
	 * True once a join was attempted. The ChannelConfig overload sets it only on result 0. It
	 * gates pushVideoFrame, so camera frames are dropped until it is set.
	 */
	private var mIsJoinChannelInvoked = false
	/**
	 * Records whether addPublishStreamUrl returned 0 for the current pushUrl. pushToCDN skips
	 * re-adding while it is true, and setPushSuccess(false) removes the stream only when it was
	 * true.
	 */
	private var pushSuccess = false
	private var sevenVideoBreakBgUrl: String? = null
	private var sevenVideoBgUrl: String? = null
	/**
	 * Watermark size set through setWaterMaskSize. When both this and maskHeight are 0,
	 * resetBreakRuleWaterMask uses built-in per-mode sizes.
	 */
	private var maskWidth = 0
	private var maskHeight = 0

	private var isPlayingAudioMixing = false

	/**
	 * When true, video live modes get video disabled in enableVideo and isVideoEnabled reports
	 * false. Both join paths differ here: the ChannelConfig join and leaveChannel reset it to
	 * false.
	 */
	private var disableThreeVideo = false
	private var videoEncoderConfig: VideoEncoderConfig? = null

	/**
	 * Time in milliseconds of the last break-rule notice. 0 means none, and then
	 * isChannelBreakTheRule is false because the elapsed time is the whole epoch.
	 */
	private var breakRuleTime: Long = 0

	/**
	 * True while a break-rule watermark or mask is applied. resetBreakRuleWaterMask uses it to
	 * remove the mark once the ban period ends, and leaveChannel clears it.
	 */
	private var breakRuleWaterAdded = false

	// 0: 未设置, 1: 静音, 2: 非静音
	private var isLocalAudioMute = 0

	private var mChannelConfig: ChannelConfig? = null
	private var mEnableCollectExternalSound = false

	/**
	 * Mirrors the last value passed to the engine's enableLocalVideo. It suppresses repeated
	 * enables and decides whether getVideoSource exposes the source.
	 */
	private var isLocalVideoEnabled = false
	/**
	 * Modes that count as video modes for isVideoEnabled and for the video branch of the
	 * five-argument joinChannel.
	 */
	private val videoModes = arrayOf(LiveMode.VIDEO_LIVE, LiveMode.VIDEO_CALL, LiveMode.PK_LIVE, LiveMode.PK_LIVE_VIDEO_HALL, LiveMode.AUDIO_VIDEO_ITEM, LiveMode.PK_LIVE_STRICT_MATCH_VIDEO)
	private var mUserId: String = ""
	private var agoraRole = RtcRole.AUDIENCE

	/**
	 * Replaced by ban_peroid when a break-rule message carries one. It is compared with
	 * millisecond timestamps in isChannelBreakTheRule.
	 */
	private var breakRuleBanPeriod = TimeUnit.SECONDS.toMillis(30) ///< 违规封禁时长

	/**
	 * Read from LbhqConfig in init. Only when it equals lbhqType does setThreeCompositingLayout
	 * turn that advanced transcoding feature on.
	 */
	private var openLBHQ = "cdn"
	private val lbhqType = "lbhq"

	/**
	 * Chooses the frame processor: "bytedance" selects ByteDanceProcessor in openCamera, and any
	 * other value selects BasicProcessor. It is also passed to new video sources and added to
	 * analytics. An existing mVideoSource is reused, so a change reaches the source only after
	 * leaveChannel drops it.
	 */
	private var processorType: String = "faceunity"

	/**
	 * Starts as a DefaultMaskController registered in init. When it is non-null, break-rule and
	 * no-name-auth marks go through masks instead of engine watermarks.
	 */
	private var mMaskController: MaskController? = DefaultMaskController()
	/**
	 * Pending local preview. It is kept weakly so a detached view can be collected, and it is
	 * applied when the camera opens or a video source is created. stopCamera and leaveChannel
	 * clear it.
	 */
	private var mPreviewTextureView = WeakReference<TextureView>(null)

	private var mVideoSource: AgoraCameraSource? = null
	private var mCamera: CameraController? = null

	/**
	 * Makes setVideoSource hand a source to the engine at most once per session. leaveChannel
	 * resets it.
	 */
	private val isVideoSourceSet: AtomicBoolean = AtomicBoolean(false)
	/**
	 * Per-service log root such as files/service/<type>. Any exception while building it falls
	 * back to files/agora, and that fallback directory is not created here. Being lazy, it is
	 * first built when initRtcEngine runs cleanUpLog.
	 */
	private val mLogRootDir: File by lazy {
		try {
			File(PathUtils.join(context.filesDir.absolutePath, "service", rtcServiceType.toString().lowercase())).also {
				if (!it.exists()) {
					it.mkdirs()
				}
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
			File(context.filesDir, "agora")
		}
	}

	/**
	 * Kotlin runs initializers in declaration order, so isFirstFrame and breakRuleListeners,
	 * declared below, are still unset while this block runs. Code added here must not touch them.
	 * mMaskController is already set, so register(this) wires the mask state callbacks.
	 */
	init {
		HeadsetHelper.getInstance(context)
		initRtcEngine(context, eventHandler, rtcServiceType)
		openLBHQ = LbhqConfig.current()
		mMaskController?.register(this)
	}

	/**
	 * True until the first frame of the current camera session is seen. openCamera and stopCamera
	 * reset it, so each open reports its first frame once.
	 */
	private val isFirstFrame: AtomicBoolean = AtomicBoolean(true)
	/**
	 * Holds at most one listener, because registerBreakRuleListener evicts the older one before
	 * adding.
	 */
	private val breakRuleListeners = ArrayList<BreakRuleListener>()

	/**
	 * The filler runs first, and the common keys are then added only where the filler left a key
	 * missing or blank. A caller can therefore override channel_id or role, as the join and
	 * enable-local-video events do.
	 */
	private fun apmTrack(eventName: String, paramsFiller: (HashMap<String, String>) -> Unit = {}) {
		Analytics.apm().track(eventName) { map ->
			// filler
			paramsFiller(map)

			// common
			map.putWhenNotPresent("rtc_type", rtcServiceType.typeName())
			map.putWhenNotPresent("channel_id", channelId ?: "")
			map.putWhenNotPresent("access_token", accessToken ?: "")
			map.putWhenNotPresent("uid", mRtcUid.toString())
			map.putWhenNotPresent("role", agoraRole.toString())
			map.putWhenNotPresent("live_mode", liveMode?.toString() ?: "unknown")
			map.putWhenNotPresent("enable_video", isVideoEnabled().toString())
			map.putWhenNotPresent("new_room", mChannelConfig?.isNewRoom()?.toString() ?: "")
			// custom
			map.putWhenNotPresent("processor_type", processorType)
		}
	}

	/**
	 * Keeps only today's and yesterday's dated log folders and deletes every other entry under the
	 * root recursively. getLogDirBy creates both kept folders first, so they exist when compared.
	 * Errors while deleting are swallowed, so logging setup goes on.
	 */
	private fun cleanUpLog() {
		val curLog: File
		val preLog: File
		try {
			curLog = getLogDirBy(Date())
			preLog = getLogDirBy(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)))
		} catch (ex: Exception) {
			ex.printStackTrace()
			return
		}
		try {
			mLogRootDir.listFiles()?.forEach {
				if (it != curLog && it != preLog) {
					it.deleteRecursively()
					CameraLog.logger.verbose(TAG, "cleanUpLoad :: log = $it")
				}
			}
		} catch (ignore: Exception) {
		}
	}

	/**
	 * Only RtcServiceType.AGORA produces an engine. Any other type throws, and initRtcEngine
	 * rethrows it, so the service cannot be constructed for that type.
	 */
	@Synchronized
	private fun createRtcEngineInstance(options: RtcEngineOptions, type: RtcServiceType): RtcEngineWrapper {
		return when (type) {
			RtcServiceType.AGORA -> {
				val engine = AgoraRtcEngine(
						context,
						RtcService.getConfig().engineConfig(),
						options)
				CameraLog.logger.debug(TAG, "createRtcEngineInstance :: type = $type, version = ${engine.getVersion()}")
				engine
			}

			else -> {
				CameraLog.logger.error(TAG, "createRtcEngineInstance :: unSupport rtc service, type = $type")
				throw RuntimeException("UnSupport rtc type $type")
			}
		}
	}

	/**
	 * Reuses the existing mVideoSource if there is one, so the frame rate and size from a later
	 * config are ignored until leaveChannel destroys it. A pending preview view is attached on
	 * every call.
	 */
	private fun createVideoSource(config: ChannelConfig): AgoraCameraSource {
		CameraLog.logger.verbose(TAG, "createVideoSource ::")
		var source = mVideoSource
		if (source == null) {
			source = AgoraCameraSource(
					context,
					config.videoConfig().frameRate(),
					config.videoConfig().width() to config.videoConfig().height(),
					faceBeautyEnabled = rtcConfig.isFaceBeautyEnabled(),
					processorType = processorType,
					listener = mMaskController,
					firstFrameCallback = this
			)
			mVideoSource = source
		}
		mPreviewTextureView.get()?.also {
			CameraLog.logger.verbose(TAG, "createVideoSource :: set pending preview")
			source.setLocalPreview(it)
		}
		return source
	}

	/**
	 * Used by both the custom camera path and the video-source callback. It notifies the
	 * dispatcher with rotation 0, then the single first-frame listener, then analytics with the
	 * frame size.
	 */
	private fun dispatchFirstLocalFrameEvent(width: Int, height: Int) {
		CameraLog.logger.print(TAG, "dispatchFirstLocalFrameEvent :: width = $width, height = $height", true)
		eventHandler.onFirstLocalVideoFrame(width, height, 0)
		loaclFramePreviewListener?.onFirstLocalFrame()

		apmTrack("/core/rtc/first_frame") {
			it["width"] = width.toString()
			it["height"] = height.toString()
		}
	}

	/**
	 * Folder named by the date as yyyy-MM-dd under the log root. It is created if missing, and
	 * creation errors are ignored.
	 */
	private fun getLogDirBy(date: Date): File {
		return File(mLogRootDir, DateFormatUtils.format(date, "yyyy-MM-dd"))
				.apply {
					try {
						if (!this.exists()) {
							mkdirs()
						}
					} catch (ignore: Exception) {
					}
				}
	}

	/**
	 * Hourly file inside the day folder. For example, a date in the 14:00 hour of 3 May gives
	 * 05-03-14.log.
	 */
	private fun getLogFile(date: Date): File {
		return File(getLogDirBy(date), DateFormatUtils.format(date, "MM-dd-HH") + ".log")

	}

	/**
	 * Builds portrait watermark options anchored at the top-left corner and visible in preview.
	 * Callers often pass height 0 and then recompute height from width.
	 */
	private fun getOption(width: Int, height: Int): WatermarkOptions {
		return WatermarkOptions().apply {
			visibleInPreview = true
			positionInPortraitMode = WatermarkOptions.Rectangle().apply {
				x = 0
				y = 0
				this.width = width
				this.height = height
			}
		}
	}

	/**
	 * Creates the engine, then points its log at the current hour file after cleaning old folders.
	 * A logging failure is only logged, but an engine creation failure is reported and rethrown.
	 */
	private fun initRtcEngine(context: Context, options: RtcEngineOptions, type: RtcServiceType) {
		try {
			CameraLog.logger.print(TAG, "initRtcEngine :: rtc type = $type", true)
			rtcEngine = createRtcEngineInstance(options, type)
			// info | warning | error | fatal
			rtcEngine?.setLogLevel(15)
			try {
				cleanUpLog()
				val file = getLogFile(Date())
				rtcEngine?.setLogFile(file.absolutePath)
				CameraLog.logger.debug(TAG, "initRtcEngine :: setLogFile = $file")
			} catch (ex: Exception) {
				CameraLog.logger.errorWithThrowable(TAG, ex, "initRtcEngine :: setLogFile error")
				ex.printStackTrace()
			}

			Analytics.apm().report("/core/rtc/create_engine", "type" to "agora")
		} catch (ex: Exception) {
			CameraLog.logger.errorReport(TAG, ex, "initRtcEngine :: create rtcEngine fail", true)
			throw ex
		}
	}

	/**
	 * True while fewer than breakRuleBanPeriod milliseconds have passed since breakRuleTime. With
	 * the default 30-second period, a notice at time T stays active until T plus 30000.
	 */
	private fun isChannelBreakTheRule(): Boolean {
		return System.currentTimeMillis() - breakRuleTime < breakRuleBanPeriod
	}

	/**
	 * Runs only when custom video capture is enabled. It builds a 480 by 640 camera with the
	 * processor chosen by processorType, installs a per-frame listener, starts it, then applies
	 * any pending preview. An already opened camera is left untouched and only tracked.
	 */
	private fun openCamera() {
		if (!rtcConfig.isCustomVideoCaptureEnabled()) {
			CameraLog.logger.verbose(TAG, "openCamera :: custom video capture is disabled, skipped")
			return
		}

		var status = ""
		if (mCamera != null && mCamera?.isOpened == true) {
			CameraLog.logger.warn(TAG, "openCamera :: camera is already opened")
			status = "already opened"
		} else {
			CameraLog.logger.verbose(TAG, "openCamera ::")
			// Reset before the new camera starts, so the first frame of this open is reported
			// again.
			isFirstFrame.set(true)
			mCamera = CameraFactory.create(context,
					processor = ProcessorProvider.create(
							if (processorType == "bytedance") {
								ByteDanceProcessor::class.java
							} else {
								BasicProcessor::class.java
							}
					),
					config = CameraConfig(480, 640)
			)
			// Each camera frame is converted to an engine frame and pushed. NV21 keeps its format
			// and every other pixel format is labelled ARGB32. Frames arriving before a join was
			// invoked are dropped in pushVideoFrame.
			mCamera?.setFrameListener(object : CameraFrameListener {
				override fun onFrameAvailable(frame: VideoFrame) {
					// This check-then-set is not atomic, so two frames racing here could both
					// dispatch the first-frame event.
					if (isFirstFrame.get()) {
						dispatchFirstLocalFrameEvent(frame.width(), frame.height())
						isFirstFrame.set(false)
					}

					pushVideoFrame(
							frame.run {
								ExternalVideoFrame(
										rotation(),
										timestamp(),
										width(),
										height(),
										data(),
										stride(),
										pixelFormat = when (pixelFormat()) {
											CameraPixelFormat.NV21 -> FramePixelFormat.NV21
											else -> FramePixelFormat.ARGB32
										}
								)
							}
					)
				}
			})

			// The preview is applied after start, and only if a view was stored earlier through
			// setLocalPreview or getTextureView.
			mCamera?.start()
			mPreviewTextureView.get()?.also {
				mCamera?.setPreview(it)
				CameraLog.logger.warn(TAG, "openCamera :: execute pending preview")
			}

			status = "success"
		}

		// The status is "already opened" or "success". The keys are written directly, without
		// apmTrack's common defaults.
		Analytics.apm().track("/core/rtc/open_camera") { map ->
			map["rtc_type"] = rtcServiceType.typeName()
			map["channel_id"] = channelId ?: ""
			map["uid"] = mRtcUid.toString()
			map["role"] = agoraRole.value.toString()
			map["live_mode"] = liveMode?.toString() ?: "unknown"
			map["enable_video"] = isVideoEnabled().toString()
			map["thread"] = Thread.currentThread().name
			map["status"] = status
		}
	}

	/**
	 * Adds the push URL only for the PRESENT role and only while no earlier add succeeded.
	 * Repeated layout updates therefore do not re-add the same stream. A return code of 0 is the
	 * only value treated as success.
	 */
	private fun pushToCDN(url: String?) {
		if (RtcRole.PRESENT == agoraRole && !pushSuccess) {
			val result = rtcEngine?.addPublishStreamUrl(url, true)
			pushSuccess = result == 0
			CameraLog.logger.notice(TAG, "pushToCDN :: pushing : pushUrl = $url, result = $result", true)
		} else {
			CameraLog.logger.debug(TAG, "pushToCDN :: no need push : pushUrl = $url, agoraRole = $agoraRole, pushSuccess = $pushSuccess")
		}
	}

	/**
	 * A key whose value is null or blank counts as absent, so a filler's empty string is replaced
	 * by the common value.
	 */
	private fun HashMap<String, String>.putWhenNotPresent(key: String, value: String) {
		if (this[key].isNullOrBlank()) {
			this[key] = value
		}
	}

	// 日志中不输出完整 token
	private fun maskToken(token: String?): String? {
		// Null or empty tokens are returned unchanged, and any other token becomes "***", so logs
		// show whether a token was present but never its value.
		return if (token.isNullOrEmpty()) token else "***"
	}

	/**
	 * Three cases decide the work. If the ban ended and a mark is applied, the mark is removed and
	 * the flag cleared. If there is no ban, nothing happens. During a ban, a mark is added:
	 * through the mask controller when one is set, otherwise through an engine watermark sized for
	 * the mode and role.
	 */
	private fun resetBreakRuleWaterMask() {
		val channelBreakTheRule = isChannelBreakTheRule()
		if (!channelBreakTheRule && breakRuleWaterAdded) {
			CameraLog.logger.warn(TAG, "resetBreakRuleWaterMask :: break rule time up, clear waterMark")
			rtcEngine?.removeWatermark()
			mMaskController?.clear()
			breakRuleWaterAdded = false
			return
		} else if (!channelBreakTheRule) {
			CameraLog.logger.debug(TAG, "resetBreakRuleWaterMask :: no break rule, skipped")
			return
		} else {
			CameraLog.logger.debug(TAG, "resetBreakRuleWaterMask :: add break rule mask")
		}

		// add is true whenever a mask controller exists, whatever addMask does. The asset is
		// chosen by liveMode, and modes not listed fall back to the VIDEO_LIVE asset.
		var add = (mMaskController?.also {
			CameraLog.logger.verbose(TAG, "resetBreakRuleWaterMask :: maskController addMask")
			val assetName = when (liveMode) {
				LiveMode.VIDEO_LIVE -> "live_water_video3_break_rule_v3.png"
				LiveMode.VIDEO_CALL -> "live_water_video3_break_rule_v3.png"
				LiveMode.AUDIO_VIDEO_ITEM -> "live_water_video7_break_rule_v3.png"
				LiveMode.PK_LIVE -> "live_water_pk_break_rule.png"
				else -> "live_water_video3_break_rule_v3.png"
			}
			it.addMask(MaskFactory.createAssetMask(assetName))
		} != null)
		// This fallback runs only when setMaskController(null) removed the controller.
		if (!add) {
			add = if (liveMode == LiveMode.VIDEO_LIVE && (agoraRole == RtcRole.PRESENT || agoraRole == RtcRole.MIC_SPEAKER)) {
				// With no size set, width is 360. For PRESENT the height becomes about 390 (360 /
				// 0.923...), and for MIC_SPEAKER it becomes 432 (360 / 0.833...).
				val option: WatermarkOptions = if (maskWidth == 0 && maskHeight == 0) {
					getOption(360, 0)
				} else {
					getOption(maskWidth, maskHeight)
				}
				if (agoraRole == RtcRole.PRESENT) {
					option.positionInPortraitMode.height = (option.positionInPortraitMode.width.toDouble() / 0.9230769230769231).toInt()
				} else {
					option.positionInPortraitMode.height = (option.positionInPortraitMode.width.toDouble() / 0.8333333333333334).toInt()
				}
				setWaterMarkAsset("live_water_video3_break_rule_v3.png", option)
				true
			} else if (liveMode == LiveMode.VIDEO_CALL) {
				val option: WatermarkOptions = if (maskWidth == 0 && maskHeight == 0) {
					getOption(360, 560)
				} else {
					getOption(maskWidth, maskHeight)
				}
				CameraLog.logger.debug(TAG, "maskWidth = $maskWidth, maskHeight = $maskHeight")
				setWaterMarkAsset("live_water_video3_break_rule_v3.png", option)
				true
			} else if (liveMode == LiveMode.PK_LIVE) {
				// The PK branches draw a watermark but evaluate to false, so breakRuleWaterAdded
				// is not raised by them and the removal branch above will not clear these marks.
				setWaterMarkAsset("live_water_pk_break_rule.png", getOption(videoEncoderConfig?.width
						?: 360, videoEncoderConfig?.height
						?: 480))
				false
			} else if (liveMode == LiveMode.PK_LIVE_VIDEO_HALL || liveMode == LiveMode.PK_LIVE_STRICT_MATCH_VIDEO) {
				// Both width and height come from pictureHeight, giving a square of 720 when no
				// config is stored.
				setWaterMarkAsset("live_water_pk_video_hall_break_rule.png", getOption(videoEncoderConfig?.pictureHeight
						?: 720, videoEncoderConfig?.pictureHeight
						?: 720))
				false
			} else if (liveMode == LiveMode.AUDIO_VIDEO_ITEM && (agoraRole == RtcRole.PRESENT || agoraRole == RtcRole.MIC_SPEAKER)) {
				val option: WatermarkOptions = if (maskWidth == 0 && maskHeight == 0) {
					getOption(360, 0)
				} else {
					getOption(maskWidth, maskHeight)
				}
				// PRESENT always gets a 360 by 360 mark here, ignoring any stored mask size. Other
				// roles keep the width and get height width / 0.833..., for example 432 for 360.
				if (agoraRole == RtcRole.PRESENT) {
					option.positionInPortraitMode.width = 360
					option.positionInPortraitMode.height = (360.toDouble() / 1.0).toInt()
				} else {
					option.positionInPortraitMode.height = (option.positionInPortraitMode.width.toDouble() / 0.8333333333333334).toInt()
				}
				setWaterMarkAsset("live_water_video7_break_rule_v3.png", option)
				true
			} else {
				false
			}
		}
		// Once raised, the flag stays true until a later call clears the mark or leaveChannel
		// resets it.
		breakRuleWaterAdded = breakRuleWaterAdded || add
	}

	/**
	 * Publishes an audio-mode mix on the AUDIO_LIVE canvas with a black background and a minimal
	 * video track. An empty list returns without touching transcoding.
	 */
	private fun setAudioTranscoding(vararg uids: Int) {
		CameraLog.logger.log(TAG, "setAudioTranscoding :: uidArray = ${uids.contentToString()}", true)
		if (uids.isEmpty()) {
			return
		}

		val liveTranscoding = LiveTranscoding()
		liveTranscoding.width = LiveMode.AUDIO_LIVE.width()
		liveTranscoding.height = LiveMode.AUDIO_LIVE.height()
		liveTranscoding.setBackgroundColor(Color.parseColor(PUSH_BG_COLOR))
		liveTranscoding.videoBitrate = 1
		liveTranscoding.videoFramerate = 15

		// Uids that are 0 or negative are skipped. Each remaining user spans the whole canvas at
		// the origin.
		for (uid in uids) {
			if (uid > 0) {
				val transcodingUser = LiveTranscoding.TranscodingUser()
				transcodingUser.uid = uid
				transcodingUser.x = 0
				transcodingUser.y = 0
				transcodingUser.alpha = 1.0f
				transcodingUser.width = liveTranscoding.width
				transcodingUser.height = liveTranscoding.height
				liveTranscoding.addUser(transcodingUser)
			}
		}
		rtcEngine?.setLiveTranscoding(liveTranscoding)
		CameraLog.logger.info(TAG, "setAudioTranscoding :: setLiveTranscoding end!")
	}

	/**
	 * Audience joins use the latency options (level 1) only when the config enables audience
	 * latency. Every other case uses the plain role call.
	 */
	private fun setClientRole(clientRole: RtcRole) {
		CameraLog.logger.notice(TAG, "setClientRole :: clientRole = $clientRole ", true)

		if (rtcConfig.isAudienceLatencyEnabled() && clientRole == RtcRole.AUDIENCE) {
			val options = ClientRoleOptions()
			options.audienceLatencyLevel = 1
			rtcEngine?.setClientRoleWithOptions(clientRole, options)
		} else {
			rtcEngine?.setClientRole(clientRole)
		}
	}

	/**
	 * The final role-based step overwrites the heights set per mode, so only the widths 360, 364
	 * and 344 survive. For example, MODE_3_ROOM with PRESENT gets height 344 / 0.923... = 372, and
	 * with other roles 412. Modes other than the three listed return without a watermark.
	 */
	private fun setNoNameAuthWaterMark(filePath: String, videoMode: AuthInfo) {
		CameraLog.logger.verbose(TAG, "setNoNameAuthWaterMark :: filePath = $filePath, vieoMode = $videoMode")
		val opt: WatermarkOptions
		when (videoMode) {
			AuthInfo.MODE_1_ROOM -> {
				opt = getOption(360, 432.0.toInt())
				opt.positionInPortraitMode.height = (opt.positionInPortraitMode.width.toDouble() / 0.8333333333333334).toInt()
			}
			AuthInfo.MODE_2_ROOM -> {
				opt = getOption(364, 0)
				opt.positionInPortraitMode.height = (opt.positionInPortraitMode.width.toDouble() / 0.8333333333333334).toInt()
			}
			AuthInfo.MODE_3_ROOM -> opt = getOption(344, 624)
			else -> return
		}
		if (agoraRole == RtcRole.PRESENT) {
			opt.positionInPortraitMode.height = (opt.positionInPortraitMode.width.toDouble() / 0.9230769230769231).toInt()
		} else {
			opt.positionInPortraitMode.height = (opt.positionInPortraitMode.width.toDouble() / 0.8333333333333334).toInt()
		}
		setWaterMarkFile(filePath, opt)
		// Only the third mode also shows the local no-name-auth image through the listener.
		if (videoMode == AuthInfo.MODE_3_ROOM) {
			noNameAuthlistener?.showLocalNoNameAuthIv(filePath)
		}
	}

	/**
	 * Builds the AUDIO_VIDEO_ITEM mix. During a ban it publishes only the break background, using
	 * the configured URL when non-empty, and returns. Otherwise it sets the normal background and,
	 * for 1 to 7 uids, places the first uid in a top-left square a third of the canvas wide, with
	 * up to six tiles beneath it.
	 */
	private fun setSevenCompositingLayout(vararg uids: Int) {
		var x: Int
		var y = 0
		val channelBreakTheRule = isChannelBreakTheRule()
		CameraLog.logger.log(TAG, "setSevenCompositingLayout:" + Arrays.toString(uids) + ",break:" + channelBreakTheRule, true)
		val local = LiveTranscoding()
		local.width = LiveMode.AUDIO_VIDEO_ITEM.width()
		local.height = LiveMode.AUDIO_VIDEO_ITEM.height()
		local.setBackgroundColor(Color.parseColor("#4c3255"))
		local.videoBitrate = 680
		local.videoFramerate = 15
		local.videoGop = 20
		local.lowLatency = true
		val image = AgoraImage()
		image.width = local.width
		image.height = local.height
		if (channelBreakTheRule) {
			CameraLog.logger.warn(TAG, "setSevenCompositingLayout :: break the rule")
			image.url = if (!TextUtils.isEmpty(sevenVideoBreakBgUrl)) {
				sevenVideoBreakBgUrl
			} else {
				"http://cdn.live.example/live_bg_video7_break_rule.jpg"
			}

			local.backgroundImage = image
			rtcEngine?.setLiveTranscoding(local)
			return
		}

		image.url = if (!TextUtils.isEmpty(sevenVideoBgUrl)) {
			sevenVideoBgUrl
		} else {
			"http://cdn.live.example/live_bg_video7.jpg"
		}
		// An empty list returns before setLiveTranscoding, so the background chosen above is not
		// published in the normal case.
		if (uids.isEmpty()) return
		local.backgroundImage = image
		// More than 7 uids publishes the background with no users placed.
		if (uids.size <= 7) {
			val developer = LiveTranscoding.TranscodingUser()
			developer.uid = uids[0]
			developer.x = 0
			developer.y = 0
			developer.alpha = 1.0f
			// The first user's square is a third of the canvas width, so for a canvas 360 wide it
			// is about 120 by 120.
			developer.width = (local.width * 0.3333333333333333).toInt()
			developer.height = (developer.width.toDouble() / 1.0).toInt()
			local.addUser(developer)
			val temp = (local.width * 0.3333333333333333).toInt()
			val boyHeight = (temp.toDouble() / 0.8333333333333334).toInt()
			for (i in 1 until uids.size) {
				if (uids[i] > 0) {
					val transcodingUser = LiveTranscoding.TranscodingUser()
					transcodingUser.uid = uids[i]
					// Indexes 1 to 3 fill the first row under the square at x 0, one third and two
					// thirds of the width. Indexes 4 to 6 repeat the columns one tile-height
					// lower. Tiles are a third wide and that width / 0.833... tall, about 144 for
					// a 120-wide tile.
					x = when (i) {
						2, 5 -> {
							temp
						}
						3, 6 -> {
							2 * temp
						}
						else -> {
							0
						}
					}
					// Uids of 0 or below are skipped, but their slot stays empty, because position
					// comes from the index and not from a running count.
					y = if (i > 3) {
						developer.y + developer.height + boyHeight
					} else {
						developer.y + developer.height
					}
					transcodingUser.x = x
					transcodingUser.y = y
					transcodingUser.alpha = 1.0f
					transcodingUser.width = temp
					transcodingUser.height = boyHeight
					local.addUser(transcodingUser)
				}
			}
		}
		rtcEngine?.setLiveTranscoding(local)
	}

	/**
	 * Places up to two uids side by side on the VIDEO_CALL canvas, each half the width and full
	 * height. More than two uids publishes an empty canvas, and an empty list publishes nothing.
	 */
	private fun setTwoCompositingLayout(vararg uids: Int) {
		CameraLog.logger.print(TAG, "setTwoCompositingLayout:" + Arrays.toString(uids), true)
		if (uids.isEmpty()) return
		val local = LiveTranscoding()
		local.width = LiveMode.VIDEO_CALL.width()
		local.height = LiveMode.VIDEO_CALL.height()
		local.setBackgroundColor(Color.parseColor(PUSH_BG_COLOR))
		if (uids.size <= 2) {
			val developer = LiveTranscoding.TranscodingUser()
			developer.uid = uids[0]
			developer.x = 0
			developer.y = 0
			developer.width = local.width / 2
			developer.height = local.height
			local.addUser(developer)
			if (uids.size > 1) {
				val boy = LiveTranscoding.TranscodingUser()
				boy.uid = uids[1]
				boy.x = local.width / 2
				boy.y = 0
				boy.width = local.width / 2
				boy.height = local.height
				local.addUser(boy)
			}
		}
		rtcEngine?.setLiveTranscoding(local)
	}

	/**
	 * getAndSet makes only the first non-null source per session reach the engine. Later calls are
	 * ignored until leaveChannel resets the flag.
	 */
	private fun setVideoSource(source: AgoraCameraSource?) {
		if (source != null && !isVideoSourceSet.getAndSet(true)) {
			CameraLog.logger.verbose(TAG, "setVideoSource ::")
			rtcEngine?.setVideoSource(source)
		}
	}

	/**
	 * Asset watermarks are addressed with an /assets/ prefix and are added without removing
	 * earlier ones first, unlike setWaterMarkFile.
	 */
	private fun setWaterMarkAsset(assetName: String, option: WatermarkOptions) {
		CameraLog.logger.verbose(TAG, "setWaterMarkAsset :: asset = $assetName")
		rtcEngine?.setWatermark("/assets/$assetName", option)
	}

	/**
	 * Removes any current watermark before setting the file, so only this one remains.
	 */
	private fun setWaterMarkFile(path: String, option: WatermarkOptions) {
		CameraLog.logger.verbose(TAG, "setWaterMarkFile :: path = $path, options = $option")
		rtcEngine?.removeWatermark()
		rtcEngine?.setWatermark(path, option)
	}

	/**
	 * Only acts under custom capture. Stopping also clears the pending preview, so a later
	 * openCamera shows no view until setLocalPreview or getTextureView supplies one again.
	 */
	private fun stopCamera() {
		if (!rtcConfig.isCustomVideoCaptureEnabled()) {
			CameraLog.logger.verbose(TAG, "stopCamera :: custom video capture is disabled, skipped")
			return
		}

		var status = ""
		if (mCamera != null) {
			CameraLog.logger.verbose(TAG, "stopCamera ::")
			mCamera?.stop()
			isFirstFrame.set(true)
			mCamera = null
			// The preview is dropped with the camera, and setLocalPreview relies on this when it
			// restarts the camera.
			mPreviewTextureView = WeakReference(null)
			status = "success"
		} else {
			CameraLog.logger.warn(TAG, "stopCamera :: camera not start")
			status = "not opened"
		}

		Analytics.apm().track("/core/rtc/open_camera") { map ->
			map["rtc_type"] = rtcServiceType.typeName()
			map["channel_id"] = channelId ?: ""
			map["uid"] = mRtcUid.toString()
			map["role"] = agoraRole.value.toString()
			map["live_mode"] = liveMode?.toString() ?: "unknown"
			map["enable_video"] = isVideoEnabled().toString()
			map["thread"] = Thread.currentThread().name
			map["status"] = status
		}
	}

	override fun adjustAudioMixingVolume(volume: Int) {
		CameraLog.logger.verbose(TAG, "adjustAudioMixingVolume :: volume = $volume")
		rtcEngine?.adjustAudioMixingVolume(volume)
	}

	override fun adjustRecordingSignalVolume(volume: Int) {
		CameraLog.logger.verbose(TAG, "adjustRecordingSignalVolume :: volume = $volume")
		rtcEngine?.adjustRecordingSignalVolume(volume)
	}

	/**
	 * Switches the role, then unmutes local audio. That unmute is skipped if the tri-state already
	 * says unmuted. Non-audience roles enable audio, and also video when the mode is unset or one
	 * of three video modes. Audience roles stop local video unless in AUDIO_VIDEO_ITEM. Audio
	 * modes then toggle the headset state.
	 */
	override fun changeRole(clientRole: RtcRole, config: VideoEncoderConfig) {
		val formRole = agoraRole
		CameraLog.logger.debug(TAG, "changeRole :: clientRole = $clientRole, isJoinChannelInvoked = $mIsJoinChannelInvoked")

		agoraRole = clientRole
		setClientRole(clientRole)
		muteLocalAudioStream(false)

		if (clientRole != RtcRole.AUDIENCE) {
			rtcEngine?.enableAudio()
			if (liveMode == null
					|| liveMode == LiveMode.VIDEO_LIVE
					|| liveMode == LiveMode.VIDEO_CALL
					|| liveMode == LiveMode.AUDIO_VIDEO_ITEM) {
				enableVideo(config)
			}
		} else {
			if (isLocalVideoEnabled && liveMode != LiveMode.AUDIO_VIDEO_ITEM) {
				enableLocalVideo(false)
			}
		}

		if (liveMode == LiveMode.AUDIO_LIVE
				|| liveMode == LiveMode.SMALL_TEAM
				|| liveMode == LiveMode.MASK_LIVE) {
			resetHeadSet()
		}
		apmTrack("/core/rtc/change_role") {
			// change role track extra
			it["from_role"] = formRole.toString()
			it["to_role"] = clientRole.toString()
		}
	}

	override fun clearBreakRuleListener() {
		breakRuleListeners.clear()
	}

	override fun clearEventHandler() {
		CameraLog.logger.print(TAG, "clearEventHandler :: ", true)
		eventHandler.clearHandlers()
	}

	/**
	 * 清除音视频水印
	 */
	override fun clearWatermark() {
		CameraLog.logger.verbose(TAG, "clearWaterMark ::")
		rtcEngine?.removeWatermark()
		mMaskController?.clear()
	}

	override fun createChannelMediaInfo(channelName: String?, token: String?, uid: Int): ChannelMediaInfo {
		CameraLog.logger.verbose(TAG, "createChannelMediaInfo ::")
		return ChannelMediaInfo(channelName, token, uid)
	}

	override fun createDataStream(reliable: Boolean, ordered: Boolean): Int {
		CameraLog.logger.verbose(TAG, "createDataStream :: reliable = $reliable, ordered = $ordered")
		return rtcEngine?.createDataStream(reliable, ordered) ?: 0
	}

	/**
	 * After this the engine is null and every engine-backed method becomes a no-op or returns its
	 * default. Nothing here recreates it.
	 */
	override fun destroy(source: String) {
		CameraLog.logger.print(TAG, "destroy ::", true)
		rtcEngine?.destroy()
		rtcEngine = null

		apmTrack("/core/rtc/destroy") {
			it["source"] = source
		}
	}

	/**
	 * Engine exceptions are caught, so callers never see them, and the outcome is tracked as ok
	 * true or false.
	 */
	override fun destroyRtcChannel(channel: RtcChannel?) {
		CameraLog.logger.print(TAG, "destroyRtcChannel :: channel = ${channel?.channelId()}", true)
		try {
			rtcEngine?.destroyRtcChannel(channel)

			apmTrack("/core/rtc/destroy_rtc_channel") {
				it["ok"] = "true"
				it["channel_id"] = channel?.channelId() ?: ""
			}
		} catch (ex: Exception) {
			CameraLog.logger.errorReport(TAG, ex, "destroyRtcChannel", true)

			apmTrack("/core/rtc/destroy_rtc_channel") {
				it["ok"] = "false"
				it["channel_id"] = channel?.channelId() ?: ""
				it["message"] = ex.message.toString()
			}
		}

	}

	/**
	 * Only stores the flag. It takes effect on the next enableVideo or isVideoEnabled check.
	 */
	override fun disableThreeVideo(threeAudioBlinddate: Boolean) {
		CameraLog.logger.verbose(TAG, "disableThreeVideo :: threeAudioBlinddate = $threeAudioBlinddate")
		disableThreeVideo = threeAudioBlinddate
	}

	override fun enableCollectExternalSound(enable: Boolean) {
		mEnableCollectExternalSound = enable
	}

	override fun enableCustomVideoCapture(enable: Boolean) {
		CameraLog.logger.debug(TAG, "enableCustomVideoCapture :: enable = $enable")
		rtcEngine?.enableCustomVideoCapture(enable)
	}

	/**
	 * The camera is opened or stopped before the duplicate check, so a repeated enable still calls
	 * openCamera, which then logs that it is already open. Audiences never open the camera but
	 * still enable local video in the engine.
	 */
	override fun enableLocalVideo(enable: Boolean) {
		if (enable) {
			if (agoraRole != RtcRole.AUDIENCE) {
				openCamera()
			}
		} else {
			stopCamera()
		}

		// A repeated enable returns early, but a repeated disable always reaches the engine again.
		if (enable && isLocalVideoEnabled) {
			CameraLog.logger.warn(TAG, "enableLocalVideo :: local video already enabled")
			return
		}

		CameraLog.logger.notice(TAG, "enableLocalVideo :: enable = $enable", true)
		rtcEngine?.enableLocalVideo(enable)
		isLocalVideoEnabled = enable

		apmTrack("/core/rtc/enable_local_video") {
			it["channel_id"] = channelId ?: ""
			it["live_mode"] = liveMode?.toString() ?: ""
		}
	}

	/**
	 * In the listed video modes with disableThreeVideo set, video is turned off entirely.
	 * Otherwise the encoder is configured first, then video and local video are enabled.
	 */
	override fun enableVideo(config: VideoEncoderConfig?) {
		if ((liveMode == LiveMode.VIDEO_LIVE || liveMode == LiveMode.VIDEO_CALL
						|| liveMode == LiveMode.PK_LIVE || liveMode == LiveMode.PK_LIVE_VIDEO_HALL || liveMode == LiveMode.PK_LIVE_STRICT_MATCH_VIDEO) && disableThreeVideo) {
			rtcEngine?.disableVideo()
			CameraLog.logger.debug(TAG, "enableVideo :: video is disabled for matching room", true)
		} else {
			setVideoEncoderConfig(config)
			rtcEngine?.enableVideo()
			enableLocalVideo(true)
		}
	}

	override fun getAudioMixingCurrentPosition(): Int {
		return rtcEngine?.audioMixingCurrentPosition ?: 0
	}

	override fun getAudioMixingDuration(): Int {
		return rtcEngine?.audioMixingDuration ?: 0
	}

	override fun getAudioMixingVolume(): Int {
		return rtcEngine?.audioMixingVolume ?: 50
	}

	override fun getCamera(): CameraController? {
		return mCamera
	}

	override fun getIsPlayAudioMixing(): Boolean {
		return isPlayingAudioMixing
	}

	override fun getLiveMode(): LiveMode? {
		return liveMode
	}

	override fun getLogDir(): File {
		return mLogRootDir
	}

	override fun getMaskController(): MaskController? {
		return mMaskController
	}

	override fun getRole(): RtcRole {
		return agoraRole
	}

	override fun getServiceType(): RtcServiceType {
		return rtcServiceType
	}

	/**
	 * For the local uid it returns a fresh view that becomes the pending preview and is handed to
	 * the current video source. For any other uid it creates an engine view and binds it to that
	 * uid in the given channel, logging the engine's result.
	 */
	override fun getTextureView(rtcUid: Int, channelId: String?): TextureView? {
		val textureView: TextureView?
		if (rtcUid == mRtcUid) {
			textureView = TextureView(context).also {
				mPreviewTextureView = WeakReference(it)
				mVideoSource?.setLocalPreview(it)
			}
			CameraLog.logger.print(TAG, "getTextureView :: uid = $rtcUid, channelId = $channelId", true)
		} else {
			textureView = rtcEngine?.createTextureView(context)
			val result = rtcEngine?.setupRemoteVideo(VideoCanvas(textureView, 1, channelId, rtcUid))
			CameraLog.logger.print(TAG, "getTextureView :: uid = $rtcUid, channelId = $channelId, using for pull, result = $result", true)
		}

		return textureView
	}

	override fun getUid(): String {
		return mUserId
	}

	/**
	 * Exposes the source only while local video is enabled, and returns null otherwise.
	 */
	override fun getVideoSource(): IVideoSource? {
		return if (isLocalVideoEnabled) {
			mVideoSource
		} else {
			null
		}
	}

	override fun isEnabledCustomVideoCapture(): Boolean {
		return rtcConfig.isCustomVideoCaptureEnabled()
	}

	override fun isJoinChannelInvoked(): Boolean {
		return mIsJoinChannelInvoked
	}

	override fun isSpeakerphoneEnabled(): Boolean {
		return rtcEngine?.isSpeakerphoneEnabled ?: false
	}

	/**
	 * False when no mode is set, when the mode is not in videoModes, or when disableThreeVideo is
	 * set.
	 */
	override fun isVideoEnabled(): Boolean {
		return liveMode != null && videoModes.contains(liveMode) && !disableThreeVideo
	}

	/**
	 * Both short overloads reuse the token, push URL and channel id stored by saveData or an
	 * earlier join.
	 */
	override fun joinChannel(clientRole: RtcRole): Int {
		return joinChannel(accessToken, pushUrl, channelId, clientRole)
	}

	override fun joinChannel(clientRole: RtcRole, config: VideoEncoderConfig): Int {
		return joinChannel(accessToken, pushUrl, channelId, clientRole, config)
	}

	/**
	 * Legacy join path. It rejects a null token or channel id with -1, but accepts blank ones. It
	 * stores role and push URL, sets up a video source and video per mode, H.265 from the global
	 * default config, audio settings and role, then joins. PRESENT users pass the push URL as JSON
	 * join info.
	 */
	override fun joinChannel(token: String?, pushUrl: String?, channelId: String?, clientRole: RtcRole, config: VideoEncoderConfig): Int {
		if (token == null || channelId == null) {
			CameraLog.logger.info(TAG, "joinChannel :: error, channelId or accessToken is not valid : channelId = $channelId, accessToken = ${maskToken(token)}, savedChannelId = ${this.channelId}", true)
			apmTrack("/core/rtc/join_channel") {
				it["ok"] = false.toString()
				it["channel_id"] = channelId ?: ""
				it["access_token"] = token ?: ""
			}
			return -1
		}
		// The push state is reset, so the next layout update calls addPublishStreamUrl again.
		agoraRole = clientRole
		this.pushUrl = pushUrl
		pushSuccess = false
		// Only the first join after saveData or leaveChannel is tracked as ok.
		if (!isJoinChannelInvoked()) {
			apmTrack("/core/rtc/join_channel") {
				it["ok"] = true.toString()
			}
		}
		// 1: 直播模式
		rtcEngine?.setChannelProfile(1)

		// Unlike createVideoSource, this path sizes a new source from the encoder config's picture
		// size and does not attach a pending preview. It calls the engine directly, bypassing the
		// isVideoSourceSet guard.
		var source = mVideoSource
		if (source == null) {
			source = AgoraCameraSource(
					context,
					config.frame_rate,
					config.pictureWidth to config.pictureHeight,
					faceBeautyEnabled = rtcConfig.isFaceBeautyEnabled(),
					processorType = processorType,
					listener = mMaskController,
					firstFrameCallback = this
			)
			mVideoSource = source
		}

		rtcEngine?.setVideoSource(source)

		if (videoModes.contains(liveMode)) {
			enableVideo(config)
		} else {
			enableLocalVideo(false)
		}

		// The H.265 switches are engine JSON parameters, sent only when the global default encoder
		// config enables H.265.
		val enableH265 = RtcService.getConfig().defaultConfig().videoEncoderConfig().enableH265
		if (enableH265) {
			rtcEngine?.setParameters("{\"che.video.h265_dec_enable\":true}")
			rtcEngine?.setParameters("{\"che.video.hw265_enc_enable\":1}")
			rtcEngine?.setParameters("{\"che.video.videoCodecIndex\":2}")
		}

		rtcEngine?.enableAudio()
		rtcEngine?.adjustRecordingSignalVolume(200)
		rtcEngine?.setRemoteSubscribeMode(255, 3, true)

		setClientRole(clientRole)
		rtcEngine?.muteLocalAudioStream(false)
		// Audio profile is picked by the first matching rule: KTV in AUDIO_LIVE or SMALL_TEAM,
		// then MASK_LIVE, then external sound capture. With none matching, the profile is left as
		// it was.
		if ((liveMode == LiveMode.AUDIO_LIVE || liveMode == LiveMode.SMALL_TEAM) && isKtvMode) {
			rtcEngine?.setAudioProfile(3, 0)
		} else if (liveMode == LiveMode.MASK_LIVE) {
			rtcEngine?.setAudioProfile(2, 1)
		} else if (mEnableCollectExternalSound) {
			rtcEngine?.setAudioProfile(4, 3)
		}

		var extraInfo = ""
		// Only PRESENT sends join info. If the JSON fails to build, it falls back to an empty
		// string.
		if (clientRole == RtcRole.PRESENT) {
			extraInfo = try {
				val jsonObject = JSONObject()
				jsonObject.put("cdnUrl", pushUrl)
				jsonObject.toString()
			} catch (ignore: Exception) {
				""
			}
		}
		// An unset setUid leaves the uid at 0 here.
		val result = rtcEngine?.joinChannel(token, channelId, extraInfo, mRtcUid)
		// Set whatever the result is, so failed joins still open the pushVideoFrame gate. This
		// differs from the ChannelConfig join.
		mIsJoinChannelInvoked = true

		// The monitor flags any result other than 0 as "1". A null result, which means no engine,
		// also counts as non-zero.
		Analytics.monitor().record("agora_monitor", "join_channel_code", if (result != 0) "1" else "0") {
			it["accessToken"] = token
			it["channel_id"] = channelId
			it["error_code"] = result.toString()
			it["processor_type"] = processorType
		}
		CameraLog.logger.log(TAG, "joinChannel :: rtcEngine = $rtcEngine, enabledPreprocessor = ${rtcConfig.isPreprocessorEnabled()}, result = $result, pushUrl=$pushUrl, channelId=$channelId, clientRole=$clientRole, config=$config, enableH265 = $enableH265, rtcUid=$mRtcUid, collectExternalSound = $mEnableCollectExternalSound, accessToken=${maskToken(token)}", true)
		return result ?: 0
	}

	/**
	 * Config-driven join. It returns 110 for a blank channel id or token and 5 when there is no
	 * engine. Otherwise it stores the config, token and role, resets the three-video flag and push
	 * state, and sets the video source once. Video and audio are then set from the config,
	 * followed by subscribe mode and role, before joining.
	 */
	override fun joinChannel(channelConfig: ChannelConfig): Int {
		val role = channelConfig.role()
		val channelId = channelConfig.channelId()

		if (channelId.isBlank() || channelConfig.accessToken().isBlank()) {
			CameraLog.logger.error(TAG, "joinChannel :: error, channelId or accessToken is not valid : channelId = $channelId, accessToken = ${maskToken(channelConfig.accessToken())}")
			apmTrack("/core/rtc/join_channel") {
				it["ok"] = false.toString()
				it["channel_id"] = channelId
				it["message"] = "channelId or accessToken is null "
			}
			return 110
		} else if (rtcEngine == null) {
			apmTrack("/core/rtc/join_channel") {
				it["ok"] = false.toString()
				it["channel_id"] = channelId
				it["message"] = "agora engine is null"
			}
			CameraLog.logger.error(TAG, "joinChannel :: error, engine is null!")
			return 5
		} else {
			apmTrack("/core/rtc/join_channel") {
				it["ok"] = true.toString()
				it["config"] = channelConfig.toString()
			}
		}

		// Kept until leaveChannel so analytics can report whether this is a new room.
		mChannelConfig = channelConfig

		this.channelId = channelConfig.channelId()
		this.accessToken = channelConfig.accessToken()
		agoraRole = channelConfig.role()
		disableThreeVideo = false
		CameraLog.logger.info(TAG, "joinChannel :: channelId = ${channelId}, config = $channelConfig")
		pushSuccess = false

		rtcEngine?.setChannelProfile(1)
		createVideoSource(channelConfig).also {
			mVideoSource = it
			setVideoSource(it)
		}

		rtcEngine?.enableVideo()
		rtcEngine?.enableAudio()

		val videoConfig = channelConfig.videoConfig()
		// The encoder gets the config's bitrate, rate and size, but the mode-dependent setter
		// below still derives height from width for most modes.
		if (videoConfig.isEnabled()) {
			if (channelConfig.videoConfig().isH265Enabled()) {
				rtcEngine?.setParameters("{\"che.video.h265_dec_enable\":true}")
				rtcEngine?.setParameters("{\"che.video.hw265_enc_enable\":1}")
				rtcEngine?.setParameters("{\"che.video.videoCodecIndex\":2}")
			}

			setVideoEncoderConfig(VideoEncoderConfig(videoConfig.bitrate(), videoConfig.frameRate(), videoConfig.width(), videoConfig.height()))
			enableLocalVideo(true)
		} else {
			enableLocalVideo(false)
		}

		val audioConfig = channelConfig.audioConfig()
		// Mute follows the config through the tri-state guard, so a repeated value does not reach
		// the engine.
		if (audioConfig.isEnabled()) {
			rtcEngine?.setAudioEnabled(true)
			rtcEngine?.adjustRecordingSignalVolume(200)
			muteLocalAudioStream(audioConfig.isMuted())
			rtcEngine?.setAudioProfile(audioConfig.profile().value(), audioConfig.scenario().value())
		} else {
			rtcEngine?.setAudioEnabled(false)
		}

		rtcEngine?.setRemoteSubscribeMode(255, 3, true)

		rtcEngine?.setClientRole(role)

		// The join flag is true only for result 0, so failed joins keep pushVideoFrame dropping
		// frames.
		val result = rtcEngine?.joinChannel(channelConfig.accessToken(), channelId, null, mRtcUid).also {
			mIsJoinChannelInvoked = it == 0
		}

		CameraLog.logger.verbose(TAG, "joinChannel :: result = $result, uid = $mRtcUid, channelId = $channelId, token = ${maskToken(channelConfig.accessToken())}")
		Analytics.monitor().record("agora_monitor", "join_channel_code", if (result != 0) "1" else "0") {
			it["accessToken"] = channelConfig.accessToken()
			it["channel_id"] = channelId
			it["error_code"] = result.toString()
			it["scene"] = SceneTracker.currentScene() ?: ""
			it["processor_type"] = processorType
			it["new_room"] = channelConfig.isNewRoom().toString()
		}
		return result ?: -1
	}

	/**
	 * Creates and joins an extra channel that only listens for video. Audio subscription and local
	 * publishing are off, and the token is empty. The setup calls run on the main engine, so they
	 * also mute local audio and disable audio globally. It returns null when there is no engine or
	 * no channel could be created, and each outcome is tracked.
	 */
	override fun joinRtcChannel(channelName: String?, channelId: String?, clientRole: RtcRole, source: String, channelEventHandler: IRtcChannelEventHandler?): RtcChannel? {
		val rtcChannel: RtcChannel?
		rtcChannel = if (rtcEngine != null) {
			rtcEngine?.createRtcChannel(channelId).also {
				rtcEngine?.setChannelProfile(1)
				setClientRole(clientRole)

				muteLocalAudioStream(true)
				rtcEngine?.enableVideo()
				rtcEngine?.disableAudio()

				apmTrack("/core/rtc/create_rtc_channel") {
					it["ok"] = true.toString()
					it["channel_id"] = channelId ?: ""
					it["channel_name"] = channelName ?: ""
					it["role"] = clientRole.toString()
					it["source"] = source
				}
			}
		} else {
			apmTrack("/core/rtc/create_rtc_channel") {
				it["ok"] = false.toString()
				it["channel_id"] = channelId ?: ""
				it["channel_name"] = channelName ?: ""
				it["role"] = clientRole.toString()
				it["source"] = source
				it["message"] = "agora engine is null"
			}

			null
		}

		if (rtcChannel != null) {
			rtcChannel.setRtcChannelEventHandler(channelEventHandler)
			ChannelMediaOptions().apply {
				autoSubscribeAudio = false
				publishLocalVideo = false
				publishLocalAudio = false
			}.also {
				// The result code is only logged. The channel is returned even if this join fails.
				val result = rtcChannel.joinChannel(channelName, "", mRtcUid, it)
				CameraLog.logger.log(TAG, "joinRtcChannel :: channelId = $channelId, role = $clientRole, result = $result", true)

				apmTrack("/core/rtc/join_rtc_channel") {
					it["ok"] = true.toString()
					it["channel_id"] = channelId ?: ""
					it["channel_name"] = channelName ?: ""
					it["role"] = clientRole.toString()
					it["source"] = source
				}
			}
		} else {
			CameraLog.logger.info(TAG, "joinRtcChannel :: failed to create rtc channel, rtcEngine maybe not create yet or has been destroyed", true)

			apmTrack("/core/rtc/join_rtc_channel") {
				it["ok"] = false.toString()
				it["channel_id"] = channelId ?: ""
				it["channel_name"] = channelName ?: ""
				it["role"] = clientRole.toString()
				it["source"] = source
				it["message"] = "channel is null"
			}
		}
		return rtcChannel
	}

	/**
	 * Secondary channel for SMALL_TEAM that auto-subscribes audio and video. Publishing is
	 * withdrawn before joining, so the local user only receives. It returns null when the engine
	 * is missing or channel creation fails.
	 */
	override fun joinSmallTeamRtcChannel(channelName: String?, channelId: String?, clientRole: RtcRole, channelEventHandler: IRtcChannelEventHandler?): RtcChannel? {
		var rtcChannel: RtcChannel? = null
		if (rtcEngine != null) {
			rtcChannel = rtcEngine?.createRtcChannel(channelId)
			rtcEngine?.setChannelProfile(1)
			setClientRole(clientRole)
		}
		if (rtcChannel != null) {
			rtcChannel.setRtcChannelEventHandler(channelEventHandler)
			val option = ChannelMediaOptions()
			option.autoSubscribeAudio = true
			option.autoSubscribeVideo = true
			rtcChannel.unpublish()
			val result = rtcChannel.joinChannel(channelName, "", mRtcUid, option)
			CameraLog.logger.debug(TAG, "joinSmallTeamRtcChannel :: channelId = $channelId, role = $clientRole, result = $result")
		} else {
			CameraLog.logger.error(TAG, "joinSmallTeamRtcChannel :: failed to create rtc channel, rtcEngine maybe not create yet or has been destroyed")
		}
		return rtcChannel
	}

	/**
	 * Tears the session down in order. The CDN stream is unpublished while still joined, then
	 * audio and video are disabled and the engine leaves. After that the source and camera are
	 * released and per-session flags, backgrounds and marks are cleared. liveMode, channelId,
	 * accessToken, pushUrl and the uid are kept for a later join.
	 */
	override fun leaveChannel() {
		CameraLog.logger.log(TAG, "leaveChannel :: mainThread = ${ActivityStateUtils.isMainThread(context)}, channelId = $channelId", true)
		if (isJoinChannelInvoked()) {
			Analytics.apm().track("/core/rtc/leave_channel") {
				it["rtc_type"] = rtcServiceType.typeName()
				it["channel_id"] = channelId ?: ""
				it["uid"] = mRtcUid.toString()
				it["role"] = agoraRole.value.toString()
				it["live_mode"] = liveMode?.toString() ?: "unknown"
				it["enable_video"] = isVideoEnabled().toString()
				it["thread"] = Thread.currentThread().name
			}
		}
		// Lets the next join hand a new video source to the engine.
		isVideoSourceSet.set(false)
		// Removes the published CDN URL only if a push had succeeded, and before leaving the
		// channel.
		setPushSuccess(false)
		rtcEngine?.disableAudio()
		rtcEngine?.disableVideo()
		val code = rtcEngine?.leaveChannel()
		Analytics.monitor().record("agora_monitor", "leave_channel_code", code.toString()) {
			it["scene"] = SceneTracker.currentScene() ?: ""
			it["channel_id"] = channelId ?: ""
			if (mChannelConfig?.isNewRoom() == true) {
				it["new_room"] = "true"
			}
		}
		// Nulled after the monitor lambda reads it for new_room.
		mChannelConfig = null
		mVideoSource?.destroy()
		mVideoSource = null
		// Runs after the source is destroyed, so the camera stops and the engine's local video is
		// turned off.
		enableLocalVideo(false)
		channelJoined = false
		mIsJoinChannelInvoked = false
		sevenVideoBreakBgUrl = ""
		sevenVideoBgUrl = ""
		isKtvMode = false
		breakRuleWaterAdded = false
		disableThreeVideo = false
		breakRuleTime = 0
		isLocalAudioMute = 0
		mPreviewTextureView = WeakReference(null)
		mMaskController?.clear()
	}

	override fun leaveRtcChannel(channel: RtcChannel?) {
		CameraLog.logger.log(TAG, "leaveRtcChannel :: channel = ${channel?.channelId()}", true)
		try {
			rtcEngine?.leaveRtcChannel(channel)

			apmTrack("/core/rtc/leave_rtc_channel") {
				it["ok"] = true.toString()
				it["channel_id"] = channel?.channelId() ?: ""
			}
		} catch (ex: Exception) {
			CameraLog.logger.errorReport(TAG, ex, "leaveRtcChannel", true)

			apmTrack("/core/rtc/leave_rtc_channel") {
				it["ok"] = false.toString()
				it["channel_id"] = channel?.channelId() ?: ""
				it["message"] = ex.message.toString()
			}
		}
	}

	override fun muteAllRemoteAudioStream(mute: Boolean) {
		rtcEngine?.muteAllRemoteAudioStreams(mute)
	}

	override fun muteAllRemoteVideoStream(mute: Boolean) {
		rtcEngine?.muteAllRemoteVideoStreams(mute)
	}

	/**
	 * Maps the flag to the tri-state (1 muted, 2 unmuted). Only a change reaches the engine. After
	 * leaveChannel the state is 0, so the first call always applies.
	 */
	override fun muteLocalAudioStream(mute: Boolean) {
		val isMute = if (mute) 1 else 2
		if (isMute != isLocalAudioMute) {
			isLocalAudioMute = isMute
			CameraLog.logger.verbose(TAG, "muteLocalAudioStream :: mute = $mute")
			rtcEngine?.muteLocalAudioStream(mute)
			// Audio-only modes also toggle the headset routing after each effective mute change.
			if (liveMode == LiveMode.AUDIO_LIVE ||
					liveMode == LiveMode.SMALL_TEAM ||
					liveMode == LiveMode.MASK_LIVE) {
				resetHeadSet()
			}

			apmTrack("/core/rtc/mute_local_audio") {
				it["mute"] = mute.toString()
			}
		}
	}

	/**
	 * No deduplication here: every call reaches the engine, and in audio modes each call toggles
	 * the headset.
	 */
	override fun muteLocalVideoStream(mute: Boolean) {
		CameraLog.logger.verbose(TAG, "muteLocalVideoStream :: mute = $mute")
		rtcEngine?.muteLocalVideoStream(mute)
		if (liveMode == LiveMode.AUDIO_LIVE || liveMode == LiveMode.SMALL_TEAM || liveMode == LiveMode.MASK_LIVE) {
			resetHeadSet()
		}
	}

	override fun muteRemoteAudioStream(uid: Int, mute: Boolean) {
		rtcEngine?.muteRemoteAudioStream(uid, mute)
	}

	/**
	 * Callback from the video source. It reports the first frame through the same path as the
	 * camera listener.
	 */
	override fun onFirstVideoFrame(size: Pair<Int, Int>) {
		CameraLog.logger.print(TAG, "onFirstVideoFrame :: size = $size", true)

		dispatchFirstLocalFrameEvent(size.first, size.second)
	}

	override fun onMaskStateChange(state: MaskState, masks: List<Mask>) {
		CameraLog.logger.print(TAG, "onMaskStateChange :: state = $state, masks = ${masks.joinToString { m -> "${m.getParticipantId()}:${m.getMode()}" }}", true)
		eventHandler.onMaskStateChanged(state, masks)

		Analytics.apm().track("/core/rtc/mask_state") {
			it["rtc_type"] = rtcServiceType.typeName()
			it["channel_id"] = channelId ?: ""
			it["uid"] = mRtcUid.toString()
			it["role"] = agoraRole.value.toString()
			it["live_mode"] = liveMode?.toString() ?: "unknown"
			it["state"] = state.toString()
			it["masks"] = masks.joinToString { m -> m.getParticipantId() }
		}

		// 仅接管 camera 时使用
		if (rtcConfig.isCustomVideoCaptureEnabled()) {
			// ADD loads only the first mask's bitmap into the camera overlay, and the bitmap may
			// be null. REMOVE clears the overlay. Other states only reach the dispatcher and
			// analytics above.
			when (state) {
				MaskState.ADD -> {
					masks.firstOrNull()
							?.loadBitmap {
								CameraLog.logger.warn(TAG, "setOverlay :: bitmap = ${it?.config}, isChannelJoined = ${isJoinChannelInvoked()}")
								mCamera?.setOverlay(it)
							}
				}
				MaskState.REMOVE -> {
					CameraLog.logger.warn(TAG, "setOverlay :: remove, isChannelJoined = ${isJoinChannelInvoked()}")
					mCamera?.setOverlay(null)
				}
				else -> {
				}
			}
		}
	}

	override fun pauseAudioMixing() {
		CameraLog.logger.debug(TAG, "pauseAudioMixing ::")
		rtcEngine?.pauseAudioMixing()
	}

	/**
	 * Applause and laughter use the fixed sound ids 10003 and 10002, so replaying one uses the
	 * same id.
	 */
	override fun playApplaud(loopBackCount: Int, publish: Boolean) {
		CameraLog.logger.verbose(TAG, "playApplaud :: loopCount = $loopBackCount, publish = $publish")
		playEffect(10003, "/assets/applause.mp3", loopBackCount, publish)
	}

	/**
	 * The three fixed numbers after the loop count are passed unchanged to the engine for every
	 * effect.
	 */
	override fun playEffect(soundId: Int, filePath: String?, loopCount: Int, publish: Boolean) {
		CameraLog.logger.debug(TAG, "playEffect :: soundId = $soundId, filePath = $filePath, loopCount = $loopCount, publish = $publish")
		rtcEngine?.playEffect(soundId, filePath, loopCount, 1.0, 0.0, 100.0, publish)
	}

	override fun playLaugh(loopBackCount: Int, publish: Boolean) {
		CameraLog.logger.verbose(TAG, "playLaugh :: loopCount = $loopBackCount, publish = $publish")
		playEffect(10002, "/assets/laughter.mp3", loopBackCount, publish)
	}

	/**
	 * The integer overload starts mixing once from the given position, without loopback or
	 * replacement. A missing engine or empty path only logs.
	 */
	override fun playMusic(filePath: String?, position: Int) {
		if (rtcEngine == null || TextUtils.isEmpty(filePath)) {
			CameraLog.logger.error(TAG, "playMusic :: error, something wrong, filePath = $filePath")
			return
		}
		CameraLog.logger.debug(TAG, "playMusic :: filePath = $filePath")
		rtcEngine?.startAudioMixingWithPosition(filePath, false, false, 1, position)
	}

	override fun playMusic(path: String?, singleLoopBack: Boolean) {
		if (path.isNullOrBlank()) {
			CameraLog.logger.warn(TAG, "playMusic :: path is empty")
			return
		}

		CameraLog.logger.debug(TAG, "playMusic :: path = $path, loopBack = $singleLoopBack")
		rtcEngine?.startAudioMixing(path, singleLoopBack, false, 1)
	}

	/**
	 * Frames are dropped, with an error log, until a join has been invoked. A false or null engine
	 * result is logged as a failure.
	 */
	override fun pushVideoFrame(frame: ExternalVideoFrame) {
		if (isJoinChannelInvoked()) {
			if (rtcEngine?.pushVideoFrame(frame) == true) {
				CameraLog.logger.trace(TAG, "pushVideoFrame :: success : frame = ${frame.summary()}")
			} else {
				CameraLog.logger.error(TAG, "pushVideoFrame :: failed : frame = ${frame.summary()}")
			}
		} else {
			CameraLog.logger.error(TAG, "pushVideoFrame :: not joined : frame = ${frame.summary()}")
		}
	}

	/**
	 * Keeps a single listener: registering a second one evicts the first.
	 */
	override fun registerBreakRuleListener(listener: BreakRuleListener) {
		if (breakRuleListeners.size >= 1) {
			breakRuleListeners.removeAt(0)
		}
		breakRuleListeners.add(listener)
	}

	override fun registerEventHandler(handler: EventHandler?) {
		CameraLog.logger.print(TAG, "registerEventHandler :: handler = $handler", true)
		if (handler == null) return
		eventHandler.addHandler(handler)
	}

	override fun registerFirstLocalFrameListener(localFrameListener: FirstLocalFrameListener?) {
		loaclFramePreviewListener = localFrameListener
	}

	override fun registerNoNameAuthListener(listener: NoNameAuthListener?) {
		noNameAuthlistener = listener
	}

	/**
	 * Removes the publish URL for PRESENT without changing pushSuccess, so pushToCDN will still
	 * skip the URL until setPushSuccess(false).
	 */
	override fun removePushStream() {
		if (!TextUtils.isEmpty(pushUrl) && RtcRole.PRESENT == agoraRole) {
			val result = rtcEngine?.removePublishStreamUrl(pushUrl)
			CameraLog.logger.log(TAG, "removePushStream :: pushUrl = $pushUrl, agoraRole = $agoraRole, pushSuccess = $pushSuccess, result = $result", true)
		} else {
			CameraLog.logger.log(TAG, "removePushStream :: skipped", true)
		}
	}

	/**
	 * setPushSuccess(false) also unpublishes the CDN stream if a push had succeeded.
	 */
	override fun resetAgoraManagerParams() {
		CameraLog.logger.print(TAG, "resetAgoraManagerParams ::", true)
		setPushSuccess(false)
		channelJoined = false
		mIsJoinChannelInvoked = false
	}

	override fun resetAudio() {
		CameraLog.logger.verbose(TAG, "resetAudio ::")
		rtcEngine?.disableAudio()
		rtcEngine?.enableAudio()
	}

	/**
	 * Toggles the headset connection. When it was off, it connects and reports true. When it was
	 * on, it disconnects and reports false.
	 */
	override fun resetHeadSet(callback: ((on: Boolean) -> Unit)?) {
		CameraLog.logger.verbose(TAG, "resetHeadSet ::")
		if (!HeadsetHelper.getInstance(context).isHeadsetOn) {
			HeadsetHelper.getInstance(context).connect()
			callback?.invoke(true)
		} else {
			HeadsetHelper.getInstance(context).disconnect()
			callback?.invoke(false)
		}
	}

	override fun resumeAudioMixing() {
		CameraLog.logger.debug(TAG, "resumeAudioMixing ::")
		rtcEngine?.resumeAudioMixing()
	}

	/**
	 * Unlike pushToCDN, this ignores pushSuccess and adds the URL again whenever the role is
	 * PRESENT and a URL is set.
	 */
	override fun retryPushToCDN() {
		CameraLog.logger.log(TAG, "retryPushToCDN :: pushUrl = $pushUrl, agoraRole = $agoraRole, pushSuccess = $pushSuccess", true)
		if (RtcRole.PRESENT == agoraRole && !TextUtils.isEmpty(pushUrl)) {
			val result = rtcEngine?.addPublishStreamUrl(pushUrl, true)
			pushSuccess = result == 0
			CameraLog.logger.log(TAG, "retry pushToCDN :: addPublishStreamUrl -> pushUrl = $pushUrl, result = $result", true)
		}
	}

	/**
	 * Stores the connection data for the short joinChannel overloads and clears the join flag, so
	 * the next legacy join is tracked as ok again.
	 */
	override fun saveData(accessToken: String?, pushUrl: String?, channelId: String?) {
		CameraLog.logger.print(TAG, "saveData :: accessToken = ${maskToken(accessToken)}, pushUrl = $pushUrl, channelId = $channelId", true)
		this.accessToken = accessToken
		this.pushUrl = pushUrl
		this.channelId = channelId
		mIsJoinChannelInvoked = false
	}

	override fun sendStreamMessage(streamId: Int, message: ByteArray) {
		CameraLog.logger.verbose(TAG, "sendStreamMessage :: streamId = $streamId")
		rtcEngine?.sendStreamMessage(streamId, message)
	}

	override fun setAudioKtvMode(ktv: Boolean) {
		isKtvMode = ktv
		CameraLog.logger.debug(TAG, "setAudioKtcMode :: ktv = $ktv")
	}

	/**
	 * A message may replace the ban period and then starts the ban. Only PRESENT sees a toast,
	 * with the message text or a default.
	 */
	override fun setChannelBreakTheRule(context: Context?, msg: BreakTheRoleMsg?) {
		CameraLog.logger.verbose(TAG, "setChannelBreakTheRule :: msg = $msg")

		breakRuleBanPeriod = msg?.ban_peroid ?: breakRuleBanPeriod
		setChannelBreakTheRule()
		if (agoraRole == RtcRole.PRESENT) {
			ToastUtil.show(if (msg != null && !TextUtils.isEmpty(msg.msg)) msg.msg else "涉嫌违规，系统审查中!!!")
		}
	}

	/**
	 * Stamps the ban start, then re-runs layout with no uids. When joined, this applies the break
	 * mark and notifies listeners. For PRESENT it publishes the break background in the three- and
	 * seven-person layouts, while the two-person and audio layouts return on the empty list.
	 */
	override fun setChannelBreakTheRule() {
		CameraLog.logger.verbose(TAG, "setChannelBreakTheRule :: ")
		breakRuleTime = System.currentTimeMillis()
		setVideoCompositingLayout(IntArray(0))
	}

	override fun setChannelJoined(channelJoined: Boolean) {
		this.channelJoined = channelJoined
		CameraLog.logger.print(TAG, "channelJoined :: channelJoined = $channelJoined", true)
	}

	override fun setIsPlayAudioMixing(isPlayingAudioMixing: Boolean) {
		CameraLog.logger.verbose(TAG, "setIsPlayAudioMixing :: isPlay = $isPlayingAudioMixing")
		this.isPlayingAudioMixing = isPlayingAudioMixing
	}

	override fun setLiveMode(liveMode: LiveMode?) {
		CameraLog.logger.print(TAG, "setLiveMode :: liveMode = $liveMode", true)
		this.liveMode = liveMode
	}

	/**
	 * Applies only under custom capture. A null view is only warned about and is still stored. If
	 * a preview was already set on an open camera, the camera is restarted before the new view is
	 * applied. Without a camera, the view waits for openCamera or createVideoSource.
	 */
	override fun setLocalPreview(textureView: TextureView?) {
		if (!rtcConfig.isCustomVideoCaptureEnabled()) {
			CameraLog.logger.verbose(TAG, "setLocalPreview :: custom video capture is disabled")
			return
		} else if (textureView == null) {
			CameraLog.logger.warn(TAG, "setLocalPreview :: textureView must not be null")
		}

		var status = ""
		// stopCamera clears mPreviewTextureView, so the reopened camera has no pending view and
		// gets the new one just below.
		if (mCamera != null) {
			status = if (mPreviewTextureView.get() != null) {
				stopCamera()
				openCamera()
				"already set preview, restart"
			} else {
				"success"
			}

			mCamera?.setPreview(textureView)
			CameraLog.logger.info(TAG, "setLocalPreview :: success = ${mCamera != null}, already in preview = ${mPreviewTextureView.get() != null}")
			mPreviewTextureView = WeakReference(textureView)
		} else {
			mPreviewTextureView = WeakReference(textureView)
			CameraLog.logger.warn(TAG, "setLocalPreview :: pending : camera not open yet")
			status = "camera not open yet"
		}

		Analytics.apm().track("/core/rtc/set_preview") { map ->
			map["rtc_type"] = rtcServiceType.typeName()
			map["channel_id"] = channelId ?: ""
			map["uid"] = mRtcUid.toString()
			map["role"] = agoraRole.value.toString()
			map["live_mode"] = liveMode?.toString() ?: "unknown"
			map["enable_video"] = isVideoEnabled().toString()
			map["thread"] = Thread.currentThread().name
			map["status"] = status
		}
	}

	override fun setLocalVoiceReverbPreset(reverbPreset: Int) {
		CameraLog.logger.verbose(TAG, "setLocalVoiceReverbPreset :: preset = $reverbPreset")
		rtcEngine?.setLocalVoiceReverbPreset(reverbPreset)
	}

	/**
	 * No register(this) call is made here, so a controller set this way does not report to
	 * onMaskStateChange through this method. Passing null makes watermarks fall back to engine
	 * calls.
	 */
	override fun setMaskController(maskController: MaskController?) {
		CameraLog.logger.verbose(TAG, "setMaskController :: result = ${maskController != null}")
		mMaskController = maskController
	}

	/**
	 * Without a mask controller, it sets an immediate watermark from a cached composite or the
	 * plain asset. It then loads the avatar, draws it into a new composite, caches that as a PNG
	 * and applies it on the main thread. With a controller, it adds a mask with a ratio picked by
	 * mode and role, and 0 for other modes.
	 */
	override fun setNoNameAuth(videoMode: AuthInfo?, url: String?) {
		val mc = mMaskController
		if (mc == null) {
			CameraLog.logger.verbose(TAG, "setNoNameAUth :: legacy method, videoMode = $videoMode, url = $url")
			if (videoMode != null) {
				// Each mode has its own cache file, so composites for different modes do not
				// overwrite each other.
				val tempFileName = when (videoMode) {
					AuthInfo.MODE_1_ROOM -> "live_water_video_3_no_name_auth_temp.png"
					AuthInfo.MODE_2_ROOM -> "live_water_video_7_no_name_auth_temp.png"
					AuthInfo.MODE_3_ROOM -> "live_water_video_call_no_name_auth_temp.png"
					else -> return
				}
				val tempPath = File(context.cacheDir, tempFileName)
				if (tempPath.exists()) {
					setNoNameAuthWaterMark(tempPath.absolutePath, videoMode)
				} else {
					setNoNameAuthWaterMark("/assets/" + "live_water_video_no_name_auth.png", videoMode)
				}

				ImageLoader.load(context, url, 0, 0, true, callback = object : BitmapCallback {
					override fun onLoaded(bitmap: Bitmap?) {
						if (bitmap != null) {
							try {
								val background = context.assets.open("live_water_video_no_name_auth.png").use { BitmapFactory.decodeStream(it) }
								val width = background.width
								val height = background.height
								//创建一个bitmap
								val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) // 创建一个新的和SRC长度宽度一样的位图
								val cv = Canvas(newBitmap)
								//在 0，0坐标开始画入背景图
								cv.drawBitmap(background, 0f, 0f, Paint())
								val paint = Paint()
								//背景图片位置的中心点
								val position = Point(width / 2, height * 96 / 248)
								val padding = width * 50 / 207.0f
								val top = position.y - padding
								val left = position.x - padding
								paint.style = Paint.Style.FILL
								paint.color = Color.parseColor("#FF50E3C2")
								cv.drawCircle(position.x.toFloat(),
										position.y.toFloat(),
										width * 55 / 207.0f, paint)
								val matrix = Matrix()
								//计算头像的放大比例
								matrix.preScale(padding * 2 / bitmap.width, padding * 2 / bitmap.height)
								val avatar = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
								//画入头像
								cv.drawBitmap(avatar, left, top, Paint())
								val tempFile = File(context.cacheDir, tempFileName)
								if (tempFile.exists()) {
									tempFile.delete()
								}
								tempFile.createNewFile()
								FileOutputStream(tempFile).use { newBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
								//回收bitmap
								newBitmap.recycle()
								avatar.recycle()
								// The watermark is applied on the main thread after the file is
								// written, replacing the placeholder set above. A failure anywhere
								// in drawing or saving is only printed, leaving that placeholder.
								MainThreadHelper.postDelayed { setNoNameAuthWaterMark(tempFile.absolutePath, videoMode) }
							} catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				})
			}
		} else {
			CameraLog.logger.verbose(TAG, "setNoNameAuth :: videoMode = $videoMode, url = $url")
			val ratio: Float = when (liveMode) {
				LiveMode.VIDEO_LIVE -> {
					if (agoraRole == RtcRole.PRESENT) {
						0.9230769230769231f
					} else {
						0.8333333333333334f
					}
				}
				LiveMode.AUDIO_VIDEO_ITEM -> {
					if (agoraRole == RtcRole.PRESENT) {
						1f
					} else {
						0.8333333333333334f
					}
				}
				else -> {
					0f
				}
			}
			mc.addMask(MaskFactory.createMask("live_water_video_no_name_auth.png", url.orEmpty(), ratio))
		}
	}

	/**
	 * Only stores and tracks the type. Cameras and video sources created later pick it up.
	 */
	override fun setProcessorType(type: String) {
		CameraLog.logger.print(TAG, "setProcessorType :: type = $type", true)
		processorType = type

		apmTrack("/core/rtc/set_processor_type") {
			it["type"] = type
		}
	}

	/**
	 * Only a change from true to false unpublishes the current URL, and only for PRESENT. Setting
	 * true never publishes anything.
	 */
	override fun setPushSuccess(pushSuccess: Boolean) {
		CameraLog.logger.print(TAG, "setPushSuccess :: pushUrl = ${this.pushUrl}, agoraRole = $agoraRole, pushSuccess = $pushSuccess this.pushSuccess = ${this.pushSuccess}", true)
		if (this.pushSuccess && !pushSuccess) {
			val pushUrl = this.pushUrl
			if (pushUrl != null && RtcRole.PRESENT == agoraRole) {
				val result = rtcEngine?.removePublishStreamUrl(pushUrl)
				CameraLog.logger.notice(TAG, "setPushSuccess :: removePublish : url = ${this.pushUrl}, result = $result", true)
			}
		}
		this.pushSuccess = pushSuccess
	}

	/**
	 * Empty or null values are ignored, so the previous URL is kept.
	 */
	override fun setPushUrl(pushUrl: String?) {
		CameraLog.logger.verbose(TAG, "setPushUrl :: url = $pushUrl")
		if (!TextUtils.isEmpty(pushUrl)) {
			this.pushUrl = pushUrl
		}
	}

	override fun setSevenVideoBgUrl(url: String?) {
		sevenVideoBgUrl = url
	}

	override fun setSevenVideoBreakBgUrl(url: String?) {
		sevenVideoBreakBgUrl = url
	}

	/**
	 * Builds the VIDEO_LIVE mix. During a ban it publishes only the break background. Otherwise it
	 * publishes the normal background, placing up to three uids as one centred top tile and two
	 * half-width tiles below it. More than three uids publishes the background alone.
	 */
	override fun setThreeCompositingLayout(vararg uidArray: Int) {
		val isBreakRule = isChannelBreakTheRule()
		CameraLog.logger.print(TAG, "setThreeCompositingLayout :: uidArray = ${uidArray.contentToString()}, isBreakRule = $isBreakRule", true)
		val local = LiveTranscoding()
		local.width = LiveMode.VIDEO_LIVE.width()
		local.height = LiveMode.VIDEO_LIVE.height()
		local.setBackgroundColor(Color.parseColor("#4c3255"))
		local.videoBitrate = 680
		local.videoFramerate = 15
		local.videoGop = 10
		local.lowLatency = true
		// The LBHQ advanced feature is enabled only when the config read in init matched lbhqType.
		if (openLBHQ == lbhqType) {
			CameraLog.logger.verbose(TAG, "setThreeCompositingLayout :: openLBHQ")
			local.setAdvancedFeatures(lbhqType, true)
		}
		val image = AgoraImage()
		image.width = local.width
		image.height = local.height
		if (isBreakRule) {
			CameraLog.logger.warn(TAG, "setThreeCompositingLayout :: break the rule")
			image.url = "http://cdn.live.example/live_bg_video3_break_rule.jpg"
			local.backgroundImage = image
			rtcEngine?.setLiveTranscoding(local)
			return
		}
		image.url = "http://cdn.live.example/live_bg_video3.jpg"
		local.backgroundImage = image
		// An empty list returns before publishing, so the normal background set above is not sent.
		if (uidArray.isEmpty()) return
		if (uidArray.size <= 3) {
			val developer = LiveTranscoding.TranscodingUser()
			developer.uid = uidArray[0]
			// For a canvas 360 wide, the first user is 153 wide and 165 tall (153 / 0.923...), at
			// x 103, so it sits near the centre.
			developer.x = (local.width * 0.575).toInt() / 2
			developer.y = 0
			developer.width = (local.width * 0.425).toInt()
			developer.height = (developer.width.toDouble() / 0.9230769230769231).toInt()
			local.addUser(developer)
			for (i in 1 until uidArray.size) {
				if (uidArray[i] > 0) {
					val transcodingUser = LiveTranscoding.TranscodingUser()
					transcodingUser.uid = uidArray[i]
					// Index 1 goes to x 0 and index 2 to half the width. Both start 4 below the
					// first tile and are half the canvas wide, for example 180 by 216. Skipped
					// uids of 0 or below leave their half empty.
					transcodingUser.x = (local.width * 0.5 * (i - 1)).toInt()
					transcodingUser.y = developer.y + developer.height + 4
					transcodingUser.width = (local.width * 0.5).toInt()
					transcodingUser.height = (transcodingUser.width.toDouble() / 0.8333333333333334).toInt()
					local.addUser(transcodingUser)
				}
			}
		}
		rtcEngine?.setLiveTranscoding(local)
	}

	/**
	 * The engine uid is the encrypted member id parsed as an Int, and it becomes 0 if encryption
	 * returns null or a non-numeric value.
	 */
	override fun setUid(uid: String) {
		mUserId = uid
		val encryptId = CryptoUtils.encrypt(uid, CryptoUtils.CryptoKeyType.MEMBER)
		mRtcUid = encryptId?.toIntOrNull() ?: 0
		CameraLog.logger.print(TAG, "setUid :: mUserId = $mUserId, rtcUid = $mRtcUid", true)

		apmTrack("/core/rtc/set_uid") {
			it["uid"] = uid
		}
	}

	/**
	 * Re-evaluates the break mark and tells the listener the ban state, then for PRESENT builds
	 * the layout for the current mode and pushes to CDN. Non-presenters only get the mark and
	 * listener update. Nothing happens until setChannelJoined(true).
	 */
	override fun setVideoCompositingLayout(uidArray: IntArray) {
		CameraLog.logger.print(TAG, "setVideoCompositingLayout :: channelJoined = $channelJoined, agoraRole = $agoraRole, liveMode = $liveMode, pushurl = $pushUrl", true)
		if (!channelJoined) return
		resetBreakRuleWaterMask()
		for (listener in breakRuleListeners) {
			// 分发名律状态改变的事件
			listener.onBreakRuleStateChange(isChannelBreakTheRule())
		}
		if (RtcRole.PRESENT == agoraRole) {
			if (liveMode != null) {
				when (liveMode) {
					LiveMode.VIDEO_CALL -> {
						setTwoCompositingLayout(*uidArray)
					}
					LiveMode.VIDEO_LIVE -> {
						setThreeCompositingLayout(*uidArray)
					}
					LiveMode.AUDIO_VIDEO_ITEM -> {
						setSevenCompositingLayout(*uidArray)
					}
					LiveMode.AUDIO_LIVE, LiveMode.SMALL_TEAM, LiveMode.MASK_LIVE -> {
						setAudioTranscoding(*uidArray)
					}
					else -> {
					}
				}
			}
			pushToCDN(pushUrl)
		}
	}

	/**
	 * Stores the URL even when null or empty, unlike setPushUrl, before running the layout.
	 */
	override fun setVideoCompositingLayout(uidArray: IntArray, pushUrl: String?) {
		this.pushUrl = pushUrl
		setVideoCompositingLayout(uidArray)
	}

	/**
	 * Clamps the config before encoding: frame rate must be 10 to 30 or it becomes 15, bitrate 150
	 * to 1500 or 450, and width 180 to 1080 or 360. Height is then derived per mode. For width 360
	 * that gives 560 in VIDEO_CALL, 480 in PK_LIVE, about 390 for PRESENT in the default branch
	 * and 432 otherwise. The raw config is still stored for watermark sizing.
	 */
	override fun setVideoEncoderConfig(videoEncoderConfig: VideoEncoderConfig?) {
		CameraLog.logger.notice(TAG, "enableVideo :: config = $videoEncoderConfig", true)
		this.videoEncoderConfig = videoEncoderConfig
		val fr = videoEncoderConfig?.frame_rate?.takeIf { it in 10..30 }
				?: 15
		val bit = videoEncoderConfig?.bitrate?.takeIf { it in 150..1500 }
				?: 450
		val wth = videoEncoderConfig?.width?.takeIf { it in 180..1080 }
				?: 360
		when (liveMode) {
			LiveMode.VIDEO_CALL -> {
				setVideoEncoderConfig(wth, (wth.toDouble() / 0.6428571343421936).toInt(), fr, if (bit < 150) 600 else bit)
			}
			LiveMode.PK_LIVE -> {
				setVideoEncoderConfig(wth, (wth.toDouble() / 0.75).toInt(), fr, if (bit < 150) 600 else bit)
			}
			LiveMode.PK_LIVE_VIDEO_HALL -> {
				val hi = videoEncoderConfig?.pictureHeight?.takeIf { it in 180..1080 }
						?: 720
				// The video hall mode encodes a square from pictureHeight, 720 when unset or out
				// of range. The strict-match mode uses height, defaulting to 360.
				setVideoEncoderConfig((hi * 1.0).toInt(), hi, fr, if (bit < 150) 600 else bit)
			}
			LiveMode.PK_LIVE_STRICT_MATCH_VIDEO -> {
				val hi = videoEncoderConfig?.height?.takeIf { it in 180..1080 }
						?: 360
				setVideoEncoderConfig((hi * 1.0).toInt(), hi, fr, if (bit < 150) 450 else bit)
			}
			// In AUDIO_VIDEO_ITEM, PRESENT encodes a square (360 by 360), while other roles get
			// width / 0.833..., 432 for 360.
			LiveMode.AUDIO_VIDEO_ITEM -> {
				setVideoEncoderConfig(wth, if (RtcRole.PRESENT == agoraRole) (wth.toDouble() / 1.0).toInt()
				else (wth.toDouble() / 0.8333333333333334).toInt(), fr, bit)
			}
			else -> {
				setVideoEncoderConfig(wth,
						(wth.toDouble() / if (RtcRole.PRESENT == agoraRole) 0.9230769230769231 else 0.8333333134651184).toInt(), fr, bit)
			}
		}
	}

	/**
	 * Every encoder config is locked to fixed portrait orientation and the same mirror mode.
	 */
	private fun setVideoEncoderConfig(width: Int, height: Int, fps: Int, bitrate: Int) {
		val config = VideoEncoderConfiguration()
		config.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
		config.dimensions = VideoEncoderConfiguration.VideoDimensions(width, height)
		config.bitrate = bitrate
		config.frameRate = fps
		config.mirrorMode = 2
		rtcEngine?.setVideoEncoderConfiguration(config)
		CameraLog.logger.verbose(TAG, "setVideoEncoderConfig :: with = $width, height = $height, frameRate = $fps, bitrate = $bitrate, mirrorMode = ${config.mirrorMode}")
	}

	/**
	 * Only stores the size. It is used the next time resetBreakRuleWaterMask builds an engine
	 * watermark.
	 */
	override fun setWaterMaskSize(width: Int, height: Int) {
		CameraLog.logger.verbose(TAG, "setWaterMarkSize :: width = $width, height = $height")
		maskWidth = width
		maskHeight = height
	}

	override fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int) {
		CameraLog.logger.debug(TAG, "startAudioMixing :: filePath = $filePath, loopBack = $loopback, replace = $replace, cycle = $cycle")
		rtcEngine?.startAudioMixing(filePath, loopback, replace, cycle)
	}

	/**
	 * Returns -1 when either end is null or there is no engine. The destination is registered
	 * under its own channel name.
	 */
	override fun startChannelMediaRelay(src: ChannelMediaInfo?, dest: ChannelMediaInfo?): Int {
		CameraLog.logger.log(TAG, "startChannelMediaReplay ::", true)
		if (src == null || dest == null) return -1
		val relay = ChannelMediaRelayConfiguration()
		relay.setSrcChannelInfo(src)
		relay.setDestChannelInfo(dest.channelName, dest)
		return rtcEngine?.startChannelMediaRelay(relay) ?: -1
	}

	override fun stopAudioMixing() {
		CameraLog.logger.debug(TAG, "stopAudioMixing ::")
		rtcEngine?.stopAudioMixing()
	}

	override fun stopChannelMediaRelay() {
		CameraLog.logger.log(TAG, "stopChannelMediaRelay ::", true)
		rtcEngine?.stopChannelMediaRelay()
	}

	override fun stopMusic() {
		CameraLog.logger.debug(TAG, "stopMusic ::")
		rtcEngine?.stopAudioMixing()
	}

	override fun switchCamera() {
		CameraLog.logger.debug(TAG, "switchCamera ::")
		mVideoSource?.switchCamera()
	}

	override fun switchMusicType(path: String, type: Int) {
		CameraLog.logger.debug(TAG, "switchMusicType :: path = $path, position = $type")
		rtcEngine?.switchMusicType(path, type)
	}

	/**
	 * Returns the engine's state after the change, not the requested flag, and false without an
	 * engine.
	 */
	override fun switchSpeakerPhone(isSpear: Boolean): Boolean {
		CameraLog.logger.verbose(TAG, "switchSpeakerPhone :: flag = $isSpear")
		rtcEngine?.setSpeakerphone(isSpear)
		return rtcEngine?.isSpeakerphoneEnabled ?: false
	}

	override fun unRegisterBreakRuleListener(listener: BreakRuleListener) {
		breakRuleListeners.remove(listener)
	}

	override fun unRegisterEventHandler(handler: EventHandler?) {
		CameraLog.logger.print(TAG, "unRegisterEventHandler :: handler = $handler", true)
		if (handler == null) return
		eventHandler.removeHandler(handler)
	}

	override fun unRegisterNoNameAuthListener() {
		noNameAuthlistener = null
	}

}
