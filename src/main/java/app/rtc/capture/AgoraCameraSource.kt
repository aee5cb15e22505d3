/*
 * Supplies camera frames to an RTC engine as a custom video source. onInitialize builds or reuses
 * the shared camera manager together with a preprocessing config. onStart starts capture and
 * attaches this object as a consumer of a video channel, and onConsumeFrame then forwards each
 * captured texture to the engine's frame consumer. The capturing flag and the last camera-switch
 * time gate that forwarding: frames pass only between onStart and onStop, and never within 1500 ms
 * of a switch. Mask state changes become watermark changes, which toggle preprocessing and
 * recompute preview mirroring, and destroy releases the manager and makes any later onInitialize
 * fail.
 */
package app.rtc.capture

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.os.Build
import android.os.SystemClock
import android.view.TextureView

import com.daltavia.core.rtc.RtcService

import app.analytics.Analytics
import app.di.AppContext
import app.core.feature.rtc.CameraLog
import lib.sdk.core.rtc.mask.Mask
import app.core.feature.rtc.mask.MaskController
import app.core.feature.rtc.mask.MaskState
import app.core.feature.rtc.mask.MaskStateListener
import app.core.common.media.processor.ProcessorProvider as ProcessorFactory
import modules.shared.core.media.effect.bytedance.ByteDanceProcessor
import lib.shared.core.media.filter.render.processor.BasicProcessor
import common.modules.base.utils.thread.MainThreadHelper

import io.agora.capture.framework.modules.channels.VideoChannel
import io.agora.capture.framework.modules.consumers.IVideoConsumer
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.capture.video.camera.VideoCaptureFrame
import io.agora.capture.video.camera.VideoModule
import io.agora.capture.video.camera.WatermarkConfig
import io.agora.rtc.mediaio.IVideoFrameConsumer
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.mediaio.MediaIO

import java.util.concurrent.atomic.AtomicBoolean
import com.daltavia.core.rtc.service.isVideoEnabled
import com.daltavia.core.rtc.service.liveMode
import com.daltavia.core.rtc.service.role
import com.daltavia.core.rtc.service.uid

/**
 * Serves as the engine's video source, as a consumer of camera frames and as a mask listener;
 * facing is flipped between 0 and 1 by switchCamera.
 */
