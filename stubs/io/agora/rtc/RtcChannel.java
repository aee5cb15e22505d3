// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): one extra channel; it keeps its state and sends nothing.
package io.agora.rtc;

import io.agora.rtc.models.ChannelMediaOptions;

/**
 * Unlike the Agora SDK, which reports join and leave later on its thread, this stub calls the
 * handler synchronously inside joinChannel and leaveChannel.
 */
public class RtcChannel {
    private final String channelId;
    private IRtcChannelEventHandler handler;
    private boolean joined;
    private boolean published = true;

    public RtcChannel(String channelId) {
        this.channelId = channelId;
    }

    public String channelId() {
        return channelId;
    }

    public int setRtcChannelEventHandler(IRtcChannelEventHandler handler) {
        this.handler = handler;
        return 0;
    }

    public int joinChannel(String token, String optionalInfo, int optionalUid, ChannelMediaOptions options) {
        if (joined) return Constants.ERR_REFUSED;
        joined = true;
        if (handler != null) handler.onJoinChannelSuccess(this, optionalUid, 0);
        return 0;
    }

    public int leaveChannel() {
        if (!joined) return Constants.ERR_REFUSED;
        joined = false;
        if (handler != null) handler.onLeaveChannel(this, new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public int publish() {
        published = true;
        return 0;
    }

    public int unpublish() {
        published = false;
        return 0;
    }

    public boolean isPublished() {
        return published;
    }

    public int destroy() {
        joined = false;
        handler = null;
        return 0;
    }
}
