/*
 * Mirrors the RTC engine's event callbacks as a single Java interface whose methods are all
 * default no-ops, plus one app-specific mask callback at the end. Parameters pass the engine's raw
 * ints and its nested IRtcEngineEventHandler stats and info types through unchanged, so a listener
 * reads codes and states with the engine's own constants. Because every method has a body, adding
 * a callback here does not break existing implementers, and Kotlin classes that implement it
 * inherit the empty bodies.
 */
package app.core.rtc.event;

import java.util.List;

import app.core.feature.rtc.mask.MaskState;
import io.agora.rtc.IRtcEngineEventHandler;
import lib.sdk.core.rtc.mask.Mask;

/**
 * A listener of the RTC engine's events, registered on IRtcService. Every callback has an empty
 * default, so a listener overrides only what it needs.
 */
public interface EventHandler {
    default void onWarning(int warn) {}
    default void onError(int err) {}
    default void onApiCallExecuted(int error, String api, String result) {}
    default void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    default void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    /**
     * Receives the same RtcStats type as onRtcStats.
     */
    default void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {}
    default void onClientRoleChanged(int oldRole, int newRole) {}
    default void onUserJoined(int uid, int elapsed) {}
    default void onUserOffline(int uid, int reason) {}
    default void onConnectionStateChanged(int state, int reason) {}
    default void onConnectionLost() {}
    default void onTokenPrivilegeWillExpire(String token) {}
    default void onRequestToken() {}
    default void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {}
    default void onActiveSpeaker(int uid) {}
    default void onFirstLocalAudioFrame(int elapsed) {}
    default void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    default void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    default void onVideoSizeChanged(int uid, int width, int height, int rotation) {}
    default void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    default void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    default void onLocalAudioStateChanged(int state, int error) {}
    default void onLocalVideoStateChanged(int localVideoState, int error) {}
    default void onAudioQuality(int uid, int quality, short delay, short lost) {}
    default void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    default void onLastmileQuality(int quality) {}
    default void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {}
    default void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {}
    default void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {}
    default void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {}
    default void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {}
    default void onAudioMixingStateChanged(int state, int reason) {}
    default void onAudioMixingFinished() {}
    default void onAudioEffectFinished(int soundId) {}
    /**
     * The payload arrives as raw bytes, and decoding it is left to the listener.
     */
    default void onStreamMessage(int uid, int streamId, byte[] data) {}
    default void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {}
    default void onStreamPublished(String url, int error) {}
    default void onStreamUnpublished(String url) {}
    default void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
    default void onTranscodingUpdated() {}
    default void onChannelMediaRelayStateChanged(int state, int code) {}
    default void onChannelMediaRelayEvent(int code) {}

    /** The overlays (masks) drawn over the local video changed. */
    default void onMaskStateChange(MaskState state, List<Mask> masks) {}
}
