// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): engine callbacks and their stats holders.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int totalDuration, txBytes, rxBytes, txAudioBytes, txVideoBytes, rxAudioBytes, rxVideoBytes;
        public int txKBitRate, rxKBitRate, txAudioKBitRate, rxAudioKBitRate, txVideoKBitRate, rxVideoKBitRate;
        public int users, lastmileDelay, txPacketLossRate, rxPacketLossRate;
        public double cpuTotalUsage, cpuAppUsage;
        public int gatewayRtt, memoryAppUsageRatio, memoryTotalUsageRatio, memoryAppUsageInKbytes;
    }

    public static class LocalVideoStats {
        public int sentBitrate, sentFrameRate, encoderOutputFrameRate, rendererOutputFrameRate;
        public int targetBitrate, targetFrameRate, qualityAdaptIndication, encodedBitrate;
        public int encodedFrameWidth, encodedFrameHeight, encodedFrameCount, codecType;
        public int txPacketLossRate, captureFrameRate, captureBrightnessLevel;
    }

    public static class RemoteVideoStats {
        public int uid, delay, width, height, receivedBitrate, decoderOutputFrameRate;
        public int rendererOutputFrameRate, packetLossRate, rxStreamType, totalFrozenTime, frozenRate, totalActiveTime, publishDuration;
    }

    public static class RemoteAudioStats {
        public int uid, quality, networkTransportDelay, jitterBufferDelay, audioLossRate, numChannels;
        public int receivedSampleRate, receivedBitrate, totalFrozenTime, frozenRate, totalActiveTime, publishDuration;
        public int qoeQuality, qualityChangedReason, mosValue;
    }

    public static class AudioVolumeInfo {
        public int uid, volume, vad;
        public String channelId;
    }

    public static class LastmileProbeResult {
        public static class LastmileProbeOneWayResult {
            public int packetLossRate, jitter, availableBandwidth;
        }
        public short state;
        public LastmileProbeOneWayResult uplinkReport = new LastmileProbeOneWayResult();
        public LastmileProbeOneWayResult downlinkReport = new LastmileProbeOneWayResult();
        public int rtt;
    }

    public void onWarning(int warn) {}
    public void onError(int err) {}
    public void onApiCallExecuted(int error, String api, String result) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onClientRoleChanged(int oldRole, int newRole) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionLost() {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onRequestToken() {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onActiveSpeaker(int uid) {}
    public void onFirstLocalAudioFrame(int elapsed) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onLocalVideoStateChanged(int localVideoState, int error) {}
    public void onAudioQuality(int uid, int quality, short delay, short lost) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onLastmileQuality(int quality) {}
    public void onLastmileProbeResult(LastmileProbeResult result) {}
    public void onRtcStats(RtcStats stats) {}
    public void onLocalVideoStats(LocalVideoStats stats) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onAudioMixingStateChanged(int state, int reason) {}
    public void onAudioMixingFinished() {}
    public void onAudioEffectFinished(int soundId) {}
    public void onStreamMessage(int uid, int streamId, byte[] data) {}
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {}
    public void onStreamPublished(String url, int error) {}
    public void onStreamUnpublished(String url) {}
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
    public void onTranscodingUpdated() {}
    public void onChannelMediaRelayStateChanged(int state, int code) {}
    public void onChannelMediaRelayEvent(int code) {}
}
