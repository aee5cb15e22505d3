// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): callbacks of one extra channel.
package io.agora.rtc;

public abstract class IRtcChannelEventHandler {
    public void onChannelWarning(RtcChannel rtcChannel, int warn) {}
    public void onChannelError(RtcChannel rtcChannel, int err) {}
    public void onJoinChannelSuccess(RtcChannel rtcChannel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(RtcChannel rtcChannel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcChannel rtcChannel, IRtcEngineEventHandler.RtcStats stats) {}
    public void onClientRoleChanged(RtcChannel rtcChannel, int oldRole, int newRole) {}
    public void onUserJoined(RtcChannel rtcChannel, int uid, int elapsed) {}
    public void onUserOffline(RtcChannel rtcChannel, int uid, int reason) {}
    public void onConnectionStateChanged(RtcChannel rtcChannel, int state, int reason) {}
    public void onRequestToken(RtcChannel rtcChannel) {}
    public void onTokenPrivilegeWillExpire(RtcChannel rtcChannel, String token) {}
    public void onRtcStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RtcStats stats) {}
    public void onNetworkQuality(RtcChannel rtcChannel, int uid, int txQuality, int rxQuality) {}
    public void onRemoteVideoStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RemoteVideoStats stats) {}
    public void onRemoteAudioStats(RtcChannel rtcChannel, IRtcEngineEventHandler.RemoteAudioStats stats) {}
    public void onRemoteAudioStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {}
    public void onStreamMessage(RtcChannel rtcChannel, int uid, int streamId, byte[] data) {}
    public void onChannelMediaRelayStateChanged(RtcChannel rtcChannel, int state, int code) {}
}
