// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): an engine that keeps its settings, joins and leaves by calling back, and sends no media.
package io.agora.rtc;

import android.content.Context;
import android.view.TextureView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.WatermarkOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Agora SDK, this stub sends no media and calls the handler synchronously inside
 * joinChannel and leaveChannel rather than later on the SDK thread. destroy only drops the static
 * instance, and most setters return 0 without applying anything. Audio mixing never plays: the
 * position stays at the start position passed in and the duration is 0 for any file, where the SDK
 * reports the playing file's progress and length. pushExternalVideoFrame succeeds whenever an
 * external source was enabled and the frame is non-null, and getSdkVersion returns a fixed text.
 */
public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final IAudioEffectManager effects = new IAudioEffectManager();
    private final Map<String, RtcChannel> channels = new HashMap<>();
    private String channel;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean speakerphone = true;
    private boolean externalVideo;
    private IVideoSource videoSource;
    private int mixingVolume = 100;
    private int mixingPosition;
    private String mixingFile;
    private int nextStreamId = 1;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static String getSdkVersion() {
        return "3.x-stand-in";
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return -2;
        channel = channelName;
        if (handler != null) handler.onJoinChannelSuccess(channelName, optionalUid, 0);
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        if (handler != null) handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public RtcChannel createRtcChannel(String channelId) {
        if (channelId == null) return null;
        RtcChannel c = channels.get(channelId);
        if (c == null) {
            c = new RtcChannel(channelId);
            channels.put(channelId, c);
        }
        return c;
    }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (handler != null && old != role) handler.onClientRoleChanged(old, role);
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        return setClientRole(role);
    }

    public int setChannelProfile(int profile) { return 0; }
    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int setParameters(String parameters) { return 0; }
    public int setLogFile(String filePath) { return 0; }
    public int setLogFilter(int filter) { return 0; }
    public int enableAudio() { return 0; }
    public int disableAudio() { return 0; }
    public int enableVideo() { return 0; }
    public int disableVideo() { return 0; }
    public int enableLocalAudio(boolean enabled) { return 0; }
    public int enableLocalVideo(boolean enabled) { return 0; }
    public int muteLocalAudioStream(boolean muted) { return 0; }
    public int muteLocalVideoStream(boolean muted) { return 0; }
    public int muteRemoteAudioStream(int uid, boolean muted) { return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { return 0; }
    public int muteAllRemoteVideoStreams(boolean muted) { return 0; }
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int adjustRecordingSignalVolume(int volume) { return 0; }
    public int setLocalVoiceReverbPreset(int preset) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return config == null ? -2 : 0; }
    public int setupRemoteVideo(VideoCanvas remote) { return remote == null ? -2 : 0; }
    public int addVideoWatermark(String watermarkUrl, WatermarkOptions options) { return watermarkUrl == null ? -2 : 0; }
    public int clearVideoWatermarks() { return 0; }
    public int setLiveTranscoding(LiveTranscoding transcoding) { return transcoding == null ? -2 : 0; }
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) { return url == null ? -2 : 0; }
    public int removePublishStreamUrl(String url) { return 0; }
    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) { return configuration == null ? -2 : 0; }
    public int stopChannelMediaRelay() { return 0; }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        externalVideo = enable;
    }

    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        return externalVideo && frame != null;
    }

    public int setVideoSource(IVideoSource source) {
        videoSource = source;
        return 0;
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        return nextStreamId++;
    }

    public int sendStreamMessage(int streamId, byte[] data) {
        return data == null ? -2 : 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        if (filePath == null) return -2;
        mixingFile = filePath;
        mixingPosition = startPos;
        return 0;
    }

    public int pauseAudioMixing() { return 0; }
    public int resumeAudioMixing() { return 0; }

    public int stopAudioMixing() {
        mixingFile = null;
        mixingPosition = 0;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() { return mixingVolume; }
    public int getAudioMixingCurrentPosition() { return mixingFile == null ? -1 : mixingPosition; }
    public int getAudioMixingDuration() { return mixingFile == null ? -1 : 0; }

    public IAudioEffectManager getAudioEffectManager() {
        return effects;
    }
}
