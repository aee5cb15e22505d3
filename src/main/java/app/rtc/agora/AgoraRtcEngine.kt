/*
 * Adapts the Agora RtcEngine to the app's RtcEngineWrapper interface, so callers drive audio,
 * video, channels, mixing and streaming through one object. The constructor creates a single
 * RtcEngine whose callbacks go to an RtcEventAdapter built from the supplied RtcEngineOptions.
 * Each wrapper method then forwards to that engine, to a passed-in channel or to a static
 * RtcEngine call, and hands back the result. Every method opens with AppMethodBeat.i and closes
 * with AppMethodBeat.o using the same id, so trace spans stay paired. Most methods dereference the
 * engine with !!, so construction must succeed before any call.
 */
package app.rtc.agora

import android.content.Context
import android.util.Log
import android.view.TextureView

import com.tencent.matrix.trace.core.AppMethodBeat

import common.base.core.log.LogUtils
import app.core.feature.rtc.CameraLog
import app.core.feature.rtc.constant.FramePixelFormat
import lib.sdk.core.rtc.role.RtcRole
import app.core.feature.rtc.engine.ExternalVideoFrame
import app.core.feature.rtc.engine.RtcEngineOptions
import app.core.feature.rtc.engine.RtcEngineWrapper
import app.media.live.rtc.engine.RtcEventAdapter

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcChannel
import io.agora.rtc.RtcEngine
import io.agora.rtc.live.LiveTranscoding
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.models.ClientRoleOptions
import io.agora.rtc.video.AgoraVideoFrame
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtc.video.WatermarkOptions

/**
 * Constructing this class creates the SDK engine immediately. A failure there surfaces as a
 * RuntimeException from the constructor, not as a null engine.
 */
class AgoraRtcEngine(context: Context, appId: String?, listener: RtcEngineOptions) : RtcEngineWrapper {

    /**
     * Kotlin runs this block, the property initializers and the second init block in textual
     * order, so the entry marker fires before the event handler and engine are built.
     */
    init {
        AppMethodBeat.i(258279)
    }

    private val tag = AgoraRtcEngine::class.java.simpleName
    /**
     * Wraps the caller's options so SDK callbacks reach the app. It must exist before
     * RtcEngine.create below, which is why it is declared above the second init block.
     */
    private val eventHandler: IRtcEngineEventHandler = RtcEventAdapter(listener)
    /**
     * Declared without an initializer. Kotlin accepts this because the init block below either
     * assigns it or throws, and only that block writes it in this class.
     */
    private var engine: RtcEngine?

    init {
        engine = try {
            RtcEngine.create(context, appId, eventHandler)
        } catch (e: Exception) {
            CameraLog.logger.e(tag, e, "init :: unable to create rtc")
            // The exit marker is emitted before rethrowing, so the span opened in the first init
            // block is closed even when construction fails.
            AppMethodBeat.o(258279)
            // The SDK exception's full stack trace is embedded in the message text, and throwing
            // here means no half-built wrapper is returned.
            throw RuntimeException("NEED TO check rtc sdk init fatal error${Log.getStackTraceString(e)}")
        }
        AppMethodBeat.o(258279)
    }

    override fun setChannelProfile(profile: Int): Int {
        // The same id goes to i here and to o inside also, so the exit marker runs after the
        // engine call returns and before the value is handed back. The other methods follow this
        // pattern.
        AppMethodBeat.i(258376)
        // The engine's return code is passed on to the caller.
        return engine!!.setChannelProfile(profile).also { ret ->
            AppMethodBeat.o(258376)
        }
    }

    override fun addPublishStreamUrl(url: String?, transcodingEnabled: Boolean): Int {
        AppMethodBeat.i(258282)
        return engine!!.addPublishStreamUrl(url, transcodingEnabled).also { ret ->
            AppMethodBeat.o(258282)
        }
    }

    override fun setEnableSpeakerphone(enable: Boolean): Int {
        AppMethodBeat.i(258382)
        return engine!!.setEnableSpeakerphone(enable).also { ret ->
            AppMethodBeat.o(258382)
        }
    }

