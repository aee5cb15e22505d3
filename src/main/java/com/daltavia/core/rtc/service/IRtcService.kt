/*
 * Declares the operations that live-streaming code uses to work an Agora-based RTC engine: joining
 * and leaving the main channel or extra RtcChannel objects, local and remote audio and video
 * muting, audio mixing and effects, watermarks, data streams and media relay. Several operations
 * work in groups whose results feed one another: a data stream id is used again for messages,
 * ChannelMediaInfo objects go to the relay, and RtcChannel objects returned by a join are handed
 * back to leave or destroy. Top-level extension properties wrap the getter and setter pairs, and
 * clearLogFiles empties the directory that getLogDir reports.
 */
package com.daltavia.core.rtc.service

import android.content.Context
import android.view.TextureView
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.config.VideoEncoderConfig
import platform.shared.core.media.camera.controller.CameraController
import lib.sdk.core.rtc.config.ChannelConfig
import lib.sdk.core.rtc.role.RtcRole
import app.core.framework.rtc.constant.LiveMode
import app.core.feature.rtc.constant.RtcServiceType
import app.core.feature.rtc.constant.AuthInfo
import app.core.feature.rtc.engine.ExternalVideoFrame
import app.core.rtc.event.EventHandler
import app.common.core.rtc.listener.BreakRuleListener
import app.core.feature.rtc.listener.FirstLocalFrameListener
import app.core.feature.rtc.listener.NoNameAuthListener
import app.core.feature.rtc.mask.MaskController
import io.agora.rtc.IRtcChannelEventHandler
import io.agora.rtc.RtcChannel
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.video.ChannelMediaInfo
import java.io.File

/**
 * 声网RTC相关接口，赋能直播业务
 */
interface IRtcService {

    /**
     * 设置主播/观众模式
     */
    fun getLiveMode(): LiveMode?

    fun setLiveMode(liveMode: LiveMode?)

    /**
     * 推流角色
     */
    fun getServiceType(): RtcServiceType?

    /**
     * 获取当前角色
     */
    fun getRole(): RtcRole?

    /**
     * 相机控制
     */
    fun getCamera(): CameraController?

    /**
     * rtc sdk是否加入频道（执行rtc sdk的joinChannel方法），不代表进入rtc频道
     */
    fun isJoinChannelInvoked(): Boolean

    /**
     * 替换水印/覆盖层管理器
     */
    fun getMaskController(): MaskController?

    fun setMaskController(maskController: MaskController?)

    /**
     * 視頻源（聲網第三方）
     */
    fun getVideoSource(): IVideoSource?

    /**
     * 日誌所在目錄
     */
    fun getLogDir(): File?

    /**
     * getter/setter -- uid
     */
    fun getUid(): String

    /**
     * Kept as a non-null String, while muteRemoteAudioStream and createChannelMediaInfo take uid
     * as an Int.
     */
    fun setUid(uid: String)

    fun isVideoEnabled(): Boolean

    fun isEnabledCustomVideoCapture(): Boolean

    fun isSpeakerphoneEnabled(): Boolean

    /**
     * Pairs with getIsPlayAudioMixing, but unlike most getter pairs here this flag has no
     * extension property below.
     */
    fun setIsPlayAudioMixing(playing: Boolean)

    fun getIsPlayAudioMixing(): Boolean

    fun getAudioMixingDuration(): Int

    fun getAudioMixingVolume(): Int

    fun getAudioMixingCurrentPosition(): Int

    fun adjustAudioMixingVolume(volume: Int)

    /**
     * Takes no argument, whereas unRegisterBreakRuleListener removes one given listener added
     * through registerBreakRuleListener.
     */
    fun clearBreakRuleListener()

    /**
     * 注册工位违规检测回调
     */
    fun registerBreakRuleListener(listener: BreakRuleListener)

    /**
     * Counterpart without an argument to unRegisterEventHandler, which removes a single handler
     * added by registerEventHandler.
     */
    fun clearEventHandler()

    /**
     * 清空水印
     */
    fun clearWatermark()

    /**
     * 设置背景图片
     * @param bgUrl    背景图片url
     */
    fun setSevenVideoBgUrl(bgUrl: String?)

    fun setSevenVideoBreakBgUrl(bgUrl: String?)

    fun setProcessorType(type: String)

    /**
     * 设置检测到工位违规window相关信息
     * @param context Context
     * @param msg BreakTheRoleMsg
     */
    fun setChannelBreakTheRule(context: Context?, msg: BreakTheRoleMsg?)

    /**
     * 设置水印尺寸
     * @param wR 宽度尺寸占比
     * @param hR 高度尺寸占比
     */
    fun setWaterMaskSize(wR: Int, hR: Int)

