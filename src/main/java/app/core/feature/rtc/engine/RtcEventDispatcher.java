/*
 * Fans each engine event out to a list of EventHandlers: the engine calls one method here, and the
 * same method is then called on every registered handler with the same arguments. The handlers
 * live in a CopyOnWriteArrayList, so add, remove and clear may run on any thread while an event is
 * being dispatched. Each loop walks the list as it stood when that loop began. A handler that
 * throws ends the loop, so the handlers after it miss that event and the exception reaches whoever
 * called the event method.
 */
package app.core.feature.rtc.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.feature.rtc.mask.MaskState;
import app.core.rtc.event.EventHandler;
import io.agora.rtc.IRtcEngineEventHandler;
import lib.sdk.core.rtc.mask.Mask;

/** Hands every engine event on to the handlers registered with the RTC service, in their order. */
public class RtcEventDispatcher implements RtcEngineOptions {

    /**
     * Registration order is dispatch order; addHandler keeps duplicates out, the list itself does
     * not.
     */
    private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(EventHandler handler) {
        // A null handler is ignored, and a handler already present (by equals) is not added again,
        // so it gets each event once and keeps its first position.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(EventHandler handler) {
        // Removing a handler that is not in the list does nothing; a removal during dispatch does
        // not stop the loop already running from reaching that handler.
        handlers.remove(handler);
    }

    public void clearHandlers() {
        // Drops every handler at once; an event already looping still reaches the handlers it
        // started with.
        handlers.clear();
    }

    public List<EventHandler> getHandlers() {
        // Returns a copy, so callers may change the returned list without affecting registration.
        return new ArrayList<>(handlers);
    }

    /**
     * An alias of onMaskStateChange with the same fan-out.
     */
    public void onMaskStateChanged(MaskState state, List<Mask> masks) {
        onMaskStateChange(state, masks);
    }

    @Override
    public void onMaskStateChange(MaskState state, List<Mask> masks) {
        // The same masks list object goes to every handler.
        for (EventHandler h : handlers) h.onMaskStateChange(state, masks);
    }

    @Override
    public void onWarning(int warn) {
        for (EventHandler h : handlers) h.onWarning(warn);
    }

    @Override
    public void onError(int err) {
        // Error codes are passed on untranslated; turning them into text is left to the handlers.
        for (EventHandler h : handlers) h.onError(err);
    }

    @Override
    public void onApiCallExecuted(int error, String api, String result) {
        for (EventHandler h : handlers) h.onApiCallExecuted(error, api, result);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (EventHandler h : handlers) h.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (EventHandler h : handlers) h.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        // The same RtcStats object reaches every handler in turn, so any change one handler makes
        // to it is seen by the handlers after it.
        for (EventHandler h : handlers) h.onLeaveChannel(stats);
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        for (EventHandler h : handlers) h.onClientRoleChanged(oldRole, newRole);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (EventHandler h : handlers) h.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // uid and reason are forwarded as raw ints; any meaning given to reason is up to the
        // handlers.
        for (EventHandler h : handlers) h.onUserOffline(uid, reason);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (EventHandler h : handlers) h.onConnectionStateChanged(state, reason);
    }

    @Override
    public void onConnectionLost() {
        for (EventHandler h : handlers) h.onConnectionLost();
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        // The event is only forwarded; renewing the token is left to the handlers, and with none
        // registered nothing happens.
        for (EventHandler h : handlers) h.onTokenPrivilegeWillExpire(token);
    }

    @Override
    public void onRequestToken() {
        for (EventHandler h : handlers) h.onRequestToken();
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        // speakers is one array shared by all handlers, so a write by one handler is visible to
        // the next.
        for (EventHandler h : handlers) h.onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onActiveSpeaker(int uid) {
        for (EventHandler h : handlers) h.onActiveSpeaker(uid);
    }

    @Override
    public void onFirstLocalAudioFrame(int elapsed) {
        for (EventHandler h : handlers) h.onFirstLocalAudioFrame(elapsed);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        for (EventHandler h : handlers) h.onFirstLocalVideoFrame(width, height, elapsed);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        for (EventHandler h : handlers) h.onFirstRemoteVideoFrame(uid, width, height, elapsed);
    }

    @Override
    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
        for (EventHandler h : handlers) h.onVideoSizeChanged(uid, width, height, rotation);
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        for (EventHandler h : handlers) h.onRemoteAudioStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (EventHandler h : handlers) h.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        for (EventHandler h : handlers) h.onLocalAudioStateChanged(state, error);
    }

    @Override
    public void onLocalVideoStateChanged(int localVideoState, int error) {
        for (EventHandler h : handlers) h.onLocalVideoStateChanged(localVideoState, error);
    }

    @Override
    public void onAudioQuality(int uid, int quality, short delay, short lost) {
        // delay and lost arrive as shorts and are passed on without widening.
        for (EventHandler h : handlers) h.onAudioQuality(uid, quality, delay, lost);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (EventHandler h : handlers) h.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (EventHandler h : handlers) h.onLastmileQuality(quality);
    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        for (EventHandler h : handlers) h.onLastmileProbeResult(result);
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        // Periodic stats events take the same path as one-off events; nothing here throttles or
        // merges them.
        for (EventHandler h : handlers) h.onRtcStats(stats);
    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
        for (EventHandler h : handlers) h.onLocalVideoStats(stats);
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        for (EventHandler h : handlers) h.onRemoteVideoStats(stats);
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        for (EventHandler h : handlers) h.onRemoteAudioStats(stats);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        for (EventHandler h : handlers) h.onAudioMixingStateChanged(state, reason);
    }

    @Override
    public void onAudioMixingFinished() {
        for (EventHandler h : handlers) h.onAudioMixingFinished();
    }

    @Override
    public void onAudioEffectFinished(int soundId) {
        for (EventHandler h : handlers) h.onAudioEffectFinished(soundId);
    }

    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data) {
        // data is one byte array handed to every handler, not a copy per handler.
        for (EventHandler h : handlers) h.onStreamMessage(uid, streamId, data);
    }

    @Override
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        for (EventHandler h : handlers) h.onStreamMessageError(uid, streamId, error, missed, cached);
    }

    @Override
    public void onStreamPublished(String url, int error) {
        for (EventHandler h : handlers) h.onStreamPublished(url, error);
    }

    @Override
    public void onStreamUnpublished(String url) {
        for (EventHandler h : handlers) h.onStreamUnpublished(url);
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        for (EventHandler h : handlers) h.onRtmpStreamingStateChanged(url, state, errCode);
    }

    @Override
    public void onTranscodingUpdated() {
        for (EventHandler h : handlers) h.onTranscodingUpdated();
    }

    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        // state and code are passed straight through, as for every relay event.
        for (EventHandler h : handlers) h.onChannelMediaRelayStateChanged(state, code);
    }

    @Override
    public void onChannelMediaRelayEvent(int code) {
        // An EventHandler method without an override in this class is not forwarded to the
        // handlers.
        for (EventHandler h : handlers) h.onChannelMediaRelayEvent(code);
    }
}