    override fun muteLocalAudioStream(muted: Boolean): Int {
        AppMethodBeat.i(258343)
        return engine!!.muteLocalAudioStream(muted).also { ret ->
            AppMethodBeat.o(258343)
        }
    }

    override fun enableVideo(): Int {
        AppMethodBeat.i(258310)
        return engine!!.enableVideo().also { ret ->
            AppMethodBeat.o(258310)
        }
    }

    override fun adjustAudioMixingVolume(volume: Int): Int {
        AppMethodBeat.i(258287)
        return engine!!.adjustAudioMixingVolume(volume).also { ret ->
            AppMethodBeat.o(258287)
        }
    }

    override fun clearVideoWatermarks(): Int {
        AppMethodBeat.i(258290)
        return engine!!.clearVideoWatermarks().also { ret ->
            AppMethodBeat.o(258290)
        }
    }

    override fun sendStreamMessage(streamId: Int, data: ByteArray?): Int {
        AppMethodBeat.i(258366)
        return engine!!.sendStreamMessage(streamId, data).also { ret ->
            AppMethodBeat.o(258366)
        }
    }

    override fun setLiveTranscoding(transcoding: LiveTranscoding?): Int {
        AppMethodBeat.i(258390)
        return engine!!.setLiveTranscoding(transcoding).also { ret ->
            AppMethodBeat.o(258390)
        }
    }

    override fun adjustRecordingSignalVolume(volume: Int): Int {
        AppMethodBeat.i(258289)
        return engine!!.adjustRecordingSignalVolume(volume).also { ret ->
            AppMethodBeat.o(258289)
        }
    }

    override fun enableLocalAudio(muted: Boolean): Int {
        AppMethodBeat.i(258307)
        return engine!!.enableLocalAudio(muted).also { ret ->
            AppMethodBeat.o(258307)
        }
    }

    override fun getAudioMixingCurrentPosition(): Int {
        AppMethodBeat.i(258313)
        // Read through Kotlin's property syntax for the SDK getter, and returned with no
        // conversion, like the other getters in this class.
        return engine!!.audioMixingCurrentPosition.also { ret ->
            AppMethodBeat.o(258313)
        }
    }

    override fun getAudioMixingDuration(): Int {
        AppMethodBeat.i(258314)
        return engine!!.audioMixingDuration.also { ret ->
            AppMethodBeat.o(258314)
        }
    }

    override fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int {
        AppMethodBeat.i(258345)
        return engine!!.muteRemoteAudioStream(uid, muted).also { ret ->
            AppMethodBeat.o(258345)
        }
    }

    override fun enableLocalVideo(muted: Boolean): Int {
        AppMethodBeat.i(258308)
        return engine!!.enableLocalVideo(muted).also { ret ->
            AppMethodBeat.o(258308)
        }
    }

    override fun pauseAudioMixing(): Int {
        AppMethodBeat.i(258350)
        return engine!!.pauseAudioMixing().also { ret ->
            AppMethodBeat.o(258350)
        }
    }

    override fun enableAudioVolumeIndication(
        interval: Int,
        smooth: Int,
        report_vad: Boolean
    ): Int {
        AppMethodBeat.i(258301)
        // The arguments are logged at verbose level, then forwarded to the engine unchanged.
        CameraLog.logger.v(
            tag,
            "enableAudioVolumeIndication :: interval = $interval, smooth = $smooth, report_vad = $report_vad"
        )

        return engine!!.enableAudioVolumeIndication(
            interval,
            smooth,
            report_vad
        ).also { ret ->
            AppMethodBeat.o(258301)
        }
    }

    /**
     * This is not an override. It calls the static SDK method, so it does not touch the engine
     * field.
     */
    fun getSdkVersion(): String {
        AppMethodBeat.i(258325)
        return RtcEngine.getSdkVersion().also { ret ->
            AppMethodBeat.o(258325)
        }
    }