class AgoraCameraSource(
    context: Context,
    private val frameRate: Int,
    private val pictureSize: Pair<Int, Int>,
    private val channelId: Int = 0,
    private var facing: Int = 0,
    private var frontPreferred: Boolean = true,
    private var faceBeautyEnabled: Boolean = false,

    private val processorType: String = "faceunity",

    private var listener: MaskController?,
    private var firstFrameCallback: FirstVideoFrameListener
) : IVideoSource, IVideoConsumer, MaskStateListener {
    /**
     * The hash code in the tag lets log lines from several instances be told apart.
     */
    private val tag = javaClass.simpleName + "(${hashCode()})"

    /**
     * One window in milliseconds, used both to drop frames after a camera switch and to delay the
     * first-frame callback.
     */
    private val firstFrameThresholdMillis = 1500

    private var cameraVideoManager: CameraVideoManager? = null

    /**
     * Set by destroy through getAndSet, so only the first destroy call does any work; onInitialize
     * checks it and refuses to run after destroy.
     */
    private val destroyed = AtomicBoolean(false)

    // 已经打开
    private val capturing = AtomicBoolean(false)

    /**
     * Holds the view only when setLocalPreview runs before the manager exists; onInitialize
     * applies it once the manager is created.
     */
    private var textureView: TextureView? = null

    private var videoModule: VideoModule? = null

    /**
     * Engine-side consumer handed in by onInitialize; onConsumeFrame pushes every forwarded
     * texture into it.
     */
    private var frameConsumer: IVideoFrameConsumer? = null

    /**
     * Created in onInitialize, read by mirrorMode and setWaterMark, and cleared by destroy.
     */
    private var preprocessConfig: PreprocessConfig? = null
    private var hasWatermark = false
    /**
     * Starts at 0, so at startup the elapsed time since boot normally exceeds the window and no
     * frames are dropped.
     */
    private var lastSwitchTime = 0L

    /**
     * Does nothing until onInitialize has set videoModule; attaches this consumer first and then
     * gives the channel the same preprocessing config this object toggles.
     */
    override fun connectChannel(videoChannel: Int) {
        videoModule?.connectConsumer(this@AgoraCameraSource, videoChannel, 1)
        CameraLog.logger.d(tag, "connectChannel :: instance = ${preprocessConfig?.processor?.javaClass?.simpleName}")
        videoModule?.setPreprocessor(videoChannel, preprocessConfig)
    }

    override fun disconnectChannel(videoChannel: Int) {
        videoModule?.disconnectConsumer(this@AgoraCameraSource, videoChannel)
    }

    fun destroy() {
        CameraLog.logger.d(tag, "destroy ::  ${destroyed.get()}")
        if (destroyed.getAndSet(true)) return
        CameraLog.logger.d(tag, "destroy ::")
        try {
            cameraVideoManager?.let {
                CameraLog.logger.v(tag, "destroy :: release CameraVideoManager")
                // Release goes through the class, not the held reference, which is used here only
                // as a null check.
                CameraVideoManager.release()
                cameraVideoManager = null
            }
        } catch (e: Exception) {
        }
        preprocessConfig = null
    }

    override fun getBufferType(): Int = MediaIO.BufferType.TEXTURE.intValue()

    override fun setMirrorMode(mirrorMode: Int) {}

    override fun getCaptureType(): Int = MediaIO.CaptureType.CAMERA.intValue()

    override fun getContentHint(): Int = MediaIO.ContentHint.NONE.intValue()

    // 有水印、facing 为 1 或启用美颜时为 2，否则为 1
    private val mirrorMode: Int
        get() = if (hasWatermark || facing == 1) {
            2
        } else {
            // Example: facing 0 with no watermark gives 2 when the config has beauty enabled, and
            // 1 when the config is null or beauty is off.
            if (preprocessConfig != null && preprocessConfig!!.isBeautyEnabled()) {
                2
            } else {
                1
            }
        }

    override fun onMeasuredWidth(): Int = 0

    override fun onMeasuredHeight(): Int = 0

    override fun getDrawingTarget(): Any? = null

    override fun getId(): String? = null

    override fun recycle() {}

    /**
     * Exceptions are swallowed, so a failing manager leaves the preview unset without any signal
     * to the caller.
     */
    fun setLocalPreview(textureView: TextureView) {
        CameraLog.logger.d(tag, "setLocalPreview :: mVideoManager = $cameraVideoManager")
        try {
            cameraVideoManager?.setLocalPreview(textureView)
                ?: let {
                    this.textureView = textureView
                }
        } catch (_: Exception) {
        }
    }

    /**
     * hasWatermark is set before mirrorMode is read, because the getter depends on it. A watermark
     * disables preprocessing and forces mirror mode 2, while removing it re-enables preprocessing.
     */
    fun setWaterMark(waterMark: Bitmap?) {
        CameraLog.logger.d(tag, "setWaterMark :: waterMark = ${waterMark != null}")
        if (waterMark != null) {
            hasWatermark = true
            preprocessConfig?.enablePreProcess(false)
            cameraVideoManager?.setLocalPreviewMirror(mirrorMode)
        } else {
            hasWatermark = false
            preprocessConfig?.enablePreProcess(true)
            cameraVideoManager?.setLocalPreviewMirror(mirrorMode)
        }
        // With a null bitmap the config gets a 0x0 size; the scale type is set only when the
        // manager returns an operator.
        cameraVideoManager?.let { videoManager ->
            videoManager.setWaterMark(waterMark, WatermarkConfig(waterMark?.width ?: 0, waterMark?.height ?: 0))
                ?.let { operator ->
                    operator.setScaleType(1)
                }
        }
    }

    fun switchCamera() {
        // Taking the timestamp before switching makes onConsumeFrame drop frames from the very
        // start of the switch.
        lastSwitchTime = SystemClock.elapsedRealtime()
        cameraVideoManager?.switchCamera()
        facing = if (facing == 0) 1 else 0
        // Recomputed after facing flips. Example: facing 0 with no watermark or beauty goes from
        // mode 1 to facing 1 and mode 2.
        val mirrorMode = mirrorMode
        cameraVideoManager?.setLocalPreviewMirror(mirrorMode)
        CameraLog.logger.d(tag, "switchCamera :: to facing = $facing, mirrorMode = $mirrorMode")
    }

    override fun onConsumeFrame(videoCaptureFrame: VideoCaptureFrame, channelContext: VideoChannel.ChannelContext?) {
        // Example: after a switch at 10_000 ms, a frame at 11_200 ms (diff 1200 ≤ 1500) is
        // dropped, and one at 11_600 ms is forwarded.
        if (SystemClock.elapsedRealtime() - lastSwitchTime <= firstFrameThresholdMillis) {
            // 切换摄像头后的一段时间内不输出帧
            return
        }
        if (!capturing.get()) {
            return
        }
        val format = videoCaptureFrame.format
        // 处理 buffer 类型
        val textureFormat = if (format.getTexFormat() == GLES20.GL_TEXTURE_2D) 10 else 11
        val textureID = videoCaptureFrame.textureId
        val size = videoCaptureFrame.format.width

        frameConsumer?.consumeTextureFrame(
            textureID,
            textureFormat,
            /* width = */ size,
            /* height = */ videoCaptureFrame.format.height,
            /* rotation = */ videoCaptureFrame.rotation,
            /* timestamp = */ videoCaptureFrame.timestamp,
            /* matrix4 = */ videoCaptureFrame.textureTransform
        )
        CameraLog.logger.trace(
            tag,
            "onConsumeFrame :: texId = $textureID, format = $textureFormat, size = ${size}x${videoCaptureFrame.format.height}(${videoCaptureFrame.rotation}, ts = ${videoCaptureFrame.timestamp}"
        )
    }

    /**
     * Stops forwarding and unregisters from the mask controller. Clearing the watermark re-enables
     * preprocessing, and the manager is kept, so a later onInitialize reuses it.
     */
    override fun onDispose() {
        CameraLog.logger.record(tag, "onDispose ::", true)
        capturing.set(false)
        videoModule = null
        listener?.removeListener(this@AgoraCameraSource)
        setWaterMark(null)
    }

    /**
     * Returns false once destroyed. The config and manager are built only when no manager exists
     * yet; if create throws, the shared instance from getInstance is used. The state listener,
     * frame rate, size, facing, mirror mode and any pending preview are applied on every call.
     */
    override fun onInitialize(consumer: IVideoFrameConsumer?): Boolean {
        CameraLog.logger.note(tag, "onInitialize :: start   mVideoManager = $cameraVideoManager", true)
        if (destroyed.get()) {
            return false
        }
        this.frameConsumer = consumer
        CameraLog.logger.d(tag, "onInitialize :: mVideoManager = $cameraVideoManager")
        if (cameraVideoManager == null) {
            val preprocessConfig = PreprocessConfig.newInstance()
            preprocessConfig.frontPreferred = frontPreferred
            preprocessConfig.processorType = processorType
            // The processor type string "faceunity" selects BasicProcessor; any other value
            // selects ByteDanceProcessor.
            preprocessConfig.processor = ProcessorFactory.create(
                if (preprocessConfig.processorType == "faceunity") BasicProcessor::class.java
                else ByteDanceProcessor::class.java
            )
            preprocessConfig.faceBeautyEnabled = faceBeautyEnabled
            this.preprocessConfig = preprocessConfig
            this.cameraVideoManager = try {
                CameraVideoManager.create(AppContext.getContext(), preprocessConfig)
            } catch (e: Exception) {
                CameraLog.logger.i(tag, "onInitialize :: Exception   = $e ", true)
                CameraVideoManager.getInstance()
            }
        }
        this.videoModule = VideoModule.instance()
        cameraVideoManager?.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
            override fun onFirstCapturedFrame(width: Int, height: Int) {
                CameraLog.logger.d(tag, "onFirstCaptureFrame :: width = $width, height = $height")

                // Example: a first frame 400 ms after a switch is posted to the main thread with a
                // 1100 ms delay, so the callback fires 1500 ms after the switch; later frames call
                // it directly on the current thread.
                val diff = SystemClock.elapsedRealtime() - lastSwitchTime
                if (diff < firstFrameThresholdMillis) {
                    MainThreadHelper.postDelayed(firstFrameThresholdMillis - diff) {
                        firstFrameCallback.onFirstVideoFrame(width to height)
                    }
                } else {
                    firstFrameCallback.onFirstVideoFrame(width to height)
                }
            }

            override fun onCameraClosed() {
                CameraLog.logger.d(tag, "onCameraClosed ::")
            }

            override fun onCameraCaptureError(error: Int, msg: String?) {
                CameraLog.logger.e(tag, "onCameraCaptureError :: code = $error, msg = $msg")
            }

            override fun onCameraOpen() {
                CameraLog.logger.d(tag, "onCameraOpen ::")
            }

            // Returns the fixed 7_000 to 30_000 range only on devices whose model matches and
            // which list that exact range; otherwise it returns null.
            override fun onSelectCameraFpsRange(
                fpsRanges: MutableList<VideoCapture.FrameRateRange>?,
                currentSelectFpsRange: VideoCapture.FrameRateRange?
            ): VideoCapture.FrameRateRange? {
                // 仅对该型号固定帧率范围
                if (Build.MODEL.contains("SM-G99")) {
                    val modified = VideoCapture.FrameRateRange(7_000, 30_000)
                    if (fpsRanges?.contains(modified) == true) {
                        return modified
                    }
                }
                return null
            }
        })
        cameraVideoManager?.setFrameRate(frameRate)
        cameraVideoManager?.setPictureSize(pictureSize.first, pictureSize.second)
        cameraVideoManager?.setFacing(facing)
        val mirrorMode = mirrorMode
        cameraVideoManager?.setLocalPreviewMirror(mirrorMode)
        this.textureView?.let { cameraVideoManager?.setLocalPreview(it) }
        // Paired with removeListener in onDispose.
        listener?.addListener(this@AgoraCameraSource)
        CameraLog.logger.record(tag, "onInitialize ::  end   mVideoManager = $cameraVideoManager", true)
        return true
    }

    /**
     * ADD applies the first mask's bitmap once loadBitmap delivers it, and an empty list changes
     * nothing; every other state removes the watermark.
     */
    override fun onMaskStateChange(maskState: MaskState, mask: List<Mask>) {
        CameraLog.logger.d(tag, "onMaskStateChange :: state = ${maskState}, masks = $mask")
        if (maskState == MaskState.ADD) {
            mask.firstOrNull()?.loadBitmap { bitmap -> setWaterMark(bitmap) }
        } else {
            setWaterMark(null)
        }
    }

    /**
     * capturing is set only after capture starts and the channel is connected, so earlier frames
     * are dropped. Missing RTC service values fall back to an empty string, "unknown" or false in
     * the tracked event.
     */
    override fun onStart(): Boolean {
        CameraLog.logger.d(tag, "onStart :: mVideoManager = $cameraVideoManager")
        cameraVideoManager?.startCapture()
        connectChannel(channelId)
        capturing.set(true)
        Analytics.getTracker().track("/core/rtc/open_agora_camera") {
            this["channel_id"] = channelId.toString()
            this["uid"] = RtcService.getSharedInstance()?.uid ?: ""
            this["role"] = RtcService.getSharedInstance()?.role?.toString() ?: ""
            this["live_mode"] = RtcService.getSharedInstance()?.liveMode?.toString() ?: "unknown"
            this["enable_video"] = (RtcService.getSharedInstance()?.isVideoEnabled ?: false).toString()
            this["thread"] = Thread.currentThread().name
        }
        return true
    }

    /**
     * capturing is cleared before capture stops, so onConsumeFrame stops forwarding before the
     * manager is stopped and the channel is disconnected.
     */
    override fun onStop() {
        CameraLog.logger.record(tag, "onStop ::", true)
        capturing.set(false)
        cameraVideoManager?.stopCapture()
        disconnectChannel(channelId)
        Analytics.getTracker().track("/core/rtc/stop_agora_camera") {
            this["channel_id"] = channelId.toString()
            this["uid"] = RtcService.getSharedInstance()?.uid ?: ""
            this["role"] = RtcService.getSharedInstance()?.role?.toString() ?: ""
            this["live_mode"] = RtcService.getSharedInstance()?.liveMode?.toString() ?: "unknown"
            this["enable_video"] = (RtcService.getSharedInstance()?.isVideoEnabled ?: false).toString()
            this["thread"] = Thread.currentThread().name
        }
    }
}
