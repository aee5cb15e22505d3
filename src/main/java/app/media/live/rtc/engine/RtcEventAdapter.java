/*
 * Every override here forwards its arguments, unchanged and in the same order, to the same-named
 * method of the RtcEngineOptions object held from construction. Nothing is filtered, mapped,
 * copied or moved to another thread, so the listener runs on whichever thread the SDK delivers the
 * event on. The adapter keeps no state of its own, so whether a session is joined or connected,
 * and who is speaking, is tracked only by the listener. Handler callbacks that are not overridden
 * here keep the base class's behavior and never reach the listener.
 */
package app.media.live.rtc.engine;

import app.core.feature.rtc.engine.RtcEngineOptions;
import io.agora.rtc.IRtcEngineEventHandler;

/** The Agora engine's event handler: hands each event on to the listener the engine was created with. */
public class RtcEventAdapter extends IRtcEngineEventHandler {

    /**
     * Must not be null: every override calls it without a check, so a null passed to the
     * constructor would throw on the first event.
     */
    private final RtcEngineOptions listener;

    public RtcEventAdapter(RtcEngineOptions listener) {
        this.listener = listener;
    }

    /**
     * SDK warning and error codes reach the listener as raw integers, with no translation to app
     * codes here.
     */
    @Override
    public void onWarning(int warn) {
        listener.onWarning(warn);
    }

    @Override
    public void onError(int err) {
        listener.onError(err);
    }

    @Override
    public void onApiCallExecuted(int error, String api, String result) {
        listener.onApiCallExecuted(error, api, result);
    }

    /**
     * Join and rejoin stay separate events, so the listener can tell a first join from a later
     * rejoin of the same channel.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        listener.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        listener.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        listener.onLeaveChannel(stats);
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        listener.onClientRoleChanged(oldRole, newRole);
    }

    /**
     * Remote users arrive under the SDK's int uid. Any mapping to a member id, such as
     * MemberIdConverter.toMemberId offers, happens outside the adapter.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        listener.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        listener.onUserOffline(uid, reason);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        listener.onConnectionStateChanged(state, reason);
    }

    @Override
    public void onConnectionLost() {
        listener.onConnectionLost();
    }

    /**
     * Token events are forwarded as they come, and the adapter never renews a token itself.
     */
    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        listener.onTokenPrivilegeWillExpire(token);
    }

    @Override
    public void onRequestToken() {
        listener.onRequestToken();
    }

    /**
     * The speakers array goes on by reference, uncopied and unfiltered, together with the total
     * volume.
     */
    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        listener.onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onActiveSpeaker(int uid) {
        listener.onActiveSpeaker(uid);
    }

    @Override
    public void onFirstLocalAudioFrame(int elapsed) {
        listener.onFirstLocalAudioFrame(elapsed);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        listener.onFirstLocalVideoFrame(width, height, elapsed);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        listener.onFirstRemoteVideoFrame(uid, width, height, elapsed);
    }

    @Override
    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
        listener.onVideoSizeChanged(uid, width, height, rotation);
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        listener.onRemoteAudioStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        listener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        listener.onLocalAudioStateChanged(state, error);
    }

    @Override
    public void onLocalVideoStateChanged(int localVideoState, int error) {
        listener.onLocalVideoStateChanged(localVideoState, error);
    }

    @Override
    public void onAudioQuality(int uid, int quality, short delay, short lost) {
        listener.onAudioQuality(uid, quality, delay, lost);
    }

    /**
     * Quality values are forwarded as received, with no threshold or smoothing applied here.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        listener.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onLastmileQuality(int quality) {
        listener.onLastmileQuality(quality);
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        listener.onLastmileProbeResult(result);
    }

    /**
     * Stats objects are the very instances the SDK supplied, and the adapter reads none of their
     * fields.
     */
    @Override
    public void onRtcStats(RtcStats stats) {
        listener.onRtcStats(stats);
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        listener.onLocalVideoStats(stats);
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        listener.onRemoteVideoStats(stats);
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        listener.onRemoteAudioStats(stats);
    }

    /**
     * Mixing and effect callbacks pass state, reason and sound id on unchanged. Matching a
     * finished effect to its request is the listener's task.
     */
    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        listener.onAudioMixingStateChanged(state, reason);
    }

    @Override
    public void onAudioMixingFinished() {
        listener.onAudioMixingFinished();
    }

    @Override
    public void onAudioEffectFinished(int soundId) {
        listener.onAudioEffectFinished(soundId);
    }

    /**
     * The data bytes are forwarded by reference, without copying or decoding, so the listener
     * parses the message format itself.
     */
    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data) {
        listener.onStreamMessage(uid, streamId, data);
    }

    @Override
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        listener.onStreamMessageError(uid, streamId, error, missed, cached);
    }

    /**
     * Publishing callbacks report the stream URL with the SDK's result codes, and the URL is not
     * checked against what was requested.
     */
    @Override
    public void onStreamPublished(String url, int error) {
        listener.onStreamPublished(url, error);
    }

    @Override
    public void onStreamUnpublished(String url) {
        listener.onStreamUnpublished(url);
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        listener.onRtmpStreamingStateChanged(url, state, errCode);
    }

    @Override
    public void onTranscodingUpdated() {
        listener.onTranscodingUpdated();
    }

    /**
     * Relay state and event codes are passed through unmapped, like every other code here.
     */
    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        listener.onChannelMediaRelayStateChanged(state, code);
    }

    @Override
    public void onChannelMediaRelayEvent(int code) {
        listener.onChannelMediaRelayEvent(code);
    }
}