    override fun setLocalVoiceReverbPreset(preset: Int): Int {
        AppMethodBeat.i(258399)
        return engine!!.setLocalVoiceReverbPreset(preset).also { ret ->
            AppMethodBeat.o(258399)
        }
    }

    override fun addVideoWatermark(watermarkUrl: String?, options: WatermarkOptions?): Int {
        AppMethodBeat.i(258284)
        return engine!!.addVideoWatermark(watermarkUrl, options).also { ret ->
            AppMethodBeat.o(258284)
        }
    }

    override fun setVideoSource(source: IVideoSource?): Int {
        AppMethodBeat.i(258419)
        return engine!!.setVideoSource(source).also { ret ->
            AppMethodBeat.o(258419)
        }
    }

    override fun isSpeakerphoneEnabled(): Boolean {
        AppMethodBeat.i(258333)
        return engine!!.isSpeakerphoneEnabled.also { ret ->
            AppMethodBeat.o(258333)
        }
    }

    override fun switchMusicType(impactMusicPath: String?, position: Int): Int {
        AppMethodBeat.i(258441)
        // 悬停，更新参数，继续播放
        engine!!.pauseAudioMixing()
        // The pause call's return code is dropped, and only the restart's code reaches the caller.
        // Mixing restarts on the given file with loopback and replace off and a cycle count of 1,
        // beginning at the given position.
        return engine!!.startAudioMixing(impactMusicPath, false, false, 1, position).also { ret ->
            AppMethodBeat.o(258441)
        }
    }

    override fun muteAllRemoteVideoStreams(muted: Boolean): Int {
        AppMethodBeat.i(258342)
        return engine!!.muteAllRemoteVideoStreams(muted).also { ret ->
            AppMethodBeat.o(258342)
        }
    }

    override fun muteLocalVideoStream(muted: Boolean): Int {
        AppMethodBeat.i(258344)
        return engine!!.muteLocalVideoStream(muted).also { ret ->
            AppMethodBeat.o(258344)
        }
    }

