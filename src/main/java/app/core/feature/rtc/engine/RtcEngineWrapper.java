/*
 * Declares the calls the RTC service makes on a vendor engine, each mirroring an engine call, plus
 * default methods that rename or combine them, so an implementation supplies only the abstract
 * methods. Most calls report the engine's int status code, and the default methods hand those
 * codes straight back. setRemoteSubscribeMode builds a JSON parameter string and routes it through
 * setParameters, so the implementation's setParameters decides how those keys take effect.
 */
package app.core.feature.rtc.engine;

import android.content.Context;
import android.view.TextureView;

import org.json.JSONException;
import org.json.JSONObject;

import io.agora.rtc.RtcChannel;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.WatermarkOptions;
import lib.sdk.core.rtc.role.RtcRole;

/**
 * One vendor's RTC engine as the RTC service drives it (AgoraRtcEngine for Agora). The default
 * methods are the service's names for calls the engine makes under its own names.
 */
public interface RtcEngineWrapper {
    /**
     * Like most methods here, reports its outcome as an int status code for the caller to check.
     */
    int setChannelProfile(int profile);
    int addPublishStreamUrl(String url, boolean transcodingEnabled);
    int removePublishStreamUrl(String url);
    int setLiveTranscoding(LiveTranscoding transcoding);
    int setEnableSpeakerphone(boolean enable);
    boolean isSpeakerphoneEnabled();
    int muteLocalAudioStream(boolean muted);
    int muteLocalVideoStream(boolean muted);
    int muteRemoteAudioStream(int uid, boolean muted);
    int muteAllRemoteAudioStreams(boolean muted);
    int muteAllRemoteVideoStreams(boolean muted);
    int enableVideo();
    int disableVideo();
    int enableAudio();
    int disableAudio();
    int enableLocalAudio(boolean enabled);
    int enableLocalVideo(boolean enabled);
    int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);
    int adjustAudioMixingVolume(int volume);
    int adjustRecordingSignalVolume(int volume);
    int getAudioMixingCurrentPosition();
    int getAudioMixingDuration();
    int getAudioMixingPlayoutVolume();
    int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);
    int startAudioMixingAtPosition(String filePath, boolean loopback, boolean replace, int cycle, int startPos);
    int pauseAudioMixing();
    int resumeAudioMixing();
    int stopAudioMixing();
    int switchMusicType(String impactMusicPath, int position);
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
    int setLocalVoiceReverbPreset(int preset);
    int clearVideoWatermarks();
    int addVideoWatermark(String watermarkUrl, WatermarkOptions options);
    int setVideoSource(IVideoSource source);
    void enableCustomVideoCapture(boolean enable);
    /**
     * Unlike most calls here, answers a boolean instead of an int status code.
     */
    boolean pushVideoFrame(ExternalVideoFrame frame);
    TextureView createTextureView(Context context);
    int setupRemoteVideo(VideoCanvas remote);
    int setVideoEncoderConfiguration(VideoEncoderConfiguration config);
    /**
     * There are two ways to set the role. setClientRole below forwards to setClientRoleOnly, so
     * the options variant runs only when called by name.
     */
    int setClientRoleOnly(RtcRole role);
    int setClientRoleWithOptions(RtcRole role, ClientRoleOptions options);
    int joinChannel(String token, String channelId, String info, int uid);
    int leaveChannel();
    int createDataStream(boolean reliable, boolean ordered);
    int sendStreamMessage(int streamId, byte[] data);
    int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration);
    int stopChannelMediaRelay();
    /**
     * A channel returned here is later passed back to leaveRtcChannel and destroyRtcChannel; the
     * interface keeps no list of the channels it created.
     */
    RtcChannel createRtcChannel(String channelId);
    void leaveRtcChannel(RtcChannel channel);
    void destroyRtcChannel(RtcChannel channel);
    int setAudioProfile(int profile, int scenario);
    /**
     * Takes a JSON string; setRemoteSubscribeMode is the default method built on it.
     */
    int setParameters(String parameters);
    int setLogFile(String filePath);
    int setLogFilter(int filter);
    void destroy();

    /**
     * Each of the following default methods passes its arguments unchanged to the abstract method
     * it renames and returns that method's code.
     */
    default int setClientRole(RtcRole role) {
        return setClientRoleOnly(role);
    }

    /**
     * The level is passed on as the filter value, with no mapping between the two.
     */
    default int setLogLevel(int level) {
        return setLogFilter(level);
    }

    default int setSpeakerphone(boolean enable) {
        return setEnableSpeakerphone(enable);
    }

    default int setWatermark(String watermarkUrl, WatermarkOptions options) {
        return addVideoWatermark(watermarkUrl, options);
    }

    default int removeWatermark() {
        return clearVideoWatermarks();
    }

    default int getAudioMixingVolume() {
        return getAudioMixingPlayoutVolume();
    }

    default int startAudioMixingWithPosition(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        return startAudioMixingAtPosition(filePath, loopback, replace, cycle, startPos);
    }

    /** Turns the local audio on or off as a whole (capture, send and playback). */
    default int setAudioEnabled(boolean enabled) {
        return enabled ? enableAudio() : disableAudio();
    }

    /**
     * Which remote streams are received: the engine's "che.video/audio" subscribe parameters
     * (mode is a bit mask of stream kinds, streamType the preferred quality).
     */
    default int setRemoteSubscribeMode(int mode, int streamType, boolean autoSubscribe) {
        try {
            // All three keys go in one object and are sent by a single setParameters call; for
            // example, mode 1, streamType 0 and autoSubscribe true give a string holding exactly
            // those three pairs.
            JSONObject params = new JSONObject()
                    .put("rtc.remote_subscribe_mode", mode)
                    .put("rtc.remote_video_stream_type", streamType)
                    .put("rtc.auto_subscribe", autoSubscribe);
            return setParameters(params.toString());
        } catch (JSONException e) {
            // JSONObject.put declares JSONException; the catch turns it into -1, so the caller
            // gets a failing code instead of an exception.
            return -1;
        }
    }

    /** The engine's version for the logs. */
    default String getVersion() {
        // Answers the implementing class's simple name, e.g. "AgoraRtcEngine" for that class,
        // without calling into the engine.
        return getClass().getSimpleName();
    }
}