    fun saveData(isSwitchChannel: String?, stopReason: String?, errorCode: String?)

    fun setLocalVoiceReverbPreset(type: Int)

    fun setAudioKtvMode(enable: Boolean)

    /**
     * 重置耳麦设置
     */
    fun resetHeadSet(callback: ((Boolean) -> Unit)? = null)

    /**
     * 布置本地视频
     */
    fun setLocalPreview(renderView: TextureView?)

    /**
     * 禁止/开启camera捕捉/推送视频流
     */
    fun enableLocalVideo(enabled: Boolean)

    /**
     * 开启/关闭本地视频流发送
     */
    fun muteLocalVideoStream(muted: Boolean)

    /**
     * 开启/关闭本地音频流发送
     */
    fun muteLocalAudioStream(muted: Boolean)

    /**
     * 重置音频
     */
    fun resetAudio()

    /**
     * 重置声网manager参数
     */
    fun resetAgoraManagerParams()

    /**
     * 注册本地首帧回调
     */
    fun registerFirstLocalFrameListener(listener: FirstLocalFrameListener?)

    fun registerEventHandler(handler: EventHandler?)

    /**
     * The Int returned here has the type that sendStreamMessage expects for its streamId.
     */
    fun createDataStream(reliable: Boolean, ordered: Boolean): Int

    fun sendStreamMessage(streamId: Int, message: ByteArray)

    /**
     * The default body forwards to the two-argument overload with a null uid, so an implementation
     * only has to supply that overload, and overriding that overload also changes this call.
     */
    fun getTextureView(index: Int): TextureView? = getTextureView(index, null)

    fun pushVideoFrame(videoFrame: ExternalVideoFrame)

    /**
     * Builds a ChannelMediaInfo for use as the src or dest of startChannelMediaRelay; uid is an
     * Int here, not the String used by setUid.
     */
    fun createChannelMediaInfo(token: String?, name: String?, uid: Int): ChannelMediaInfo

    /**
     * Returns an Int. stopChannelMediaRelay takes no arguments, so stopping needs none of the
     * infos passed here.
     */
    fun startChannelMediaRelay(src: ChannelMediaInfo?, dest: ChannelMediaInfo?): Int

    fun stopChannelMediaRelay()

    /**
     * join rtc channel with uid, token, name, role, config
     */
    fun joinChannel(
        channelName: String?,
        uid: String?,
        token: String?,
        role: RtcRole,
        config: VideoEncoderConfig = VideoEncoderConfig()
    ): Int

    /**
     * 加入频道
     */
    fun joinChannel(role: RtcRole): Int

    /**
     * 加入频道
     */
    fun joinChannel(role: RtcRole, config: VideoEncoderConfig): Int

    /**
     * 按频道配置加入频道
     */
    fun joinChannel(config: ChannelConfig): Int

    /**
     * 退出频道
     */
    fun leaveChannel()

    fun setPushUrl(url: String?)

    fun setPushSuccess(isSuccess: Boolean)

    fun retryPushToCDN()

    /**
     * 切换扬声器
     */
    fun switchSpeakerPhone(mute: Boolean): Boolean

    fun playLaugh(index: Int, publish: Boolean)

    fun playApplaud(index: Int, publish: Boolean)

    fun enableCustomVideoCapture(enabled: Boolean)

    /**
     * 加入小队直播频道
     */
    fun joinSmallTeamRtcChannel(
        channelName: String?,
        token: String?,
        role: RtcRole,
        channelEventHandler: IRtcChannelEventHandler?
    ): RtcChannel?

    fun joinRtcChannel(
        channelName: String?,
        token: String?,
        role: RtcRole,
        uid: String,
        channelEventHandler: IRtcChannelEventHandler?
    ): RtcChannel?

    fun leaveRtcChannel(channel: RtcChannel?)

    /**
     * Both leaveRtcChannel and destroyRtcChannel accept the nullable RtcChannel that
     * joinSmallTeamRtcChannel and joinRtcChannel return, so a join result can be passed straight
     * in without unwrapping.
     */
    fun destroyRtcChannel(channel: RtcChannel?)

    fun enableCollectExternalSound(enabled: Boolean)

    /**
     * 销毁
     * @param channel 頻道id
     */
    fun destroy(channel: String = "")

    /**
     * 变更身份的接口
     * @param role      AudienceRole|BroadcasterRole
     * @param config    videoConfig
     */
    fun changeRole(
        role: RtcRole,
        config: VideoEncoderConfig = VideoEncoderConfig()
    )

    fun disableThreeVideo(disabled: Boolean)

    fun adjustRecordingSignalVolume(volume: Int)

    fun setChannelJoined(joined: Boolean)