    override fun playEffect(
        soundId: Int,
        filePath: String?,
        loopCount: Int,
        pitch: Double,
        pan: Double,
        gain: Double,
        publish: Boolean
    ): Int {
        AppMethodBeat.i(258351)
        // -1 when there is no engine or no effect manager
        val effectManager = engine?.audioEffectManager
        return if (effectManager != null) {
            effectManager.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish)
                .also { ret ->
                    AppMethodBeat.o(258351)
                }
        } else {
            // The exit marker is emitted on this path too, before the -1 is returned.
            AppMethodBeat.o(258351)
            -1
        }
    }

    override fun createDataStream(reliable: Boolean, ordered: Boolean): Int {
        AppMethodBeat.i(258292)
        return engine!!.createDataStream(reliable, ordered).also { ret ->
            AppMethodBeat.o(258292)
        }
    }

    override fun muteAllRemoteAudioStreams(muted: Boolean): Int {
        AppMethodBeat.i(258341)
        return engine!!.muteAllRemoteAudioStreams(muted).also { ret ->
            AppMethodBeat.o(258341)
        }
    }

    override fun pushVideoFrame(frame: ExternalVideoFrame): Boolean {
        AppMethodBeat.i(258354)
        // The push happens only through a non-null engine, and otherwise result stays null. The
        // SDK frame is filled field by field from the app's ExternalVideoFrame.
        val result = engine?.pushExternalVideoFrame(AgoraVideoFrame().apply {
            timeStamp = frame.timeStamp
            // The when is used as an expression with no else branch, so the compiler requires
            // every FramePixelFormat case to be mapped. A new pixel format will not compile until
            // it gets an Agora format here.
            format = when (frame.pixelFormat) {
                FramePixelFormat.EAC_RGBA -> AgoraVideoFrame.FORMAT_RGBA
                FramePixelFormat.EAC_NV21 -> AgoraVideoFrame.FORMAT_NV21
            }
            height = frame.height
            stride = frame.stride
            rotation = frame.rotation
            buf = frame.buf
        })
        // Logged at debug level on every frame, with the frame's own toString and the push result.
        CameraLog.logger.d(tag, "pushVideoFrame :: frame = $frame, result = $result")
        // A null result from a missing engine is reported as false, so callers get the same
        // boolean whether the engine is absent or the SDK rejects the frame.
        return (result ?: false).also { ret ->
            AppMethodBeat.o(258354)
        }
    }

    override fun createTextureView(context: Context): TextureView {
        AppMethodBeat.i(258324)
        // This static SDK factory creates the view without using this wrapper's engine.
        return RtcEngine.CreateTextureView(context).also { ret ->
            AppMethodBeat.o(258324)
        }
    }

    override fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration?): Int {
        AppMethodBeat.i(258415)
        return engine!!.setVideoEncoderConfiguration(config).also { ret ->
            AppMethodBeat.o(258415)
        }
    }

    override fun setClientRoleOnly(role: RtcRole): Int {
        AppMethodBeat.i(258377)
        // RtcRole is converted to the SDK's integer role through its value, and no options are
        // passed. Compare setClientRoleWithOptions below.
        return engine!!.setClientRole(role.value).also {
            AppMethodBeat.o(258377)
        }
    }

    override fun leaveChannel(): Int {
        AppMethodBeat.i(258337)
        // This leaves the channel joined through joinChannel on the engine itself. RtcChannel
        // objects are left separately through leaveRtcChannel.
        return engine!!.leaveChannel().also {
            AppMethodBeat.o(258337)
        }
    }

    override fun enableAudio(): Int {
        AppMethodBeat.i(258299)
        return engine!!.enableAudio().also {
            AppMethodBeat.o(258299)
        }
    }

    override fun stopChannelMediaRelay(): Int {
        AppMethodBeat.i(258434)
        return engine!!.stopChannelMediaRelay().also {
            AppMethodBeat.o(258434)
        }
    }

    override fun stopAudioMixing(): Int {
        AppMethodBeat.i(258432)
        return engine!!.stopAudioMixing().also {
            AppMethodBeat.o(258432)
        }
    }

    override fun removePublishStreamUrl(url: String?): Int {
        AppMethodBeat.i(258362)
        return engine!!.removePublishStreamUrl(url).also {
            AppMethodBeat.o(258362)
        }
    }

    override fun setLogFilter(filter: Int): Int {
        AppMethodBeat.i(258402)
        return engine!!.setLogFilter(filter).also {
            AppMethodBeat.o(258402)
        }
    }

    override fun setupRemoteVideo(remote: VideoCanvas): Int {
        AppMethodBeat.i(258421)
        return engine!!.setupRemoteVideo(remote).also {
            AppMethodBeat.o(258421)
        }
    }

    override fun getAudioMixingPlayoutVolume(): Int {
        AppMethodBeat.i(258315)
        return engine!!.audioMixingPlayoutVolume.also {
            AppMethodBeat.o(258315)
        }
    }

    override fun startChannelMediaRelay(configuration: ChannelMediaRelayConfiguration?): Int {
        AppMethodBeat.i(258426)
        return engine!!.startChannelMediaRelay(configuration).also {
            AppMethodBeat.o(258426)
        }
    }

    override fun enableCustomVideoCapture(enable: Boolean) {
        AppMethodBeat.i(258302)
        CameraLog.logger.v(
            tag,
            "enableCustomVideoCapture :: enable = $enable"
        )
        // The two true flags select texture input and push mode in this SDK call, the mode in
        // which frames arrive through pushVideoFrame above. A null engine makes the call a no-op.
        engine?.setExternalVideoSource(enable, true, true)
        AppMethodBeat.o(258302)
    }

    override fun destroyRtcChannel(channel: RtcChannel?) {
        AppMethodBeat.i(258295)
        // This acts only on the given channel. A null channel is ignored, and the engine is
        // untouched.
        channel?.destroy()
        AppMethodBeat.o(258295)
    }

    override fun destroy() {
        AppMethodBeat.i(258294)
        CameraLog.logger.v(tag, "destroy ::")
        // The static destroy releases the SDK's engine instance. The engine field is not cleared
        // here.
        RtcEngine.destroy().also {
            AppMethodBeat.o(258294)
        }
    }

    override fun createRtcChannel(channelId: String?): RtcChannel? {
        AppMethodBeat.i(258293)
        // Channels created here are released with destroyRtcChannel and left with leaveRtcChannel,
        // and both act on the channel object rather than the engine.
        return engine!!.createRtcChannel(channelId).also {
            AppMethodBeat.o(258293)
        }
    }

    override fun startAudioMixingAtPosition(
        filePath: String?,
        loopback: Boolean,
        replace: Boolean,
        cycle: Int,
        startPos: Int
    ): Int {
        AppMethodBeat.i(258423)
        // startAudioMixing below calls the same SDK method with startPos fixed at 0. This variant
        // lets the caller choose the start point.
        return engine!!.startAudioMixing(filePath, loopback, replace, cycle, startPos).also {
            AppMethodBeat.o(258423)
        }
    }

    override fun setAudioProfile(profile: Int, scenario: Int): Int {
        AppMethodBeat.i(258368)
        return engine!!.setAudioProfile(profile, scenario).also {
            AppMethodBeat.o(258368)
        }
    }

    override fun setParameters(parameters: String?): Int {
        AppMethodBeat.i(258404)
        // The parameter string is passed to the SDK as is, with no checks in this class.
        return engine!!.setParameters(parameters).also {
            AppMethodBeat.o(258404)
        }
    }

    override fun setLogFile(filePath: String?): Int {
        AppMethodBeat.i(258400)
        return engine!!.setLogFile(filePath).also {
            AppMethodBeat.o(258400)
        }
    }

    override fun disableVideo(): Int {
        AppMethodBeat.i(258298)
        return engine!!.disableVideo().also {
            AppMethodBeat.o(258298)
        }
    }

    override fun leaveRtcChannel(channel: RtcChannel?) {
        AppMethodBeat.i(258338)
        // This leaves only the given channel. The engine's own channel is left through
        // leaveChannel above.
        channel?.leaveChannel()
        AppMethodBeat.o(258338)
    }

    override fun resumeAudioMixing(): Int {
        AppMethodBeat.i(258365)
        return engine!!.resumeAudioMixing().also {
            AppMethodBeat.o(258365)
        }
    }

    override fun disableAudio(): Int {
        AppMethodBeat.i(258296)
        return engine!!.disableAudio().also {
            AppMethodBeat.o(258296)
        }
    }

    override fun setClientRoleWithOptions(
        role: RtcRole,
        options: ClientRoleOptions?
    ): Int {
        AppMethodBeat.i(258378)
        // The var is never reassigned, and the code is returned unchanged after the exit marker.
        var code = engine!!.setClientRole(role.value, options)
        return code.also {
            AppMethodBeat.o(258378)
        }
    }

    override fun joinChannel(
        token: String?,
        channelId: String?,
        info: String?,
        uid: Int
    ): Int {
        AppMethodBeat.i(258335)
        // The SDK version is logged at info level through LogUtils on each join, unlike the
        // CameraLog calls used elsewhere.
        LogUtils.i(
            tag,
            "joinChannel :: agoraVersion = ${RtcEngine.getSdkVersion()}"
        )
        // token, channelId, info and uid pass straight through. Callbacks about the join arrive on
        // the RtcEventAdapter created in the constructor.
        var code = engine!!.joinChannel(token, channelId, info, uid)
        return code.also {
            AppMethodBeat.o(258335)
        }
    }

    override fun startAudioMixing(
        filePath: String?,
        loopback: Boolean,
        replace: Boolean,
        cycle: Int
    ): Int {
        AppMethodBeat.i(258422)
        // A start position of 0 plays the file from its beginning. loopback, replace and cycle are
        // forwarded unchanged.
        return engine!!.startAudioMixing(filePath, loopback, replace, cycle, 0).also {
            AppMethodBeat.o(258422)
        }
    }
}