    fun setNoNameAuth(authInfo: AuthInfo?, waterMarkUrl: String?)

    /**
     * Takes a nullable listener, and unRegisterNoNameAuthListener takes no argument at all, unlike
     * the event-handler and break-rule unregister methods, which name the object to remove.
     */
    fun registerNoNameAuthListener(listener: NoNameAuthListener?)

    fun unRegisterNoNameAuthListener()

    /**
     * The overload that the one-argument getTextureView calls with uid set to null; uid is a
     * String here.
     */
    fun getTextureView(index: Int, uid: String?): TextureView?

    fun muteAllRemoteAudioStream(muted: Boolean)

    fun muteRemoteAudioStream(uid: Int, muted: Boolean)

    fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int)

    fun removePushStream()

    fun pauseAudioMixing()

    fun resumeAudioMixing()

    fun stopAudioMixing()

    fun unRegisterEventHandler(handler: EventHandler?)

    fun unRegisterBreakRuleListener(listener: BreakRuleListener)

    /**
     * Overload of the setChannelBreakTheRule declared above, without its Context and
     * BreakTheRoleMsg.
     */
    fun setChannelBreakTheRule()

    fun playMusic(musicUrl: String?, needStop: Boolean)

    fun stopMusic()

    fun muteAllRemoteVideoStream(muted: Boolean)

    fun switchCamera()

    /**
     * 切换当前正在播放的音乐的类型
     *
     * @param musicUrl 歌曲地址
     */
    fun switchMusicType(musicUrl: String, playTimes: Int)

    fun setVideoCompositingLayout(layout: IntArray)

    fun setVideoCompositingLayout(layout: IntArray, serviceZone: String?)

    /**
     * Vararg, so callers may pass any number of ints, including none, and the implementation
     * receives them as an IntArray.
     */
    fun setThreeCompositingLayout(vararg stageSiteMode: Int)

    fun enableVideo(config: VideoEncoderConfig?)

    /**
     * A call with only a URL, such as playMusic(url), resolves to this overload with playTimes 0,
     * because the Boolean overload has no default for needStop.
     */
    fun playMusic(musicUrl: String?, playTimes: Int = 0)

    fun playEffect(type: Int, url: String?, playTimes: Int, publish: Boolean)

    /**
     * Nullable, unlike the config of joinChannel and changeRole. That config defaults to
     * VideoEncoderConfig(): bitrate, frame_rate, width and height 0, enableH265 false and a 640 by
     * 480 picture, the same values that VideoEncoderConfig.from(null) produces.
     */
    fun setVideoEncoderConfig(config: VideoEncoderConfig?)
}

/*
 * The service's state read and written as properties, as Kotlin callers do; each hands on to the
 * accessor of the same name.
 */
var IRtcService.liveMode: LiveMode?
    get() = getLiveMode()
    set(value) = setLiveMode(value)

/**
 * Extension properties are resolved statically, so implementations cannot override them, and every
 * read or write goes through the interface method.
 */
val IRtcService.serviceType: RtcServiceType? get() = getServiceType()

val IRtcService.role: RtcRole? get() = getRole()

val IRtcService.camera: CameraController? get() = getCamera()

/**
 * Shares its name with the member function isJoinChannelInvoked(); Kotlin tells them apart by the
 * parentheses at the call site.
 */
val IRtcService.isJoinChannelInvoked: Boolean get() = isJoinChannelInvoked()

var IRtcService.maskController: MaskController?
    get() = getMaskController()
    set(value) = setMaskController(value)

val IRtcService.videoSource: IVideoSource? get() = getVideoSource()

val IRtcService.logDir: File? get() = getLogDir()

var IRtcService.uid: String
    get() = getUid()
    set(value) = setUid(value)

val IRtcService.isVideoEnabled: Boolean get() = isVideoEnabled()

val IRtcService.isEnabledCustomVideoCapture: Boolean get() = isEnabledCustomVideoCapture()

val IRtcService.isSpeakerphoneEnabled: Boolean get() = isSpeakerphoneEnabled()

val IRtcService.audioMixingDuration: Int get() = getAudioMixingDuration()

val IRtcService.audioMixingVolume: Int get() = getAudioMixingVolume()

val IRtcService.audioMixingCurrentPosition: Int get() = getAudioMixingCurrentPosition()

/** Deletes the RTC engine's log files (after a channel was joined: the logs of earlier joins are no longer needed). */
fun IRtcService.clearLogFiles() {
    // Nothing happens when getLogDir returns null, or when listFiles returns null as it does for a
    // missing path or a non-directory. Only direct entries are deleted: a non-empty subdirectory
    // stays because File.delete fails on it, and each delete result is ignored.
    getLogDir()?.listFiles()?.forEach { it.delete() }
}
